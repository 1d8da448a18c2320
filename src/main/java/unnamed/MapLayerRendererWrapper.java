/*
 * Unpacks boxed arguments and works out a change flag for each parameter. It then either renders
 * the layer through ItemCollector.render or skips the group when nothing changed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class MapLayerRendererWrapper implements MapLayerWrapper {
    @Override
    public final Object invoke(Object idValue, Boolean enabledValue, Object itemsValue, Object densityValue,
            Object buildValue, Composer composer, Integer changedValue) {
        String id = (String) idValue;
        boolean enabled = enabledValue;
        ItemsState items = (ItemsState) itemsValue;
        HistoryObjectScope density = (HistoryObjectScope) densityValue;
        Modifier build = (Modifier) buildValue;
        int changed = changedValue;
        // The modifier is always the empty one and takes slot 0 of the flags; id, enabled, items,
        // density and build take slots 1 to 5.
        Modifier modifier = EmptyModifier.INSTANCE;
        int dirty;
        // Each slot is three bits wide. When the caller left a slot's two change bits clear, the
        // composer decides: 4 marks the value as changed and 2 as unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(id) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(items) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(density) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(build) ? 131072 : 65536;
        }
        // 0x92493 keeps bit 0 and the unchanged bit of each slot. The body runs unless all six
        // slots read unchanged, or bit 0 forces it.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The flags are reordered to match render's parameters. id, enabled and items move
            // down one slot, the modifier's slot 0 moves up to slot 3, and density and build stay
            // in slots 4 and 5.
            ItemCollector.render(id, enabled, items, modifier, density, build, composer,
                    dirty & 0x70000 | (dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
