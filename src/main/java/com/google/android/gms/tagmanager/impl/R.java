package com.google.android.gms.tagmanager.impl;

public final class R
{
    private R()
    {
    }

    public static final class string
    {
        public final static int tagmanager_preview_dialog_button;
        public final static int tagmanager_preview_dialog_message;
        public final static int tagmanager_preview_dialog_title;

        static
        {
            tagmanager_preview_dialog_button = 2131558559;
            tagmanager_preview_dialog_message = 2131558560;
            tagmanager_preview_dialog_title = 2131558561;
        }

        private string()
        {
        }
    }
}
