/*
 * Empty holder class with no members or state.
 */
package io.buffer;

public final class OkioConstants {}
