/*
 * One Effect class whose slot byte selects among several small composable bodies, each built
 * around the stored label. invoke receives a Composer and an Integer of changed flags and
 * dispatches on slot. Most bodies first ask composer.shouldExecute whether to run and otherwise
 * call skipToGroupEnd. Bodies render the label as plain or formatted text, as an icon button
 * description, or through a section title. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;

public final class ComposeLambda2 implements Effect {

    public final byte slot;
    public final String label;

    /**
     * The int argument is ignored and slot is always 1, the section-title body.
     */
    public ComposeLambda2(int unused, String label) {
        slot = 1;
        this.label = label;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte slot_ = this.slot;
        Unit ret = Unit.INSTANCE;
        long textSize;
        byte[] bytes;
        Composer composer;
        // Case order in the source does not affect dispatch. Slots 8 to 12 and any value not
        // listed all render the bare label the same way.
        switch (slot_) {

            case 2:
                composer = (Composer) arg1;
                // The body runs unless the low two flag bits equal 2. For example, flags 0 force
                // it to run, while flags 2 let the composer skip.
                if (composer.shouldExecute((((Integer) arg2).intValue() & 3) != 2, ((Integer) arg2).intValue() & 1)) {
                    // The remaining count is measured in UTF-8 bytes, not characters. A label
                    // "héllo" is 6 bytes and shows "138 characters left (by radio)". Labels over
                    // 144 bytes give a negative count.
                    bytes = this.label.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    TextLabels.show((144 - bytes.length) + " characters left (by radio)", null, ConversationScreens.MutedColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return ret;

            case 3:
                composer = (Composer) arg1;
                if (composer.shouldExecute((((Integer) arg2).intValue() & 3) != 2, ((Integer) arg2).intValue() & 1)) {
                    // A label "X" becomes "Remove X from the group?".
                    TextLabels.show(MiscUtils.concatThree("Remove ", this.label, " from the group?"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ret;

            case 4:
                composer = (Composer) arg1;
                if (composer.shouldExecute((((Integer) arg2).intValue() & 3) != 2, ((Integer) arg2).intValue() & 1)) {
                    String removeActionLabel = this.label;
                    // When NumberParser.regionMatches accepts the label against "Remove from", the
                    // text gets a fixed ARGB color. Otherwise Color2.unspecified is passed.
                    long destructiveColor = NumberParser.regionMatches(removeActionLabel, "Remove from", false) ? ColorConverter.fromArgb(4291176488L) : Color2.unspecified;
                    TextLabels.show(removeActionLabel, null, destructiveColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return ret;

            case 5:
                composer = (Composer) arg1;
                if (composer.shouldExecute((((Integer) arg2).intValue() & 3) != 2, ((Integer) arg2).intValue() & 1)) {
                    // The icon is built only on the first use and kept in the static
                    // IconCache.moreVert, so later calls reuse the same ImageVector.
                    ImageVector moreVert = IconCache.moreVert;
                    if (moreVert == null) {
                        String name = "Filled.MoreVert";
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int color = Dimens.defaultIconSize;
                        SolidColor solidColor = new SolidColor(Color2.black);
                        // Three subpaths in a 24 by 24 viewport start at absolute points (12,8),
                        // (12,10) and (12,16). Each continues with relative curves and is
                        // separated from the next by addEmptyOp.
                        MultiStateHolder pathBuilder = Builders.pathBuilder(12.0f, 8.0f);
                        pathBuilder.addConicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.addSmoothCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.addSmoothCurveTo(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.addSmoothCurveTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.addEmptyOp();
                        pathBuilder.addQuadTo(12.0f, 10.0f);
                        pathBuilder.addConicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.addSmoothCurveTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.addSmoothCurveTo(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.addSmoothCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.addEmptyOp();
                        pathBuilder.addQuadTo(12.0f, 16.0f);
                        pathBuilder.addConicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.addSmoothCurveTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.addSmoothCurveTo(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.addSmoothCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.addEmptyOp();
                        // The builder's payload list of path operations is added as one path
                        // filled with solid black.
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.payload, solidColor);
                        moreVert = imageVectorBuilder.build();
                        IconCache.moreVert = moreVert;
                    }
                    // The description is "More for " joined to the label, for example "More for
                    // X".
                    IconButtons.show(moreVert, "More for ".concat(this.label), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return ret;

            case 6:
                composer = (Composer) arg1;
                if (composer.shouldExecute((((Integer) arg2).intValue() & 3) != 2, ((Integer) arg2).intValue() & 1)) {
                    // The delete icon uses the description "Delete " plus the label and a fixed
                    // ARGB tint.
                    IconButtons.show(DeleteIcons.delete(), "Delete ".concat(this.label), null, ColorConverter.fromArgb(4288585374L), composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return ret;

            case 7:
                composer = (Composer) arg1;
                if (composer.shouldExecute((((Integer) arg2).intValue() & 3) != 2, ((Integer) arg2).intValue() & 1)) {
                    // A label "X" becomes "Who has X?".
                    TextLabels.show(MiscUtils.concatThree("Who has ", this.label, "?"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ret;

            case 8:
                composer = (Composer) arg1;
                if (composer.shouldExecute((((Integer) arg2).intValue() & 3) != 2, ((Integer) arg2).intValue() & 1)) {
                    // This body is the same as slots 9 to 12 and the default.
                    TextLabels.show(this.label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ret;

            case 9:
                composer = (Composer) arg1;
                if (composer.shouldExecute((((Integer) arg2).intValue() & 3) != 2, ((Integer) arg2).intValue() & 1)) {
                    TextLabels.show(this.label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ret;

            case 10:
                composer = (Composer) arg1;
                if (composer.shouldExecute((((Integer) arg2).intValue() & 3) != 2, ((Integer) arg2).intValue() & 1)) {
                    TextLabels.show(this.label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ret;

            case 11:
                composer = (Composer) arg1;
                if (composer.shouldExecute((((Integer) arg2).intValue() & 3) != 2, ((Integer) arg2).intValue() & 1)) {
                    TextLabels.show(this.label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ret;

            case 12:
                composer = (Composer) arg1;
                if (composer.shouldExecute((((Integer) arg2).intValue() & 3) != 2, ((Integer) arg2).intValue() & 1)) {
                    TextLabels.show(this.label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ret;

            default:
                composer = (Composer) arg1;
                if (composer.shouldExecute((((Integer) arg2).intValue() & 3) != 2, ((Integer) arg2).intValue() & 1)) {
                    TextLabels.show(this.label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ret;

            case 1:
                composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ConversationScreens.showSectionTitle(this.label, composer, ScopeUtils.spreadBits(1));
                return ret;

            case 0:
                composer = (Composer) arg1;
                if (composer.shouldExecute((((Integer) arg2).intValue() & 3) != 2, ((Integer) arg2).intValue() & 1)) {
                    // Slot 0 is the only body that passes an explicit text size of 13sp. Its flag
                    // arguments to TextLabels.show differ from the other slots accordingly.
                    textSize = SizeUnits.sp(13);
                    TextLabels.show(this.label, null, 0L, textSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return ret;
        }
    }

    /**
     * Constructor used for every slot other than the forced 1. Slots 0 to 12 have listed bodies,
     * and any other value falls to the default.
     */
    public ComposeLambda2(String label, byte slot) {
        this.slot = slot;
        this.label = label;
    }
}
