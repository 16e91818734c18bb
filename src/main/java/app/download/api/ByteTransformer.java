/*
 * Contract that maps a byte array plus an int to another byte array.
 */
package app.download.api;

public interface ByteTransformer {
    byte[] transform(byte[] data, int i);
}
