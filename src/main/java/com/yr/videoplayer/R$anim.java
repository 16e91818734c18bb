/*
 * Declares an empty final class with no fields or methods.
 */
package com.yr.videoplayer;

public final class R$anim {
}
