/*
 * Holds the single shared java.util.logging logger for this I/O package.
 */
package io.buffer;

import java.util.logging.Logger;

public abstract class OkioLogger {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
