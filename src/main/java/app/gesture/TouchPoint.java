/*
 * Holds one point of a gesture grid: its ImageView, its pixel bounds, start coordinates, last
 * action and colour state. updateBackground records the colour state and shows a drawable whose
 * arrow follows the signs of the given x and y offsets. Equality and hashing use only the view and
 * the four bounds, so two points differing just in direction, start coordinates or lastAction
 * still count as equal.
 */
package app.gesture;

import android.widget.ImageView;

import com.tfq.localvideo.R;

public final class TouchPoint {

    /**
     * Must be non-null before updateBackground is called with direction 0, 1 or 2, since each of
     * those paths calls setBackgroundResource on it.
     */
    public ImageView view;
    public int      lastAction;
    public int      startX;
    public int      startY;

    /**
     * 定义每个点位的坐标范围 左上角为坐标系原点
     */
    public int leftX;
    public int rightX;
    public int topY;
    public int bottomY;

    public int direction; // 0 表示白点，1 表示当前点为蓝点，2 表示当前点为红点

    /**
     * Only the signs of pX and pY matter: zero means no movement on that axis, and the eight
     * non-zero combinations pick eight arrows, e.g. pX=5, pY=-3 gives the right-up arrow, while
     * both zero gives the dot.
     */
    public final void updateBackground(final int pDirection, final int pX, final int pY) {
        direction = pDirection;
        // A direction outside 0, 1 and 2 matches no case, so the field is updated but the
        // background stays unchanged.
        switch (pDirection) {

            // White ignores the offsets entirely.
            case 0:
                view.setBackgroundResource(R.drawable.gesturewhite);
                break;

            case 1:
                // With the origin at the top-left, a positive pY means downward and a negative pY
                // means upward, so pX=0, pY=4 selects the down arrow.
                if ((pY == 0) && (pX > 0)) {
                    view.setBackgroundResource(R.drawable.blueright);
                } else if ((pY == 0) && (pX < 0)) {
                    view.setBackgroundResource(R.drawable.blueleft);
                } else if ((pX == 0) && (pY > 0)) {
                    view.setBackgroundResource(R.drawable.bluedown);
                } else if ((pX == 0) && (pY < 0)) {
                    view.setBackgroundResource(R.drawable.blueup);
                } else if ((pX > 0) && (pY > 0)) {
                    view.setBackgroundResource(R.drawable.bluerightdown);
                } else if ((pX < 0) && (pY < 0)) {
                    view.setBackgroundResource(R.drawable.blueleftup);
                } else if ((pX < 0) && (pY > 0)) {
                    view.setBackgroundResource(R.drawable.blueleftdown);
                } else if ((pX > 0) && (pY < 0)) {
                    view.setBackgroundResource(R.drawable.bluerightup);
                } else if ((pX == 0) && (pY == 0)) {
                    view.setBackgroundResource(R.drawable.bluedot);
                }
                break;

            // Same sign mapping as the blue case, using the red drawables.
            case 2:
                if ((pY == 0) && (pX > 0)) {
                    view.setBackgroundResource(R.drawable.redright);
                } else if ((pY == 0) && (pX < 0)) {
                    view.setBackgroundResource(R.drawable.redleft);
                } else if ((pX == 0) && (pY > 0)) {
                    view.setBackgroundResource(R.drawable.reddown);
                } else if ((pX == 0) && (pY < 0)) {
                    view.setBackgroundResource(R.drawable.redup);
                } else if ((pX > 0) && (pY > 0)) {
                    view.setBackgroundResource(R.drawable.redrightdown);
                } else if ((pX < 0) && (pY < 0)) {
                    view.setBackgroundResource(R.drawable.redleftup);
                } else if ((pX < 0) && (pY > 0)) {
                    view.setBackgroundResource(R.drawable.redleftdown);
                } else if ((pX > 0) && (pY < 0)) {
                    view.setBackgroundResource(R.drawable.redrightup);
                } else if ((pX == 0) && (pY == 0)) {
                    view.setBackgroundResource(R.drawable.reddot);
                }
                break;
        }
    }

    /**
     * Two points with null views are equal on that field; a non-null view is compared with its own
     * equals.
     */
    @Override
    public final boolean equals(final Object pObject) {
        if (this == pObject) {
            return true;
        } else if (pObject == null) {
            return false;
        } else if (getClass() != pObject.getClass()) {
            return false;
        }
        final TouchPoint point = (TouchPoint) pObject;
        if (bottomY != point.bottomY) {
            return false;
        } else if (view == null) {
            if (point.view != null) {
                return false;
            }
        } else if (!view.equals(point.view)) {
            return false;
        }
        if (leftX != point.leftX) {
            return false;
        } else if (rightX != point.rightX) {
            return false;
        }
        return topY == point.topY;
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields that equals compares, so equal points share a hash; with all
        // bounds zero and a null view the result is 31^5 = 28629151.
        final int prime = 31;
        int result = 1;
        result = (prime * result) + bottomY;
        result = (prime * result) + ((view == null) ? 0 : view.hashCode());
        result = (prime * result) + leftX;
        result = (prime * result) + rightX;
        result = (prime * result) + topY;
        return result;
    }

    @Override
    public final String toString() {
        // Only the four bounds are printed; the view, direction, start coordinates and last action
        // are left out.
        return "Point [leftX=" + leftX + ", rightX=" + rightX + ", topY=" + topY + ", bottomY=" + bottomY + "]";
    }
}
