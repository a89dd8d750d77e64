// Stand-in for the autofit TextView: keeps only the minimum text size.
package me.grantland.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutofitTextView extends TextView {
    public final Helper r = new Helper();

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class Helper {
        public float minTextSize;

        public void d(int unit, float size) {
            minTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
            if (getTextSize() < minTextSize) setTextSize(0, minTextSize);
        }
    }
}
