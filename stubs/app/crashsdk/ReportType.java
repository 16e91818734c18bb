// Plain stand-in for the crash-report SDK's report kinds (crash-upload internals the tree names in
// app.crashsdk).
package app.crashsdk;

public enum ReportType {
    JAVA,
    CUSTOM_JAVA
}
