/*
 * Wraps a value in a MutableState through Memo.mutableStateOf, for callers written in Java.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** SnapshotStateKt.mutableStateOf, as Memo.mutableStateOf. */
public final class MutableStates {
    public static MutableState create(Object value) {
        return Memo.mutableStateOf(value);
    }
}
