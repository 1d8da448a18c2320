/*
 * Keeps a help WebView on the bundled asset help pages and sends every other link to an external
 * opener. It also copies the view's back-navigation ability and page title into Compose state that
 * the screen reads. History updates and page finishes both refresh the back flag, but only page
 * finishes set the title.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.compose.runtime.MutableState;

public final class HelpWebViewClient extends WebViewClient {
    public final Context context;
    public final MutableState canGoBackState;
    public final MutableState titleState;

    public HelpWebViewClient(final Context context, final MutableState canGoBackState,
                             final MutableState titleState) {
        this.context = context;
        this.canGoBackState = canGoBackState;
        this.titleState = titleState;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view,
                                                  final WebResourceRequest request) {
        final String url = request.getUrl().toString();
        if (TextMatching.startsWith(url, "file:///android_asset/help/", false)) {
            // Returning false lets the WebView load the bundled page itself.
            return false;
        } else {
            // Links outside the bundled help pages are opened externally
            ExternalLinks.open(this.context, url);
            // Returning true tells the WebView not to load this URL.
            return true;
        }
    }

    @Override
    public final void doUpdateVisitedHistory(final WebView view, final String url,
                                             final boolean isReload) {
        final Boolean canGoBack = view.canGoBack();
        this.canGoBackState.setValue(canGoBack);
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        String title = view.getTitle();
        // Blank titles and titles starting with file: count as missing, so the screen shows the
        // fixed "Help" label instead of a path-like title.
        title = title != null ? (TextChecks.isBlank(title) || TextMatching.startsWith(title, "file:", false) ? null
                                        : title)
                        : null;
        if (title == null) {
            title = "Help";
        }
        this.titleState.setValue(title);
        final Boolean canGoBack = view.canGoBack();
        this.canGoBackState.setValue(canGoBack);
    }
}
