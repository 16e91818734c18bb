// Stand-in for BRVAH 2.x (com.chad.library, not served by any registry), written from this app's callers.
package com.chad.library.adapter.base.entity;

/** An item that tells a multi-type adapter which layout it needs. */
public interface MultiItemEntity {
    int getItemType();
}
