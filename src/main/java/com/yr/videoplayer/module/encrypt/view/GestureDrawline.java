/*
 * Tracks a finger across the nine dots, joins them with straight segments drawn into an offscreen
 * bitmap, and records the visited dot ids as a digit string. A press picks the first dot. Each
 * move redraws the committed segments and then either joins a newly entered dot or draws a live
 * line to the finger. A release turns off further touches and reports the result. In verify mode
 * the release compares MD5 hashes of the entered string and the stored password and calls one of
 * two listener methods; otherwise it passes the raw string to the listener's onMessage.
 */
package com.yr.videoplayer.module.encrypt.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.gesture.GestureListener;
import app.gesture.TouchPoint;
import app.player.util.PlayerHelper;

public class GestureDrawline extends View {
    /**
     * X of the last ACTION_DOWN; the matching Y stays local to that case.
     */
    public int touchX;

    /**
     * All touch points
     */
    public final ArrayList<TouchPoint> nodes;


    /**
     * Last touch point
     */
    public TouchPoint lastNode;

    /**
     * Receives the gesture events
     */
    public final GestureListener listener;

    /**
     * Decides whether a release compares against password or hands the sequence back to the
     * listener.
     */
    public final boolean verifyMode;
    public final String password;
    /**
     * Dot ids in visiting order, one digit per dot; a path from 1 straight to 9 yields "159",
     * because the skip table inserts 5.
     */
    public StringBuilder sequence;

    /**
     * Line connecting point
     */
    public final ArrayList linePairs;

    /**
     * Stroke paint that GestureContentView switches to red; onTouchEvent sets it back to green on
     * every event.
     */
    public final Paint paint;
    /**
     * Cleared on release and by GestureContentView.drawPathThenClear. While it is false,
     * onTouchEvent still returns true, so events are consumed but ignored.
     */
    public boolean touchEnabled = true;
    /**
     * The image will draw lines
     */
    public final Bitmap bitmap;
    /**
     * Draws into bitmap; everything onDraw shows is painted through this canvas.
     */
    public final Canvas canvas;
    /**
     * Intermediate point
     */
    public final HashMap<String, TouchPoint> skipNodes;

    /**
     * nodes must already hold the nine TouchPoints with ids 1 to 9, since the skip table is filled
     * by id lookups here.
     */
    public GestureDrawline(BaseActivity activity, ArrayList nodes,
                           boolean isVerify, String password,
                           GestureListener customcallback) {
        super(activity);
        int[] display=new int[2];
        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        display[0]=windowManager.getDefaultDisplay().getWidth();
        display[1]=windowManager.getDefaultDisplay().getHeight();

        paint = new Paint(Paint.DITHER_FLAG);

        // The bitmap is square, with the screen width as both sides, so the dot grid has to fit
        // inside that width to be drawn in full.
        bitmap = Bitmap.createBitmap(display[0], display[0], Bitmap.Config.ARGB_8888);

        canvas = new Canvas();
        canvas.setBitmap(bitmap);

        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(15);

        paint.setColor(getResources().getColor(R.color.gestureline_green));

        paint.setAntiAlias(true);

        this.nodes = nodes;
        linePairs = new ArrayList();
        skipNodes = new HashMap<>();

        // Each key is the smaller and larger id of two dots joined by a comma, mapped to the dot
        // on the straight line between them; for example, 1 and 9 pass through 5.
        skipNodes.put("1,3", getNodeById(2));
        skipNodes.put("1,7", getNodeById(4));
        skipNodes.put("1,9", getNodeById(5));
        skipNodes.put("2,8", getNodeById(5));
        skipNodes.put("3,7", getNodeById(5));
        skipNodes.put("3,9", getNodeById(6));
        skipNodes.put("4,6", getNodeById(5));
        skipNodes.put("7,9", getNodeById(8));

        listener=customcallback;


        verifyMode = isVerify;
        this.password = password;
        sequence = new StringBuilder();
    }

