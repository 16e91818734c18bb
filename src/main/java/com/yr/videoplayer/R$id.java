/*
 * Declares an empty final class holding no constants or methods at all.
 */
package com.yr.videoplayer;

public final class R$id {
}
