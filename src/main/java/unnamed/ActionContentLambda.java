/*
 * Supplies the bodies of many small Compose lambdas through one class: an instance holds an index,
 * and invoke dispatches on it to a fixed body. Most indices are composable content. They read a
 * Composer and an Integer change mask, let the composer skip when allowed, and otherwise emit
 * text, an icon or a painted bar. Indices 1 to 3 are measure blocks instead. They take a
 * MeasureScope, a Measurable and boxed constraints, and return what layout produces. Two bodies
 * assemble a vector icon on first use and keep it in a static field, so later calls reuse it.
 */
package unnamed;

import java.util.Map;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.RectangleShapeKt;

// Composable lambda bodies; caseIndex selects which body runs.
public final class ActionContentLambda implements Callbacks {
    /**
     * Set at construction and not changed afterwards; the switch in invoke handles 0 to 28 by name
     * and sends every other byte value, such as 29 or -1, to the default text button body.
     */
    public final byte caseIndex;

    /**
     * The index is the only state, so two instances made with the same index behave identically.
     */
    public ActionContentLambda(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte caseIndex = this.caseIndex;
        // Empty alignment-line map handed to layout by the measure bodies.
        Map emptyMap = EmptyMap.INSTANCE;
        // Base Modifier that every modifier chain below starts from.
        Modifier alignment = Modifier.Companion;
        // Shared return value for all composable bodies.
        Unit unit = Unit.INSTANCE;
        // Case labels are not in numeric order (6 before 5, 9 before 7); this has no effect, since
        // every case returns on its own.
        switch (caseIndex) {
            case 0: {
                // Case 0 renders a full-width bar painted with changes.background.
                final ChangeSet changes = (ChangeSet) arg1;
                final Composer composer = (Composer) arg2;
                // The mask arrives boxed; a null arg3 would throw NullPointerException when
                // unboxed here.
                int flags = (Integer) arg3;
                // Record whether the argument changed when the caller did not say so.
                if ((flags & 6) == 0) {
                    // 2 records the argument as unchanged and 4 as changed. For example, an
                    // incoming mask of 0 with a new ChangeSet becomes 4, and with the same
                    // ChangeSet becomes 2.
                    int i = 2;
                    if (composer.changed(changes)) {
                        i = 4;
                    }
                    flags |= i;
                }
                // The first argument is false only when bits 0, 1 and 4 of the mask equal 18, that
                // is, bits 1 and 4 set and bit 0 clear. A mask of 2 or 4 from the step above stays
                // 2 or 4 after masking, so the body runs, while 18 lets the composer skip. Bit 0
                // is passed on separately as the second argument.
                if (!composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // Skipping jumps to the end of the current group instead of emitting anything
                    // new for it.
                    composer.skipToGroupEnd();
                } else {
                    // The padding modifier comes first in the chain, then full width and a fixed
                    // height from GradientColors, and the background is applied last over the
                    // result of the earlier modifiers. Reordering these calls changes which area
                    // gets painted. The trailing 0 is the change mask passed down to draw.
                    BrushFactory.draw(
                            CompositionFactory.background(
                                    Modifiers.height(StringUtils.paddingSymmetric(alignment, 0.0f, GradientColors.verticalPadding, 1).then(Modifiers.fillWidth), GradientColors.height),
                                    changes.background,
                                    RectangleShapeKt.getRectangleShape()
                            ),
                            composer,
                            0
                    );
                }
                // Unit is returned whether the body ran or was skipped.
                return unit;
            }

            case 1:
                // Case 1 measures the child with constraints derived from twice a 10 dp inset and
                // reports a width that is that much narrower than the child.
                final MeasureScope topPaddingHint = (MeasureScope) arg1;
                final Measurable measurable = (Measurable) arg2;
                // 10 dp converted to whole pixels for the current density; at a density of 2.5
                // this is 25.
                final int widthPx = ValueClassCalls.roundToPx(topPaddingHint, 10.0f);
                // The doubled inset goes in the first position here and in the second position in
                // case 2, mirroring that this case trims width and case 2 trims height.
                final Placeable placeable = ValueClassCalls.measure(measurable,
                        Constraints.ofRange(widthPx * 2, 0, PackedConstraints.value(arg3))
                );
                // Height passes through unchanged in this case.
                final int height = placeable.getHeight();
                // With the inset at 25 px and a child measured 300 px wide and 40 tall, the
                // reported size is 250 by 40. MeasureAction receives the placeable, the inset and
                // kind 1 for the placement step.
                return topPaddingHint.layout(placeable.getWidth() - widthPx * 2, height, emptyMap, new MeasureAction(placeable, widthPx, (byte) 1));
            case 2:
                final MeasureScope topPaddingHint2 = (MeasureScope) arg1;
                final Measurable measurable2 = (Measurable) arg2;
                // Same 10 dp inset as case 1.
                final int widthPx2 = ValueClassCalls.roundToPx(topPaddingHint2, 10.0f);
                final Placeable placeable2 = ValueClassCalls.measure(measurable2,
                        Constraints.ofRange(0, widthPx2 * 2, PackedConstraints.value(arg3))
                );
                // Height rather than width is reduced here: a child 300 wide and 90 tall with a 25
                // px inset yields 300 by 40.
                final int height2 = placeable2.getHeight() - widthPx2 * 2;
                // MeasureAction is built with kind 0 here and kind 1 in case 1, so the one class
                // serves both variants.
                return topPaddingHint2.layout(placeable2.getWidth(), height2, emptyMap, new MeasureAction(placeable2, widthPx2, (byte) 0));
            case 3: {
                // Case 3 measures the child with the incoming constraints unchanged and reports
                // the child's own size.
                final MeasureScope measureScope = (MeasureScope) arg1;
                final Measurable measurable3 = (Measurable) arg2;
                // arg3 arrives boxed; PackedConstraints.value unwraps it to the packed long that
                // measure takes.
                final long constraints = PackedConstraints.value(arg3);
                final Placeable placeable3 = ValueClassCalls.measure(measurable3, constraints);
                // Unlike the two layout calls above, this one also passes a PaddingHolder of kind
                // 20 before the placement action. It uses EmptyMap.INSTANCE directly, the same
                // object held in emptyMap.
                return measureScope.layout(placeable3.getWidth(), placeable3.getHeight(), EmptyMap.INSTANCE, new PaddingHolder((byte) 20), new LayoutAction(placeable3, (byte) 1));
            }
            case 4:
                final Object modifier = arg1;
                final Composer composer2 = (Composer) arg2;
                final int flags2 = (Integer) arg3;
                // Calling getClass throws NullPointerException for a null argument, so a null
                // fails here before the composer is consulted.
                modifier.getClass();
                // Composable bodies from here on test only bits 0 and 4 (mask 17), and the
                // composer may skip only when the masked value is exactly 16. For example, 16
                // gives false, while 17 or 0 give true and force the body to run.
                if (!composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Banner text with 16 dp padding in the banner colour. 25014 and 262120 are
                    // the masks for this call. 262120 is 22 below the plain buttons' 262142,
                    // clearing bits 1, 2 and 4 for the extra arguments supplied here.
                    TextKt.text("Once people join your group, each one gets a private conversation here too.", StringUtils.padding(alignment, 16.0f), AppColors.bannerText, Durations.ofMillis(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 25014, 0, 262120);
                }
                return unit;
            case 6: {
                // Cases 5 to 28 and the default are content for a row-scoped button. Each checks
                // the RowScope for null and, unless skipped, emits a text label; cases 20 and 26
                // add a leading icon and spacer.
                final RowScope textButton = (RowScope) arg1;
                final Composer composer3 = (Composer) arg2;
                final int flags3 = (Integer) arg3;
                textButton.getClass();
                if (!composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // 6 and 262142 are the mask pair for a call that supplies only the label, and
                    // every plain label below uses the same pair.
                    TextKt.text("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                }
                return unit;
            }
            case 5: {
                final RowScope textButton2 = (RowScope) arg1;
                final Composer composer4 = (Composer) arg2;
                final int flags4 = (Integer) arg3;
                textButton2.getClass();
                if (!composer4.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    final long destructive = AppColors.destructive;
                    // Passing a colour changes the masks to 390 and 262138. 390 is 6 plus 384, and
                    // 262138 is 262142 with bit 2 (value 4) cleared, the bit for the third
                    // argument, which now carries the colour.
                    TextKt.text("Delete", null, destructive, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 390, 0, 262138);
                }
                return unit;
            }
            case 9: {
                final RowScope textButton3 = (RowScope) arg1;
                final Composer composer5 = (Composer) arg2;
                final int flags5 = (Integer) arg3;
                textButton3.getClass();
                if (!composer5.shouldExecute((flags5 & 17) != 16, flags5 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Same label as case 15; the two indices render identical content.
                    TextKt.text("Done", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                }
                return unit;
            }
            case 7: {
                final RowScope textButton4 = (RowScope) arg1;
                final Composer composer6 = (Composer) arg2;
                final int flags6 = (Integer) arg3;
                textButton4.getClass();
                if (!composer6.shouldExecute((flags6 & 17) != 16, flags6 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    TextKt.text("Undo", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                }
                return unit;
            }
            case 8: {
                final RowScope textButton5 = (RowScope) arg1;
                final Composer composer7 = (Composer) arg2;
                final int flags7 = (Integer) arg3;
                textButton5.getClass();
                if (!composer7.shouldExecute((flags7 & 17) != 16, flags7 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    TextKt.text("Copy all", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                }
                return unit;
            }
            case 10: {
                final RowScope textButton6 = (RowScope) arg1;
                final Composer composer8 = (Composer) arg2;
                final int flags8 = (Integer) arg3;
                textButton6.getClass();
                if (!composer8.shouldExecute((flags8 & 17) != 16, flags8 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    TextKt.text("GO", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                }
                return unit;
            }
            case 11: {
                final RowScope textButton7 = (RowScope) arg1;
                final Composer composer9 = (Composer) arg2;
                final int flags9 = (Integer) arg3;
                textButton7.getClass();
                if (!composer9.shouldExecute((flags9 & 17) != 16, flags9 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    // Same label as case 14.
                    TextKt.text("Save", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                }
                return unit;
            }
            case 13: {
                final RowScope textButton8 = (RowScope) arg1;
                final Composer composer10 = (Composer) arg2;
                final int flags10 = (Integer) arg3;
                textButton8.getClass();
                if (!composer10.shouldExecute((flags10 & 17) != 16, flags10 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    TextKt.text("OK", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                }
                return unit;
            }
            case 12: {
                final RowScope textButton9 = (RowScope) arg1;
                final Composer composer11 = (Composer) arg2;
                final int flags11 = (Integer) arg3;
                textButton9.getClass();
                if (!composer11.shouldExecute((flags11 & 17) != 16, flags11 & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    // Same masks as case 5, since it also supplies AppColors.destructive.
                    TextKt.text("Remove", null, AppColors.destructive, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer11, 390, 0, 262138);
                }
                return unit;
            }
            case 14: {
                final RowScope textButton10 = (RowScope) arg1;
                final Composer composer12 = (Composer) arg2;
                final int flags12 = (Integer) arg3;
                textButton10.getClass();
                if (!composer12.shouldExecute((flags12 & 17) != 16, flags12 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    TextKt.text("Save", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                }
                return unit;
            }
            case 15: {
                final RowScope textButton11 = (RowScope) arg1;
                final Composer composer13 = (Composer) arg2;
                final int flags13 = (Integer) arg3;
                textButton11.getClass();
                if (!composer13.shouldExecute((flags13 & 17) != 16, flags13 & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    // Identical to case 9.
                    TextKt.text("Done", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                }
                return unit;
            }
            case 16: {
                final RowScope textButton12 = (RowScope) arg1;
                final Composer composer14 = (Composer) arg2;
                final int flags14 = (Integer) arg3;
                textButton12.getClass();
                if (!composer14.shouldExecute((flags14 & 17) != 16, flags14 & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    TextKt.text("Try again", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                }
                return unit;
            }
            case 17: {
                final RowScope textButton13 = (RowScope) arg1;
                final Composer composer15 = (Composer) arg2;
                final int flags15 = (Integer) arg3;
                textButton13.getClass();
                if (!composer15.shouldExecute((flags15 & 17) != 16, flags15 & 1)) {
                    composer15.skipToGroupEnd();
                } else {
                    TextKt.text("Copy", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                }
                return unit;
            }
            case 18: {
                final RowScope textButton14 = (RowScope) arg1;
                final Composer composer16 = (Composer) arg2;
                final int flags16 = (Integer) arg3;
                textButton14.getClass();
                if (!composer16.shouldExecute((flags16 & 17) != 16, flags16 & 1)) {
                    composer16.skipToGroupEnd();
                } else {
                    // Identical to case 17.
                    TextKt.text("Copy", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                }
                return unit;
            }
            case 19: {
                final RowScope textButton15 = (RowScope) arg1;
                final Composer composer17 = (Composer) arg2;
                final int flags17 = (Integer) arg3;
                textButton15.getClass();
                if (!composer17.shouldExecute((flags17 & 17) != 16, flags17 & 1)) {
                    composer17.skipToGroupEnd();
                } else {
                    TextKt.text("Create a group", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                }
                return unit;
            }
            case 20: {
                final RowScope textButton16 = (RowScope) arg1;
                final Composer composer18 = (Composer) arg2;
                final int flags18 = (Integer) arg3;
                textButton16.getClass();
                if (!composer18.shouldExecute((flags18 & 17) != 16, flags18 & 1)) {
                    composer18.skipToGroupEnd();
                } else {
                    // The icon is built once and cached.
                    ImageVector icon = CoreUtils.qrCodeScannerIcon;
                    // On the first run the field is null, so the whole path is assembled and
                    // stored at the end. Later runs go straight to drawing with the stored vector.
                    if (icon == null) {
                        // Names the vector and sets a 24 by 24 size and viewport, so every path
                        // coordinate below lies between 0 and 24.
                        final ImageVectorBuilder builder = new ImageVectorBuilder("Filled.QrCodeScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int defaultValue = Dimens.DEFAULT;
                        final SolidColor solidColor = new SolidColor(Color2.black);
                        // Collects the path commands; its payload list is what addPath receives,
                        // so every command must be issued before addPath runs.
                        final MultiStateHolder combiner = new MultiStateHolder((byte) 16);
                        // First subpath: from (9.5, 6.5) it goes down 3, left 3, up 3 and back to
                        // x 9.5, tracing a 3 by 3 square spanning 6.5 to 9.5 on both axes.
                        combiner.moveTo(9.5f, 6.5f);
                        combiner.verticalLineToRelative(3.0f);
                        combiner.horizontalLineToRelative(-3.0f);
                        combiner.verticalLineToRelative(-3.0f);
                        combiner.horizontalLineTo(9.5f);
                        // A 6 by 6 square from (11, 5) round to (5, 11) that encloses the small
                        // square, closed explicitly.
                        combiner.moveTo(11.0f, 5.0f);
                        combiner.horizontalLineTo(5.0f);
                        combiner.verticalLineToRelative(6.0f);
                        combiner.horizontalLineToRelative(6.0f);
                        combiner.verticalLineTo(5.0f);
                        combiner.lineTo(11.0f, 5.0f);
                        combiner.close();
                        // The same pair of squares shifted down by 8, spanning y 13 to 19.
                        combiner.moveTo(9.5f, 14.5f);
                        combiner.verticalLineToRelative(3.0f);
                        combiner.horizontalLineToRelative(-3.0f);
                        combiner.verticalLineToRelative(-3.0f);
                        combiner.horizontalLineTo(9.5f);
                        combiner.moveTo(11.0f, 13.0f);
                        combiner.horizontalLineTo(5.0f);
                        combiner.verticalLineToRelative(6.0f);
                        combiner.horizontalLineToRelative(6.0f);
                        combiner.verticalLineTo(13.0f);
                        combiner.lineTo(11.0f, 13.0f);
                        combiner.close();
                        // The same pair shifted right by 8, spanning x 13 to 19; here the outer
                        // square starts at (19, 5) and moves left 6 to x 13.
                        combiner.moveTo(17.5f, 6.5f);
                        combiner.verticalLineToRelative(3.0f);
                        combiner.horizontalLineToRelative(-3.0f);
                        combiner.verticalLineToRelative(-3.0f);
                        combiner.horizontalLineTo(17.5f);
                        combiner.moveTo(19.0f, 5.0f);
                        combiner.horizontalLineToRelative(-6.0f);
                        combiner.verticalLineToRelative(6.0f);
                        combiner.horizontalLineToRelative(6.0f);
                        combiner.verticalLineTo(5.0f);
                        combiner.lineTo(19.0f, 5.0f);
                        combiner.close();
                        // From here, eight 1.5 by 1.5 squares fill the lower right area between 13
                        // and 19 on both axes; this first one spans 13 to 14.5.
                        combiner.moveTo(13.0f, 13.0f);
                        combiner.horizontalLineToRelative(1.5f);
                        combiner.verticalLineToRelative(1.5f);
                        combiner.horizontalLineTo(13.0f);
                        combiner.verticalLineTo(13.0f);
                        combiner.close();
                        combiner.moveTo(14.5f, 14.5f);
                        combiner.horizontalLineTo(16.0f);
                        combiner.verticalLineTo(16.0f);
                        combiner.horizontalLineToRelative(-1.5f);
                        combiner.verticalLineTo(14.5f);
                        combiner.close();
                        combiner.moveTo(16.0f, 13.0f);
                        combiner.horizontalLineToRelative(1.5f);
                        combiner.verticalLineToRelative(1.5f);
                        combiner.horizontalLineTo(16.0f);
                        combiner.verticalLineTo(13.0f);
                        combiner.close();
                        combiner.moveTo(13.0f, 16.0f);
                        combiner.horizontalLineToRelative(1.5f);
                        combiner.verticalLineToRelative(1.5f);
                        combiner.horizontalLineTo(13.0f);
                        combiner.verticalLineTo(16.0f);
                        combiner.close();
                        combiner.moveTo(14.5f, 17.5f);
                        combiner.horizontalLineTo(16.0f);
                        combiner.verticalLineTo(19.0f);
                        combiner.horizontalLineToRelative(-1.5f);
                        combiner.verticalLineTo(17.5f);
                        combiner.close();
                        combiner.moveTo(16.0f, 16.0f);
                        combiner.horizontalLineToRelative(1.5f);
                        combiner.verticalLineToRelative(1.5f);
                        combiner.horizontalLineTo(16.0f);
                        combiner.verticalLineTo(16.0f);
                        combiner.close();
                        combiner.moveTo(17.5f, 14.5f);
                        combiner.horizontalLineTo(19.0f);
                        combiner.verticalLineTo(16.0f);
                        combiner.horizontalLineToRelative(-1.5f);
                        combiner.verticalLineTo(14.5f);
                        combiner.close();
                        combiner.moveTo(17.5f, 17.5f);
                        combiner.horizontalLineTo(19.0f);
                        combiner.verticalLineTo(19.0f);
                        combiner.horizontalLineToRelative(-1.5f);
                        combiner.verticalLineTo(17.5f);
                        combiner.close();
                        // Corner bracket: from (22, 7) to x 20, up to y 4, left to x 17, up to y
                        // 2, right to x 22 and down again, giving an L shape 2 units thick in the
                        // top right corner.
                        combiner.moveTo(22.0f, 7.0f);
                        combiner.horizontalLineToRelative(-2.0f);
                        combiner.verticalLineTo(4.0f);
                        combiner.horizontalLineToRelative(-3.0f);
                        combiner.verticalLineTo(2.0f);
                        combiner.horizontalLineToRelative(5.0f);
                        combiner.verticalLineTo(7.0f);
                        combiner.close();
                        // Bottom right bracket, traced with relative moves from (22, 22).
                        combiner.moveTo(22.0f, 22.0f);
                        combiner.verticalLineToRelative(-5.0f);
                        combiner.horizontalLineToRelative(-2.0f);
                        combiner.verticalLineToRelative(3.0f);
                        combiner.horizontalLineToRelative(-3.0f);
                        combiner.verticalLineToRelative(2.0f);
                        combiner.horizontalLineTo(22.0f);
                        combiner.close();
                        // Bottom left bracket, from (2, 22) out to x 7 and up to y 17.
                        combiner.moveTo(2.0f, 22.0f);
                        combiner.horizontalLineToRelative(5.0f);
                        combiner.verticalLineToRelative(-2.0f);
                        combiner.horizontalLineTo(4.0f);
                        combiner.verticalLineToRelative(-3.0f);
                        combiner.horizontalLineTo(2.0f);
                        combiner.verticalLineTo(22.0f);
                        combiner.close();
                        // Top left bracket, returning to (2, 2) before closing.
                        combiner.moveTo(2.0f, 2.0f);
                        combiner.verticalLineToRelative(5.0f);
                        combiner.horizontalLineToRelative(2.0f);
                        combiner.verticalLineTo(4.0f);
                        combiner.horizontalLineToRelative(3.0f);
                        combiner.verticalLineTo(2.0f);
                        combiner.horizontalLineTo(2.0f);
                        combiner.close();
                        // All subpaths go into a single path filled with solid black.
                        ImageVectorBuilder.addPath(builder, (ArrayList) combiner.payload, solidColor);
                        icon = builder.build();
                        CoreUtils.qrCodeScannerIcon = icon;
                    }
                    // Icon, an 8 dp spacer and the label are emitted in that order.
                    IconKt.icon(icon, null, null, 0L, composer18, 48, 12);
                    SpacerKt.spacer(composer18, Modifiers.width(alignment, 8.0f));
                    TextKt.text("Scan invite QR code", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                }
                return unit;
            }
            case 21: {
                final RowScope textButton17 = (RowScope) arg1;
                final Composer composer19 = (Composer) arg2;
                final int flags19 = (Integer) arg3;
                textButton17.getClass();
                if (!composer19.shouldExecute((flags19 & 17) != 16, flags19 & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    TextKt.text("Join", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                }
                return unit;
            }
            case 22: {
                final RowScope textButton18 = (RowScope) arg1;
                final Composer composer20 = (Composer) arg2;
                final int flags20 = (Integer) arg3;
                textButton18.getClass();
                if (!composer20.shouldExecute((flags20 & 17) != 16, flags20 & 1)) {
                    composer20.skipToGroupEnd();
                } else {
                    TextKt.text("Use default relay", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                }
                return unit;
            }
            case 23: {
                final RowScope textButton19 = (RowScope) arg1;
                final Composer composer21 = (Composer) arg2;
                final int flags21 = (Integer) arg3;
                textButton19.getClass();
                if (!composer21.shouldExecute((flags21 & 17) != 16, flags21 & 1)) {
                    composer21.skipToGroupEnd();
                } else {
                    TextKt.text("Use a different invite", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                }
                return unit;
            }
            case 24: {
                final RowScope textButton20 = (RowScope) arg1;
                final Composer composer22 = (Composer) arg2;
                final int flags22 = (Integer) arg3;
                textButton20.getClass();
                if (!composer22.shouldExecute((flags22 & 17) != 16, flags22 & 1)) {
                    composer22.skipToGroupEnd();
                } else {
                    // Same label and masks as case 12, but the colour comes from ColorKt.color
                    // with a literal instead of AppColors.destructive, so changing
                    // AppColors.destructive does not affect this button.
                    TextKt.text("Remove", null, ColorKt.color(4291176488L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer22, 390, 0, 262138);
                }
                return unit;
            }
            case 25: {
                final RowScope textButton21 = (RowScope) arg1;
                final Composer composer23 = (Composer) arg2;
                final int flags23 = (Integer) arg3;
                textButton21.getClass();
                if (!composer23.shouldExecute((flags23 & 17) != 16, flags23 & 1)) {
                    composer23.skipToGroupEnd();
                } else {
                    // Identical to case 6.
                    TextKt.text("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                }
                return unit;
            }
            case 26: {
                final RowScope textButton22 = (RowScope) arg1;
                final Composer composer24 = (Composer) arg2;
                final int flags24 = (Integer) arg3;
                textButton22.getClass();
                if (!composer24.shouldExecute((flags24 & 17) != 16, flags24 & 1)) {
                    composer24.skipToGroupEnd();
                } else {
                    // The icon is built once and cached.
                    ImageVector personAdd = IconCache.personAddIcon;
                    // Built and stored like the icon in case 20, but in IconCache.personAddIcon.
                    if (personAdd == null) {
                        final ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PersonAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int defaultValue = Dimens.DEFAULT;
                        final SolidColor solidColor2 = new SolidColor(Color2.black);
                        final MultiStateHolder combiner = new MultiStateHolder((byte) 16);
                        // Head: from (15, 12) four curves reach (19, 8), (15, 4), (11, 8) and back
                        // to (15, 12), approximating a circle of radius 4 centred at (15, 8). 2.21
                        // is about 0.552 times 4, the usual control distance for a cubic quarter
                        // circle, and each reflective curve mirrors the previous control point.
                        combiner.moveTo(15.0f, 12.0f);
                        combiner.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        combiner.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                        combiner.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                        combiner.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                        combiner.close();
                        // Plus sign with arms 2 units thick: from (6, 10) the outline visits (6,
                        // 7), (4, 7), (4, 10), (1, 10), (1, 12), (4, 12), (4, 15), (6, 15), (6,
                        // 12), (9, 12), (9, 10) and returns, spanning x 1 to 9 and y 7 to 15.
                        combiner.moveTo(6.0f, 10.0f);
                        combiner.lineTo(6.0f, 7.0f);
                        combiner.lineTo(4.0f, 7.0f);
                        combiner.verticalLineToRelative(3.0f);
                        combiner.lineTo(1.0f, 10.0f);
                        combiner.verticalLineToRelative(2.0f);
                        combiner.horizontalLineToRelative(3.0f);
                        combiner.verticalLineToRelative(3.0f);
                        combiner.horizontalLineToRelative(2.0f);
                        combiner.verticalLineToRelative(-3.0f);
                        combiner.horizontalLineToRelative(3.0f);
                        combiner.verticalLineToRelative(-2.0f);
                        combiner.lineTo(6.0f, 10.0f);
                        combiner.close();
                        // Shoulders: from (15, 14) a curve runs to (7, 18), then down to y 20,
                        // right 16 to x 23, up to y 18, and a curve back to (15, 14).
                        combiner.moveTo(15.0f, 14.0f);
                        combiner.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                        combiner.verticalLineToRelative(2.0f);
                        combiner.horizontalLineToRelative(16.0f);
                        combiner.verticalLineToRelative(-2.0f);
                        combiner.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        combiner.close();
                        ImageVectorBuilder.addPath(builder, (ArrayList) combiner.payload, solidColor2);
                        personAdd = builder.build();
                        IconCache.personAddIcon = personAdd;
                    }
                    // Same icon, spacer and label order as case 20.
                    IconKt.icon(personAdd, null, null, 0L, composer24, 48, 12);
                    SpacerKt.spacer(composer24, Modifiers.width(alignment, 8.0f));
                    TextKt.text("Invite", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                }
                return unit;
            }
            case 27: {
                final RowScope textButton23 = (RowScope) arg1;
                final Composer composer25 = (Composer) arg2;
                final int flags25 = (Integer) arg3;
                textButton23.getClass();
                if (!composer25.shouldExecute((flags25 & 17) != 16, flags25 & 1)) {
                    composer25.skipToGroupEnd();
                } else {
                    // The label begins with one character written as a UTF-16 surrogate pair, so
                    // that character counts as two chars in the string's length.
                    TextKt.text("\ud83e\udd16  Add AI helper (Claude)", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                }
                return unit;
            }
            case 28: {
                final RowScope textButton24 = (RowScope) arg1;
                final Composer composer26 = (Composer) arg2;
                final int flags26 = (Integer) arg3;
                textButton24.getClass();
                if (!composer26.shouldExecute((flags26 & 17) != 16, flags26 & 1)) {
                    composer26.skipToGroupEnd();
                } else {
                    TextKt.text("Send as a link instead", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                }
                return unit;
            }
            default: {
                // Reached by index 29 and by any value not listed above, including negative bytes;
                // arg1 must still be a RowScope.
                final RowScope textButton25 = (RowScope) arg1;
                final Composer composer27 = (Composer) arg2;
                final int flags27 = (Integer) arg3;
                textButton25.getClass();
                if (!composer27.shouldExecute((flags27 & 17) != 16, flags27 & 1)) {
                    composer27.skipToGroupEnd();
                } else {
                    TextKt.text("Ready to go? Check", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                }
                return unit;
            }
        }
    }
}
