/*
 * Empty resource holder class with no fields or other members.
 */
package com.android.iplayer;

public final class R$mipmap {}
