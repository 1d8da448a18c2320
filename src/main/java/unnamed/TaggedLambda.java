package unnamed;

import android.webkit.WebView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The 3D terrain view's onRelease: the WebView leaves the screen, so it is torn down. */
public final class TaggedLambda implements Function1 {
    public final byte kind;

    public TaggedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            webView.stopLoading();
            webView.destroy();
        }
        return Unit.INSTANCE;
    }
}