    /**
     * redraw line
     */
    public final void redrawLines() {
        // Clears the bitmap and repaints every committed segment with the current paint, marking
        // dots with background state 1. It does not invalidate, so callers do.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        int right_left_between_var;
        int top_bottom_between_var;
        for (int i = 0; i < linePairs.size(); i++) {
            int point_radius;

            if (((TouchPoint) ((Pair) linePairs.get(i)).first).topY
                    - ((TouchPoint) ((Pair) linePairs.get(i)).first).bottomY < 0) {
                point_radius = -(((TouchPoint) ((Pair) linePairs.get(i)).first).topY
                        - ((TouchPoint) ((Pair) linePairs.get(i)).first).bottomY) / 2;
            } else {
                point_radius = (((TouchPoint) ((Pair) linePairs.get(i)).first).topY
                        - ((TouchPoint) ((Pair) linePairs.get(i)).first).bottomY) / 2;
            }
            // Same rim offsets as in drawPathThenClear: with 116 px cells, point_radius is 58 and
            // line_long is about 41.
            float line_long = point_radius * 0.707F;

            top_bottom_between_var = ((TouchPoint) ((Pair) linePairs.get(i)).second).startY
                    - ((TouchPoint) ((Pair) linePairs.get(i)).first).startY;
            right_left_between_var = ((TouchPoint) ((Pair) linePairs.get(i)).second).startX
                    - ((TouchPoint) ((Pair) linePairs.get(i)).first).startX;

            // Middle dots are updated twice and the later call from the next pair wins, so each
            // ends with its outgoing direction; the last dot gets zeros.
            if (i == linePairs.size() - 1) {
                ((TouchPoint) ((Pair) linePairs.get(i)).second)
                        .updateBackground(1, 0, 0);
                ((TouchPoint) ((Pair) linePairs.get(i)).first)
                        .updateBackground(1,
                                right_left_between_var, top_bottom_between_var);
            } else {
                ((TouchPoint) ((Pair) linePairs.get(i)).first)
                        .updateBackground(1,
                                right_left_between_var, top_bottom_between_var);

                ((TouchPoint) ((Pair) linePairs.get(i)).second)
                        .updateBackground(1,
                                right_left_between_var, top_bottom_between_var);

            }

            // The eight cases cover every direction between distinct dots in the grid; two equal
            // centres would match none and draw nothing.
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
    }

    /**
     * Get points by point id
     *
     */
    public final TouchPoint getNodeById(int action) {
        // Linear search by id; returns null when no dot has that id.
        for (TouchPoint node : nodes) {
            if (node.lastAction == action) {
                return node;
            }
        }
        return null;
    }

    /**
     * Get touch points by x/y coordinates
     *
     * @param x
     * @param y
     * @return
     */
    public final TouchPoint getNodeAt(int x, int y) {
        // Bounds include the left and top edges and exclude the right and bottom; points in the
        // gaps between dots return null.
        for (TouchPoint node : nodes) {
            if (x >= node.leftX && x < node.rightX && y >= node.topY
                    && y < node.bottomY) {
                return node;
            }
        }
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Only the offscreen bitmap is shown; all drawing happens in the touch handler and
        // redrawLines.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // While disabled, the event is swallowed, since the method still returns true below.
        if(touchEnabled) {
            TouchPoint vv;
            // Reset to green on each event, undoing the red set by drawPathThenClear.
            paint.setColor(getResources().getColor(
                    R.color.gestureline_green));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchX = (int) event.getX();
                    int touchY = (int) event.getY();
                    // A press in a gap leaves lastNode null; the first dot entered during a move
                    // then becomes the start.
                    lastNode = getNodeAt(touchX, touchY);
                    if (lastNode != null) {
                        lastNode.updateBackground(1, 0, 0);
                        sequence.append(lastNode.lastAction);
                    }
                    invalidate();
                    listener.onTap();
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Redrawing from linePairs first erases the live line from the previous move,
                    // so at most one line to the finger is visible.
                    redrawLines();
                    // onCancel is sent on every move event, before any dot is checked.
                    listener.onCancel();
                    vv = getNodeAt((int) event.getX(), (int) event.getY());
                    if (lastNode != null || vv != null) {
                        if (lastNode == null) {
                            if (vv != null) {
                                lastNode = vv;
                                lastNode.updateBackground(1, 0, 0);
                                sequence.append(lastNode.lastAction);
                            }
                        }
                        // Connect to a point that is not the current one and not yet selected
                        if (vv != null && !lastNode.equals(vv)
                                && 1 != vv.direction) {
                            // The previous dot's background gets the offset toward the new dot;
                            // from id 1 to id 2 with 116 px cells that offset is (176, 0).
                            lastNode.updateBackground(1, vv.startX
                                            - lastNode.startX, vv.startY - lastNode.startY);
                            // When the dot entered is the last in the list (id 9), it is also
                            // marked with a zero offset right away.
                            if (vv.equals(nodes.get(nodes.size() - 1))) {
                                vv.updateBackground(1, 0, 0);
                            }
                            // Process intermediate points
                            int vvBy = lastNode.lastAction < vv.lastAction ? lastNode.lastAction
                                    : vv.lastAction;
                            int vvSm = lastNode.lastAction > vv.lastAction ? lastNode.lastAction
                                    : vv.lastAction;
                            // The key is the smaller id, a comma, then the larger, whatever the
                            // direction: going from 3 to 1 gives "1,3" and finds dot 2.
                            String vvKey = vvBy + "," + vvSm;
                            TouchPoint skipVv = skipNodes.get(vvKey);
                            // A middle dot whose direction is 1 is not inserted, and the two dots
                            // are joined directly instead.
                            if (skipVv != null && 1 != skipVv.direction) {
                                // The middle dot is inserted as two segments, so 3 → 1 stores
                                // pairs (3, 2) and (2, 1) and appends "21" to the sequence.
                                linePairs.add(new Pair(lastNode,
                                        skipVv));
                                sequence.append(skipVv.lastAction);

                                linePairs.add(new Pair(skipVv, vv));
                                sequence.append(vv.lastAction);

                                skipVv.updateBackground(1, 0, 0);

                                lastNode = vv;
                            } else {
                                linePairs.add(new Pair(lastNode, vv));
                                sequence.append(vv.lastAction);
                                // Re assignment
                                lastNode = vv;
                            }

                        } else {
                            // Reached when the finger is over no dot, over the same dot, or over a
                            // dot whose direction is 1.
                            canvas.drawLine(lastNode.startX,
                                    lastNode.startY, event.getX(), event.getY(),
                                    paint);
                        }
                        invalidate();
                    }
                    break;

                case MotionEvent.ACTION_UP:

                    // Turned off on every release, so later gestures are ignored until
                    // touchEnabled is set back to true.
                    touchEnabled = false;

                    if (verifyMode) {
                        // The entered digits and the stored password are both hashed with
                        // PlayerHelper.md5Hex and the hex strings compared; a mismatch calls
                        // onDoubleTap and a match calls onLongPress.
                        String _password = PlayerHelper.md5Hex(String.valueOf(sequence));
                        if (!PlayerHelper.md5Hex(password).equals(_password)) {
                            Log.e("TAG", "encode String fali");
                            listener.onDoubleTap();
                        } else {
                            listener.onLongPress();
                        }
                    } else {
                        // Setup mode repaints the committed segments so the live line to the
                        // finger is gone from the final picture.
                        redrawLines();
                        vv = getNodeAt((int) event.getX(), (int) event.getY());
                        if (lastNode != null) {
                            // equals(null) is false, so a release over no dot stops here before
                            // vv.direction is read.
                            if (lastNode.equals(vv)
                                    && 1 == vv.direction) {
                                // A one-digit sequence means only a single dot was touched; that
                                // dot gets background state 2.
                                if (sequence.length() == 1) {
                                    lastNode.updateBackground(2, 0, 0);
                                }
                            }
                        }
                        invalidate();
                        // The full digit string goes to the listener, for example "1235" for a
                        // path through those four dots.
                        listener.onMessage(sequence.toString());
                    }
            }
        }
        // Always consumes the event, including while touch is off, so this view keeps receiving
        // the rest of the gesture.
        return true;
    }


}
