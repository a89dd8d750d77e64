// Stand-in for the drag-sort ListView: release on another row drops, a swipe past half its width removes.
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.widget.ListView;

import dragsort.ItemRemovalListener;
import dragsort.ListEventListener;

public class DragSortListView extends ListView {
    public ListEventListener dropListener;
    public ItemRemovalListener removeListener;
    private float downX;
    private int downRow = INVALID_POSITION;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDropListener(ListEventListener listener) {
        dropListener = listener;
    }

    public void setRemoveListener(ItemRemovalListener listener) {
        removeListener = listener;
    }

    // A drag or swipe ends as a drop or remove; ListView gets a cancel in place of its up, so no row click.
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int to = pointToPosition((int) ev.getX(), (int) ev.getY());
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downRow = to;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downRow != INVALID_POSITION) {
            boolean swipe = removeListener != null && Math.abs(ev.getX() - downX) > getWidth() / 2f;
            // Any release over another row drops at once, with no floating copy of the row
            // following the finger as the real list shows while dragging.
            if (swipe || (dropListener != null && to != INVALID_POSITION && to != downRow)) {
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                if (swipe) {
                    removeListener.remove(downRow);
                } else {
                    dropListener.drop(downRow, to);
                }
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    // Runs of consecutive checked positions in [rangeStart, rangeEnd): first and one-past-last of each.
    public static int buildRunList(SparseBooleanArray checked, int rangeStart, int rangeEnd, int[] runStart, int[] runEnd) {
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
