/*
 * A WebViewClient that runs start(jsArgument) in the page once it finishes loading and publishes
 * the WebView and a loaded flag to Compose state. It answers requests to the appassets host from a
 * TileSource by path: /assets/ files, /files/ reads with Range, offset and length, and /dem/ and
 * /imagery/ tiles. Any request that gets no response or throws gets the not-found response
 * instead, and other hosts return null.
 */
package unnamed;

import kotlin.Result.Failure;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Iterator;
import java.util.Map;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class TerrainWebViewClient extends WebViewClient {
    public final TileSource resolver;
    public final String jsArgument;
    public final MutableState webViewState;
    public final MutableState loadedState;

    public TerrainWebViewClient(TileSource resolver, String jsArgument, MutableState webViewState, MutableState loadedState) {
        super();
        this.resolver = resolver;
        this.jsArgument = jsArgument;
        this.webViewState = webViewState;
        this.loadedState = loadedState;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        webView.getClass();
        url.getClass();
        // jsArgument is pasted into the script as is, so it must already be a valid JavaScript
        // expression.
        webView.evaluateJavascript("start(" + this.jsArgument + ")", null);
        // The WebView is published before loaded becomes true, so code reacting to the flag
        // already finds it set.
        this.webViewState.setValue(webView);
        this.loadedState.setValue(true);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Object assetResponse;
        view.getClass();
        request.getClass();
        TileSource tileSource = this.resolver;
        tileSource.getClass();
        String host = request.getUrl().getHost();
        Integer length = null;
        // A null return lets the WebView load requests for any other host itself.
        if (!ComposeUtils.a(host, "appassets.androidplatform.net")) {
            return null;
        }
        Uri url = request.getUrl();
        String path = url.getPath();
        // A URL with no path cannot be routed and gets the not-found response.
        if (path == null) {
            return TileSource.notFoundResponse();
        }
        try {
            if (NumberParser.p(path, "/assets/", false)) {
                assetResponse = tileSource.assetResponse(StringsKt.removePrefix(path, "/assets/"));
            } else if (NumberParser.p(path, "/files/", false)) {
                // Only "/files" is cut, so the leading slash stays: "/files/a/b" becomes "/a/b".
                String substring = StringsKt.removePrefix(path, "/files");
                // The first header whose key passes NumberParser.j against "Range" supplies range;
                // with no such header range stays null.
                Iterator it = ((Iterable)request.getRequestHeaders().entrySet()).iterator();
                Object next = null;
                while (it.hasNext()) {
                    Object candidate = it.next();
                    if (NumberParser.j((String)((Map.Entry)candidate).getKey(), "Range")) {
                        next = candidate;
                        break;
                    }
                }
                Map.Entry rangeEntry = (Map.Entry)next;
                String range = rangeEntry != null ? (String)rangeEntry.getValue() : null;
                String queryParameter = url.getQueryParameter("o");
                // Query "o" becomes the offset and "n" the length; either one stays null when
                // absent.
                Long offset = queryParameter != null ? NumberParser.s(10, queryParameter) : null;
                String queryParameter2 = url.getQueryParameter("n");
                if (queryParameter2 != null) {
                    length = NumberParser.r(queryParameter2);
                    assetResponse = length;
                }
                assetResponse = tileSource.fileResponse(substring, range, offset, length);
            } else if (NumberParser.p(path, "/dem/", false)) {
                // A path that parseZxy cannot read gives null, which turns into not-found below.
                // Otherwise its f, g and h are passed in that order.
                TileCoordinates zxy = TileSource.parseZxy(path, "/dem/");
                if (zxy == null) {
                    assetResponse = null;
                } else {
                    assetResponse = tileSource.getTile(((Number)zxy.f).intValue(), ((Number)zxy.g).intValue(), ((Number)zxy.h).intValue());
                }
            } else if (NumberParser.p(path, "/imagery/", false)) {
                TileCoordinates zxy = TileSource.parseZxy(path, "/imagery/");
                if (zxy == null) {
                    assetResponse = null;
                } else {
                    assetResponse = tileSource.getMbtilesTile(((Number)zxy.f).intValue(), ((Number)zxy.g).intValue(), ((Number)zxy.h).intValue());
                }
            } else {
                assetResponse = null;
            }
            if (assetResponse == null) {
                assetResponse = TileSource.notFoundResponse();
            }
        } catch (Throwable value) {
            assetResponse = new Failure(value);
        }
        Throwable value = ResultUtils.a(assetResponse);
        // A failure is logged under Terrain3D with the path and answered with not-found, so the
        // WebView never sees the exception.
        if (value != null) {
            Log.w("Terrain3D", "serving ".concat(path), value);
            assetResponse = TileSource.notFoundResponse();
        }
        return (WebResourceResponse)assetResponse;
    }
}
