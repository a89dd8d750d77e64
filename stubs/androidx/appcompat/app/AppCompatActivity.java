// Stand-in for AppCompat's activity base.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {
    /**
     * Hands the bar to the platform's setActionBar, unlike AppCompat, which installs its own
     * toolbar-backed action bar.
     */
    public void setSupportActionBar(androidx.appcompat.widget.Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
