/*
 * Composes the body of an offline-maps column: a heading, a full-width surface driven by the click
 * supplier, an optional update card, a region list, an "Automatic" choice, a summary row for
 * regions that resolve to tiles, and one selectable row for each region that does not. All inputs
 * come from the constructor fields and are read again on every call; the maps state is read twice
 * and its value picks which replace groups run. Callbacks handed to child items are cached in
 * composer slots and rebuilt only when the view model or the row's region changes. Two icons are
 * built on first use into static caches and reused afterwards.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Holds the values captured for one composition; the fields are final, so new data reaches the UI
 * only through the two state holders and the progress holder, which are read inside invoke.
 */
public final class OfflineMapsContent implements Callbacks {
    public final Supplier onClick;
    public final MapViewModel mapsModel;
    /**
     * Null marks the Automatic row as selected; otherwise only the region row whose id equals this
     * value is selected.
     */
    public final String selectedRegion;
    /**
     * Compared with each region id to flag the active row, and shown on the Automatic row unless
     * it matches the generated-id pattern.
     */
    public final String currentMapId;
    /**
     * Read once per call as a key for the remembered tile set, and also captured by each region
     * row's secondary action.
     */
    public final IntHolder downloadProgress;
    public final MutableState downloadState;
    /**
     * Holds a List of RegionInfo, or null while regions are still being read; null and an empty
     * list lead to different messages below.
     */
    public final State maps;
    /**
     * May be null; without it no region gets the "You're here" tag.
     */
    public final GpsLocation userLocation;

