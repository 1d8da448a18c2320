/*
 * One callback, onDiagnosticCompressed, with no arguments and no result.
 */
package unnamed;

/** profileinstaller's diagnostics callback, as the logging callback implements it. */
public interface DiagnosticCallback {
    void onDiagnosticCompressed();
}
