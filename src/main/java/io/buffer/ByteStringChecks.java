package io.buffer;

/**
 * Range checks for byte arrays.
 */
public final class ByteStringChecks {
    /** Throws when [offset, offset + byteCount) does not lie within an array of the given size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
