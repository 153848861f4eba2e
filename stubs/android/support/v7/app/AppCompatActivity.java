// Stand-in for the support library's AppCompatActivity, which no registry here serves: a plain
// Activity whose support action bar wraps the framework one.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        // Never null here, and a new wrapper on each call, unlike the support library, which
        // returns one shared bar or null.
        return new ActionBar(getActionBar());
    }
}
