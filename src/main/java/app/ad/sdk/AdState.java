/*
 * Shared static state: load flags, splash callback, and the SDK init result (1 ok, 2 failed).
 */
package app.ad.sdk;

import ads.AdEventListener;

public abstract class AdState {
  public static boolean loading;
  public static boolean adReady;
  public static AdEventListener splashCallback;
  public static int initState;
}
