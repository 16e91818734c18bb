/*
 * Declares an empty final class with no constants or other members.
 */
package com.yr.videoplayer;

public final class R$color {
}
