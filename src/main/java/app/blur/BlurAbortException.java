/*
 * Unchecked exception with no message or fields; the blur pre-draw listener catches it to end a
 * capture draw early.
 */
package app.blur;

public final class BlurAbortException extends RuntimeException {

}
