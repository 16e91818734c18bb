/*
 * Callback that receives the remaining milliseconds on each countdown tick.
 */
package app.ad.sdk;

public interface TimeListener {
  void onTick(long millisUntilFinished);
}
