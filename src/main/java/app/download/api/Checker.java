/*
 * Single-method contract that answers a yes-or-no check with no arguments.
 */
package app.download.api;

public interface Checker {
    boolean check();
}
