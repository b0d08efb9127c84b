/*
 * Checks under Robolectric that PluginName's "new_activity" action reports success and starts an
 * activity whose work ends in a Clover print-service intent carrying a non-empty image file, and
 * that other input starts nothing. JUnit makes a new instance for each test, so each test gets its
 * own host activity and its own initialized plugin. The print test replays the captured intent
 * into NewActivity, runs AsyncTasks inline and drains the main looper before it reads the started
 * service.
 */
package com.example.sample.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.clover.sdk.v1.printer.job.ImagePrintJob;
import org.apache.cordova.CordovaInterfaceImpl;
import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PluginNameTest {
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final PluginName plugin = new PluginName();

    public PluginNameTest() {
        plugin.privateInitialize("PluginName", new CordovaInterfaceImpl(host), null, null);
    }

    @Test
    public void printsTheHtmlOnTheCloverPrinter() throws Exception {
        // Overrides success() to record the call instead of reporting it through the null web
        // view.
        var callback = new org.apache.cordova.CallbackContext("1", null) {
            boolean succeeded;
            public void success() { succeeded = true; }
        };
        assertTrue(plugin.execute("new_activity", new JSONArray().put("<h1>Total</h1><p>9.99</p>"), callback));
        assertTrue(callback.succeeded);
        Intent started = shadowOf(host).getNextStartedActivity();
        // Set before create() so that AsyncTask work runs on this thread instead of being queued.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.buildActivity(NewActivity.class, started).create();
        shadowOf(Looper.getMainLooper()).idle();
        Intent print = shadowOf(host.getApplication()).getNextStartedService();
        assertEquals("com.clover.sdk.printer.intent.action.PRINT_SERVICE", print.getAction());
        ImagePrintJob job = print.getParcelableExtra("clover.intent.extra.PRINT_JOB");
        assertTrue(job.imageFile.length() > 0);
    }

    @Test
    public void unknownActionOrMissingHtmlStartsNothing() throws Exception {
        assertFalse(plugin.execute("other", new JSONArray().put("<p>x</p>"), null));
        // An empty argument array makes execute throw JSONException instead of returning false.
        assertThrows(JSONException.class, () -> plugin.execute("new_activity", new JSONArray(), null));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
