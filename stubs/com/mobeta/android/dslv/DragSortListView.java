// Stand-in for the drag-sort ListView (no dragging here).
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.widget.ListView;

import dragsort.ItemRemovalListener;
import dragsort.ListEventListener;

public class DragSortListView extends ListView {
    public ListEventListener dropListener;
    public ItemRemovalListener removeListener;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDropListener(ListEventListener listener) {
        dropListener = listener;
    }

    public void setRemoveListener(ItemRemovalListener listener) {
        removeListener = listener;
    }

    // Runs of consecutive checked positions in [rangeStart, rangeEnd): first and one-past-last of each.
    public static int d(SparseBooleanArray checked, int rangeStart, int rangeEnd, int[] runStart, int[] runEnd) {
        int n = 0;
        for (int i = 0; i < checked.size(); i++) {
            int p = checked.keyAt(i);
            if (p < rangeStart || p >= rangeEnd || !checked.valueAt(i)) continue;
            if (n > 0 && runEnd[n - 1] == p) {
                runEnd[n - 1]++;
            } else {
                runStart[n] = p;
                runEnd[n++] = p + 1;
            }
        }
        return n;
    }
}
