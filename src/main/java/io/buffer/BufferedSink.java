/*
 * Buffered output contract where writes collect in a Buffer and most methods return the sink
 * itself so calls chain; emit and flush push the buffered data onward.
 */
package io.buffer;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer getBuffer();

    long writeAll(Source source);

    BufferedSink emit();

    BufferedSink emitCompleteSegments();

    @Override
    void flush();

    BufferedSink write(byte[] source, int offset, int byteCount);

    BufferedSink writeByte(int value);

    BufferedSink writeByteString(ByteString byteString);

    BufferedSink writeBytes(byte[] source);

    BufferedSink writeDecimalLong(long value);

    BufferedSink writeHexadecimalLong(long value);

    BufferedSink writeInt(int value);

    BufferedSink writeIntLe(int value);

    BufferedSink writeShort(int value);

    BufferedSink writeUtf8(String string);

    /**
     * Encodes the characters of string between beginIndex and endIndex as UTF-8.
     */
    BufferedSink writeUtf8Range(int beginIndex, int endIndex, String string);
}
