/*
 * Declares an empty final class containing no fields or methods at all.
 */
package com.yr.videoplayer;

public final class R$bool {
}
