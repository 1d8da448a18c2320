/*
 * Renders one row of a lazily built legend list for the item at a given index. invoke reads the
 * entry at that index from entries and maps its key string to an icon and a background colour
 * through a chain of labelled blocks. It then emits a clickable row node holding the coloured
 * icon, a spacer, a weighted column with the label and optional detail, and, when both bounds are
 * set, a trailing value text. Several icons are built on first use and kept in static fields, so
 * later rows reuse them. When the body runs, every group and node it opens on the composer is
 * closed in reverse order before invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the data a legend row needs and serves as the item lambda. All per-row data is read from
 * entries by index, so one instance can serve every row.
 */
public final class LegendItemContent implements ComposableFunction {
    /**
     * Legend entries, indexed by the position argument of invoke. Each element is cast to
     * LegendEntry, so any other element type throws ClassCastException at that row.
     */
    public final List entries;
    /**
     * Passed together with the row's entry into the remembered ClickLambda; a change to it is one
     * of the two triggers that rebuild that lambda.
     */
    public final AnimationState handler;
    /**
     * Lower bound for the value line. The trailing text is emitted only when both this and
     * maxValue are non-null.
     */
    public final Double minValue;
    public final Double maxValue;
    /**
     * Turns the result of GeoKt.computeValue into the first half of the trailing text through
     * format(double).
     */
    public final MapState formatter;

