/*
 * Emits one text label inside a row's content lambda, with the byte kind fixed at construction
 * choosing the string. invoke receives the row scope, the current Composer and an Integer of
 * change flags as plain Objects. Each branch casts them, checks the scope for null and asks the
 * composer through shouldExecute whether the body must run. It then either calls TextLabel.show
 * with its label or skips the group. Kinds 0 to 28 have explicit cases, several of which share a
 * label, and every other byte goes to the default.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Content callbacks that each draw one fixed label, chosen by {@code kind}.
 */
public final class ActionDispatcher2 implements Callbacks {
    /**
     * Set once in the constructor and read on every invoke; since the switch covers 0 through 28
     * explicitly, any other byte, negative values included, shows "Add".
     */
    public final byte kind;

    /**
     * Accepts any byte without checking; an out-of-range kind is not rejected here but selects the
     * default label at draw time.
     */
    public ActionDispatcher2(byte kind) {
        this.kind = kind;
    }

    /**
     * The parameters are typed Object to fit the Callbacks signature; every branch casts them to
     * RowScope, Composer and Integer, so a wrong type throws ClassCastException and a null flags
     * value throws NullPointerException while unboxing. Every branch returns Unit.INSTANCE,
     * whether the label was drawn or the group skipped.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // Read into a local once so the whole switch works on one value for this call.
        byte kind = this.kind;
        // Shared return value for all branches, so the caller cannot tell which path ran.
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so the expression cond ? true : fallback in each branch reduces to
        // cond itself.
        boolean fallback = false;
        // Cases are out of numeric order, but a switch matches by value, so order has no effect;
        // Cancel, Stop, Forget, Remove and Clear each appear under more than one kind.
        switch (kind) {
            case 8: {
                // Casting happens before any composer call, so a type error surfaces before
                // anything is emitted.
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                // The flag bits decide the skip test below; only bits 0 and 4 are looked at.
                int bits = (Integer) flags;
                // getClass on a null scope throws NullPointerException, which enforces a non-null
                // row scope even though the scope is not used otherwise.
                owner.getClass();
                // The mask 0x11 keeps bits 0 and 4: flags 16 give 16, so false is passed with bits
                // & 1 equal to 0; flags 17 give 17 and flags 0 give 0, both passing true. Only bit
                // 4 set with bit 0 clear lets the composer consider skipping this body.
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    // The other arguments, the nulls, zeros, false and the trailing 6, 0, 262142,
                    // are the same in every plain case; kind 6 makes exactly this call.
                    TextLabel.show("Stop", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    // When shouldExecute returns false the rest of the group is skipped, so what
                    // was emitted for it earlier stays in place and TextLabel.show is not called
                    // again.
                    current.skipToGroupEnd();
                }
                // Each case ends in its own return, so no branch falls through into the next one.
                return unit;
            }
            // Kind 7 is the only case drawing Retry.
            case 7: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                // Same skip test as every branch: it depends only on flags bits 0 and 4, never on
                // kind.
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Retry", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 23 is the only case drawing Hand out a radio.
            case 23: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Hand out a radio", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 22 draws More; no other case shares it.
            case 22: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("More", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2 draws Forget, exactly as kind 1 does, so either byte gives the same output.
            case 2: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Forget", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    // Unlike the plain cases, both Remove branches, kinds 12 and 9, pass a color
                    // from Colors.fromArgb as the third argument and end with 390, 0, 262138
                    // instead of 6, 0, 262142; the two branches are identical, so a change to one
                    // leaves them different unless made to both.
                    TextLabel.show("Remove", null, Colors.fromArgb(4291176488L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 390, 0, 262138);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    // Kind 9 repeats kind 12 argument for argument, including the color and the
                    // 390 and 262138 values.
                    TextLabel.show("Remove", null, Colors.fromArgb(4291176488L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 390, 0, 262138);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    // Kind 10 is the only case drawing Keep.
                    TextLabel.show("Keep", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    // Kind 6 matches kind 8 exactly; both draw Stop.
                    TextLabel.show("Stop", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    // Kinds 0 and 18 both draw Clear, so a zero byte never reaches the default.
                    TextLabel.show("Clear", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Clear", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    // Cancel is drawn by six kinds: 3, 13, 14, 19, 26 and 28, all with identical
                    // calls.
                    TextLabel.show("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    // Kind 11 is the only case drawing Undo.
                    TextLabel.show("Undo", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    // Kind 1 repeats kind 2's Forget call.
                    TextLabel.show("Forget", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    // Kind 21 draws Update while kind 20 draws Change; the labels are separate
                    // strings.
                    TextLabel.show("Update", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Look again", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    // Kind 17 draws Back and kind 27 draws Return; they are different strings in
                    // different cases.
                    TextLabel.show("Back", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Change", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Return", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Next", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Radio log", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    // Kind 24 draws Close, which differs from the Cancel label of kind 19.
                    TextLabel.show("Close", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Send", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Turn on Bluetooth", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for any kind outside 0 to 28, for example 29 or -1, and draws Add.
            default: {
                RowScope owner = (RowScope) scope;
                Composer current = (Composer) composer;
                int bits = (Integer) flags;
                owner.getClass();
                // The default performs the same null check and skip test as the numbered cases, so
                // an unknown kind still follows the composer's skip decision.
                if (current.shouldExecute((bits & 0x11) != 16 ? true : fallback, bits & 1)) {
                    TextLabel.show("Add", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, current, 6, 0, 262142);
                } else {
                    current.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
