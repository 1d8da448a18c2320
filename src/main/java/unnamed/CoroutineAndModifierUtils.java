/*
 * Shows a sheet with the magnetic declination at a position, and offers small helpers for
 * coroutine jobs and modifier chains. The composable reads the Android context and computes the
 * declination with GeomagneticField at altitude zero and the current time. It keeps the
 * declination and its other state in composer slots, then passes it to
 * ComposeEffects.composeEffect and to the sheet content. The job helpers each look up the Job
 * element of a coroutine context, and the modifier helpers each append one element through
 * Modifier.then or drawWithContent.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.hardware.GeomagneticField;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class CoroutineAndModifierUtils {
    public static SharedState sharedState;

    public static final void showDeclination(final Double latitude, final Double longitude,
        final ArrayList listItems, final Supplier showDeclinationLogicBlock,
        final Modifier modifier, final String shownTrait, final Lambda
        onKeyEventWrapperAfter, final Composer $composer, final int $changed) {
        // getClass serves as a null check: a null here throws NullPointerException before any
        // composer call.
        showDeclinationLogicBlock.getClass();
        modifier.getClass();
        $composer.startRestartGroup(-1744641390);
        // Each compared parameter adds either its changed bit (4, 32, 256, ...) or its same bit
        // (2, 16, 128, ...) in its own three-bit slot; the modifier is not compared, so its bits
        // come only from $changed.
        int $dirty = $changed | ($composer.changed(latitude) ? 4 : 2) | ($composer.changed(longitude) ? 32 : 16) |
                ($composer.changed(listItems) ? 256 : 128) | ($composer.changedInstance(showDeclinationLogicBlock) ? 2048 : 1024) |
                ($composer.changed(shownTrait) ? 131072 : 65536) | ($composer.changedInstance(onKeyEventWrapperAfter) ? 1048576 : 524288);
        // The mask is the bit-1 force flag plus every parameter's same bit, and 599186 is those
        // same bits alone, so the body is skipped only when all seven parameters are reported
        // unchanged and nothing forces it.
        if ($composer.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
            Context context = (Context) $composer.consume(CompositionLocals.LocalContext);
            Object rememberedValue = $composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            // The slot holds the composer's empty marker only on first composition, so the
            // null-valued state is created once and reused afterwards.
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedValue);
            }
            State declinationPointsStateHolder = (MutableState) rememberedValue;
            // Truncates to tenths of a degree: 47.68 and 47.64 both give 476, so moving between
            // them keeps the remembered declination, while 47.71 gives 477 and forces a recompute.
            Integer tenthLatitude = latitude != null ? Integer.valueOf((int) (latitude.doubleValue() *
                    10.0)) : null;
            Integer tenthLongitude = longitude != null ? Integer.valueOf((int) (longitude
                    .doubleValue() * 10.0)) : null;
            // The declination is only recomputed when the position changes by a tenth of a degree.
            boolean invalid = $composer.changed(tenthLatitude) | $composer.changed(tenthLongitude);
            Object it$iv = $composer.rememberedValue();
            if (invalid || it$iv == empty) {
                // With either coordinate missing, the declination falls back to 0.
                it$iv = latitude != null && longitude != null
                        ? new GeomagneticField((float) latitude.doubleValue(), (float) longitude.doubleValue(), 0.0F,
                        System.currentTimeMillis()).getDeclination() : 0.0F;
                $composer.updateRememberedValue(it$iv);
            }
            float declinationDegrees = ((Number) it$iv).floatValue();
            Float localDeclination = declinationDegrees;
            // A new AnimationStep is built only when the context instance or the declination value
            // changes, and it receives the state holder created above.
            boolean invalid2 = $composer.changedInstance(context) | $composer.changed(declinationDegrees);
            Object rememberedValue2 = $composer.rememberedValue();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new AnimationStep(context, declinationDegrees, declinationPointsStateHolder, (byte) 1);
                $composer.updateRememberedValue(rememberedValue2);
            }
            ComposeEffects.composeEffect(localDeclination, (Function1) rememberedValue2, $composer);
            // Holds null until something stores a value, because the state is created with null.
            Heading magneticDeclinationDegree = (Heading) declinationPointsStateHolder.getValue();
            Object rememberedValue3 = $composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Seeded from shownTrait only on first composition; later shownTrait arguments do
                // not reset it.
                rememberedValue3 = StateFactory.mutableStateOf(shownTrait);
                $composer.updateRememberedValue(rememberedValue3);
            }
            MutableState shownTrait1 = (MutableState) rememberedValue3;
            Object rememberedValue4 = $composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = StateFactory.mutableStateOf("");
                $composer.updateRememberedValue(rememberedValue4);
            }
            MutableState descriptionText = (MutableState) rememberedValue4;
            Sheets.show(modifier, null, Sheets.rememberState(6, 2, $composer, true), 0.0F, false, null, 0L, 0L, 0L,
                    null, null, null,
                    ComposableLambdas.remember(784960244,
                            new DeclinationSheetContent(magneticDeclinationDegree, latitude, listItems,
                                    showDeclinationLogicBlock, shownTrait1, onKeyEventWrapperAfter, descriptionText),
                            $composer),
                    $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registered only when the composer returns a restart scope; it captures every
            // argument and the original $changed flags.
            endRestartGroup.updateScope(new DeclinationSheetRestart(latitude, longitude, listItems,
                    showDeclinationLogicBlock, modifier, shownTrait, onKeyEventWrapperAfter, $changed));
        }
    }

    /**
     * Installs a completion handler on the job, using the direct form when the job supports it.
     */
    public static final DisposableHandle invokeOnJobCompletion(final Job job,
            final boolean invokeImmediately,
            CompletionHandler handler) {
        // The first flag comes from the handler's own getOnCancel, so callers choose only
        // invokeImmediately; the returned handle comes straight from the job.
        return job.invokeOnCompletion(handler.getOnCancel(), invokeImmediately, handler);
    }

    /**
     * Cancels the job of the given context, if it has one, with the given cause.
     */
    public static final void cancelCoroutineJob(final CoroutineContext context,
            final CancellationException cause) {
        // A context without a Job leaves nothing to cancel, and the method returns quietly.
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }

    public static final Modifier onKeyEventBefore(final Modifier modifierChain,
            final Function1 onKeyEvent) {
        // Modifier.then appends, so the new element follows everything already in the chain.
        return modifierChain.then(new KeyEventBefore(onKeyEvent));
    }

    public static final Modifier onKeyEventAfter(final Modifier $this$onKeyEventAfter,
            final Function1 onKeyEvent) {
        return $this$onKeyEventAfter.then(new KeyEventAfter(onKeyEvent));
    }

    public static final Modifier onFocusChanged(final Modifier $this$onFocusChanged,
            final Lambda focusChangePost) {
        return $this$onFocusChanged.then(new FocusChangedHandler(focusChangePost));
    }

    public static final boolean isContextCancelled(final CoroutineContext $this$isCancelled) {
        Job $this$isActive$iv = (Job) $this$isCancelled.get(Job.Key);
        // Yields the job's isActive value, and true for a context that has no Job.
        return $this$isActive$iv != null ? $this$isActive$iv.isActive() : true;
    }

    public static final void ensureActive(final CoroutineContext $this$ensureActive) {
        Job $this$isActive$iv = (Job) $this$ensureActive.get(Job.Key);
        // Throws only for a job that is present and inactive, using the exception the job
        // supplies; contexts without a Job pass.
        if ($this$isActive$iv != null && !$this$isActive$iv.isActive()) {
            throw $this$isActive$iv.getCancellationException();
        }
    }

    public static final Job getJobFromContext(final CoroutineContext $this$job) {
        Job job = (Job) $this$job.get(Job.Key);
        if (job != null) {
            return job;
        }
        Check.illegalStateWith("Current context doesn't contain Job in it: ", $this$job);
        return null;
    }

    /** Modifier.drawWithContent(onDraw). */
    public static final Modifier withHandler(final Modifier modifier, final Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, onDraw);
    }
}
