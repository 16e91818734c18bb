/*
 * Empty resource holder class; it declares no fields or members.
 */
package com.android.iplayer;

public final class R$string {}
