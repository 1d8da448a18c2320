/*
 * Holds bottom sheet size constants and draws the sheet's drag handle through the Compose
 * composer. DragHandle opens a restart group and resolves its modifier, size, shape and color.
 * Unless the composer lets it skip, it then draws a clickable Surface whose content comes from
 * width and height. Closing the group registers an update that carries the resolved values for a
 * later recomposition.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.cyletor.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Bottom sheet default values and the drag handle composable.
 */
public final class BottomSheetDefaults {
    public static final BottomSheetDefaults Instance = new BottomSheetDefaults();

    public static final float padding;
    public static final float maxWidth = 640.0F;
    public static final float minHeight = 56.0F;
    public static final float maxHeight = 125.0F;

    static {
        // Set from Tokens.SMALL when the class initializes.
        padding = Tokens.SMALL;
    }

    public final void DragHandle(
            Modifier modifier,
            float width,
            float height,
            RequestFactory2 shape,
            long color,
            Composer $composer,
            int $changed
    ) {
        $composer.startRestartGroup(-1364277227);
        int dirty = $changed | 0x25b6;
        RequestFactory2 shape_e;
        Modifier modifier_e;
        if ($composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            $composer.startDefaults();
            // Earlier values are reused only when the lowest bit of $changed is set and the
            // composer reports its defaults still valid.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                modifier_e = modifier;
                shape_e = shape;
            } else {
                // This branch replaces every parameter, including any the caller passed, with the
                // theme shape, the theme color, the Tokens sizes and Modifiers.INSTANCE.
                CornerShape defaultShape = ((ShapeScheme) $composer.consume(LocalShapes.current)).extraLarge;
                color = Theme.colorOf(Tokens.COLOR, $composer);
                Modifier defaultModifier = Modifiers.INSTANCE;
                width = Tokens.WIDTH;
                height = Tokens.HEIGHT;
                modifier_e = defaultModifier;
                shape_e = defaultShape;
            }
            $composer.endDefaults();

            String drag_handle_string = Resources.stringResource(R.string.m3c_bottom_sheet_drag_handle_description, $composer);

            StaticValue defaultValue = StaticValues.DEFAULT;
            Modifier modifier2 = LayoutMath.padding(modifier_e, 0.0f, 22.0f, 1);

            // The click action is cached and rebuilt only on first use, when the slot holds
            // EmptyMarker2.INSTANCE, or when the localized description changes.
            boolean changed = $composer.changed(drag_handle_string);
            Object rememberedValue = $composer.rememberedValue();
            if (changed || rememberedValue == EmptyMarker2.INSTANCE) {
                rememberedValue = new TripDbAction(drag_handle_string, (byte) 1);
                $composer.updateRememberedValue(rememberedValue);
            }

            SurfaceKt.Surface(Clickables.clickable(modifier2, false, (UnaryFunction) rememberedValue),
                    shape_e,
                    color,
                    0L,
                    0.0F,
                    0.0F,
                    ComposableLambdas.rememberComposableLambda(-1039573072,
                            new OffsetPainter(width, height),
                            $composer),
                    $composer,
                    12582912,
                    120);
        } else {
            // Skipping keeps the caller's modifier and shape so the update below still has values
            // to carry.
            $composer.skipToGroupEnd();
            modifier_e = modifier;
            shape_e = shape;
        }

        final ScopeUpdateScope composerSlot = $composer.endRestartGroup();
        // The update gets the original $changed, not dirty, along with the resolved values.
        if (composerSlot != null) {
            composerSlot.updateScope(new BottomSheetUpdate(this,
                    modifier_e,
                    width,
                    height,
                    shape_e,
                    color,
                    $changed));
        }
    }
}
