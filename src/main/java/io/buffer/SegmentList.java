/*
 * Fixed-size list view over an array of ByteString segments, stored together with an int directory
 * array passed in with it. get and size read the segments array directly, so the list reflects
 * later changes to that array and get throws for out-of-range indexes.
 */
package io.buffer;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class SegmentList extends AbstractList implements RandomAccess {
    public static final int FIRST_INDEX;
    public final int[] directory;
    public final ByteString[] segments;

    static {
        FIRST_INDEX = 0;
    }

    public SegmentList(ByteString[] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final boolean contains(Object obj) {
        // Search methods accept any Object, so non-ByteString arguments are answered directly
        // (false or -1) before the typed superclass search runs.
        if (obj instanceof ByteString) {
            return super.contains((ByteString) obj);
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        return this.segments[i];
    }

    @Override
    public final int getSize() {
        return this.segments.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ByteString) {
            return super.indexOf((ByteString) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}
