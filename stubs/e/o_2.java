// Stand-in for AppCompat's activity base.
package e;

import android.app.Activity;

public class o_2 extends Activity {
    public void p(androidx.appcompat.widget.Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Bar n() {
        return new Bar();
    }

    public class Bar {
        public void E(boolean up) {
            getActionBar().setDisplayHomeAsUpEnabled(up);
        }
    }
}
