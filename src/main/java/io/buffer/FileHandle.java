/*
 * Base for reading a file through positioned reads, guarded by a lock that tracks whether the
 * handle is closed and how many sources are open on it. Subclasses supply the read, size and close
 * hooks; newSource and size refuse to work once closed, and close() calls onClose only when no
 * source is open at that moment.
 */
package io.buffer;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public abstract class FileHandle implements Closeable, AutoCloseable {
    public boolean closed;
    public int openStreamCount;
    public final ReentrantLock lock = new ReentrantLock();

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
        // The size query runs outside the lock; only the closed check is guarded.
        return protocolSize();
    }

    public final FileHandleSource newSource(long fileOffset) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (!this.closed) {
                // Each new source is counted so close() can tell that the file is still in use.
                this.openStreamCount++;
            } else {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        return new FileHandleSource(this, fileOffset);
    }

    public abstract void onClose();

    public abstract int protocolRead(long fileOffset, byte[] array, int arrayOffset, int byteCount);

    public abstract long protocolSize() throws IOException;

    @Override
    public final void close() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (!this.closed) {
                this.closed = true;
                // With sources still open, close only marks the handle closed and skips onClose.
                if (this.openStreamCount != 0) {
                    return;
                }
                Unit unit = Unit.INSTANCE;
            } else {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        onClose();
    }
}
