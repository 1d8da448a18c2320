/*
 * Adapts compose's autoSaver to ValueConverter: convert saves through the given scope and decode
 * restores, both passing the value through as it is. INSTANCE shares a single saver across all
 * callers.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

/** compose runtime's autoSaver(): the value saved and restored as it is. */
public final class AutoSaver implements ValueConverter {
    public static final AutoSaver INSTANCE = new AutoSaver();

    private final Saver saver = SaverKt.autoSaver();

    @Override
    public Object convert(SaverScope scope, Object value) {
        return saver.save(scope, value);
    }

    @Override
    public Object decode(Object value) {
        return saver.restore(value);
    }
}
