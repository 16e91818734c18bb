/*
 * Declares an empty final class with no members of any kind.
 */
package com.yr.videoplayer;

public final class R$mipmap {
}
