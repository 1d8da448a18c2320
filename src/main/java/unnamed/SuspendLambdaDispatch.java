/*
 * One suspend-lambda class serves several small coroutine bodies, and the label byte picks which
 * one runs. invoke builds a fresh instance through create, which carries over the receiver and
 * label, and at once runs doResume on it with Unit. doResume rethrows a failed result and then
 * runs that label's action. The actions start a pending action, increment a request counter, set a
 * boolean state to false, reset a toggle, or open a text classification session. invokeSuspend
 * only forwards to doResume.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import java.util.Set;
import androidx.compose.runtime.MutableState;

public final class SuspendLambdaDispatch extends SuspendBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the body; a label outside 0 to 4 falls to the default case, which only checks the
     * result.
     */
    public final byte label;
    /**
     * Receiver for the body; its type depends on the label and is cast at each use.
     */
    public final Object receiver;

    public SuspendLambdaDispatch(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Only label 4 returns doResume's result, which is the classification session or null; the
        // other labels discard it and return Unit.
        switch (this.label) {
            case 0:
                ((SuspendLambdaDispatch) create((Continuation) obj2, (CoroutineScope) obj)).doResume(unit);
                break;
            // Label 1 casts the first argument to Transformer rather than CoroutineScope; create
            // does not read it either way.
            case 1:
                ((SuspendLambdaDispatch) create((Continuation) obj2, (Transformer) obj)).doResume(unit);
                break;
            case 2:
                ((SuspendLambdaDispatch) create((Continuation) obj2, (CoroutineScope) obj)).doResume(unit);
                break;
            case 3:
                ((SuspendLambdaDispatch) create((Continuation) obj2, (CoroutineScope) obj)).doResume(unit);
                break;
            case 4:
                return ((SuspendLambdaDispatch) create((Continuation) obj2, (CoroutineScope) obj)).doResume(unit);
            default:
                ((SuspendLambdaDispatch) create((Continuation) obj2, (CoroutineScope) obj)).doResume(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Only the stored receiver and label carry into the new instance; any label outside 0 to 4
        // becomes 5.
        switch (this.label) {
            case 0:
                return new SuspendLambdaDispatch((PendingAction) this.receiver, continuation, (byte) 0);
            case 1:
                return new SuspendLambdaDispatch((RequestCounter) this.receiver, continuation, (byte) 1);
            case 2:
                return new SuspendLambdaDispatch((MutableState) this.receiver, continuation, (byte) 2);
            case 3:
                return new SuspendLambdaDispatch((ToggleState) this.receiver, continuation, (byte) 3);
            case 4:
                return new SuspendLambdaDispatch((TextClassificationCache) this.receiver, continuation, (byte) 4);
            default:
                return new SuspendLambdaDispatch(this.receiver, continuation, (byte) 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return doResume(result);
    }

    @Override
    public final Object doResume(Object obj) {
        // Each case first rethrows a failed result before it runs its action.
        switch (this.label) {
            case 0:
                ResultCheck.throwOnFailure(obj);
                ((PendingAction) this.receiver).start();
                break;
            case 1:
                ResultCheck.throwOnFailure(obj);
                ((RequestCounter) this.receiver).count.incrementAndGet();
                break;
            case 2:
                ResultCheck.throwOnFailure(obj);
                MutableState mutableState = (MutableState) this.receiver;
                Set ids = GroupMapKt.ids;
                mutableState.setValue(Boolean.FALSE);
                break;
            case 3:
                ResultCheck.throwOnFailure(obj);
                ((ToggleState) this.receiver).action.reset();
                break;
            case 4:
                ResultCheck.throwOnFailure(obj);
                TextClassificationCache textClassificationCache = (TextClassificationCache) this.receiver;
                Context context = textClassificationCache.context;
                WidgetType settings = textClassificationCache.settings;
                TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to widget type edittext and 1 to textview; any other ordinal
                // calls Check.fail and returns null.
                int iOrdinal = settings.ordinal();
                String widgetType;
                if (iOrdinal == 0) {
                    widgetType = "edittext";
                } else {
                    if (iOrdinal != 1) {
                        Check.fail();
                        return null;
                    }
                    widgetType = "textview";
                }
                // The new session is stored on the cache and also returned, so invoke under label
                // 4 hands it back to its caller.
                textClassificationCache.classifier = systemService.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widgetType).build());
                return textClassificationCache.classifier;
            default:
                ResultCheck.throwOnFailure(obj);
                break;
        }
        return UnitResult.INSTANCE;
    }
}
