/*
 * Declares an empty final class; it defines no fields or methods.
 */
package com.yr.videoplayer;

public final class R$layout {
}
