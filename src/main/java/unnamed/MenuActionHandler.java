/*
 * Supplies the content of one row-scoped action button for a Compose layout: the byte fixed at
 * construction picks a label, and invoke either emits ActionButtons.button with that label or
 * skips the group. Every branch runs the same steps in the same order: cast the three arguments,
 * null-check the receiver, ask the Composer whether to execute, then draw or skip. Branches differ
 * only in the label and, for a few, one styling argument with its matching flag values. Instances
 * share nothing beyond their own immutable action code.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

/**
 * One instance serves one button, and the same label can come from several codes, so the code, not
 * the label, is what a caller picks.
 */
public final class MenuActionHandler implements Callbacks {

  /**
   * Selects the branch in invoke; 0 through 28 have their own cases, and any other byte value,
   * negatives included, falls through to the default label.
   */
  public final byte action;

  /**
   * Any byte is accepted with no range check, so an unmatched value surfaces only as the default
   * label once invoke runs.
   */
  public MenuActionHandler(byte action) {
    super();
    this.action = action;
  }

  /**
   * The receiver must be a RowScope, composer a Composer and changed a boxed Integer; a
   * wrong type throws ClassCastException, and a null changed throws NullPointerException on
   * unboxing. Always returns UnitValue.INSTANCE.
   */
  @Override
  public final Object invoke(
      Object _receiver,
      Object composer,
      Object changed) {
    final byte action;
    // The field is read once into a local and switched on; since it is final, every call on one
    // instance takes the same branch.
    switch (action = this.action) {
      case 0: {
        // The casts happen inside the branch, so a mismatched argument fails only when invoke
        // runs, not when the handler is built.
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        // Unboxing comes before the receiver null check, so a call with both changed and the
        // receiver null reports the unboxing failure.
        int changed1 = (Integer) changed;
        // getClass is called only for its side effect: a null receiver throws NullPointerException
        // here, before the Composer is touched; the scope is otherwise unused.
        host.getClass();

        // The first argument is false only when bit 16 of changed is set and bit 1 is clear:
        // changed 16 gives 16 & 17 = 16, so false, while 0 gives 0 and 17 gives 17, both true; the
        // low bit of changed is passed as the second argument.
        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          // (6 | 0 | 0) >> 0 evaluates to 6, the flag word every plain button passes; the mask
          // 262142 goes with calls that pass 0L for both the third and fourth arguments.
          ActionButtons.button("Show again", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          // When the Composer reports nothing to execute, skipToGroupEnd skips the rest of the
          // current group, so the button composed earlier is kept rather than emitted again.
          composer1.skipToGroupEnd();
        }
        // UnitValue.INSTANCE is returned on both paths, so callers get no signal of whether the
        // button was drawn.
        return UnitValue.INSTANCE;
      }
      // From here on each case repeats code 0 word for word except for its label, unless a comment
      // below says otherwise; changing the shared steps means editing every branch and the
      // default.
      case 1: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("End & export", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 2: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("End trip", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 3: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Keep recording", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 4: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button( "Clear my trail", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 5: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Get more maps", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      // Code 6 is one of three branches, with 8 and 18, that pass a color from ColorConverter as
      // the third argument instead of 0L.
      case 6: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          // Supplying the third argument goes with two other changes: 384 is ORed into the flag
          // word, making (6 | 0 | 384) >> 0 = 390, and the mask drops from 262142 to 262138, a
          // difference of exactly 4; keep the three in step when editing.
          ActionButtons.button("Delete", null, ColorConverter.color(4291176488L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 384) >> 0, 0, 262138);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      // Cancel appears under codes 7, 9, 13, 14, 17, 19, 21 and 23, all with identical calls, so
      // any of them yields the same button.
      case 7: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      // Code 8 is identical to code 6, label and color included.
      case 8: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Delete", null, ColorConverter.color(4291176488L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 384) >> 0, 0, 262138);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 9: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 10: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Send", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      // Code 11 is the only branch that passes a fourth argument, a text size from
      // TextSizes.sp(13), while its third argument stays 0L.
      case 11: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          // With the fourth argument set, 24576 is ORed in, giving a flag word of 24582, and the
          // mask becomes 262126, which is 262142 less 16.
          ActionButtons.button("Get maps", null, 0L, TextSizes.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 24576) >> 0, 0, 262126);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 12: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Fill around", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 13: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 14: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 15: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Look again", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 16: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Send rally point", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 17: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      // Code 18 uses the same color and flag values as codes 6 and 8, with its own label.
      case 18: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          // Because its styling matches the Delete branches, changing this color means making the
          // same edit in three places.
          ActionButtons.button("Report lost", null, ColorConverter.color(4291176488L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 384) >> 0, 0, 262138);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 19: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 20: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Return", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 21: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 22: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Clear", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 23: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      // Codes 24, 25 and 28 all show Next with identical calls.
      case 24: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Next", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 25: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Next", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 26: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Not now", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 27: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Open map", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 28: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          ActionButtons.button("Next", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      // Reached for any byte other than 0 through 28, so an out-of-range code shows Copy rather
      // than failing.
      default: {
        RowScope host = (RowScope)_receiver;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        host.getClass();

        if (composer1.shouldExecute((changed1 & 17) != 16, changed1 & 1)) {

          // Copy has no case of its own, so adding a case 29 would take that code away from this
          // label.
          ActionButtons.button("Copy", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer1, (6 | 0 | 0) >> 0, 0, 262142);
        } else {
          composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
    }
  }
}
