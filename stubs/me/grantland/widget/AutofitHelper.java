// Stand-in for the autofit helper: keeps only the minimum text size.
package me.grantland.widget;

import android.util.TypedValue;
import android.widget.TextView;

public class AutofitHelper {
    private final TextView view;

    AutofitHelper(TextView view) {
        this.view = view;
    }

    public void setMinTextSize(int unit, float size) {
        float minTextSize = TypedValue.applyDimension(unit, size, view.getResources().getDisplayMetrics());
        // Only raises text; autofit also shrinks it to fit.
        if (view.getTextSize() < minTextSize) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
    }
}
