// Stand-in for html2bitmap, which no registry serves: draws the HTML with Android's Html and StaticLayout.
package com.izettle.html2bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Html;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.izettle.html2bitmap.content.WebViewContent;

public class Html2Bitmap {
    private final Builder builder;

    private Html2Bitmap(Builder builder) {
        this.builder = builder;
    }

    public Bitmap getBitmap() {
        CharSequence text = Html.fromHtml(builder.content.html, Html.FROM_HTML_MODE_LEGACY);
        TextPaint paint = new TextPaint();
        paint.setTextSize(16 * builder.context.getResources().getDisplayMetrics().scaledDensity);
        // Width is fixed at 480 pixels, and only tags Html.fromHtml knows are drawn, unlike the
        // library, which lays the page out in a WebView.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, 480).build();
        Bitmap bitmap = Bitmap.createBitmap(480, layout.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        layout.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static class Builder {
        private Context context;
        private WebViewContent content;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContent(WebViewContent content) {
            this.content = content;
            return this;
        }

        public Html2Bitmap build() {
            return new Html2Bitmap(this);
        }
    }
}
