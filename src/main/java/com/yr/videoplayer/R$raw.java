/*
 * Declares an empty final class; its body holds no constants or methods.
 */
package com.yr.videoplayer;

public final class R$raw {
}
