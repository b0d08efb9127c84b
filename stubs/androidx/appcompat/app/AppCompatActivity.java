// Stand-in for AndroidX AppCompatActivity, which Cordova's getActivity() returns; apps have the real one.
package androidx.appcompat.app;

/**
 * Extends Activity directly, unlike AndroidX's FragmentActivity-based class.
 */
public class AppCompatActivity extends android.app.Activity {
}
