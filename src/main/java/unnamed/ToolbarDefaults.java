/*
 * Provides a static default ToolbarOptions built once at class load. resolveOptions remembers a
 * ResolverFunction in the composer and passes it, as a Supplier, to rememberSavedWithSaverAndKey
 * with ToolbarResult.SAVER and an empty inputs array.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ToolbarDefaults {

    public static final ToolbarOptions DEFAULT_OPTIONS;

    static {
        ToolbarSpacing spacing = new ToolbarSpacing();
        DEFAULT_OPTIONS = new ToolbarOptions(
                null, 0, false, 0.0f,
                spacing,
                0.0f, false,
                Coroutines.scopeOf(Empty.INSTANCE),
                Dispatchers2.create(),
                Bits.pack(0, 0, 0, 0, 15),
                0,
                Collections2.EMPTY_LIST,
                0, 0, 0, false,
                Orientation.Vertical,
                0, 0);
    }

    public static final ToolbarResult resolveOptions(Composer composer) {
        Object[] inputs = new Object[0];
        StateSaver saver = ToolbarResult.SAVER;

        boolean changed = composer.changed(0) | composer.changed(0);
        Object result = composer.rememberedValue();
        // A ResolverFunction is created only when the stored slot is EmptyMarker2.DEFAULT or
        // changed reports true; otherwise the remembered one is reused.
        if (changed
                || result == EmptyMarker2.DEFAULT) {
            result = new ResolverFunction((byte) 7);
            composer.updateRememberedValue(result);
        }
        return (ToolbarResult) Errors.rememberSavedWithSaverAndKey(
                inputs, saver, (Supplier) result, composer, 0);
    }
}
