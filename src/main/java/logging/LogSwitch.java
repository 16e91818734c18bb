package logging;

/**
 * Whether debug logging is on (the LOG_PRINT setting, from R.bool.APP_DEBUG_PRINT).
 */
public final class LogSwitch {
    public static boolean enabled;
}
