/*
 * Takes an HTML string from the "html" intent extra, renders it to a bitmap on a background thread
 * and sends that bitmap to the Clover printer as an image print job. onCreate looks up the Clover
 * account, starts the render and then finishes the activity right away. Rendering and printing
 * therefore carry on after the activity has begun closing.
 */
package com.example.sample.plugin;

import android.accounts.Account;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;

import com.clover.sdk.util.CloverAccount;
import com.clover.sdk.v1.printer.PrinterConnector;
import com.clover.sdk.v1.printer.job.ImagePrintJob;
import com.izettle.html2bitmap.Html2Bitmap;
import com.izettle.html2bitmap.content.WebViewContent;

public class NewActivity extends Activity {

    /**
     * Set in onCreate before the task starts; onPostExecute reads it so the job prints under that
     * account.
     */
    private Account account; 
    private PrinterConnector connector;
    private static final String TAG = "NewActivity";
    private Bitmap img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        account = CloverAccount.getAccount(this);
        connector = new PrinterConnector(this, account, null);
        String html = getIntent().getStringExtra("html");
        ImprimirImagen(html); 

        // Runs as soon as the task is queued, not once printing is done; onPostExecute uses the
        // application context rather than this activity.
        this.finish();

    }

    // Renders the given HTML to a bitmap in the background and prints it
    private void ImprimirImagen(final String html)
    {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // Runs off the main thread. The html extra is handed over as HTML content, not
                // loaded as a URL.
                img = new Html2Bitmap.Builder().setContext(getApplicationContext())
                        .setContent(WebViewContent.html(html)).build().getBitmap();
                return img;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null bitmap means nothing is printed, and no error is reported.
                if (null != bitmap) {
                    ImagePrintJob imagePrintJob = (ImagePrintJob) new ImagePrintJob.Builder().bitmap(bitmap).build();

                    imagePrintJob.print(NewActivity.this.getApplicationContext(), account);

                }
            }
        }.execute();

    }
}
