package music.timing;

/**
 * Hex digit helpers.
 */
public final class HexUtils {
    /** The value 0 to 15 of a hex digit, either case; anything else is rejected. */
    public static int digitValue(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