    public LegendItemContent(List entries, AnimationState handler, Double minValue, Double maxValue, MapState formatter) {
        this.entries = entries;
        this.handler = handler;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.formatter = formatter;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composable, Object kType) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int position = ((Number) index).intValue();
        Composer composer = (Composer) composable;
        int flags = ((Number) kType).intValue();
        int mask;
        // Bits with value 6 in flags carry what the caller knows about the scope. When both are
        // clear, the composer is asked directly and the answer is recorded as 4 (changed) or 2
        // (unchanged), keeping the rest of flags.
        if ((flags & 6) == 0) {
            mask = (composer.changed(itemScope) ? 4 : 2) | flags;
        } else {
            mask = flags;
        }
        // Same idea for the index in the 0x30 bits: 32 if composer.changed reports a new position,
        // 16 otherwise.
        if ((flags & 0x30) == 0) {
            mask |= composer.changed(position) ? 32 : 16;
        }
        // The first argument is false only when mask & 0x93 equals 146: bit 128 set, the scope
        // bits reading 2, the index bits reading 16 and bit 1 clear. Example: flags 0 with nothing
        // changed gives mask 2|16 = 18, and 18 & 0x93 = 18, not 146, so the body runs. Only flags
        // carrying 128 together with unchanged inputs may let the composer skip.
        if (composer.shouldExecute((mask & 0x93) != 146, mask & 1)) {
            // position must be a valid index into entries, since List.get throws
            // IndexOutOfBoundsException otherwise.
            LegendEntry entry = (LegendEntry) this.entries.get(position);
            // Opens the group that wraps the whole row; the endReplaceGroup at the end of this
            // branch closes it after both nodes are ended.
            composer.startReplaceGroup(-1917224707);
            String key = entry.key;
            Pair pair;
            // Pick the icon and its background tint for the entry kind.
            done: {
                // The three labels route control. break done means pair is already set and jumps
                // to the unpacking. break group jumps past the switch and the area code to the
                // water icon. break defaultCase jumps to the forest icon. A plain break only
                // leaves the switch and lands on the area code right after it. Every route assigns
                // pair before it is read.
                defaultCase: {
                    group: {
                        // The match is on exact, case-sensitive strings, so a key like "Water"
                        // takes the default forest branch. A null key makes the string switch
                        // throw NullPointerException.
                        switch (key) {
                            // A plain break here exits only the switch, not the labelled blocks,
                            // so execution continues with the area icon code that follows the
                            // switch.
                            case "area":
                            case "district":
                                break;
                            case "spring": {
                                // Fetched from SpringIcons rather than built here. Its tint input
                                // is the same constant used for the water and stream icon.
                                ImageVector spring = SpringIcons.getWaterDrop();
                                long colorValue = ColorConversions.toColorLong(4281298856L);
                                Color composeColor = new Color(colorValue);
                                pair = new Pair(spring, composeColor);
                                break done;
                            }
                            // Leaves the switch and the area code in one step, landing on the
                            // water icon block, which it shares with "water".
                            case "stream":
                                break group;
                            case "summit": {
                                // Lazy cache: the Landscape vector is built only while the static
                                // field is still null and is then stored, so every later summit
                                // row reuses the same ImageVector.
                                ImageVector summit = SummitIcons.cachedSummit;
                                if (summit == null) {
                                    // Named after the vector, with every size argument set to 24
                                    // and the remaining arguments fixed.
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Landscape", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int defaultSize = Dimens.defaultSize;
                                    SolidColor solid = new SolidColor(Color.defaultFill);
                                    // Path data collects in the holder's payload list, which
                                    // addPath later reads as an ArrayList. The order of the add
                                    // calls is the order of the path data.
                                    MultiStateHolder path = new MultiStateHolder((byte) 16);
                                    path.addQuadTo(14.0f, 6.0f);
                                    path.addMoveTo(-3.75f, 5.0f);
                                    path.addMoveTo(2.85f, 3.8f);
                                    path.addMoveTo(-1.6f, 1.2f);
                                    path.addCubicTo(9.81f, 13.75f, 7.0f, 10.0f, 7.0f, 10.0f);
                                    path.addMoveTo(-6.0f, 8.0f);
                                    path.addVerticalLine(22.0f);
                                    path.addLineTo(14.0f, 6.0f);
                                    path.addEmptyOp();
                                    // Adds the finished path with the solid default fill; build
                                    // must follow all addPath calls for the vector to contain
                                    // them.
                                    ImageVectorBuilder.addPath(builder, (ArrayList) path.payload, solid);
                                    summit = builder.build();
                                    // Written back only after build returns, so if building
                                    // throws, the cache stays null and the next summit row tries
                                    // again.
                                    SummitIcons.cachedSummit = summit;
                                }
                                // The raw long is converted by ColorConversions and boxed in Color
                                // so it can travel in the Pair; after the blocks it is unwrapped
                                // again through Color.value.
                                long colorValue = ColorConversions.toColorLong(4284238382L);
                                Color composeColor = new Color(colorValue);
                                pair = new Pair(summit, composeColor);
                                break done;
                            }
                            case "mine": {
                                // Uses the same build-once-and-cache scheme as the summit icon,
                                // but with four separate paths: three through path holders and one
                                // as an explicit PathNode list.
                                ImageVector agriculture = AgricultureIcons.cachedIcon;
                                if (agriculture == null) {
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Agriculture", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int defaultSize = Dimens.defaultSize;
                                    long fillColor;
                                    // fillColor keeps the default fill so that each later path
                                    // gets its own SolidColor of the same colour.
                                    SolidColor solid = new SolidColor(fillColor = Color.defaultFill);
                                    MultiStateHolder path = Builders.createPath(19.5f, 12.0f);
                                    path.addConicTo(0.93f, 0.0f, 1.78f, 0.28f, 2.5f, 0.76f);
                                    path.addRelativeValue(8.0f);
                                    path.addConicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                                    path.addVerticalLine(-6.29f);
                                    path.addMoveTo(-1.06f, -1.06f);
                                    path.addMoveTo(1.41f, -1.41f);
                                    path.addMoveTo(-0.71f, -0.71f);
                                    path.addLineTo(9.82f, 6.35f);
                                    path.addMoveTo(0.71f, 0.71f);
                                    path.addMoveTo(1.41f, -1.41f);
                                    path.addLineTo(13.0f, 6.71f);
                                    path.addRelativeValue(9.0f);
                                    path.addConicTo(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                                    path.addVerticalLine(-0.54f);
                                    path.addConicTo(0.95f, 1.06f, 1.54f, 2.46f, 1.54f, 4.0f);
                                    path.addConicTo(0.0f, 0.34f, -0.04f, 0.67f, -0.09f, 1.0f);
                                    path.addVerticalLine(3.14f);
                                    path.addCubicTo(15.3f, 13.75f, 17.19f, 12.0f, 19.5f, 12.0f);
                                    path.addEmptyOp();
                                    ImageVectorBuilder.addPath(builder, (ArrayList) path.payload, solid);
                                    SolidColor solid1 = new SolidColor(fillColor);
                                    MultiStateHolder path1 = Builders.createPath(19.5f, 13.0f);
                                    path1.addConicTo(-1.93f, 0.0f, -3.5f, 1.57f, -3.5f, 3.5f);
                                    path1.addSmoothCurveTo(1.57f, 3.5f, 3.5f, 3.5f);
                                    path1.addSmoothCurveTo(3.5f, -1.57f, 3.5f, -3.5f);
                                    path1.addArcTo(21.43f, 13.0f, 19.5f, 13.0f);
                                    path1.addEmptyOp();
                                    path1.addQuadTo(19.5f, 18.0f);
                                    path1.addConicTo(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                                    path1.addSmoothCurveTo(0.67f, -1.5f, 1.5f, -1.5f);
                                    path1.addSmoothCurveTo(1.5f, 0.67f, 1.5f, 1.5f);
                                    path1.addArcTo(20.33f, 18.0f, 19.5f, 18.0f);
                                    path1.addEmptyOp();
                                    ImageVectorBuilder.addPath(builder, (ArrayList) path1.payload, solid1);
                                    SolidColor solid2 = new SolidColor(fillColor);
                                    // This path is written directly as PathNode objects: a MoveTo
                                    // to (4, 9), horizontal and curve segments, then
                                    // Close.CLOSE_PATH. The list goes to addPath the same way as a
                                    // holder's payload.
                                    ArrayList list = new ArrayList(32);
                                    list.add(new MoveTo(4.0f, 9.0f));
                                    list.add(new PathNode.RelativeHorizontalTo(5.0f));
                                    list.add(new PathNode.RelativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f));
                                    list.add(new PathNode.HorizontalTo(4.0f));
                                    list.add(new PathNode.CurveTo(3.45f, 7.0f, 3.0f, 7.45f, 3.0f, 8.0f));
                                    list.add(new PathNode.CurveTo(3.0f, 8.55f, 3.45f, 9.0f, 4.0f, 9.0f));
                                    list.add(Close.CLOSE_PATH);
                                    ImageVectorBuilder.addPath(builder, list, solid2);
                                    SolidColor solid3 = new SolidColor(fillColor);
                                    MultiStateHolder path2 = new MultiStateHolder((byte) 16);
                                    path2.addQuadTo(9.83f, 13.82f);
                                    path2.addMoveTo(-0.18f, -0.47f);
                                    path2.addLineTo(10.58f, 13.0f);
                                    path2.addConicTo(-0.46f, -1.06f, -1.28f, -1.91f, -2.31f, -2.43f);
                                    path2.addMoveTo(-0.4f, 0.89f);
                                    path2.addMoveTo(-0.46f, -0.21f);
                                    path2.addMoveTo(0.4f, -0.9f);
                                    path2.addCubicTo(7.26f, 10.13f, 6.64f, 10.0f, 6.0f, 10.0f);
                                    path2.addConicTo(-0.53f, 0.0f, -1.04f, 0.11f, -1.52f, 0.26f);
                                    path2.addMoveTo(0.34f, 0.91f);
                                    path2.addMoveTo(-0.47f, 0.18f);
                                    path2.addLineTo(4.0f, 10.42f);
                                    path2.addConicTo(-1.06f, 0.46f, -1.91f, 1.28f, -2.43f, 2.31f);
                                    path2.addMoveTo(0.89f, 0.4f);
                                    path2.addMoveTo(-0.21f, 0.46f);
                                    path2.addMoveTo(-0.9f, -0.4f);
                                    path2.addCubicTo(1.13f, 13.74f, 1.0f, 14.36f, 1.0f, 15.0f);
                                    path2.addConicTo(0.0f, 0.53f, 0.11f, 1.04f, 0.26f, 1.52f);
                                    path2.addMoveTo(0.91f, -0.34f);
                                    path2.addMoveTo(0.18f, 0.47f);
                                    path2.addLineTo(1.42f, 17.0f);
                                    path2.addConicTo(0.46f, 1.06f, 1.28f, 1.91f, 2.31f, 2.43f);
                                    path2.addMoveTo(0.4f, -0.89f);
                                    path2.addMoveTo(0.46f, 0.21f);
                                    path2.addMoveTo(-0.4f, 0.9f);
                                    path2.addCubicTo(4.74f, 19.87f, 5.36f, 20.0f, 6.0f, 20.0f);
                                    path2.addConicTo(0.53f, 0.0f, 1.04f, -0.11f, 1.52f, -0.26f);
                                    path2.addMoveTo(-0.34f, -0.91f);
                                    path2.addMoveTo(0.47f, -0.18f);
                                    path2.addLineTo(8.0f, 19.58f);
                                    path2.addConicTo(1.06f, -0.46f, 1.91f, -1.28f, 2.43f, -2.31f);
                                    path2.addMoveTo(-0.89f, -0.4f);
                                    path2.addMoveTo(0.21f, -0.46f);
                                    path2.addMoveTo(0.9f, 0.4f);
                                    path2.addCubicTo(10.87f, 16.26f, 11.0f, 15.64f, 11.0f, 15.0f);
                                    path2.addConicTo(0.0f, -0.53f, -0.11f, -1.04f, -0.26f, -1.52f);
                                    path2.addLineTo(9.83f, 13.82f);
                                    path2.addEmptyOp();
                                    path2.addQuadTo(7.15f, 17.77f);
                                    path2.addConicTo(-1.53f, 0.63f, -3.29f, -0.09f, -3.92f, -1.62f);
                                    path2.addConicTo(-0.63f, -1.53f, 0.09f, -3.29f, 1.62f, -3.92f);
                                    path2.addConicTo(1.53f, -0.63f, 3.29f, 0.09f, 3.92f, 1.62f);
                                    path2.addCubicTo(9.41f, 15.38f, 8.68f, 17.14f, 7.15f, 17.77f);
                                    path2.addEmptyOp();
                                    ImageVectorBuilder.addPath(builder, (ArrayList) path2.payload, solid3);
                                    agriculture = builder.build();
                                    // Cached for later mine rows, as with the other built icons.
                                    AgricultureIcons.cachedIcon = agriculture;
                                }
                                long colorValue = ColorConversions.toColorLong(4281014795L);
                                Color composeColor = new Color(colorValue);
                                pair = new Pair(agriculture, composeColor);
                                break done;
                            }
                            case "pass":
                                break;
                            case "road": {
                                // The road and trail icons come ready-made from helper getters, so
                                // these branches only pair them with a tint.
                                ImageVector road = AppSupport.getRouteIcon();
                                long colorValue = ColorConversions.toColorLong(4285218322L);
                                Color composeColor = new Color(colorValue);
                                pair = new Pair(road, composeColor);
                                break done;
                            }
                            case "trail": {
                                ImageVector trail = TrailIcons.trailIcon();
                                long colorValue = ColorConversions.toColorLong(4287249170L);
                                Color composeColor = new Color(colorValue);
                                pair = new Pair(trail, composeColor);
                                break done;
                            }
                            case "water":
                                break group;
                            case "person": {
                                // Built from the Person vector on first use and cached in
                                // PersonIcons.
                                ImageVector icon = PersonIcons.cachedIcon;
                                if (icon == null) {
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int defaultSize = Dimens.defaultSize;
                                    SolidColor solid = new SolidColor(Color.defaultFill);
                                    MultiStateHolder path = Builders.createPath(12.0f, 12.0f);
                                    path.addConicTo(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                                    path.addSmoothCurveTo(-1.79f, -4.0f, -4.0f, -4.0f);
                                    path.addSmoothCurveTo(-4.0f, 1.79f, -4.0f, 4.0f);
                                    path.addSmoothCurveTo(1.79f, 4.0f, 4.0f, 4.0f);
                                    path.addEmptyOp();
                                    path.addQuadTo(12.0f, 14.0f);
                                    path.addConicTo(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                                    path.addFloatValue(2.0f);
                                    path.addVerticalLine(16.0f);
                                    path.addFloatValue(-2.0f);
                                    path.addConicTo(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                                    path.addEmptyOp();
                                    ImageVectorBuilder.addPath(builder, (ArrayList) path.payload, solid);
                                    icon = builder.build();
                                    PersonIcons.cachedIcon = icon;
                                }
                                long colorValue = ColorConversions.toColorLong(4280191205L);
                                Color composeColor = new Color(colorValue);
                                pair = new Pair(icon, composeColor);
                                break done;
                            }
                            case "locale": {
                                // Built from the Cottage vector on first use and cached in
                                // LocaleIcons.
                                ImageVector icon = LocaleIcons.cachedIcon;
                                if (icon == null) {
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Cottage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int defaultSize = Dimens.defaultSize;
                                    SolidColor solid = new SolidColor(Color.defaultFill);
                                    MultiStateHolder path = new MultiStateHolder((byte) 16);
                                    path.addQuadTo(12.0f, 3.0f);
                                    path.addLineTo(6.0f, 7.58f);
                                    path.addRelativeValue(6.0f);
                                    path.addHorizontalLine(4.0f);
                                    path.addFloatValue(3.11f);
                                    path.addLineTo(1.0f, 11.4f);
                                    path.addMoveTo(1.21f, 1.59f);
                                    path.addLineTo(4.0f, 11.62f);
                                    path.addRelativeValue(21.0f);
                                    path.addVerticalLine(7.0f);
                                    path.addFloatValue(-6.0f);
                                    path.addVerticalLine(2.0f);
                                    path.addFloatValue(6.0f);
                                    path.addVerticalLine(7.0f);
                                    path.addFloatValue(-9.38f);
                                    path.addMoveTo(1.79f, 1.36f);
                                    path.addLineTo(23.0f, 11.4f);
                                    path.addLineTo(12.0f, 3.0f);
                                    path.addEmptyOp();
                                    path.addQuadTo(10.0f, 1.0f);
                                    path.addConicTo(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
                                    path.addCubicTo(6.45f, 4.0f, 6.0f, 4.45f, 6.0f, 5.0f);
                                    path.addHorizontalLine(4.0f);
                                    path.addConicTo(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
                                    path.addConicTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                    path.addHorizontalLine(10.0f);
                                    path.addEmptyOp();
                                    ImageVectorBuilder.addPath(builder, (ArrayList) path.payload, solid);
                                    icon = builder.build();
                                    LocaleIcons.cachedIcon = icon;
                                }
                                long colorValue = ColorConversions.toColorLong(4281215598L);
                                Color composeColor = new Color(colorValue);
                                pair = new Pair(icon, composeColor);
                                break done;
                            }
                            case "waypoint": {
                                // The waypoint icon comes from WaypointIcons.waypointIcon and gets
                                // its own tint.
                                ImageVector waypoint = WaypointIcons.waypointIcon();
                                long colorValue = ColorConversions.toColorLong(4293425214L);
                                Color composeColor = new Color(colorValue);
                                pair = new Pair(waypoint, composeColor);
                                break done;
                            }
                            // Unlisted keys leave defaultCase and fall through to the forest icon
                            // block at the end.
                            default:
                                break defaultCase;
                        }
                        // "area", "pass" and "district" share one icon.
                        ImageVector area = AreaIcons.areaIcon();
                        // Tint for the shared area icon. break done then skips the water and
                        // forest blocks that follow in the text.
                        long colorValue = ColorConversions.toColorLong(4285225786L);
                        Color composeColor = new Color(colorValue);
                        pair = new Pair(area, composeColor);
                        break done;
                    }
                    // Reached only through break group, from "stream" or "water". The vector is
                    // built on first use and cached in WaterIcons.
                    ImageVector water = WaterIcons.cachedIcon;
                    if (water == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Water", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultSize = Dimens.defaultSize;
                        SolidColor solid = new SolidColor(Color.defaultFill);
                        MultiStateHolder path = new MultiStateHolder((byte) 16);
                        path.addQuadTo(21.98f, 14.0f);
                        path.addHorizontalLine(22.0f);
                        path.addHorizontalLine(21.98f);
                        path.addEmptyOp();
                        path.addQuadTo(5.35f, 13.0f);
                        path.addConicTo(1.19f, 0.0f, 1.42f, 1.0f, 3.33f, 1.0f);
                        path.addConicTo(1.95f, 0.0f, 2.09f, -1.0f, 3.33f, -1.0f);
                        path.addConicTo(1.19f, 0.0f, 1.42f, 1.0f, 3.33f, 1.0f);
                        path.addConicTo(1.95f, 0.0f, 2.09f, -1.0f, 3.33f, -1.0f);
                        path.addConicTo(1.19f, 0.0f, 1.4f, 0.98f, 3.31f, 1.0f);
                        path.addFloatValue(-2.0f);
                        path.addConicTo(-1.19f, 0.0f, -1.42f, -1.0f, -3.33f, -1.0f);
                        path.addConicTo(-1.95f, 0.0f, -2.09f, 1.0f, -3.33f, 1.0f);
                        path.addConicTo(-1.19f, 0.0f, -1.42f, -1.0f, -3.33f, -1.0f);
                        path.addConicTo(-1.95f, 0.0f, -2.09f, 1.0f, -3.33f, 1.0f);
                        path.addConicTo(-1.19f, 0.0f, -1.42f, -1.0f, -3.33f, -1.0f);
                        path.addCubicTo(3.38f, 11.0f, 3.24f, 12.0f, 2.0f, 12.0f);
                        path.addFloatValue(2.0f);
                        path.addCubicTo(3.9f, 14.0f, 4.17f, 13.0f, 5.35f, 13.0f);
                        path.addEmptyOp();
                        path.addQuadTo(18.67f, 15.0f);
                        path.addConicTo(-1.95f, 0.0f, -2.09f, 1.0f, -3.33f, 1.0f);
                        path.addConicTo(-1.19f, 0.0f, -1.42f, -1.0f, -3.33f, -1.0f);
                        path.addConicTo(-1.95f, 0.0f, -2.1f, 1.0f, -3.34f, 1.0f);
                        path.addConicTo(-1.24f, 0.0f, -1.38f, -1.0f, -3.33f, -1.0f);
                        path.addConicTo(-1.95f, 0.0f, -2.1f, 1.0f, -3.34f, 1.0f);
                        path.addFloatValue(2.0f);
                        path.addConicTo(1.95f, 0.0f, 2.11f, -1.0f, 3.34f, -1.0f);
                        path.addConicTo(1.24f, 0.0f, 1.38f, 1.0f, 3.33f, 1.0f);
                        path.addConicTo(1.95f, 0.0f, 2.1f, -1.0f, 3.34f, -1.0f);
                        path.addConicTo(1.19f, 0.0f, 1.42f, 1.0f, 3.33f, 1.0f);
                        path.addConicTo(1.94f, 0.0f, 2.09f, -1.0f, 3.33f, -1.0f);
                        path.addConicTo(1.19f, 0.0f, 1.42f, 1.0f, 3.33f, 1.0f);
                        path.addFloatValue(-2.0f);
                        path.addCubicTo(20.76f, 16.0f, 20.62f, 15.0f, 18.67f, 15.0f);
                        path.addEmptyOp();
                        path.addQuadTo(5.35f, 9.0f);
                        path.addConicTo(1.19f, 0.0f, 1.42f, 1.0f, 3.33f, 1.0f);
                        path.addConicTo(1.95f, 0.0f, 2.09f, -1.0f, 3.33f, -1.0f);
                        path.addConicTo(1.19f, 0.0f, 1.42f, 1.0f, 3.33f, 1.0f);
                        path.addConicTo(1.95f, 0.0f, 2.09f, -1.0f, 3.33f, -1.0f);
                        path.addConicTo(1.19f, 0.0f, 1.4f, 0.98f, 3.31f, 1.0f);
                        path.addRelativeValue(8.0f);
                        path.addConicTo(-1.19f, 0.0f, -1.42f, -1.0f, -3.33f, -1.0f);
                        path.addConicTo(-1.95f, 0.0f, -2.09f, 1.0f, -3.33f, 1.0f);
                        path.addConicTo(-1.19f, 0.0f, -1.42f, -1.0f, -3.33f, -1.0f);
                        path.addCubicTo(10.04f, 7.0f, 9.9f, 8.0f, 8.66f, 8.0f);
                        path.addCubicTo(7.47f, 8.0f, 7.24f, 7.0f, 5.33f, 7.0f);
                        path.addCubicTo(3.38f, 7.0f, 3.24f, 8.0f, 2.0f, 8.0f);
                        path.addFloatValue(2.0f);
                        path.addCubicTo(3.9f, 10.0f, 4.17f, 9.0f, 5.35f, 9.0f);
                        path.addEmptyOp();
                        ImageVectorBuilder.addPath(builder, (ArrayList) path.payload, solid);
                        water = builder.build();
                        WaterIcons.cachedIcon = water;
                    }
                    // Same input constant as the spring branch, so spring, stream and water rows
                    // get the same background colour.
                    long colorValue = ColorConversions.toColorLong(4281298856L);
                    Color composeColor = new Color(colorValue);
                    pair = new Pair(water, composeColor);
                    break done;
                }
                // Reached only by break defaultCase, so this is the fallback icon for every key
                // the switch does not name.
                ImageVector forest = ForestIcons.cachedIcon;
                if (forest == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Forest", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultSize = Dimens.defaultSize;
                    long fillColor;
                    SolidColor solid = new SolidColor(fillColor = Color.defaultFill);
                    // The forest vector has three paths: two from holders and one explicit
                    // PathNode list.
                    MultiStateHolder path = new MultiStateHolder((byte) 16);
                    path.addQuadTo(16.0f, 12.0f);
                    path.addMoveTo(-7.0f, -10.0f);
                    path.addMoveTo(-7.0f, 10.0f);
                    path.addMoveTo(1.86f, 0.0f);
                    path.addMoveTo(-3.86f, 6.0f);
                    path.addMoveTo(7.0f, 0.0f);
                    path.addMoveTo(0.0f, 4.0f);
                    path.addMoveTo(4.0f, 0.0f);
                    path.addMoveTo(0.0f, -4.0f);
                    path.addMoveTo(7.0f, 0.0f);
                    path.addMoveTo(-3.86f, -6.0f);
                    path.addEmptyOp();
                    ImageVectorBuilder.addPath(builder, (ArrayList) path.payload, solid);
                    SolidColor solid1 = new SolidColor(fillColor);
                    MultiStateHolder path1 = new MultiStateHolder((byte) 16);
                    path1.addQuadTo(20.14f, 12.0f);
                    path1.addMoveTo(1.86f, 0.0f);
                    path1.addMoveTo(-7.0f, -10.0f);
                    path1.addMoveTo(-2.39f, 3.41f);
                    path1.addMoveTo(5.31f, 7.59f);
                    path1.addMoveTo(-1.92f, 0.0f);
                    path1.addMoveTo(-0.03f, 0.0f);
                    path1.addMoveTo(3.22f, 5.0f);
                    path1.addMoveTo(4.81f, 0.0f);
                    path1.addEmptyOp();
                    ImageVectorBuilder.addPath(builder, (ArrayList) path1.payload, solid1);
                    SolidColor solid2 = new SolidColor(fillColor);
                    // Explicit rectangle: from (13, 19) right 4 to (17, 19), down 3 to (17, 22),
                    // left 4 to (13, 22), then closed back to the start.
                    ArrayList list = new ArrayList(32);
                    list.add(new MoveTo(13.0f, 19.0f));
                    list.add(new PathNode.RelativeHorizontalTo(4.0f));
                    list.add(new PathNode.RelativeVerticalTo(3.0f));
                    list.add(new PathNode.RelativeHorizontalTo(-4.0f));
                    list.add(Close.CLOSE_PATH);
                    ImageVectorBuilder.addPath(builder, list, solid2);
                    forest = builder.build();
                    ForestIcons.cachedIcon = forest;
                }
                long colorValue = ColorConversions.toColorLong(4284905306L);
                Color composeColor = new Color(colorValue);
                pair = new Pair(forest, composeColor);
            }
            // pair is assigned on every route through the labelled blocks, so both halves are
            // present here. The colour is read as its raw long for the background call.
            ImageVector icon = (ImageVector) pair.getFirst();
            long colorValue = ((Color) pair.getSecond()).value;
            Modifier providerContext = Modifiers.defaultContext;
            AnimationState handler = this.handler;
            // The non-short-circuit | makes both changed calls run on every pass, so the composer
            // records the current handler and entry each time, even when the first already
            // differs.
            boolean changed = composer.changed(handler) | composer.changed(entry);
            Object value = composer.rememberedValue();
            // The click lambda is rebuilt when either input changed or nothing was remembered yet
            // (the EMPTY marker on first composition). Otherwise the stored instance is reused, so
            // the clickable modifier keeps the same callback.
            if (changed || value == EmptyMarker2.EMPTY) {
                value = new ClickLambda(handler, entry, (byte) 5);
                composer.updateRememberedValue(value);
            }
            // The row's modifier: the base context made clickable with the remembered lambda, then
            // passed through paddingSymmetric with 0 and 8.
            Modifier padded = LayoutMath.paddingSymmetric(ResultCheck.clickable(providerContext, false, null, (Function0) value, 15), 0.0F, 8.0F, 1);
            Alignment.Vertical alignment = ColorPalette2.defaultAlignment;
            // Row measure policy with start arrangement and the default vertical alignment.
            MeasurePolicy measurePolicy = RowMeasures.rememberPolicy(LayoutUtils.startArrangement, alignment, composer, 48);
            // The key hash and the current composition locals are read before the node starts so
            // they can be written into it afterwards; the modifier is materialized against this
            // composer for the same purpose.
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RememberHelper.materialize(composer, padded);
            ComposeKeys.DEFAULT_KEY.getClass();
            // Row node: a new node is created only while the composer is inserting. On
            // recomposition the existing node is reused and only the setters that follow update
            // it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0<ComposeUiNode> nodeFactory = ComposeSetup.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = BaseViewModelFactory.measurePolicySetter;
            // Each setter pushes one value into the current node: measure policy, composition
            // locals, key hash, then, after beginUpdate, the modifier chain.
            ComposerUtils.setValue(setMeasurePolicy, composer, measurePolicy);
            Function2 setSlot = BaseViewModelFactory.slotSetter;
            ComposerUtils.setValue(setSlot, composer, slot);
            Integer boxedHash = hash;
            Function2 setCompositeKeyHash = BaseViewModelFactory.compositeKeyHashSetter;
            ComposerUtils.setValue(setCompositeKeyHash, composer, boxedHash);
            ComposerUtils.beginUpdate(composer);
            Function2 setModifierChain = BaseViewModelFactory.modifierSetter;
            ComposerUtils.setValue(setModifierChain, composer, materialized);
            long tint = Color.tint;
            Modifier companion = ModifierRoot.companion;
            // Icon cell: a 34-unit box with the entry colour as background in the default shape,
            // padded by 7, drawing the icon with the shared tint and a null second argument.
            TextComposables.Text(icon, null, LayoutMath.padding(CompositionFactory.background(Modifiers.size(companion, 34.0f), colorValue, Shapes.defaultShape), 7.0f), tint, composer, 3120, 0);
            // Fixed 12-unit gap between the icon cell and the text column.
            SpacerComposables.Spacer(composer, Modifiers.width(companion, 12.0f));
            // Weight 1 with its flag set, so the column takes up the row space the icon, the
            // spacer and the value text leave over.
            WeightModifier weight = new WeightModifier(1.0f, true);
            MeasurePolicy columnPolicy = ColumnMeasures.rememberPolicy(LayoutUtils.topArrangement, ColorPalette2.defaultArrangement, composer, 0);
            int hash2 = composer.getCompoundKeyHash();
            CompositionLocalMap slot2 = composer.getCurrentCompositionLocalMap();
            Modifier weighted = RememberHelper.materialize(composer, weight);
            // Nested column node, created or reused by the same inserting check as the row and
            // configured with the same setters.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.setValue(setMeasurePolicy, composer, columnPolicy);
            ComposerUtils.setValue(setSlot, composer, slot2);
            MiscUtils.writeThenFinish(hash2, composer, setCompositeKeyHash, composer);
            ComposerUtils.setValue(setModifierChain, composer, weighted);
            // Entry label in the default style; always shown.
            TextWithStyle.Text(entry.label, null, 0L, 0L, TextStyles.defaultStyle, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            // The detail line is emitted only for non-empty text. The two branches open groups
            // with different keys so the composer can tell which one was taken, and the empty
            // group keeps the group structure the same shape.
            if (StringUtils.isNotEmpty(entry.detail)) {
                composer.startReplaceGroup(2093544072);
                String detail = entry.detail;
                long size = TextSizes.toSp(12);
                // Detail text under the label, in the label colour at 12 sp.
                TextWithStyle.Text(detail, null, Color.labelColor, size, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            } else {
                composer.startReplaceGroup(2093599810);
            }
            composer.endReplaceGroup();
            // Ends the column node; what follows is a direct child of the row, placed after the
            // column.
            composer.endNode();
            Double minimum = this.minValue;
            Double maximum;
            // Both bounds are required. maxValue is read into a local inside the condition, and
            // only after minValue has passed the null check.
            if (minimum != null && (maximum = this.maxValue) != null) {
                composer.startReplaceGroup(-374403929);
                // The value and the ratio both come from the same four inputs: the two bounds and
                // the entry's primary and secondary values.
                double computed = GeoKt.computeValue(minimum, maximum, entry.primaryValue, entry.secondaryValue);
                String valueStr = this.formatter.format(computed);
                // The ratio is formatted by GeoKt.formatValue, not by the formatter field used for
                // the value.
                double ratio = GeoKt.computeRatio(minimum, maximum, entry.primaryValue, entry.secondaryValue);
                String ratioStr = GeoKt.formatValue(ratio);
                // Joined with one space: a formatted value "A" and ratio text "B" give "A B",
                // shown at 13 sp.
                String str = MiscUtils.concat(valueStr, " ", ratioStr);
                TextWithStyle.Text(str, null, 0L, TextSizes.toSp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                composer.endReplaceGroup();
            } else {
                // Empty group with its own key, so the composer sees a distinct branch when a
                // bound is missing.
                composer.startReplaceGroup(-374153108);
                composer.endReplaceGroup();
            }
            // Ends the row node. It must come after the column's endNode and before the outer
            // group closes.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // Inputs unchanged and skipping allowed: the composer jumps past this item's group,
            // and the previous row stays as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
