/*
 * Declares a shared default state constant that a static initializer sets to zero.
 */
package ad.layout;

import java.util.concurrent.ConcurrentHashMap;

public abstract class AdLayoutConstants {
  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
    new ConcurrentHashMap<>();
  }
}
