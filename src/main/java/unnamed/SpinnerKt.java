/*
 * Composable functions for a spinner and for a fixed-size overlay drawn behind a spacer. Both
 * follow the restart-group pattern. They compute dirty bits from which arguments changed, skip
 * their body when nothing relevant changed, and register a restart lambda that recomposes them
 * with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public abstract class SpinnerKt {

    /**
     * About 20.71; used as one dimension of the overlay size.
     */
    public static final float radius = 25.0F * 2.0F / 2.4142137F;

    public static final void Spinner(InfiniteTransition infiniteTransition, Modifier modifier, long color, Composer composer, int changed) {
        composer.startRestartGroup(1776202187);
        // Bit 4 marks a changed transition and bit 32 a changed modifier; 128 is always set.
        int dirty = (composer.changed(infiniteTransition) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 128;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both paths clear bits 7 to 9 through mask -897. Only the other path replaces
                // color with a fixed default, so when defaults are applied the passed color is not
                // used.
                defaultsDirty = dirty & -897;
            } else {
                defaultsDirty = dirty & -897;
                color = 9205357640488583168L;
            }
            composer.endDefaults();
            int transitionBits = defaultsDirty & 14;
            boolean transitionChanged = transitionBits == 4;
            Object remembered = composer.rememberedValue();
            // Rebuilds the semantics callback only when the transition changed or nothing has been
            // remembered yet.
            if (transitionChanged || remembered == EmptyMarker2.DEFAULT) {
                remembered = new TaggedCallback(infiniteTransition, (byte) 8);
                composer.updateRememberedValue(remembered);
            }
            Modifier semanticModifier = SemanticsKt.semantics(modifier, false, (ClickHandler) remembered);
            AnimatedHost.render(infiniteTransition, ColorPalette2.standard, ComposableLambdas.create(-1653527038, new SpinnerContent(color, semanticModifier), composer), composer, transitionBits | 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the original arguments and changed bits so a
            // recomposition repeats the same call.
            scopeUpdate.updateScope(new SpinnerRestart(infiniteTransition, modifier, color, changed));
        }
    }

    public static final void SpinnerOverlay(Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(694251107);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // With the default bit set, the modifier counts as unchanged and is replaced by the
            // empty modifier below.
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = ModifierRoot.EMPTY;
            }
            Modifier sized = SizeModifiers.size(modifier, SpinnerKt.radius, 25.0F);
            // The overlay color comes from the current content style, not from a parameter.
            long color = ((ContentStyle) composer.consume(ContentStyleLocal.LOCAL)).color;
            Layouts.spacer(composer, DrawModifiers.drawBehind(sized, new OverlayPainter(color, (byte) 0)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the original changed and defaults values so a restart applies the same
            // defaulting again.
            scopeUpdate.updateScope(new OverlayRestart(modifier, changed, defaults));
        }
    }
}
