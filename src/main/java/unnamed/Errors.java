/*
 * Static helpers: throwing standard exceptions, building error messages for saving and
 * serialization, piecewise-linear interpolation over sorted tables, and remembering a composable
 * value that outlives recreation. The remember helpers store a holder under a key made from the
 * composer's compound key hash. They restore a value through a converter and the saveable registry
 * when one exists, and they schedule an updater as a side effect after each composition.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import java.util.Arrays;

public abstract class Errors {
    public static final ShapeKeyTokens defaultCornerShape = ShapeKeyTokens.CornerFull;
    public static final float unitScale = 1.0f;

    /** Throws IllegalStateException with the message (Kotlin's error()). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final String unsavableMessage(Object object) {
        return object + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Symmetric around zero: the magnitude is looked up in inputs, which must be sorted ascending
     * for binarySearch, and the sign is applied afterwards. An exact hit returns the matching
     * output. Below the first input, the value is interpolated from (0, 0). Past the last input,
     * it is extrapolated with the ratio lastOutput/lastInput. Example: inputs {1, 2}, outputs {10,
     * 30}, value -1.5 gives 10 + 20 * 0.5 = 20, then -20; value 3 gives 30 / 2 * 3 = 45.
     */
    public static float interpolateLinear(float value, float[] inputs, float[] outputs) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int found = Arrays.binarySearch(inputs, magnitude);
        if (found >= 0) {
            return sign * outputs[found];
        }
        // binarySearch returns -(insertion point) - 1 on a miss, so this increment and the
        // negation below recover the insertion point as upper, with lower just before it; for 1.5
        // in {1, 2}, -2 becomes upper 1 and lower 0.
        found++;
        int upper = -found;
        int lower = upper - 1;
        if (lower >= inputs.length - 1) {
            float lastInput = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            if (lastInput == 0.0F) {
                return 0.0F;
            }
            return lastOutput / lastInput * value;
        }
        float upperOutput;
        float upperInput;
        float lowerInput;
        float lowerOutput;
        if (lower == -1) {
            upperInput = inputs[0];
            upperOutput = outputs[0];
            lowerInput = 0.0F;
            lowerOutput = 0.0F;
        } else {
            lowerInput = inputs[lower];
            upperInput = inputs[upper];
            lowerOutput = outputs[lower];
            upperOutput = outputs[upper];
        }
        // The fraction is clamped to [0, 1], and equal neighbouring inputs give fraction 0, which
        // avoids dividing by zero.
        return ((upperOutput - lowerOutput) * Math.max(0.0F, Math.min(1.0F, lowerInput == upperInput ? 0.0F : (magnitude - lowerInput) / (upperInput - lowerInput))) + lowerOutput) * sign;
    }

    public static final Object rememberSaved(Object[] inputs, Function0 init, Composer composer, int flags) {
        // Copies inputs, uses AutoSaver as the converter, and moves the caller's flag bits to the
        // positions that rememberSavedWithSaver reads.
        return rememberSavedWithSaver(Arrays.copyOf(inputs, inputs.length), AutoSaver.INSTANCE, init, composer, flags << 6 & 0x1c00 | 0x180);
    }

    public static final Object rememberSavedWithSaver(Object[] inputs, ValueConverter converter, Function0 init, Composer composer, int flags) {
        long keyHash = composer.getCompoundKeyHash();
        RadixCheck.check(36);
        // The key is the compound key hash written in base 36; for example, 35 becomes "z" and -36
        // becomes "-10".
        String key = Long.toString(keyHash, 36);
        key.getClass();
        converter.getClass();
        androidx.compose.runtime.saveable.SaveableStateRegistry registry = (androidx.compose.runtime.saveable.SaveableStateRegistry) composer.consume(RegistryLocal.LOCAL);
        Object remembered = composer.rememberedValue();
        Object value = null;
        Object empty = EmptyMarker2.DEFAULT;
        // Only on the first run (nothing remembered yet) is a saved entry consumed from the
        // registry and restored. If there is no registry or no saved entry, init supplies the
        // initial value.
        if (remembered == empty) {
            Object saved;
            Object restored;
            if (registry != null && (saved = registry.consumeRestored(key)) != null) {
                restored = converter.restoreValue(saved);
            } else {
                restored = null;
            }
            Object initial = restored == null ? init.invoke() : restored;
            SaveableHolder created = new SaveableHolder(converter, registry, key, initial, inputs);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        SaveableHolder holder = (SaveableHolder) remembered;
        // The stored value is reused only when the current inputs equal the stored ones element by
        // element; otherwise, or when it is null, init runs again, and the new value and inputs go
        // to the updater.
        if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value;
        }
        if (value == null) {
            value = init.invoke();
        }
        // The non-short-circuit | makes every changed check run on each call. Whether converter
        // changes are checked depends on bits in flags. Any change, or a missing updater, leads to
        // a new SaveableUpdater.
        boolean changed = composer.changedInstance(holder) | ((flags & 0x70 ^ 0x30) > 32 && composer.changedInstance(converter) || (flags & 0x30) == 32) | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(value)
                | composer.changedInstance(inputs);
        Object updater = composer.rememberedValue();
        Object result;
        if (!changed && updater != empty) {
            result = value;
        } else {
            SaveableUpdater createdUpdater = new SaveableUpdater(holder, converter, registry, key, result = value, inputs);
            composer.updateRememberedValue(createdUpdater);
            updater = createdUpdater;
        }
        // The updater runs as a side effect after composition, so it sees the value returned here.
        ComposeEffects.sideEffect((Function0) updater, composer);
        return result;
    }

    public static final Object rememberSavedWithSaverAndKey(Object[] inputs, ValueConverter converter, Function0 init, Composer composer, int flags) {
        // Same as rememberSaved, but uses the caller's converter and a shift of 3 instead of 6.
        return rememberSavedWithSaver(Arrays.copyOf(inputs, inputs.length), converter, init, composer, flags << 3 & 0x1c00 | 0x180);
    }

    /**
     * Always throws SerializationFailure. A null serial name produces the missing-discriminator
     * message; otherwise the message names the subclass, the base class and the registration
     * requirements.
     */
    public static final void throwSubclassNotFound(ClassKey classKey, String serialName) {
        String scope = "in the polymorphic scope of '" + classKey.displayName() + "'";
        String message;
        if (serialName == null) {
            message = Builders.joinWithSuffix('.', "Class discriminator was missing and no default serializers were registered ", scope);
        } else {
            StringBuilder builder = MiscUtils.newBuilderWithStrings("Serializer for subclass '", serialName, "' is not found ", scope,
                    ".\nCheck if class with serial name '");
            MiscUtils.appendAll(builder, serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    serialName, "' has to be '@Serializable', and the base class '");
            message = builder.append(classKey.displayName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationFailure(message);
    }

    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
