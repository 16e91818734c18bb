// Stand-in for BRVAH 2.x (com.chad.library, not served by any registry), written from this app's callers.
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Added to a RecyclerView as a touch listener: a tap on a row (not on one of its child-click
 * views, which report through the adapter) calls onSimpleItemClick with the row and its position.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector detector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (detector == null || recyclerView != rv) {
            recyclerView = rv;
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    tap(event.getX(), event.getY());
                    return false;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    private void tap(float x, float y) {
        View child = recyclerView.findChildViewUnder(x, y);
        if (child == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || hitsClickableChild(child, x - child.getLeft(), y - child.getTop())) {
            return;
        }
        onSimpleItemClick((BaseQuickAdapter) recyclerView.getAdapter(), child, position);
    }

    private static boolean hitsClickableChild(View view, float x, float y) {
        if (!(view instanceof android.view.ViewGroup)) {
            return false;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View c = group.getChildAt(i);
            if (c.getVisibility() == View.VISIBLE && x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom()) {
                if (c.isClickable() && c.hasOnClickListeners()) {
                    return true;
                }
                return hitsClickableChild(c, x - c.getLeft(), y - c.getTop());
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
