/*
 * Routes two button calls and one state producer onto material3 and the Compose runtime. Surface
 * and Dialog both end in Button and pass the caller's composer, changed flags and default mask
 * through untouched. They differ only in how many of Button's arguments the caller supplies; the
 * rest go in as null. rememberStateOf runs a producer coroutine that is tied to two keys.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3 Button and compose runtime's produceState, which R8 merged under one name. The Button
 * calls pass fewer arguments than Button takes (R8 dropped the ones always left to their default):
 * the changed flags and the default mask are Button's own, so the missing arguments go in as null.
 */
public final class ComponentsKt {
    public static void Surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int mask) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content,
                composer, changed, mask);
    }

    public static void Dialog(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int mask) {
        // border, contentPadding and the argument after them all go in as null, so the mask the
        // caller passes must mark contentPadding as defaulted for Button to use its own padding.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content,
                composer, changed, mask);
    }

    // produceState(initialValue, key1, key2, producer): the state it returns is a MutableState.
    public static MutableState rememberStateOf(Object initialValue, Object key1, Object key2, Object producer, Composer composer) {
        // The producer is launched when this call enters composition. Whenever key1 or key2
        // changes, the old producer is cancelled and a new one is launched. Until the producer
        // writes a value, readers see initialValue.
        return (MutableState) SnapshotStateKt.produceState(initialValue, key1, key2, (Function2) producer, composer, 0);
    }
}
