// Stand-in for the autofit TextView: its helper keeps only the minimum text size.
package me.grantland.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutofitTextView extends TextView {
    private final AutofitHelper helper = new AutofitHelper(this);

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutofitHelper getAutofitHelper() {
        return helper;
    }
}