    /**
     * The maps parameter is declared as MutableState but stored as State, since this class only
     * reads it.
     */
    public OfflineMapsContent(Supplier onClick, MapViewModel mapsModel, String selectedRegion, String currentMapId, IntHolder downloadProgress, MutableState downloadState, MutableState maps, GpsLocation userLocation) {
        this.onClick = onClick;
        this.mapsModel = mapsModel;
        this.selectedRegion = selectedRegion;
        this.currentMapId = currentMapId;
        this.downloadProgress = downloadProgress;
        this.downloadState = downloadState;
        this.maps = maps;
        this.userLocation = userLocation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // Dereferences the scope so a null scope fails here with a NullPointerException before any
        // composition work starts.
        columnScope.getClass();
        // Runs the body unless the composer reports from the flags that the call can be skipped;
        // the else branch at the end then skips to the group end so the slot table stays
        // consistent.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            Modifier modifier = Modifiers.Companion;
            // Outer modifier chain from the empty modifier: the offset helper with 16, a padding
            // whose last side value is 24, then clipping to bounds with the current density.
            Modifier modifierChain = ModifierHelper.clipToBounds(LayoutMath.paddingAll(LayoutMath.offset(modifier, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7), ModifierHelper.densityOf(composer), true);
            Arrangement.Vertical startBaseline = LayoutUtils.defaultAlignment;
            Alignment.Horizontal arrangement = ColorPalette2.spacing;
            // The same vertical arrangement and horizontal alignment are reused for the update
            // card's inner column further down.
            MeasurePolicy measurePolicyColumnMeasurePolicy = MeasurePolicyKt.columnMeasurePolicy(startBaseline, arrangement, composer, 0);
            int iHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = RememberHelper.rememberModifier(composer, modifierChain);
            ComposeKeys.DEFAULT_KEY.getClass();
            // Emits the column node: create it on first insertion or reuse the existing one, then
            // write measure policy, locals and key hash before the modifier. The node is closed by
            // composer.endNode at the end of the body, so every child composed in between belongs
            // to this column.
            composer.startReusableNode();
            Function0 composeSetup = ComposeSetup.nodeFactory;
            if (composer.getInserting()) {
                composer.createNode(composeSetup);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(BaseViewModelFactory.setMeasurePolicy, composer, measurePolicyColumnMeasurePolicy);
            ComposerUtils.set(BaseViewModelFactory.setCompositionLocals, composer, slot);
            ComposerUtils.set(BaseViewModelFactory.setCompositeKeyHash, composer, Integer.valueOf(iHashCode));
            ComposerUtils.endNode(composer);
            ComposerUtils.set(BaseViewModelFactory.setModifier, composer, modifierRememberModifier);
            TextKt.Text("Offline maps", null, 0L, TextUnits.sp(18), TextStyle.heading, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
            SpacerKt.Spacer(composer, SizeModifiers.height(modifier, 8.0f));
            Supplier supplier = this.onClick;
            // The same click supplier is passed again as the tap action of the Map tiles row, so
            // the surface and that row trigger one action.
            ComponentsKt.Surface(supplier, SizeModifiers.fillMaxWidth, false, null, null, null, null, null, ButtonContents.content, composer, 805306416, 508);
            // Progress from the holder and from the current download state (null when there is no
            // state) are passed as keys to rememberStateOf, together with the model callback and
            // an empty set as the starting value.
            Integer numG = this.downloadProgress.value();
            MapDownloadState mapDownloadState = (MapDownloadState) this.downloadState.getValue();
            Integer numB = mapDownloadState != null ? Integer.valueOf(mapDownloadState.progress()) : null;
            MapViewModel mapViewModel = this.mapsModel;
            // Reuses the cached ModelCallback unless the view model changed or the slot is still
            // empty, so a recomposition does not allocate a new callback.
            boolean zChanged = composer.changed(mapViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (zChanged || rememberedValue == EmptyMarker2.empty) {
                rememberedValue = new ModelCallback(mapViewModel, null, (byte) 3);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState stateRememberStateOf = ComponentsKt.rememberStateOf(EmptySets.EMPTY, numG, numB, rememberedValue, composer);
            // The update card is shown only while there is something to fetch and no download is running
            if (!((Collection) stateRememberStateOf.getValue()).isEmpty()) {
                MapDownloadState mapDownloadState2 = (MapDownloadState) this.downloadState.getValue();
                // A null download state counts as not running, so the card also shows before any
                // download has started.
                if (mapDownloadState2 == null || !mapDownloadState2.isRunning()) {
                    // The shown branch and the empty branches use different group keys, and every
                    // empty branch still opens and closes a group, so the composer's group
                    // structure stays balanced across recompositions.
                    composer.startReplaceGroup(-903718286);
                    SpacerKt.Spacer(composer, SizeModifiers.height(modifier, 8.0f));
                    // Card modifier: full width, a rounded background of radius 12 in a fixed
                    // colour, then inner padding of 12 so the text sits inside the background.
                    Modifier modifierChain2 = LayoutMath.padding(CompositionFactory.background(SizeModifiers.fillMaxWidth, ColorKt.colorOf(4293913571L), RoundedCorners.roundedCorners(12.0f)), 12.0f);
                    MeasurePolicy measurePolicyColumnMeasurePolicy2 = MeasurePolicyKt.columnMeasurePolicy(startBaseline, arrangement, composer, 0);
                    int iHashCode2 = composer.getCompoundKeyHash();
                    CompositionLocalMap slot2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierRememberModifier2 = RememberHelper.rememberModifier(composer, modifierChain2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeSetup);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(BaseViewModelFactory.setMeasurePolicy, composer, measurePolicyColumnMeasurePolicy2);
                    ComposerUtils.set(BaseViewModelFactory.setCompositionLocals, composer, slot2);
                    MiscUtils.writeThenFinish(iHashCode2, composer, BaseViewModelFactory.setCompositeKeyHash, composer);
                    ComposerUtils.set(BaseViewModelFactory.setModifier, composer, modifierRememberModifier2);
                    TextKt.Text("Map update available", null, 0L, 0L, TextStyle.subheading, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    Set set = (Set) stateRememberStateOf.getValue();
                    // Adds up sizeBytes over every TileId in the remembered set; for example tiles
                    // of 3 and 5 bytes give 8. The set is non-empty here because of the check
                    // above.
                    int i2 = 0;
                    Iterator it = set.iterator();
                    while (it.hasNext()) {
                        i2 += ((TileId) it.next()).sizeBytes();
                    }
                    // The summed byte count is placed by Builders.format between the two fixed
                    // pieces of text.
                    String strFormat = Builders.format(i2, "Adds land ownership, Forest Service roads with route numbers, and place names (summits, springs, mines, cabins). About ", " MB.");
                    long jSp = TextUnits.sp(13);
                    TextKt.Text(strFormat, null, Color2.Muted, jSp, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // Rebuilt when either the view model or the tile-set state changes, so the
                    // callback always holds the current state object.
                    boolean zChanged2 = composer.changed(mapViewModel) | composer.changed(stateRememberStateOf);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || rememberedValue2 == EmptyMarker2.empty) {
                        rememberedValue2 = new DownloadCallback(mapViewModel, stateRememberStateOf, (byte) 3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // Opens the dialog component with the remembered DownloadCallback and a
                    // content lambda built from the same tile-set state.
                    ComponentsKt.Dialog((Supplier) rememberedValue2, null, false, null, null, null, ComposableLambdaKt.composableLambda(1062369605, new DialogContentLambda(stateRememberStateOf, (byte) 6), composer), composer, 805306368, 510);
                    // Closes the card's column node before ending the replace group; the node must
                    // end inside the group that started it.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-902890865);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-902890865);
                composer.endReplaceGroup();
            }
            // First read of maps: null adds nothing, while any list, even an empty one, adds a
            // spacer and the RegionList.
            List value = (List) this.maps.getValue();
            if (value == null) {
                composer.startReplaceGroup(-902863896);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-902863895);
                SpacerKt.Spacer(composer, SizeModifiers.height(modifier, 8.0f));
                ArrayList arrayList = new ArrayList();
                // Keeps only regions whose id resolves to a TileId through TileLookup; for ids a
                // and b where only b resolves, the list holds one TileId.
                for (RegionInfo regionInfo : (Iterable<RegionInfo>) value) {
                    TileIdCompanion companion = TileId.Companion;
                    TileId tileIdFindTile = TileLookup.findTile(regionInfo.id);
                    if (tileIdFindTile != null) {
                        arrayList.add(tileIdFindTile);
                    }
                }
                // The collected tiles go through toImmutable before reaching RegionList together
                // with the view model.
                RegionListKt.RegionList(mapViewModel, ComposeUtils.toImmutable(arrayList), composer, 8);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(composer, SizeModifiers.height(modifier, 8.0f));
            // Builds the 24 by 24 location icon on first use and stores it in
            // IconCache.myLocation; later calls reuse it. The path has three closed subpaths: a
            // circle of radius 4 at the centre, an outline with four short arms reaching the
            // edges, and a circle of radius 7.
            if (IconCache.myLocation == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathDefaults.defaultFillType;
                SolidColor solidColor = new SolidColor(Color2.Black);
                PathBuilder pathBuilderNewPathBuilder = Builders.newPathBuilder(12.0f, 8.0f);
                pathBuilderNewPathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                pathBuilderNewPathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                pathBuilderNewPathBuilder.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                pathBuilderNewPathBuilder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                pathBuilderNewPathBuilder.close();
                pathBuilderNewPathBuilder.moveTo(20.94f, 11.0f);
                pathBuilderNewPathBuilder.curveToRelative(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                pathBuilderNewPathBuilder.lineTo(13.0f, 1.0f);
                pathBuilderNewPathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilderNewPathBuilder.verticalLineToRelative(2.06f);
                pathBuilderNewPathBuilder.curveTo(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                pathBuilderNewPathBuilder.lineTo(1.0f, 11.0f);
                pathBuilderNewPathBuilder.verticalLineToRelative(2.0f);
                pathBuilderNewPathBuilder.horizontalLineToRelative(2.06f);
                pathBuilderNewPathBuilder.curveToRelative(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                pathBuilderNewPathBuilder.lineTo(11.0f, 23.0f);
                pathBuilderNewPathBuilder.horizontalLineToRelative(2.0f);
                pathBuilderNewPathBuilder.verticalLineToRelative(-2.06f);
                pathBuilderNewPathBuilder.curveToRelative(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                pathBuilderNewPathBuilder.lineTo(23.0f, 13.0f);
                pathBuilderNewPathBuilder.verticalLineToRelative(-2.0f);
                pathBuilderNewPathBuilder.horizontalLineToRelative(-2.06f);
                pathBuilderNewPathBuilder.close();
                pathBuilderNewPathBuilder.moveTo(12.0f, 19.0f);
                pathBuilderNewPathBuilder.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                pathBuilderNewPathBuilder.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f);
                pathBuilderNewPathBuilder.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                pathBuilderNewPathBuilder.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                pathBuilderNewPathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilderNewPathBuilder.getNodes(), solidColor);
                IconCache.myLocation = imageVectorBuilder.build();
            }
            ImageVector imageVector = IconCache.myLocation;
            // The Automatic row is selected exactly when no region is selected.
            boolean zEquals = this.selectedRegion == null;
            String s = this.currentMapId;
            // The suffix stays empty when there is no current map id or it matches the pattern;
            // otherwise it becomes a middle dot plus the humanized label.
            String str = "";
            if (s != null) {
                // matches() needs the whole string to fit, so "c12_34" matches while "c12_34x"
                // does not.
                Pattern pattern = Pattern.compile("c\\d+_\\d+");
                pattern.getClass();
                // Generated tile ids are not shown as the current map's label
                String strB = !pattern.matcher(s).matches() ? s : null;
                if (strB != null) {
                    str = " \u00b7 ".concat(GroupMapKt.humanizeLabel(strB));
                }
            }
            // Tapping the Automatic row runs a RegionCallback, cached like the other callbacks and
            // rebuilt only when the view model changes.
            boolean zChanged3 = composer.changed(mapViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (zChanged3 || rememberedValue3 == EmptyMarker2.empty) {
                rememberedValue3 = new RegionCallback(mapViewModel, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The Automatic row is never flagged active and has no secondary action.
            GroupMapKt.showSelectableItem(imageVector, zEquals, "Automatic", "Whichever map you're in" + str, (Supplier) rememberedValue3, false, null, composer, 384, 96);
            // Second read of maps picks one of three branches: null shows a reading message, an
            // empty list shows a hint, and any other list shows the tile summary and region rows.
            List value2 = (List) this.maps.getValue();
            if (value2 == null) {
                composer.startReplaceGroup(-1276030339);
                TextKt.Text("Reading regions\u2026", null, 0L, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                composer.endReplaceGroup();
            } else if (value2.isEmpty()) {
                composer.startReplaceGroup(-1276027860);
                TextKt.Text("No maps yet. Tap Get more maps.", null, 0L, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-902023082);
                ArrayList arrayList2 = new ArrayList();
                // Filters RegionInfo entries rather than TileIds, so their sizeBytes can be summed
                // for the summary row.
                for (Object obj4 : value2) {
                    TileIdCompanion companion2 = TileId.Companion;
                    if (TileLookup.findTile(((RegionInfo) obj4).id) != null) {
                        arrayList2.add(obj4);
                    }
                }
                // The summary row appears only when at least one region resolves to a tile.
                if (!arrayList2.isEmpty()) {
                    composer.startReplaceGroup(-901844026);
                    // Same cache-on-first-use scheme as the location icon: a rounded 20 by 20
                    // frame holding a three-by-three grid of 4 by 4 squares.
                    if (GridIconCache.gridOn == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.GridOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = PathDefaults.defaultFillType;
                        SolidColor solidColor2 = new SolidColor(Color2.Black);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(20.0f, 2.0f);
                        pathBuilder.lineTo(4.0f, 2.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 4.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(8.0f, 20.0f);
                        pathBuilder.lineTo(4.0f, 20.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(8.0f, 14.0f);
                        pathBuilder.lineTo(4.0f, 14.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(8.0f, 8.0f);
                        pathBuilder.lineTo(4.0f, 8.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.0f, 20.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.0f, 14.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.lineTo(10.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0f, 20.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0f, 14.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.lineTo(16.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, (ArrayList) pathBuilder.getNodes(), solidColor2);
                        GridIconCache.gridOn = imageVectorBuilder2.build();
                    }
                    ImageVector imageVector2 = GridIconCache.gridOn;
                    // The count is joined into the text directly, while the size stays a %.0f
                    // placeholder filled by String.format below.
                    String str3 = arrayList2.size() + " tiles \u00b7 %.0f MB \u00b7 tap to add or remove";
                    int size = arrayList2.size();
                    // Sums in a long; for example three regions of 2,097,152 bytes give 6,291,456,
                    // which divided by 1048576 is 6.0 and formats as "3 tiles · 6 MB · tap to add
                    // or remove".
                    long sum = 0;
                    int i3 = 0;
                    while (i3 < size) {
                        Object obj5 = arrayList2.get(i3);
                        i3++;
                        sum += ((RegionInfo) obj5).sizeBytes;
                    }
                    // The row is never shown as selected, and tapping it runs the same supplier as
                    // the surface at the top.
                    GroupMapKt.showSelectableItem(imageVector2, false, "Map tiles", String.format(str3, Arrays.copyOf(new Object[]{Double.valueOf(sum / 1048576.0d)}, 1)), supplier, false, null, composer, 432, 96);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-901435601);
                    composer.endReplaceGroup();
                }
                // The complement of the earlier filter: regions without a TileId each get their
                // own row, in list order.
                ArrayList arrayList3 = new ArrayList();
                for (Object obj6 : value2) {
                    TileIdCompanion companion3 = TileId.Companion;
                    if (TileLookup.findTile(((RegionInfo) obj6).id) == null) {
                        arrayList3.add(obj6);
                    }
                }
                int size2 = arrayList3.size();
                int i4 = 0;
                while (i4 < size2) {
                    Object obj7 = arrayList3.get(i4);
                    i4++;
                    RegionInfo regionInfo2 = (RegionInfo) obj7;
                    GpsLocation gpsLocation = this.userLocation;
                    BoundingBox boundingBox;
                    // The tag appears only when the location and the region's bounds both exist
                    // and the bounds contain the latitude and longitude.
                    String strIfBlank = (gpsLocation != null && (boundingBox = regionInfo2.bounds) != null && boundingBox.contains(gpsLocation.latitude, gpsLocation.longitude)) ? "You're here" : null;
                    // Joins the non-null pieces with a middle dot: the optional location tag, the
                    // size rounded to whole megabytes, and "no terrain" when hasTerrain is false.
                    // A 52,428,800-byte region with terrain and no location gives "50 MB".
                    String strJoinToString$default = ComposeUtils.joinToString(ArrayCopy.filterNotNull(new String[]{strIfBlank, String.format("%.0f MB", Arrays.copyOf(new Object[]{Double.valueOf(regionInfo2.sizeBytes / 1048576.0d)}, 1)), !regionInfo2.hasTerrain ? "no terrain" : null}), " \u00b7 ", null, null, null, 62);
                    ImageVector mapIcon = MapComposablesKt.getMapIcon();
                    String str5 = regionInfo2.id;
                    // Null-tolerant comparison, so a null selection selects no region row.
                    boolean zEqualsNullable = ObjectUtils.equalsNullable(this.selectedRegion, str5);
                    String strHumanizeLabel = GroupMapKt.humanizeLabel(str5);
                    // Calls equals on the region id, so a null currentMapId simply gives false.
                    boolean zEquals2 = str5.equals(this.currentMapId);
                    // Remembered slots are positional, so if the list changes order, changed() on
                    // the RegionInfo sees a different region and the callback is rebuilt.
                    boolean zChanged4 = composer.changed(mapViewModel) | composer.changed(regionInfo2);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (zChanged4 || rememberedValue4 == EmptyMarker2.empty) {
                        rememberedValue4 = new SwitchTask(mapViewModel, regionInfo2, (byte) 11);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    boolean zChanged5 = composer.changed(mapViewModel) | composer.changed(regionInfo2);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (zChanged5 || rememberedValue5 == EmptyMarker2.empty) {
                        // The secondary action also captures the progress holder, so it works with
                        // the same progress value the top of the body reads.
                        rememberedValue5 = new MultiActionCoroutine(mapViewModel, regionInfo2, this.downloadProgress, (byte) 21);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // Primary tap runs SwitchTask and the secondary action runs
                    // MultiActionCoroutine; the active flag from the id comparison is passed as
                    // well.
                    GroupMapKt.showSelectableItem(mapIcon, zEqualsNullable, strHumanizeLabel, strJoinToString$default, (Supplier) rememberedValue4, zEquals2, (Supplier) rememberedValue5, composer, 0, 0);
                }
                composer.endReplaceGroup();
            }
            // Closes the outer column node opened at the top of the body.
            composer.endNode();
        } else {
            // On a skipped call nothing is emitted and the existing groups are kept as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
