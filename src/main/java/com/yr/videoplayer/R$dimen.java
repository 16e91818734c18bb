/*
 * Declares an empty final class; nothing is defined inside its body.
 */
package com.yr.videoplayer;

public final class R$dimen {
}
