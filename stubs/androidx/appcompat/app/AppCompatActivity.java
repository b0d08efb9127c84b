// Stand-in for AndroidX AppCompatActivity, which Cordova's CordovaInterface.getActivity()
// returns: the real one needs AARs that only Android's build joins. An app has the real one.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
