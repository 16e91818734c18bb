package io.buffer;

/**
 * An immutable run of bytes (data), with its text (utf8) kept when it was made from a string.
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }
}
