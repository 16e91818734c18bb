/*
 * Declares an empty final class whose body defines no fields or methods.
 */
package com.yr.videoplayer;

public final class R$xml {
}
