package app.api;

/**
 * Base address of the app's API. The system property app.api.base points it elsewhere (e.g. at a
 * local stand-in server); the default is the app's own server.
 */
public final class ApiConstants {
    public static final String baseUrl = System.getProperty("app.api.base", "http://www.app-backend.example/app-api");
}
