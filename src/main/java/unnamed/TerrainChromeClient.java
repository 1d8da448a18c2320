/*
 * Writes each console message from the WebView's page to the log at debug level with its source
 * and line, for example "boom (page.js:12)".
 */
package unnamed;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/** The 3D terrain page's chrome client: the page's console output goes to the log. */
public final class TerrainChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        Log.d("Terrain3d", message.message() + " (" + message.sourceId() + ":" + message.lineNumber() + ")");
        // Returning true marks the message handled, so WebView does not log it again itself.
        return true;
    }
}
