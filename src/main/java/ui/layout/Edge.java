/*
 * Models the four sides of a rectangle as enum constants, each holding its own mutable coordinate
 * that is shared by every user of the enum. Methods move a side by an offset, snap it onto a
 * container Rect, recompute it from the other three sides for a fixed width/height ratio, test
 * whether such a move would leave the container, and clamp it to a touch point with snapping and a
 * minimum size of 40. Because the positions live on the constants, only one rectangle can be
 * edited at a time.
 */
package ui.layout;

import android.graphics.Rect;

import com.edmodo.cropper.util.AspectRatioUtil;

/**
 * 矩形的四条边之一
 */
public enum Edge {

    /**
     * 左边
     */
    LEFT,

    /**
     * 顶边
     */
    TOP,

    /**
     * 右边
     */
    RIGHT,

    /**
     * 底边
     */
    BOTTOM;

    /**
     * 这条边的当前坐标
     */
    public float position;

    /**
     * 按给定距离移动这条边
     *
     * @param offset
     *      偏移量
     */
    public final void offset(float offset) {
        position = position + offset;
    }

    /**
     * 将这条边移到容器的对应边
     *
     * @param bounds
     *      容器矩形
     * @return
     *      这条边移动的距离
     */
    public final float moveToEdge(Rect bounds) {
        // Returns the signed distance moved; for example, LEFT at 30 with bounds.left 10 returns
        // -20 and ends at 10.
        final float toEdge;
        switch (this) {
            case TOP: {
                toEdge = bounds.top - position;
                position = bounds.top;
                return toEdge;
            }
            case LEFT: {
                toEdge = bounds.left - position;
                position = bounds.left;
                return toEdge;
            }
            case RIGHT: {
                toEdge = bounds.right - position;
                position = bounds.right;
                return toEdge;
            }
            case BOTTOM: {
                toEdge = bounds.bottom - position;
                position = bounds.bottom;
                return toEdge;
            }
            default: {
                // Every constant has its own case, so this branch is not reached; it exists
                // because the method must return on every path.
                return 0;
            }
        }
    }

    /**
     * 根据其它三条边的位置和宽高比更新这条边的位置
     *
     * @param ratio
     *      宽高比
     */
    public final void alignTo(float ratio) {
        // All four positions are read before the switch, and ratio means width over height: the
        // height equals the width divided by ratio.
        final float left = LEFT.position;
        final float top = TOP.position;
        final float right = RIGHT.position;
        final float bottom = BOTTOM.position;
        switch (this) {
            case TOP: {
                // Example: left 0, right 200, bottom 300 and ratio 2 give a height of 100, so TOP
                // becomes 200.
                position = bottom - (right - left) / ratio;
                return;
            }
            case LEFT: {
                // Example: top 0, bottom 100, right 300 and ratio 1.5 give a width of 150, so LEFT
                // becomes 150.
                position = right - (bottom - top) * ratio;
                return;
            }
            case RIGHT: {
                position = AspectRatioUtil.calculateRight(left, top, bottom, ratio);
                return;
            }
            case BOTTOM: {
                position = top + (right - left) / ratio;
                return;
            }
            default: {
            }
        }
    }

    /**
     * 判断另一条边移到容器的对应边后，按宽高比得到的矩形是否超出容器
     *
     * @param edge
     *      要移动的边
     * @param bounds
     *      容器矩形
     * @param ratio
     *      宽高比
     * @return
     *      超出容器时为 true
     */
    public final boolean isClippedBy(Edge edge, Rect bounds, float ratio) {
        final float from;
        switch (edge) {
            case TOP: {
                from = bounds.top;
                break;
            }
            case LEFT: {
                from = bounds.left;
                break;
            }
            case RIGHT: {
                from = bounds.right;
                break;
            }
            case BOTTOM: {
                from = bounds.bottom;
                break;
            }
            default: {
                from = edge.position;
                break;
            }
        }
        // byOffset is how far the other side would move to reach the container. Below, the side
        // opposite it moves the same distance the other way, so the rectangle changes size
        // symmetrically about its centre on that axis before this side is recomputed from the
        // ratio.
        final float byOffset = from - edge.position;
        switch (this) {
            case LEFT: {
                // Example: bounds 0,0,400,400, TOP 50, BOTTOM 250, RIGHT 300 and ratio 1 give
                // byOffset -50, so top is 0, bottom 300 and left 0, which stays inside, and the
                // result is false.
                if (edge.equals(TOP)) {
                    final float top = bounds.top;
                    final float bottom = BOTTOM.position - byOffset;
                    final float right = RIGHT.position;
                    return isOutOfBounds(bounds, top, right - (bottom - top) * ratio, bottom, right);
                } else if (edge.equals(BOTTOM)) {
                    final float bottom = bounds.bottom;
                    final float top = TOP.position - byOffset;
                    final float right = RIGHT.position;
                    return isOutOfBounds(bounds, top, right - (bottom - top) * ratio, bottom, right);
                } else {
                    // Only a perpendicular side can be tested; pairing a side with itself or its
                    // opposite always reports clipping.
                    return true;
                }
            }
            case TOP: {
                if (edge.equals(LEFT)) {
                    final float left = bounds.left;
                    final float right = RIGHT.position - byOffset;
                    final float bottom = BOTTOM.position;
                    return isOutOfBounds(bounds, bottom - (right - left) / ratio, left, bottom, right);
                } else if (edge.equals(RIGHT)) {
                    final float right = bounds.right;
                    final float left = LEFT.position - byOffset;
                    final float bottom = BOTTOM.position;
                    return isOutOfBounds(bounds, bottom - (right - left) / ratio, left, bottom, right);
                } else {
                    return true;
                }
            }
            case RIGHT: {
                if (edge.equals(TOP)) {
                    final float top = bounds.top;
                    final float bottom = BOTTOM.position - byOffset;
                    final float left = LEFT.position;
                    return isOutOfBounds(bounds, top, left, bottom, AspectRatioUtil.calculateRight(left, top, bottom, ratio));
                } else if (edge.equals(BOTTOM)) {
                    final float bottom = bounds.bottom;
                    final float top = TOP.position - byOffset;
                    final float left = LEFT.position;
                    return isOutOfBounds(bounds, top, left, bottom, AspectRatioUtil.calculateRight(left, top, bottom, ratio));
                } else {
                    return true;
                }
            }
            case BOTTOM: {
                if (edge.equals(LEFT)) {
                    final float left = bounds.left;
                    final float right = RIGHT.position - byOffset;
                    final float top = TOP.position;
                    return isOutOfBounds(bounds, top, left, (right - left) / ratio + top, right);
                } else if (edge.equals(RIGHT)) {
                    final float right = bounds.right;
                    final float left = LEFT.position - byOffset;
                    final float top = TOP.position;
                    return isOutOfBounds(bounds, top, left, (right - left) / ratio + top, right);
                } else {
                    return true;
                }
            }
            default: {
                return true;
            }
        }
    }

