/*
 * Declares an empty final class with no fields or methods inside.
 */
package com.yr.videoplayer;

public final class R$style {
}
