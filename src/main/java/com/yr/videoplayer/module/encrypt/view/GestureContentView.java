/*
 * Builds the three-by-three grid of dots for a pattern lock, plus the line layer that tracks
 * touches over it. The constructor creates nine ImageViews and records each one's bounds and
 * centre as a TouchPoint, with ids 1 to 9 in row-major order. It passes that list to a new
 * GestureDrawline, which hit-tests touches against those same bounds. setParentView adds both
 * views to a parent at the same square size, and onLayout places the dots exactly where the
 * TouchPoints say. drawPathThenClear replays the drawn path in red on the line layer's bitmap and
 * then schedules a delayed task.
 */
package com.yr.videoplayer.module.encrypt.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;

import java.util.ArrayList;

import app.ui.listeners.BackgroundTask;

import app.gesture.GestureListener;
import app.gesture.TouchPoint;

public class GestureContentView extends ViewGroup {
    /**
     * The nine touch points
     */
    public final ArrayList nodes;
    /**
     * Size of each point
     */
    public final int cellSize = (int) (58 * getResources().getDisplayMetrics().density
            + 0.5f);
    /**
     * The gap between adjacent dots is 30dp rounded to pixels, like cellSize. At density 2.0
     * cellSize is 116 and gap is 60, so the grid is 2*60 + 3*116 = 468 px square.
     */
    public final int gap = (int) (30 * getResources().getDisplayMetrics().density
            + 0.5f);
    public final BaseActivity activity;
    /**
     * Shares the nodes list with this view, so both work from the same TouchPoint coordinates.
     */
    public final GestureDrawline gestureDrawline;

    /**
     * Both views get identical width and height. The line layer is added first, so the dots come
     * after it in drawing order.
     */
    public void setParentView(ViewGroup parentView) {
        LayoutParams layoutParams = new LayoutParams(gap * 2 + cellSize
                * 3, gap * 2 + cellSize * 3);
        parentView.addView(gestureDrawline, layoutParams);
        parentView.addView(this, layoutParams);
    }

    /**
     * Draws the entered path in red, then clears it after the given delay
     *
     * @param duration
     */
    public final void drawPathThenClear(long duration) {
        final GestureDrawline verifyView = gestureDrawline;
        // A positive duration replays the path in red before the delayed task runs. Zero or less
        // skips the replay and posts the task with no delay.
        if(duration>0) {
            // Turns off touch on the line view so a new gesture can't draw over the red path
            // during the delay.
            verifyView.touchEnabled = false;
            // Wipes the shared bitmap so the green path is fully replaced.
            verifyView.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            verifyView.paint.setColor(verifyView.getResources().getColor(R.color.gestureline_red));
            Canvas canvas = verifyView.canvas;
            Paint paint = verifyView.paint;
            ArrayList linePairs = verifyView.linePairs;
            int right_left_between_var;
            int top_bottom_between_var;
            // With no segments, the gesture touched at most one dot; that dot, if any, gets
            // background state 2, the state used throughout this red pass.
            if (linePairs.size() == 0) {
                if (verifyView.lastNode != null) {
                    verifyView.lastNode.updateBackground(2, 0, 0);
                }
            }
            // Each pair is one segment between two TouchPoints, in the order they were joined.
            for (int i = 0; i < linePairs.size(); i++) {
                int point_radius;

                // point_radius is half the cell height as a positive number: for a 116 px cell it
                // is 58.
                if (((TouchPoint) ((Pair) linePairs.get(i)).first).topY
                        - ((TouchPoint) ((Pair) linePairs.get(i)).first).bottomY < 0) {
                    point_radius = -(((TouchPoint) ((Pair) linePairs.get(i)).first).topY
                            - ((TouchPoint) ((Pair) linePairs.get(i)).first).bottomY) / 2;
                } else {
                    point_radius = (((TouchPoint) ((Pair) linePairs.get(i)).first).topY
                            - ((TouchPoint) ((Pair) linePairs.get(i)).first).bottomY) / 2;
                }
                // 0.707 approximates 1/√2, so line_long is the x and y offset of the dot's rim at
                // 45 degrees; 58 * 0.707 ≈ 41.
                float line_long = point_radius * 0.707F;

                // The signed offsets between the two centres decide which of eight directions the
                // segment takes.
                top_bottom_between_var = ((TouchPoint) ((Pair) linePairs.get(i)).second).startY
                        - ((TouchPoint) ((Pair) linePairs.get(i)).first).startY;
                right_left_between_var = ((TouchPoint) ((Pair) linePairs.get(i)).second).startX
                        - ((TouchPoint) ((Pair) linePairs.get(i)).first).startX;

                // The final pair's end dot has no outgoing segment, so it gets a zero offset. For
                // middle dots, the next pair's call on its first element overwrites the state set
                // here, so each dot ends with the direction of the segment leaving it.
                if (i == linePairs.size() - 1) {
                    ((TouchPoint) ((Pair) linePairs.get(i)).second)
                            .updateBackground(2, 0, 0);
                    ((TouchPoint) ((Pair) linePairs.get(i)).first)
                            .updateBackground(2,
                                    right_left_between_var, top_bottom_between_var);
                } else {
                    ((TouchPoint) ((Pair) linePairs.get(i)).first)
                            .updateBackground(2,
                                    right_left_between_var, top_bottom_between_var);

                    ((TouchPoint) ((Pair) linePairs.get(i)).second)
                            .updateBackground(2,
                                    right_left_between_var, top_bottom_between_var);

                }

                // Horizontal segments are trimmed by point_radius at both ends so the line runs
                // from rim to rim. For example, centres at x 58 and x 234 (y 58) give a line from
                // x 116 to x 176.
                if (top_bottom_between_var == 0 && right_left_between_var > 0) {
                    canvas.drawLine(
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startX
                                    + point_radius,
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startY,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startX
                                    - point_radius,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startY, paint);
                }
                else if (top_bottom_between_var == 0 && right_left_between_var < 0) {
                    canvas.drawLine(
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startX
                                    - point_radius,
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startY,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startX
                                    + point_radius,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startY, paint);
                }
                else if (right_left_between_var == 0 && top_bottom_between_var > 0) {
                    canvas.drawLine(
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startX,
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startY
                                    + point_radius,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startX,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startY
                                    - point_radius, paint);
                }
                else if (right_left_between_var == 0 && top_bottom_between_var < 0) {
                    canvas.drawLine(
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startX,
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startY
                                    - point_radius,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startX,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startY
                                    + point_radius, paint);
                }

                else if (right_left_between_var > 0 && top_bottom_between_var > 0) {
                    // Diagonal cases trim by line_long on both axes instead, so the endpoints land
                    // on each dot's rim.
                    canvas.drawLine(
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startX
                                    + line_long,
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startY
                                    + line_long,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startX
                                    - line_long,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startY
                                    - line_long, paint);
                }
                else if (right_left_between_var > 0 && top_bottom_between_var < 0) {
                    canvas.drawLine(
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startX
                                    + line_long,
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startY
                                    - line_long,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startX
                                    - line_long,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startY
                                    + line_long, paint);
                }
                else if (right_left_between_var < 0 && top_bottom_between_var > 0) {
                    canvas.drawLine(
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startX
                                    - line_long,
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startY
                                    + line_long,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startX
                                    + line_long,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startY
                                    - line_long, paint);
                }
                else if (right_left_between_var < 0 && top_bottom_between_var < 0) {
                    canvas.drawLine(
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startX
                                    - line_long,
                            ((TouchPoint) ((Pair) linePairs.get(i)).first).startY
                                    - line_long,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startX
                                    + line_long,
                            ((TouchPoint) ((Pair) linePairs.get(i)).second).startY
                                    + line_long, paint);
                }


            }
            // Requests a redraw so onDraw copies the updated bitmap to the screen.
            verifyView.invalidate();
        }
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The task is built around the line view and runs after duration milliseconds.
        new Handler().postDelayed(new BackgroundTask(verifyView,1), duration);

    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places child i at row i/3 and column i%3, stepping cellSize + gap per cell. For example,
        // child 5 at density 2.0 sits at left 352, top 176, matching the bounds stored in its
        // TouchPoint.
        for (int i = 0; i < getChildCount(); i++) {
            final int childRowNum = i / 3;
            final int childClolNum = i % 3;

            View childView = getChildAt(i);

            int rowTop = childRowNum * cellSize + childRowNum * gap;
            int childTop = rowTop;
            int rowLeft = childClolNum * cellSize + childClolNum * gap;
            int childLeft = rowLeft;

            int childRight = childLeft + cellSize;
            int childBottom = childTop + cellSize;
            childView.layout(childLeft, childTop, childRight, childBottom);
        }
    }

