/*
 * Cordova plugin that opens NewActivity to print HTML. execute handles only the "new_activity"
 * action, passes its first argument on as the "html" extra, and reports success once the activity
 * is started, before any printing happens. Any other action returns false, so Cordova treats it as
 * unknown.
 */
package com.example.sample.plugin;

import android.content.Context;
import android.content.Intent;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

public class PluginName extends CordovaPlugin {
    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        Context context = cordova.getActivity().getApplicationContext();
        if (action.equals("new_activity")) {
            // args.getString(0) throws JSONException when the argument is missing, so success is
            // never called.
            openNewActivity(context, args.getString(0));
            callbackContext.success();
            return true;
        }
        return false;
    }

    private void openNewActivity(Context context, String html) {
        Intent intent = new Intent(context, NewActivity.class);
        intent.putExtra("html", html);
        cordova.getActivity().startActivity(intent);
    }
}
