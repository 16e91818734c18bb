// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package ads;

/** Client of the vendor device-id provider: the context it queries with. */
public class IdProviderClient {
    public Object context;
}
