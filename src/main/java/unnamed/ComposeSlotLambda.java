/*
 * Packs many small two-argument callbacks into one class, and the byte kind chooses which body
 * invoke runs. Kinds 0 to 6 copy the second argument onto the view behind a ComposeSetup, and
 * kinds 7 and 8 join items into comma-separated text. The other kinds are composable bodies: each
 * takes a Composer and an Integer of change flags, then either emits one Text or Icon or skips its
 * group. Between calls only the arrow icon of kind 18 is kept, in a static field of IconHolder.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import android.view.View;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;

public final class ComposeSlotLambda implements LambdaFunction {

    // selects which of the bodies below runs
    public final byte kind;

    /**
     * The kind is fixed here for the life of the object. Values 0 to 28 each select their own
     * case, and any other byte, including a negative one, falls to the default case.
     */
    public ComposeSlotLambda(byte b) {
        this.kind = b;
    }

    /**
     * Both arguments are cast to the types the chosen kind expects, with no checks, so a wrong
     * argument type throws ClassCastException, and a null Integer in the composable kinds throws
     * while unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 5 all follow one pattern: resolve the view through
                // NodeCardUtils.requireTarget, pass the second argument to a single setter on it,
                // and return Unit.
                NodeCardUtils.requireTarget((ComposeSetup) obj).setUpdateBlock((AnimationState) obj2);
                return Unit.INSTANCE;
            case 1:
                NodeCardUtils.requireTarget((ComposeSetup) obj).setReleaseBlock((AnimationState) obj2);
                return Unit.INSTANCE;
            case 2:
                NodeCardUtils.requireTarget((ComposeSetup) obj).setModifier((Modifier) obj2);
                return Unit.INSTANCE;
            case 3:
                NodeCardUtils.requireTarget((ComposeSetup) obj).setDensity((Density) obj2);
                return Unit.INSTANCE;
            case 4:
                NodeCardUtils.requireTarget((ComposeSetup) obj).setLifecycleOwner((LifecycleOwner) obj2);
                return Unit.INSTANCE;
            case 5:
                NodeCardUtils.requireTarget((ComposeSetup) obj).setSavedStateRegistryOwner((SavedStateRegistryOwner) obj2);
                return Unit.INSTANCE;
            case 6:
                View view = NodeCardUtils.requireTarget((ComposeSetup) obj);
                // The enum's ordinal is mapped straight onto View's layout direction constants.
                // Ordinal 0 gives 0 (left-to-right) and ordinal 1 gives 1 (right-to-left).
                int ordinal = ((LayoutDirection) obj2).ordinal();
                int direction = 0;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any other ordinal calls Failures.fail and returns null instead of Unit,
                        // and setLayoutDirection is never reached.
                        Failures.fail();
                        return null;
                    }
                    direction = 1;
                }
                view.setLayoutDirection(direction);
                return Unit.INSTANCE;
            case 7:
                String str = (String) obj;
                // Used as a folding step: an empty accumulator yields the item alone. For example,
                // "" with 5 gives "5", and then "5" with 7 gives "5, 7".
                if (str.length() == 0) {
                    return obj2.toString();
                }
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(", ");
                sb.append(obj2);
                return sb.toString();

            case 8:
                StringBuilder sb2 = (StringBuilder) obj;
                // The separator is added only when the builder holds more than one character, so a
                // builder of length 0 or 1 gets none. For example, "[" with a gives "[a", then
                // "[a" with b gives "[a, b". The same builder is changed and returned.
                if (sb2.length() > 1) {
                    sb2.append(", ");
                }
                sb2.append(obj2);
                return sb2;

            case 9:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument to shouldExecute is false only when the two low bits of the
                // flags equal 2 (for example, 2 gives false and 3 or 0 gives true), and bit 0 is
                // passed on as the second argument. Kinds 9, 10 and 23 emit nothing either way and
                // only let the composer skip.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // When the composer reports that no work is needed, skipToGroupEnd lets it
                    // keep what this group produced before instead of running it again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 10:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 11:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Only the text and the composer are set. Every other parameter stays at zero,
                    // null or false, and the trailing ints are passed exactly as written; the
                    // plain text kinds below follow the same form.
                    TextKt.Text("Something new", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 12:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    TextKt.Text("Call it (e.g. Smoke, Elk)", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 13:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // The second argument is the icon's content description, which is read out for
                    // accessibility instead of visible text.
                    IconKt.Icon(CloseIcon.get(), "Close messages", null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 14:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    TextKt.Text("Message info", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 15:
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    TextKt.Text("Delete conversation?", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 16:
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    IconKt.Icon(ConversationsIcon.get(), "All conversations", null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 17:
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    IconKt.Icon(DrawIcon.get(), "Draw on the map and send it", null, 0L, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 18:
                Composer composer10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // the arrow icon is built once and then cached
                    ImageVector arrowDown = IconHolder.keyboardArrowDown;
                    // The vector is built only on the first call that finds the static field
                    // empty. After that, every instance of this class reuses the same ImageVector.
                    if (arrowDown == null) {
                        // The name and four sizes describe a 24 by 24 viewport, and the path below
                        // is drawn in those units.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillRules.DEFAULT;
                        SolidFill fill = new SolidFill(IconColors.FILL);
                        ArrayList list = new ArrayList<>(32);
                        // The path traces a chevron: a move to (7.41, 8.59), a line to (12,
                        // 13.17), a relative line to (16.59, 8.59), a line to (18, 10), then
                        // relative lines to (12, 16), (6, 10) and back to (7.41, 8.59).
                        list.add(new PathNode.MoveTo(7.41F, 8.59F));
                        list.add(new PathNode.LineTo(12.0F, 13.17F));
                        list.add(new PathNode.RelativeLineTo(4.59F, -4.58F));
                        list.add(new PathNode.LineTo(18.0F, 10.0F));
                        list.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                        list.add(new PathNode.RelativeLineTo(-6.0F, -6.0F));
                        list.add(new PathNode.RelativeLineTo(1.41F, -1.41F));
                        // Closing the path joins the last point to the first, so the fill covers
                        // the whole chevron outline.
                        list.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(builder, list, fill);
                        arrowDown = builder.build();
                        // The built vector is stored before it is drawn, so later calls skip the
                        // builder completely.
                        IconHolder.keyboardArrowDown = arrowDown;
                    }
                    IconKt.Icon(arrowDown, "Newest messages", null, 0L, composer10, 48, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 19:
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    IconKt.Icon(CloseIcon.get(), "Don't reply", null, 0L, composer11, 48, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 20:
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // This case differs from the plain text cases by setting a font size of 12 sp,
                    // which is why its trailing ints are different too.
                    TextKt.Text("\ud83d\udcdf Also show on trackers' screens", null, 0L, TextUnits.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer12, 24582, 0, 262126);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 21:
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // A warning color is passed as the third argument, so this text is drawn in
                    // that color instead of the theme's default.
                    TextKt.Text("Too long for the radio: shorten it", null, ConversationScreens.WarningColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer13, 390, 0, 262138);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 22:
                Composer composer14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    TextKt.Text("Select text", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 23:
                Composer composer15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (!composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 24:
                Composer composer16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    IconKt.Icon(SettingsIcon.get(), "Settings", null, 0L, composer16, 48, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 25:
                Composer composer17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    TextKt.Text("Add an AI helper", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 26:
                Composer composer18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    TextKt.Text("Your name", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 27:
                Composer composer19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    TextKt.Text("People", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 28:
                Composer composer20 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    TextKt.Text("Invite link (or paste one)", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // The default body also catches any kind outside 0 to 28, so an unexpected kind
            // quietly shows this label instead of failing.
            default:
                Composer composer21 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    TextKt.Text("Relay for new groups", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
