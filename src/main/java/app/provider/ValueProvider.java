/*
 * Provider contract, extending BaseProvider, that yields one untyped value through get().
 */
package app.provider;

import app.common.BaseProvider;

public interface ValueProvider extends BaseProvider {
    Object get();
}
