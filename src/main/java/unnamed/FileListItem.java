/*
 * Composable body for one row of a lazy list of waypoints. It picks the waypoint at the given
 * index and checks whether its id is in the selected set. It then emits a clickable row containing
 * either a check icon or the waypoint's marker icon, a column with the name and a metadata line,
 * and, when a size lookup returns a value, a size and distance label. Remembered click callbacks
 * keep the row's handlers stable across recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FileListItem implements ComposableFunction {
    /**
     * Indexed by the item position passed to invoke; each element is cast to Waypoint.
     */
    public final List $items;
    public final ClickHandler $onSelect;
    /**
     * Holds a Set of waypoint ids; membership decides the selected look.
     */
    public final MutableState $selectedIds;
    /**
     * Returns a Double for a waypoint, or null to omit the size label.
     */
    public final ClickHandler $sizeLookup;
    /**
     * When its type is FOLDER, the folder name is left out of the metadata line.
     */
    public final ItemProvider $folderInfo;
    /**
     * Reference point for the distance shown beside the size.
     */
    public final GpsLocation $location;
    public final MapState $sizeFormatter;

    public FileListItem(final List $item, final ClickHandler $onSelect, final MutableState $selectedIds, final ClickHandler $sizeLookup, final ItemProvider $folderInfo, final GpsLocation $location, final MapState $sizeFormatter) {
        this.$items = $item;
        this.$onSelect = $onSelect;
        this.$selectedIds = $selectedIds;
        this.$sizeLookup = $sizeLookup;
        this.$folderInfo = $folderInfo;
        this.$location = $location;
        this.$sizeFormatter = $sizeFormatter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final LazyItemScope scope = (LazyItemScope) o;
        final Number n = (Number)o2;
        final Composer composer = (Composer)o3;
        final Number n2 = (Number)o4;
        int n3;
        // Bits 1 and 2 of the changed mask describe the scope; when both are 0 the scope is
        // compared and marked 4 if changed or 2 if not. For example, an incoming mask of 0 and an
        // unchanged scope gives 2.
        if ((n2.intValue() & 0x6) == 0x0) {
            n3 = (n2.intValue() | (composer.changed(scope) ? 4 : 2));
        }
        else {
            n3 = n2.intValue();
        }
        final int n4 = n3;
        int n5 = n4;
        // Bits 4 and 5 do the same for the index: 32 if changed, 16 if not.
        if ((n3 & 0x30) == 0x0) {
            n5 = (n3 | (composer.changed(n.intValue()) ? 32 : 16));
        }
        // The first argument is false only when the masked bits equal exactly 0x92, which lets the
        // composer skip the row.
        if (composer.shouldExecute((n5 & 0x93) != 0x92, n5 & 0x1)) {
            // The index must be within the list, or get throws.
            final Waypoint pin = (Waypoint) this.$items.get(n.intValue());
            composer.startReplaceableGroup(291705347);
            final MarkerStyle markerStyle = MarkerPicker.markerStyle(pin.style);
            // Reading the state value during composition makes the row recompose when the selected
            // set changes.
            final boolean contains = ((Set) this.$selectedIds.getValue()).contains(pin.id);
            Modifier modifier2 = CompositionFactory.background(Modifiers.EMPTY, contains ? ColorKt.color(4293127129L) : Color2.UNSELECTED, Shapes.rounded(8.0f));
            // The first click callback is rebuilt only when the waypoint instance changes.
            final boolean changed = composer.changedInstance(pin);
            Object o5 = composer.rememberedValue();
            if (changed || o5 == EmptyMarker.EMPTY) {
                o5 = new ItemSelectLambda(pin, this.$selectedIds, (byte)6);
                composer.updateRememberedValue(o5);
            }
            final Supplier supplier = (Supplier) o5;
            // Uses | rather than || so every changed call runs and each remembered slot is
            // compared on every pass.
            final boolean changed3 = composer.changed(contains) | composer.changedInstance(pin);
            final ClickHandler clickHandler = this.$onSelect;
            final boolean changed4 = changed3 | composer.changed(clickHandler);
            Object o6 = composer.rememberedValue();
            if (changed4 || o6 == EmptyMarker.EMPTY) {
                o6 = new RegionSetUpdater(contains, pin, clickHandler::invoke, this.$selectedIds);
                composer.updateRememberedValue(o6);
            }
            // The padding comes after clickable in the chain, so it lies inside the clickable
            // area.
            modifier2 = LayoutMath.paddingSymmetric(ResultCheck.clickable(modifier2, null, (Supplier) supplier, (Supplier) o6, 239), 4.0f, 8.0f);
            final Alignment.Vertical top = ColorPalette2.TOP;
            final MeasurePolicy rememberPolicy = LayoutHelper.rememberPolicy(LayoutUtils.rowArrangement, top, composer, 48);
            final int hashCOde = composer.getCompoundKeyHash();
            final CompositionLocalMap currentSlot = composer.getCurrentCompositionLocalMap();
            final Modifier materialize = RememberHelper.materialize(composer, modifier2);
            // Opens the row's layout node: a fresh node is created while inserting, otherwise the
            // existing one is reused, and the policy, locals, key hash and modifier are then
            // written to it.
            composer.startReusableNode();
            final boolean inserting = composer.getInserting();
            // The same node factory is reused for the inner column.
            final Function0<ComposeUiNode> x = ComposeSetup.NODE_FACTORY;
            if (inserting) {
                composer.createNode(x);
            }
            else {
                composer.useNode();
            }
            final Function2 set_POLICY = BaseViewModelFactory.SET_POLICY;
            ComposerUtils.set(set_POLICY, composer, rememberPolicy);
            final Function2 set_SLOT = BaseViewModelFactory.SET_SLOT;
            ComposerUtils.set(set_SLOT, composer, currentSlot);
            final Function2 set_HASH = BaseViewModelFactory.SET_HASH;
            ComposerUtils.set(set_HASH, composer, hashCOde);
            ComposerUtils.endNode(composer);
            final Function2 set_MODIFIER = BaseViewModelFactory.SET_MODIFIER;
            ComposerUtils.set(set_MODIFIER, composer, materialize);
            if (contains) {
                composer.startReplaceableGroup(1172711151);
                ImageVector filledCheckCircle;
                // The check-circle vector is built once and kept in a static field that later rows
                // reuse.
                if ((filledCheckCircle = IconCache.filledCheckCircle) == null) {
                    final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    final int iconSize = Dimens.ICON_SIZE;
                    final SolidColor solidColor = new SolidColor(Color2.WHITE);
                    final MultiStateHolder combiner = new MultiStateHolder((byte) 16);
                    combiner.moveTo(12.0f, 2.0f);
                    combiner.addCubicTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    combiner.addSmoothCurveTo(4.48f, 10.0f, 10.0f, 10.0f);
                    combiner.addSmoothCurveTo(10.0f, -4.48f, 10.0f, -10.0f);
                    combiner.addArcTo(17.52f, 2.0f, 12.0f, 2.0f);
                    combiner.addEmptyOp();
                    combiner.addQuadTo(10.0f, 17.0f);
                    combiner.addMoveTo(-5.0f, -5.0f);
                    combiner.addMoveTo(1.41f, -1.41f);
                    combiner.addLineTo(10.0f, 14.17f);
                    combiner.addMoveTo(7.59f, -7.59f);
                    combiner.addLineTo(19.0f, 8.0f);
                    combiner.addMoveTo(-9.0f, 9.0f);
                    combiner.addEmptyOp();
                    ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) combiner.payload, solidColor);
                    filledCheckCircle = imageVectorBuilder.build();
                    IconCache.filledCheckCircle = filledCheckCircle;
                }
                IconKt.Icon(filledCheckCircle, "Selected", Modifiers.size(BaseModifier.INSTANCE, 36.0f), ColorKt.color(4284905306L), composer, 3504, 0);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceableGroup(1172876505);
                IconKt.Icon(markerStyle.icon, markerStyle.title, LayoutMath.padding(CompositionFactory.background(Modifiers.size(BaseModifier.INSTANCE, 36.0f), markerStyle.tint, Shapes.SMALL), 7.0f), Color2.MUTED, composer, 3072, 0);
                composer.endReplaceGroup();
            }
            // Leaves a 12 gap between the icon and the text column.
            SpacerKt.Spacer(composer, Modifiers.offset(BaseModifier.INSTANCE, 12.0f));
            // Weight 1 with fill true makes the column take the remaining row width, which leaves
            // the size label at the row's end.
            final Modifier weight = new WeightModifier(1.0f, true);
            final MeasurePolicy measurePolicy2 = LayoutKt.measurePolicy(LayoutUtils.columnArrangement, ColorPalette2.CENTER, composer, 0);
            final int hashCode = composer.getCompoundKeyHash();
            final CompositionLocalMap currentSlot2 = composer.getCurrentCompositionLocalMap();
            final Modifier materialize2 = RememberHelper.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(x);
            }
            else {
                composer.useNode();
            }
            ComposerUtils.set(set_POLICY, composer, measurePolicy2);
            ComposerUtils.set(set_SLOT, composer, currentSlot2);
            JoinKt.writeThenFinish(hashCode, composer, set_HASH, composer);
            ComposerUtils.set(set_MODIFIER, composer, materialize2);
            TextKt.Text(pin.name, null, 0L, 0L, TextStyles.TITLE, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            // The parts are the folder (omitted in folder sort mode), a shared marker and the age;
            // nulls are dropped and the rest are joined with a middle dot. For example, folder
            // Trips on a shared pin gives Trips · shared · followed by the age.
            final String[] array = new String[3];
            String s;
            if (this.$folderInfo.type == SortMode.FOLDER) {
                s = null;
            }
            else {
                s = pin.folder;
            }
            array[0] = s;
            String s2;
            if (pin.shared) {
                s2 = "shared";
            }
            else {
                s2 = null;
            }
            array[1] = s2;
            array[2] = DurationFormatter.format(System.currentTimeMillis() - pin.createdAt);
            TextKt.Text(FirstKt.joinToString(ArraysKt.filterNotNull(array), " \u00b7 ", null, null, null, 62), null, Color2.SECONDARY, TextUnits.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // Closes the inner column node.
            composer.endNode();
            // A null size still opens and closes its own group, so both outcomes keep a group
            // under distinct keys.
            final Double sizeValue = (Double)this.$sizeLookup.invoke(pin);
            if (sizeValue == null) {
                composer.startReplaceableGroup(1173860816);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceableGroup(1173860817);
                final double doubleValue = sizeValue;
                final GpsLocation location = this.$location;
                final double distance = GeoKt.distance(location.latitude, location.longitude, pin.latitude, pin.longitude);
                TextKt.Text(JoinKt.concatThree(this.$sizeFormatter.format(doubleValue), " ", GeoKt.formatDistance(distance)), null, 0L, TextUnits.sp(13), TextStyles.SUBTITLE, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                composer.endReplaceGroup();
            }
            // Closes the row node, then the group opened for this item.
            composer.endNode();
            composer.endReplaceGroup();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
