/*
 * Wraps edge-effect calls, falling back when a call throws, and bridges view translation between
 * the platform and the app's item states. requestTranslations sends one request per item id
 * carrying its joined text. applyTranslationResponses routes translated text back to each item's
 * set-text action. Both skip any id whose item, state or value is missing.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

public abstract class EdgeEffects {

    public static Path cutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    /**
     * Any Throwable from the two-argument constructor falls back to the context-only constructor.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable t) {
            return new EdgeEffect(context);
        }
    }

    public static float distance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable t) {
            // getDistance failing is reported as zero distance.
            return 0;
        }
    }

    /**
     * If onPullDistance throws, the pull is still applied through onPull, but 0 is returned, so
     * callers see no consumed distance.
     */
    public static float pullDistance(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable th) {
            edgeEffect.onPull(f, f2);
            return 0;
        }
    }

    public static void applyTranslationResponses(Host ui, LongSparseArray longSparseArray) {
        ViewTranslationResponse viewTranslationResponse;
        TranslationResponseValue translationResponseValue;
        CharSequence text;
        TranslationItem item;
        TranslationState translationState;
        // Each key is an item id, narrowed to int to look up the item among the host's current
        // items.
        int actionCount = longSparseArray.size();
        int index = 0;
        while (index < actionCount) {
            ActionEntry entry;
            ClickHandler handler;
            long key = longSparseArray.keyAt(index);
            viewTranslationResponse = (ViewTranslationResponse) longSparseArray.get(key);
            // Hands the translated text to the item's registered action, if there is one.
            if (viewTranslationResponse != null && (translationResponseValue = TranslationCompat.textValue(viewTranslationResponse)) != null && (text = translationResponseValue.getText()) != null && (translationState = (item = (TranslationItem) ui.currentItems().get((int) key)) != null ? item.state : null) != null && (entry = (ActionEntry) translationState.viewState.values.get(TranslationKeys.SET_TEXT)) != null && (handler = (ClickHandler) entry.action) != null) {
                handler.invoke(new Route(text.toString()));
            }
            ++index;
        }
    }

    public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void requestTranslations(Host ui, long[] longs, Consumer<ViewTranslationRequest> request) {
        for (long l2 : longs) {
            TranslationItem item = (TranslationItem) ui.currentItems().get((int) l2);
            // Ids with no item, no state or no text list produce no request.
            if (item == null) continue;
            TranslationState translationState = item.state;
            if (translationState == null) continue;
            View view = ui.view;
            AutofillId autofillId = view.getAutofillId();
            long l3 = translationState.id;
            // The request targets the host view's autofill id, with the item state's id as the
            // virtual child id.
            ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, l3);
            ViewState viewState = translationState.viewState;
            List list = (List) viewState.values.get(TextProperties.TEXT);
            if (list == null) continue;
            // The item's text parts are sent as one line-separated text.
            String text = TextUtils2.join(list, "\n", null, 62);
            ViewTranslationRequest.Builder viewTranslationRequestBuilder = builder.setValue("android:text", TranslationRequestValue.forText(new Route(text)));
            Consumer<ViewTranslationRequest> consumer = request;
            consumer.accept(viewTranslationRequestBuilder.build());
        }
    }
}
