// Stand-in for the AndroidX ContextCompat no-backup files dir.
package v;

import android.content.Context;
import java.io.File;

public class b_2 {
    public static File c(Context context) {
        return context.getNoBackupFilesDir();
    }
}
