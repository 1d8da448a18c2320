/*
 * Compose and helper functions for node cards. NodeCard places an interop host node built by a
 * remembered factory and pushes each setting into it. NodeCardDefault calls NodeCard with the
 * default key, and TimeAxisList shows sorted readings inside a sheet. formatSignalInfo and
 * formatPosition build one-line status texts for a tracked node. The remaining helpers cover arc
 * sine, NaN-checked rounding, one-shot flow collection, error re-raising during emission and
 * lifecycle-bound repetition. The composable functions share one flag protocol: each parameter has
 * bits that are either set by the caller or filled from a change check, and a masked comparison
 * decides whether the body runs or is skipped.
 */
package unnamed;

import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.compose.ui.viewinterop.FocusGroupNode_androidKt;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.compose.runtime.CompositionContext;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.view.View;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class NodeCardUtils {

    /**
     * The default action: NodeCardDefault passes it for both icon and body, and NodeCard
     * substitutes it for body when bit 0x10 of changed1 is set.
     */
    public static final ActionLambda defaultKey;
    public static final KeyLambda bodyKey;
    public static final KeyLambda titleKey;
    public static final KeyLambda iconKey;
    public static final KeyLambda subtitleKey;

    static {
        defaultKey = new ActionLambda((byte) 16);
        bodyKey = new KeyLambda((byte) 9);
        titleKey = new KeyLambda((byte) 10);
        iconKey = new KeyLambda((byte) 11);
        subtitleKey = new KeyLambda((byte) 12);
    }

    /**
     * Places an interop node whose factory is remembered and rebuilt only when its inputs change,
     * then pushes locals, modifier, density, owners, layout direction, key hash, body and icon
     * into the node. When every parameter reports unchanged, the body is skipped and the node
     * keeps its previous values.
     */
    public static final void NodeCard(AnimationState handler, Modifier modifier, AnimationState iconSupplier, AnimationState body, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-180024211);
        int baseLayer = changed;
        // Bits the caller left at 0 are filled from a change check: handler gets 4 if changed and
        // 2 if not; modifier uses 0x20 and 0x10 the same way, icon uses 0x800 and 0x400, and body
        // uses 0x4000 and 0x2000.
        if ((changed & 6) == 0) {
            if (composer.changedInstance(handler)) {
                baseLayer |= 4;
            } else {
                baseLayer |= 2;
            }
        }
        if ((changed & 0x30) == 0) {
            if (composer.changed(modifier)) {
                baseLayer |= 0x20;
            } else {
                baseLayer |= 0x10;
            }
        }

        // 0x180 is ORed in unconditionally, so bit 0x80 is always present and that slot never
        // forces execution in the test below.
        int shift = baseLayer | 0x180;
        if ((changed & 0xc00) == 0) {
            if (composer.changedInstance(iconSupplier)) {
                shift |= 0x800;
            } else {
                shift |= 0x400;
            }
        }

        AnimationState resolvedBody = body;
        // With bit 0x10 of changed1 set, body is replaced by defaultKey below, so the passed
        // argument is not checked and both 0x6000 bits are set.
        if ((changed1 & 0x10) != 0) {
            shift |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            if (composer.changedInstance(body)) {
                shift |= 0x4000;
            } else {
                shift |= 0x2000;
            }
        }

        // 0x2493 keeps bit 0 and the low unchanged bit of each slot. When all slots are unchanged
        // and bit 0 is clear, the result is 0x2492 = 9362 and the body may be skipped. E.g. a
        // changed handler sets 0x4 instead of 0x2, giving 0x2490, which forces execution.
        if (composer.shouldExecute((shift & 0x2493) != 9362, shift & 1)) {
            if ((changed1 & 0x10) != 0) {
                // resolvedBody is declared outside this branch so the restart lambda below also
                // receives the default.
                resolvedBody = defaultKey;
            }

            // hashKey is read before the replace group opens and is the value pushed into the
            // node; combinedHash is read inside the group and goes to the factory and its change
            // check.
            int hashKey = composer.getCompoundKeyHash();
            Modifier memoized = RememberHelper.materialize(composer,
                    FocusGroupNode_androidKt.focusInteropModifier(modifier));
            Density dense = (Density) composer.consume(UiLocals.DENSITY);

            LayoutDirection appliedLayoutDir = (LayoutDirection) composer.consume(UiLocals.LAYOUT_DIRECTION);

            CompositionLocalMap compositionSlot = composer.getCurrentCompositionLocalMap();

            LifecycleOwner hostLifecycle = (LifecycleOwner) composer.consume(LifecycleLocal.CURRENT);

            SavedStateRegistryOwner active = (SavedStateRegistryOwner) composer.consume(StateRegistryLocal.CURRENT);
            composer.startReplaceGroup(1314774735);

            // Handler's state bits decide whether changed(handler) is asked. 2 or 6 count as
            // unchanged with no call, and 4 counts as changed with no call. Values with bit 8 set
            // ask the composer; e.g. 0xa gives 0xa ^ 6 = 0xc, which is above 4.
            int handlerMask = shift & 0xe;
            int combinedHash = composer.getCompoundKeyHash();
            Context mainContext = (Context) composer.consume(CompositionLocals.CONTEXT);

            CompositionContext sequenceScheduler = CompositionHelpers.currentContext(composer);
            androidx.compose.runtime.saveable.SaveableStateRegistry peerSource = (androidx.compose.runtime.saveable.SaveableStateRegistry) composer.consume(SaveableRegistryLocal.CURRENT);

            View contextRoot = (View) composer.consume(CompositionLocals.VIEW);

            // The handler only needs a change check when its state is not already known from the caller.
            boolean needsInvalidate = composer.changedInstance(mainContext)
                    | ((handlerMask & 0xe ^ 6) > 4 && composer.changed(handler) || (handlerMask & 6) == 4)
                    | composer.changedInstance(sequenceScheduler)
                    | composer.changedInstance(peerSource)
                    | composer.changed(combinedHash)
                    | composer.changedInstance(contextRoot);

            // The factory is rebuilt when any input in the check above changed or nothing is
            // remembered yet. That check uses | rather than ||, so every changed call runs and
            // records its value for the next pass, even after one has already reported a change.
            Object nextItem = composer.rememberedValue();
            if (needsInvalidate || nextItem == EmptyMarker2.EMPTY) {
                HostNodeFactory binding = new HostNodeFactory(mainContext, handler, sequenceScheduler, peerSource, combinedHash, contextRoot);
                composer.updateRememberedValue(binding);
                nextItem = binding;
            }

            Supplier variantProvider = (Supplier) nextItem;
            // startNode and endNode must bracket node creation and every update. createNode builds
            // the node from the remembered factory only while inserting; otherwise useNode reuses
            // the existing node.
            composer.startNode();

            if (composer.getInserting()) {
                composer.createNode(variantProvider);
            } else {
                composer.useNode();
            }

            // Each update pairs a setter with a value. The ComposeSlotLambda type code picks the
            // setter, so each code must stay matched with its value, e.g. 3 with the density and 0
            // with the body.
            ComposerUtils.update(BaseViewModelFactory.SET_LOCALS, composer, compositionSlot);

            ComposeSlotLambda injector = new ComposeSlotLambda((byte) 2);
            ComposerUtils.update(injector, composer, memoized);

            ComposeSlotLambda baseModifierInjector = new ComposeSlotLambda((byte) 3);
            ComposerUtils.update(baseModifierInjector, composer, dense);

            ComposeSlotLambda contentModifierInjector = new ComposeSlotLambda((byte) 4);
            ComposerUtils.update(contentModifierInjector, composer, hostLifecycle);

            ComposeSlotLambda insetsModifierInjector = new ComposeSlotLambda((byte) 5);
            ComposerUtils.update(insetsModifierInjector, composer, active);

            ComposeSlotLambda backgroundModifierInjector = new ComposeSlotLambda((byte) 6);
            ComposerUtils.update(backgroundModifierInjector, composer, appliedLayoutDir);

            Integer boxedHash = hashKey;
            ComposerUtils.update(BaseViewModelFactory.SET_KEY_HASH, composer, boxedHash);

            ComposeSlotLambda shapeLambda = new ComposeSlotLambda((byte) 0);
            ComposerUtils.update(shapeLambda, composer, resolvedBody);

            ComposeSlotLambda colorLambda = new ComposeSlotLambda((byte) 1);
            ComposerUtils.update(colorLambda, composer, iconSupplier);

            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        // A returned scope gets a lambda that calls NodeCard again with the same arguments,
        // resolvedBody in place of body, and the original flag words.
        ScopeUpdateScope metadata = composer.endRestartGroup();
        if (metadata != null) {
            metadata.updateScope(new NodeCardRecompose(handler, modifier, iconSupplier, resolvedBody, changed, changed1, (byte) 1));
        }
    }

    public static final void NodeCardDefault(AnimationState handler, Modifier modifier, AnimationState contentInset, Composer composer, int changed) {
        AnimationState resolvedInset = contentInset;
        composer.startRestartGroup(-1783766393);
        // Only handler gets a change check: it adds 4 if handler changed and 2 if not to the
        // caller's bits.
        int safeLayer = (composer.changedInstance(handler) ? 4 : 2) | changed;

        int finalLayer = safeLayer | 0x180;
        // 0x93 keeps bit 0 and bits 0x2, 0x10 and 0x80, and 146 is 0x92. 0x80 always comes from
        // 0x180, so the body is skipped only when handler is unchanged, the caller supplied 0x10
        // and bit 0 is clear.
        if (composer.shouldExecute((finalLayer & 0x93) != 146, finalLayer & 1)) {
            // defaultKey goes in as both icon and body. 0x6c30 sets both bits for modifier, icon
            // and body, so none of them is checked or forces execution, and changed1 = 4 leaves
            // bit 0x10 clear, so the body passed here is used.
            NodeCard(handler, modifier, defaultKey, defaultKey, composer, (finalLayer & 0xe) | 0x6c30, 4);
            // After a run, a restart receives defaultKey; after a skip, it still receives the
            // original contentInset.
            resolvedInset = defaultKey;
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope metadata = composer.endRestartGroup();
        if (metadata != null) {
            ContentLambda2 revSlotProvider = new ContentLambda2(handler, modifier, resolvedInset, changed);
            metadata.updateScope(revSlotProvider);
        }
    }

    public static final void TimeAxisList(List nodes, List regions, Pair activeFlag, long activeMask, Supplier nodeProvider, Supplier weightingStrategy, Composer composer, int flag) {
        composer.startRestartGroup(977978742);

        // Five parameters get 4-style or 2-style bits from change checks; weightingStrategy gets
        // none, and bit 0x10000 can only come from flag.
        int bitMask = flag
                | (composer.changed(nodes) ? 4 : 2)
                | (composer.changed(regions) ? 0x20 : 0x10)
                | (composer.changed(activeFlag) ? 0x100 : 0x80)
                | (composer.changed(activeMask) ? 0x800 : 0x400)
                | (composer.changedInstance(nodeProvider) ? 0x4000 : 0x2000);

        // The masked value equals 74898 = 0x12492 only when all five checked parameters are
        // unchanged, the caller set 0x10000 and bit 0 is clear; only then may the body be skipped.
        if (composer.shouldExecute((0x12493 & bitMask) != 74898, bitMask & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.CONTEXT);

            // Two remembered slots are read in a fixed order: the selection MapState first, then
            // the formatter. Each is created once on first composition and reused after that, so
            // the order of these reads must not change.
            Object selectionState = composer.rememberedValue();
            Object emptyToken = EmptyMarker2.EMPTY;
            if (selectionState == emptyToken) {
                selectionState = new MapState();
                composer.updateRememberedValue(selectionState);
            }
            MapState selectedSet = (MapState) selectionState;

            Object formatterHolder = composer.rememberedValue();
            if (formatterHolder == emptyToken) {
                // The fixed US locale keeps the clock text in the same form whatever the device
                // locale.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
                formatterHolder = format;
                composer.updateRememberedValue(format);
            }
            SimpleDateFormat formatter = (SimpleDateFormat) formatterHolder;

            ComparatorWrapper readComparator = new ComparatorWrapper((byte) 22);
            // The regions are sorted again on every execution, and it is sortedReadings, not
            // regions, that the content receives.
            List sortedReadings = FirstKt.sortedWith(regions, readComparator);

            // The sheet's content is a composable lambda that captures every value computed above.
            SheetComponents.sheet(weightingStrategy, null, SheetComponents.rememberState(6, 2, composer, true), 0.0f, false, null, 0L, 0L, 0L, null, null, null,
                    LambdaFactory.composable(915501272, new TimeAxisContent(sortedReadings, nodes, formatter, activeMask, activeFlag, selectedSet, context, nodeProvider), composer),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope metadata = composer.endRestartGroup();
        if (metadata != null) {
            // The restart lambda receives the caller's original flag, not the computed bitMask.
            int copyBits = flag;
            TimeAxisRecompose revSlotProvider = new TimeAxisRecompose(nodes, regions, activeFlag, activeMask, nodeProvider, weightingStrategy, copyBits);
            metadata.updateScope(revSlotProvider);
        }
    }

    /**
     * Builds a summary joined by " · " from up to six parts, each dropped when null: name, node
     * id, signal word, time since last heard, hops and SNR. directionFlag shows the id and numeric
     * SNR instead of the signal word. E.g. name "A", snr 6, lastHeard 0 and hops 1 with
     * directionFlag false give "A · strong signal · 1 hop".
     */
    public static final String formatSignalInfo(long localTime, TrackerStatus status, boolean directionFlag) {
        String activityName = status.name;
        Number randomId = status.snr;

        String prioritized = null;
        // Blank names count as absent.
        if (activityName != null && !StringUtils.isBlank(activityName)) {
            prioritized = activityName;
        } else {
            prioritized = null;
        }

        Map hexMap = MeshCodec.portNames;
        // The id is always formatted but is shown only when directionFlag is true.
        String readableId = MeshCodec.formatNodeId(status.nodeId);

        String secondary = null;
        if (directionFlag) {
            secondary = readableId;
        }

        String rssiLabel = null;
        if (randomId != null && !directionFlag) {
            float quality = randomId.floatValue();
            // Thresholds: 5 or more is strong, -7 up to 5 is good, and below -7 is weak; e.g. -7.0
            // is good and -7.5 is weak.
            if (quality >= 5.0f) {
                rssiLabel = "strong signal";
            } else if (quality >= -7.0f) {
                rssiLabel = "good signal";
            } else {
                rssiLabel = "weak signal";
            }
        }

        long rawSeen = status.lastHeard;
        String heardDesc = null;
        // A lastHeard of 0 or less adds no part. A lastHeard later than localTime is clamped to a
        // zero duration by Math.max.
        if (rawSeen > 0L) {
            heardDesc = "heard ".concat(DurationFormatter.format(Math.max(0L, localTime - rawSeen)));
        }

        Number hopRaw = status.hops;
        String hopText = null;
        if (hopRaw != null) {
            int hopInt = hopRaw.intValue();
            // 0 hops reads "direct", 1 reads "1 hop", and e.g. 3 reads "3 hops".
            String suffix = hopInt == 0 ? "direct" : hopInt + " " + (hopInt == 1 ? "hop" : "hops");
            hopText = suffix;
        }

        String snrLabel = null;
        if (randomId != null && directionFlag) {
            float corrected = randomId.floatValue();
            // One decimal place in the default locale, e.g. -3.46 gives "SNR -3.5", with the
            // decimal mark set by that locale.
            snrLabel = String.format("SNR %.1f", Arrays.copyOf(new Object[]{Float.valueOf(corrected)}, 1));
        }

        String[] parts = new String[]{prioritized, secondary, rssiLabel, heardDesc, hopText, snrLabel};
        List partsList = ArrayCopy.filterNotNull(parts);
        return FirstKt.joinToString(partsList, " \u00b7 ", null, null, null, 62);
    }

    /**
     * Returns null when status has no position. Otherwise it returns latitude and longitude to
     * five decimals in the default locale. When origin is given, " · " follows, then the bearing
     * and the distance from origin, with origin's first value used as latitude and its second as
     * longitude.
     */
    public static final String formatPosition(Pair origin, MapState shared, TrackerStatus status) {
        Telemetry snapshot = status.position;

        if (snapshot == null) {
            return null;
        }

        String coordText = String.format("%.5f, %.5f", Arrays.copyOf(new Object[]{Double.valueOf(snapshot.latitude), Double.valueOf(snapshot.longitude)}, 2));
        String suffix = "";

        if (origin != null) {
            double baseLat = ((Number) origin.getFirst()).doubleValue();
            double baseLon = ((Number) origin.getSecond()).doubleValue();
            suffix = Builders.concat(" \u00b7 ",
                    shared.formatBearing(Memo.bearing(baseLat, baseLon, snapshot.latitude, snapshot.longitude)),
                    " ",
                    Memo.formatDistance(Memo.distance(baseLat, baseLon, snapshot.latitude, snapshot.longitude)));
        }

        return coordText.concat(suffix);
    }

    /**
     * Picks a formula by size. At or above TAYLOR_N_BOUND it uses log(x) plus LN_2 for the largest
     * values, log(2x + 1/(2x)) for the middle band, and log(x + sqrt(x² + 1)) otherwise; the first
     * two avoid computing x * x. Below that bound, values with magnitude under TAYLOR_2_BOUND
     * return x unchanged, and the rest return x - x³/6.
     */
    public static double asinh(double x) {
        double positiveThreshold = MathConstants.TAYLOR_N_BOUND;
        boolean largePositive = x >= positiveThreshold;

        if (largePositive) {
            if (x > MathConstants.UPPER_TAYLOR_2_BOUND) {
                if (x > MathConstants.UPPER_TAYLOR_N_BOUND) {
                    double logTerm = Math.log(x);
                    return logTerm + MathConstants.LN_2;
                }
                double stretched = x * 2.0;
                double invTerm = 1.0 / stretched + stretched;
                return Math.log(invTerm);
            }
            double squareTerm = x * x;
            double extended = Math.sqrt(squareTerm + 1.0) + x;
            return Math.log(extended);
        }

        if (x <= -positiveThreshold) {
            // Odd symmetry: asinh(-x) = -asinh(x), so large negatives reuse the positive branches.
            return -asinh(-x);
        }

        if (Math.abs(x) < MathConstants.TAYLOR_2_BOUND) {
            return x;
        }

        double cube = x * x * x;
        double sixth = cube / 6.0;
        return x - sixth;
    }

    /**
     * Transforms the flow with action, passes 0 to FlowAdapters.buffered and collects into a no-op
     * collector, so only the action's side effects matter. It returns COROUTINE_SUSPENDED when
     * collection suspends, and Unit for any other result.
     */
    public static final Object collectOnce(kotlinx.coroutines.flow.Flow source, Effect action, SuspendLambda continuation) {
        int operatorIndex = FlowOperators.DEFAULT_CONCURRENCY;

        Object result = FlowAdapters.buffered(FlowOperators.transform(source, new Transform(action, null, (byte) 0)), 0)
                .collect(FlowCollectors.NOOP, continuation);

        Unit unit = Unit.INSTANCE;
        CoroutineSingletons token = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != token) {
            result = unit;
        }

        if (result != token) {
            return unit;
        }
        return result;
    }

    /**
     * A FailedValue is never emitted; its stored error is thrown instead. Any other value goes to
     * sink. The suspension marker is passed through so the caller suspends, and any other result
     * becomes Unit.
     */
    public static final Object emitSafely(Transformer value, kotlinx.coroutines.flow.FlowCollector sink, SuspendLambda continuation) {
        try {
            if (value instanceof FailedValue) {
                FailedValue wrapper = (FailedValue) value;
                Throwable error = wrapper.error;
                throw error;
            }

            Object result = sink.emit(value, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow throws the throwable itself, so every error, checked or not and
            // including the FailedValue error, leaves unchanged; the throw keyword here only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts node to a LayoutNode, which throws ClassCastException for any other type, and returns
     * its interop view holder. When there is none, it throws the error MiscUtils builds.
     */
    public static final ViewFactoryHolder requireTarget(Object node) {
        ViewFactoryHolder target = (ViewFactoryHolder) ((androidx.compose.ui.node.LayoutNode) node).getInteropViewFactoryHolder$ui();
        if (target != null) {
            return target;
        } else {
            String details = "Required value was null.";
            throw MiscUtils.newCheckedError(details);
        }
    }

    /**
     * NaN is passed to Check.illegalArgument. Values above Integer.MAX_VALUE clamp to it, and
     * values below Integer.MIN_VALUE clamp to that.
     */
    public static int roundToInt(double value) {
        boolean notNan = !Double.isNaN(value);
        String errorMessage = "Cannot round NaN value.";
        int result = 0;

        if (notNan) {
            double upperLimit = 2.147483647E9;
            if (value > upperLimit) {
                result = Integer.MAX_VALUE;
                return result;
            }

            double lowerLimit = -2.147483648E9;
            if (value < lowerLimit) {
                result = Integer.MIN_VALUE;
                return result;
            }

            // Math.round rounds half up, e.g. -2.5 gives -2. The clamps above are needed because
            // casting its long result would wrap; e.g. 3e9 would turn into a negative int.
            long rounded = Math.round(value);
            return (int) rounded;
        } else {
            Check.illegalArgument(errorMessage);
            return result;
        }
    }

    /**
     * Math.round(float) already saturates at the int range, so only NaN needs a check; e.g. 2.5f
     * gives 3.
     */
    public static int roundFloatToInt(float value) {
        boolean notNan = !Float.isNaN(value);
        String errorMessage = "Cannot round NaN value.";
        int result = 0;

        if (notNan) {
            return Math.round(value);
        }

        Check.illegalArgument(errorMessage);
        return result;
    }

    /**
     * Math.round(double) saturates at the long range, and NaN, which it would turn into 0, goes to
     * Check.illegalArgument first.
     */
    public static long roundToLong(double value) {
        boolean notNan = !Double.isNaN(value);
        String errorMessage = "Cannot round NaN value.";
        long result = 0L;

        if (notNan) {
            return Math.round(value);
        }

        Check.illegalArgument(errorMessage);
        return result;
    }

    public abstract void onIoError(IOException exception);

    /**
     * The new element goes after everything already in base, because then appends.
     */
    public static final Modifier applyKey(Modifier base, AnimationState key) {
        CallbackElement nodeElement = new CallbackElement(key);
        Modifier appliedModifier = base.then(nodeElement);
        return appliedModifier;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable is thrown as is; callers see T as RuntimeException, so checked
        // exceptions need no declaration.
        throw (T) thrown;
    }

    /** lifecycle.repeatOnLifecycle(state, block) for compiled coroutine bodies, which pass their continuation. */
    public static Object repeatOnLifecycle(androidx.lifecycle.Lifecycle lifecycle, androidx.lifecycle.Lifecycle.State state,
            kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // Returns whatever the library call returns, including the suspension marker.
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, block, continuation);
    }
}