    /**
     * 检查给定的边是否超出容器的边界
     *
     * @param bounds
     *      容器矩形
     * @param top
     *      顶边
     * @param left
     *      左边
     * @param bottom
     *      底边
     * @param right
     *      右边
     * @return
     *      任意一边超出容器时为 true
     */
    public static boolean isOutOfBounds(Rect bounds, float top, float left, float bottom, float right) {
        // Arguments run top, left, bottom, right, unlike Rect's left, top, right, bottom; a side
        // lying exactly on the container side still counts as inside.
        return top < bounds.top || left < bounds.left || bottom > bounds.bottom || right > bounds.right;
    }

    /**
     * 判断这条边与容器对应边的距离是否小于阈值
     *
     * @param bounds
     *      容器矩形
     * @param threshold
     *      阈值
     * @return
     *      距离小于阈值时为 true
     */
    public final boolean isNearEdge(Rect bounds, float threshold) {
        // Distances are measured inward from the container, so a side already outside gives a
        // negative distance and counts as near; for example, bounds.top 0, TOP at 12 and threshold
        // 16 give true.
        switch (this) {
            case TOP: {
                return position - bounds.top < threshold;
            }
            case LEFT: {
                return position - bounds.left < threshold;
            }
            case RIGHT: {
                return bounds.right - position < threshold;
            }
            case BOTTOM: {
                return bounds.bottom - position < threshold;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * 将这条边移到给定点；离容器边界很近时吸附到容器边界
     *
     * @param bounds
     *      容器矩形
     * @param x
     *      横坐标
     * @param y
     *      纵坐标
     * @param snapRadius
     *      吸附距离
     * @param ratio
     *      宽高比
     */
    public final void clampTo(Rect bounds, float x, float y, float snapRadius, float ratio) {
        // 与对边保持至少 40 的距离
        switch (this) {
            case TOP: {
                float to = bounds.top;
                // A touch within snapRadius of the container side snaps onto it exactly; a touch
                // beyond that side also snaps, since the difference is then negative.
                if (!(y - to < snapRadius)) {
                    final float bottom = BOTTOM.position;
                    final float limit = bottom - 40.0f;
                    // Otherwise the smallest value is taken from three candidates: y; bottom - 40
                    // once y has reached it; and bottom - 40 / ratio when the implied width
                    // (bottom - y) * ratio is 40 or less. For example, bottom 300, y 280 and ratio
                    // 1 give min(280, 260, 260) = 260.
                    to = Math.min(y, Math.min(!(y >= limit) ? Float.POSITIVE_INFINITY : limit, (bottom - y) * ratio <= 40.0f ? bottom - 40.0f / ratio : Float.POSITIVE_INFINITY));
                }
                position = to;
                return;
            }
            case LEFT: {
                float to = bounds.left;
                if (!(x - to < snapRadius)) {
                    final float right = RIGHT.position;
                    final float limit = right - 40.0f;
                    // Mirrors TOP on the other axis: (right - x) / ratio is the implied height,
                    // and at 40 or less the side stops at right - ratio * 40.
                    to = Math.min(x, Math.min(!(x >= limit) ? Float.POSITIVE_INFINITY : limit, (right - x) / ratio <= 40.0f ? right - ratio * 40.0f : Float.POSITIVE_INFINITY));
                }
                position = to;
                return;
            }
            case RIGHT: {
                float to = bounds.right;
                if (!(to - x < snapRadius)) {
                    final float left = LEFT.position;
                    final float limit = left + 40.0f;
                    // RIGHT and BOTTOM mirror LEFT and TOP with max instead of min, since they sit
                    // at larger coordinates; for example, left 100, x 120 and ratio 1 give
                    // max(120, 140, 140) = 140.
                    to = Math.max(x, Math.max(!(x <= limit) ? Float.NEGATIVE_INFINITY : limit, (x - left) / ratio <= 40.0f ? ratio * 40.0f + left : Float.NEGATIVE_INFINITY));
                }
                position = to;
                return;
            }
            case BOTTOM: {
                float to = bounds.bottom;
                if (!(to - y < snapRadius)) {
                    final float top = TOP.position;
                    final float limit = top + 40.0f;
                    to = Math.max(y, Math.max((y - top) * ratio <= 40.0f ? 40.0f / ratio + top : Float.NEGATIVE_INFINITY, !(y <= limit) ? Float.NEGATIVE_INFINITY : limit));
                }
                position = to;
            }
        }
    }

    /**
     * 私有构造函数
     */
    private Edge() {
    }
}