    /**
     * Only this view is measured here; the children get their bounds straight from layout() in
     * onLayout.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * isVerify, password and callBack are passed unchanged to the GestureDrawline; this view only
     * builds the grid.
     */
    public GestureContentView(BaseActivity activity, boolean isVerify, String password,
                              GestureListener callBack) {
        super(activity);
        this.activity=activity;
        nodes = new ArrayList();
        int leftwidthall = 0;
        int topheightall = 0;
        // Dots are created in row-major order, so i = 0..8 maps to ids 1..9, with 1 at the top
        // left and 9 at the bottom right.
        for (int i = 0; i < 9; i++) {

            final int row = i / 3;
            final int clol = i % 3;

            ImageView m = new ImageView(this.activity);
            m.setBackgroundResource(R.drawable.gesturewhite);

            addView(m, new LayoutParams(cellSize, cellSize));
            this.invalidate();

            // These bounds use the same formula as onLayout, so hit-testing in GestureDrawline
            // agrees with where each ImageView is drawn.
            int rowTop = row * cellSize + row * gap;
            topheightall = rowTop;

            int leftWidth = clol * cellSize + clol * gap;
            leftwidthall = leftWidth;

            int left = leftwidthall;
            int right = leftwidthall + cellSize;

            int top = topheightall;
            int bottom = topheightall + cellSize;

            TouchPoint touchPoint = new TouchPoint();
            touchPoint.leftX = leftwidthall;
            touchPoint.rightX = left + cellSize;
            touchPoint.topY = topheightall;
            touchPoint.bottomY = top + cellSize;
            touchPoint.view = m;
            // Segment endpoints are measured from this centre; for the top-left 116 px cell it is
            // (58, 58).
            touchPoint.startX = (left + right) / 2;
            touchPoint.startY = (top + bottom) / 2;
            // lastAction holds the dot's id, which GestureDrawline appends to the entered sequence
            // and looks up in its skip table.
            touchPoint.lastAction = i + 1;
            nodes.add(touchPoint);
        }
        // Created only after every node exists, because its constructor looks up dots by id.
        gestureDrawline = new GestureDrawline(activity, nodes, isVerify, password, callBack);
    }

}
