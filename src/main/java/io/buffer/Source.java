/*
 * Byte-input contract: read fills a Buffer with up to byteCount bytes.
 */
package io.buffer;

import java.io.Closeable;

public interface Source extends Closeable, AutoCloseable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
