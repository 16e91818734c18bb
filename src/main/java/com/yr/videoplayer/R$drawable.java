/*
 * Declares an empty final class with no fields or methods declared.
 */
package com.yr.videoplayer;

public final class R$drawable {
}
