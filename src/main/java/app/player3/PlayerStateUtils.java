/*
 * Integer constants 1 to 13 for player states, with a states array in value order and helpers to
 * compare, index and name them. Because the values are consecutive from 1, a state value minus one
 * is its position in states.
 */
package app.player3;

public abstract class PlayerStateUtils {
    public static final int STATE_RESET = 1;//初始化
    public static final int STATE_PREPARE = 2;//准备完成
    public static final int STATE_BUFFER = 3;//缓冲中
    public static final int STATE_START = 4;//准备开始
    public static final int STATE_ON_PAUSE = 5;//暂时暂停
    public static final int STATE_PAUSE = 6;//已经暂停
    public static final int STATE_PLAY = 7;//准备播放
    public static final int STATE_ON_PLAY = 8;//正在播放
    public static final int STATE_STOP = 9;//停止
    public static final int STATE_COMPLETION = 10;//播放完成
    public static final int STATE_MOBILE = 11;//移动网络
    public static final int STATE_ERROR = 12;//播放错误
    public static final int STATE_DESTROY = 13;//销毁

    /**
     * Order matters: toIndex relies on each constant sitting at its value minus one, for example
     * STATE_PLAY = 7 at index 6.
     */
    public static final int[] states = {
            STATE_RESET,
            STATE_PREPARE,
            STATE_BUFFER,
            STATE_START,
            STATE_ON_PAUSE,
            STATE_PAUSE,
            STATE_PLAY,
            STATE_ON_PLAY,
            STATE_STOP,
            STATE_COMPLETION,
            STATE_MOBILE,
            STATE_ERROR,
            STATE_DESTROY};

    /**
     * throw null raises a NullPointerException for 0; any other value, even one outside 1 to 13,
     * is just compared for equality.
     */
    public static boolean matches(int state, int matchState) {
        // 0 is not a valid state
        if (state == 0) {
            throw null;
        }
        return state == matchState;
    }

    /**
     * Same NullPointerException for 0; only inputs 1 to 13 give an index inside states, for
     * example 13 gives 12.
     */
    public static int toIndex(int state) {
        // 0 is not a valid state
        if (state == 0) {
            throw null;
        }
        return state - 1;
    }

    /**
     * Returns the constant's own name; any other value, including 0, yields the four-letter string
     * "null", not a null reference.
     */
    public static String nameOf(int matchState){
        switch (matchState) {
            case STATE_RESET:
                return "STATE_RESET";
            case STATE_PREPARE:
                return "STATE_PREPARE";
            case STATE_BUFFER:
                return "STATE_BUFFER";
            case STATE_START:
                return "STATE_START";
            case STATE_ON_PAUSE:
                return "STATE_ON_PAUSE";
            case STATE_PAUSE:
                return "STATE_PAUSE";
            case STATE_PLAY:
                return "STATE_PLAY";
            case STATE_ON_PLAY:
                return "STATE_ON_PLAY";
            case STATE_STOP:
                return "STATE_STOP";
            case STATE_COMPLETION:
                return "STATE_COMPLETION";
            case STATE_MOBILE:
                return "STATE_MOBILE";
            case STATE_ERROR:
                return "STATE_ERROR";
            case STATE_DESTROY:
                return "STATE_DESTROY";
        }
        return "null";
    }
}
