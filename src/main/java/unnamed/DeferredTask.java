/*
 * Packs the arguments of one of three composable calls into eight Object slots, a boolean and a
 * kind byte, so one class can act as a deferred composable lambda. The constructor chosen sets
 * kind: 0 renders a message row, 1 a text editor and 2 a lazy column. invoke(composer, key)
 * forwards to run, which casts the slots back to the types that constructor stored. It then calls
 * the matching composable with the composer and a changed mask.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.Set;
import androidx.compose.runtime.Composer;

public final class DeferredTask implements Effect {
    /**
     * Picks the branch in run: 0 for the message row, 1 for the editor, and any other value for
     * the lazy column. The constructors only ever set 0, 1 or 2.
     */
    public final byte kind;
    /**
     * Passed on in every branch: as isFromSelf to the message row, as the fourth editor argument,
     * and as the seventh lazy column argument.
     */
    public final boolean flag;
    /**
     * The eight slots are reused with different meanings per kind, and run casts each one back to
     * what the matching constructor stored there. A kind that does not match its slots would fail
     * with a ClassCastException.
     */
    public final Object fifth;
    public final Object eighth;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object seventh;
    public final Object sixth;
    public final Object third;

    // case 0
    public DeferredTask(
            ZoneState zoneState,
            boolean isFromSelf,
            Double previousTime,
            Double nextTime,
            Set chatScrollTargetIds,
            ScrollTargetHandler onChatScrollTargetHandled,
            Supplier editText,
            Supplier overlayInset,
            Function1 onEditOverlayReply,
            int ignored) {
        this.first = zoneState;
        this.kind = 0;
        this.flag = isFromSelf;
        this.second = previousTime;
        this.third = nextTime;
        this.fourth = chatScrollTargetIds;
        this.fifth = onChatScrollTargetHandled;
        this.sixth = editText;
        this.seventh = overlayInset;
        this.eighth = onEditOverlayReply;
    }

    @Override
    public final Object invoke(Object composer, Object key) {
        return run(composer, key);
    }

    public final Object run(Object composer, Object key) {
        Object ret;
        boolean flag = this.flag;
        Composer comp = (Composer) composer;
        switch (this.kind) {
            case 0: {
                ZoneState zoneState = (ZoneState) this.first;
                Double previousTime = (Double) this.second;
                Double nextTime = (Double) this.third;
                Set set = (Set) this.fourth;
                ScrollTargetHandler onHandled = (ScrollTargetHandler) this.fifth;
                Supplier editText = (Supplier) this.sixth;
                Supplier overlayInset = (Supplier) this.seventh;
                Function1 onEditOverlayReply = (Function1) this.eighth;
                ((Integer) key).getClass();
                // key is only cast to Integer above. The changed mask instead comes from a fixed
                // constant passed through ScopeUtils.spreadBits, and each branch has its own
                // constant.
                int changed = ScopeUtils.spreadBits(9);
                ConversationScreens.showMessageRow(
                        zoneState, flag, previousTime, nextTime, set, onHandled, editText, overlayInset, onEditOverlayReply, comp, changed);
                ret = Unit.INSTANCE;
                break;
            }
            case 1: {
                Supplier editText = (Supplier) this.sixth;
                // Kind 1 keeps the text supplier in sixth and the controller lambda in first,
                // matching the assignments in its constructor.
                ComposableLambda editController = (ComposableLambda) this.first;
                Modifier onEditText = (Modifier) this.second;
                Effect focusModifier = (Effect) this.third;
                RequestFactory2 onFocusChange = (RequestFactory2) this.fourth;
                KeyboardHandler onKeyboard = (KeyboardHandler) this.fifth;
                BlurHandler onBlur = (BlurHandler) this.seventh;
                EnterHandler onEnter = (EnterHandler) this.eighth;
                ((Integer) key).getClass();
                int changed = ScopeUtils.spreadBits(12583303);
                TextEditors.editor(editText, editController, onEditText, flag, focusModifier, onFocusChange, onKeyboard, onBlur, onEnter, comp, changed);
                ret = Unit.INSTANCE;
                break;
            }
            // Reached for kind 2, the only other value any constructor sets.
            default: {
                Modifier listModifier = (Modifier) this.first;
                ListState listState = (ListState) this.second;
                PaddingValues contentPadding = (PaddingValues) this.third;
                VerticalSpacing arrangement = (VerticalSpacing) this.fourth;
                Alignment.Horizontal alignment = (Alignment.Horizontal) this.fifth;
                FlingSpec fling = (FlingSpec) this.sixth;
                OverscrollSpec overscroll = (OverscrollSpec) this.seventh;
                Function1 content = (Function1) this.eighth;
                ((Integer) key).getClass();
                int changed = ScopeUtils.spreadBits(24583);
                // flag goes between fling and overscroll, the same position the enabled parameter
                // has in the case 2 constructor.
                LazyLists.column(listModifier, listState, contentPadding, arrangement, alignment, fling, flag, overscroll, content, comp, changed);
                ret = Unit.INSTANCE;
                break;
            }
        }
        // Every branch yields Unit.INSTANCE, so callers get no value from run.
        return ret;
    }

    // case 1
    public DeferredTask(
            Supplier editText,
            ComposableLambda editController,
            Modifier onEditText,
            boolean onObservedFilesChanged,
            Effect observedFiles,
            RequestFactory2 onFocusChange,
            KeyboardHandler onKeyboard,
            BlurHandler onBlur,
            EnterHandler onEnter,
            int ignored) {
        // Slots are filled out of parameter order here: editText goes to sixth and the controller
        // to first, which case 1 in run depends on.
        this.kind = 1;
        this.sixth = editText;
        this.first = editController;
        this.second = onEditText;
        this.flag = onObservedFilesChanged;
        this.third = observedFiles;
        this.fourth = onFocusChange;
        this.fifth = onKeyboard;
        this.seventh = onBlur;
        this.eighth = onEnter;
    }

    // case 2
    public DeferredTask(
            Modifier modifier,
            ListState listState,
            PaddingValues padding,
            VerticalSpacing arrangement,
            HorizontalAlign alignment,
            FlingSpec fling,
            boolean enabled,
            OverscrollSpec overscroll,
            Function1 content,
            int ignored) {
        this.first = modifier;
        this.kind = (byte) 2;
        this.second = listState;
        this.third = padding;
        this.fourth = arrangement;
        this.fifth = alignment;
        this.sixth = fling;
        this.flag = enabled;
        this.seventh = overscroll;
        this.eighth = content;
    }
}
