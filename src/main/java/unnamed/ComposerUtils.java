/*
 * Records node updates on the composer, for the runtime to run when it applies changes. set and
 * its aliases record a value only when inserting or when the value differs from the one kept in
 * the slot. applyKeyHash and its nine aliases record the deactivated-node assertion every time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updater.set of the lowered layout nodes, under the names the screens call.
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    // Updater.set, an inline function in Compose: the value goes to the node when it is new.
    public static void set(Function2 block, Composer composer, Object value) {
        // With 6 remembered, passing 6 again records nothing. Passing 7 stores 7 and records
        // block(node, 7).
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /**
     * Same as set, so callers using either name share its change check.
     */
    public static void update(Function2 block, Composer composer, Object value) {
        set(block, composer, value);
    }

    public static void setValue(Function2 block, Composer composer, Object value) {
        set(block, composer, value);
    }

    // Updater.set for the composite key hash.
    public static void applyGroup(Function2 block, Composer composer, int keyHash) {
        set(block, composer, Integer.valueOf(keyHash));
    }

    // Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion), the step Compose takes after the key hash.
    public static void applyKeyHash(Composer composer) {
        Function1 assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        // This apply is recorded on every call, not only on change, so each alias call adds one
        // apply step to the composition.
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            assertion.invoke(node);
            return Unit.INSTANCE;
        });
    }

    public static void finishKeyHash(Composer composer) {
        applyKeyHash(composer);
    }

    public static void flushKeyHash(Composer composer) {
        applyKeyHash(composer);
    }

    public static void finish(Composer composer) {
        applyKeyHash(composer);
    }

    public static void finishKey(Composer composer) {
        applyKeyHash(composer);
    }

    public static void markUpdated(Composer composer) {
        applyKeyHash(composer);
    }

    public static void beginUpdate(Composer composer) {
        applyKeyHash(composer);
    }

    public static void applyPending(Composer composer) {
        applyKeyHash(composer);
    }

    public static void disableReusing(Composer composer) {
        applyKeyHash(composer);
    }

    public static void endNode(Composer composer) {
        applyKeyHash(composer);
    }
}
