/*
 * Declares an empty final class; it holds no constants or members.
 */
package com.yr.videoplayer;

public final class R$attr {
}
