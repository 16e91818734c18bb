/*
 * Buffered input contract over Source and ReadableByteChannel: data is pulled into an internal
 * Buffer and decoded as bytes, numbers, strings or lines, with peek giving a look-ahead view and
 * the EOFException methods failing when the stream ends too early.
 */
package io.buffer;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer getBuffer();

    boolean exhausted();

    InputStream inputStream();

    long readDecimalLong() throws EOFException;

    byte[] readByteArray() throws EOFException;

    String readUtf8Line() throws EOFException;

    BufferedSourcePeek peek();

    String readString(Charset charset);
    String readUtf8(long byteCount) throws EOFException;

    /**
     * Returns false when the stream ends before byteCount bytes are buffered, where require throws
     * EOFException instead.
     */
    boolean request(long byteCount);

    /**
     * Matches the buffered prefix against the options list and returns the index of the matching
     * entry.
     */
    int select(SegmentList options);

    void require(long byteCount) throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    long indexOf(long fromIndex, ByteString targetBytes);

    void readFullyTo(Buffer sink, long byteCount) throws EOFException;

    boolean rangeEquals(long offset, ByteString bytes);

    void readFully(byte[] sink) throws EOFException;

    byte readByte() throws EOFException;

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    long readHexLong() throws EOFException;

    int readInt() throws EOFException;

    ByteString readAllByteString();

    void skip(long byteCount);
}
