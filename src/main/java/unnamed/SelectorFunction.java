/*
 * One AnimationState class whose behavior is chosen by a kind byte, shared through five static
 * instances. Kind 1 tests whether the argument is an Activity and returns a Boolean. Kinds 0, 2
 * and 3 cast the argument, to Node or FloatHolder, and return Unit, so a wrong type throws
 * ClassCastException. Every other kind, used by colorMapper, converts its argument to a Color2.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;

public final class SelectorFunction implements AnimationState {
    /**
     * Kind 1 is created in its field initializer; kinds 0, 2, 3 and 4 are created in the static
     * block.
     */
    public static final SelectorFunction activityCheck = new SelectorFunction((byte) 1);
    public static final SelectorFunction colorMapper;
    public static final SelectorFunction floatsMapper;
    public static final SelectorFunction floatsMapper2;
    public static final SelectorFunction unitMapper;
    public final byte kind;

    static {
        byte b = 0;
        unitMapper = new SelectorFunction(b);
        byte b2 = 2;
        floatsMapper = new SelectorFunction(b2);
        byte b3 = 3;
        floatsMapper2 = new SelectorFunction(b3);
        byte b4 = 4;
        colorMapper = new SelectorFunction(b4);
    }

    /**
     * The selector with its style value replaced (TaggedCallback kind 28 and its default case);
     * a SelectorFunction keeps no value of its own, so the new value stands for the copy.
     */
    public static Object copy(SelectorFunction selector, Object unused, boolean keep, Object value, int mask) {
        return value;
    }

    public SelectorFunction(byte b) {
        this.kind = b;
    }

    @Override // unnamed.AnimationState
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                Node node = (Node) obj;
                return unit;
            }
            case 1:
                // The boolean result is autoboxed, so callers receive a Boolean.
                return obj instanceof Activity;
            case 2: {
                float[] values = ((FloatHolder) obj).values;
                return unit;
            }
            case 3: {
                float[] values = ((FloatHolder) obj).values;
                return unit;
            }
            default: {
                Color2 color;
                // Boolean.FALSE maps to the unspecified color; any other value must be an Integer,
                // or the cast throws ClassCastException.
                if (Equality.areEqual(obj, Boolean.FALSE)) {
                    long unspecified = Color2.unspecified;
                    color = new Color2(unspecified);
                } else {
                    long value = ColorConverter.fromInt((Integer) obj);
                    color = new Color2(value);
                }
                return color;
            }
        }
    }
}
