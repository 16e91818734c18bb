/*
 * Declares an empty final class containing no fields, constants or methods.
 */
package com.yr.videoplayer;

public final class R$string {
}
