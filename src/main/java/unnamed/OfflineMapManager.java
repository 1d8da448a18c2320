/*
 * Builds a MapLibre-style JSON document from the region directories under the maps directory and
 * publishes it together with an elevation source list through state flows. resolveStyle picks a
 * base region, the pinned one or else the smallest one containing the current location or else the
 * first. It then drops regions outside the view box, optionally keeps one region per zoom-9 tile,
 * and merges every remaining region's sources and layers under per-region index suffixes. refresh
 * republishes the style and rebuilds the sources only when the directory set or the active region
 * changed. pinRegion and removeRegion change preferences or files and then call refresh, and these
 * methods synchronize on the manager.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Manages offline map regions on Android.
 *
 * Follows region pinning, bbox selection, fallback, and source building.
 * The caller provides a location supplier used to pick the region around the current position.
 */
public final class OfflineMapManager {
    public final Context context;
    public final Supplier regionSource;
    public final SharedPreferences preferences;

    /** The manually pinned region name, or null for automatic. */
    public final MutableStateFlow pinnedRegion;
    public final ReadOnlyState pinnedRegionFlow;

    /** The currently resolved map style. */
    public final MutableStateFlow activeStyle;
    public final ReadOnlyState activeStyleFlow;

    /** Elevation sources of the regions that have elevation tiles. */
    public final MutableStateFlow activeSource;
    public final ReadOnlyState activeSourceFlow;

    /** Region name and region directory names from the last update, used for change detection. */
    public Pair lastSummary;

    /** Current viewport bounding box; when null, a box around the current location is used. */
    public BoundingBox viewBounds;

    /** When true, only basemap sources and the kept layers are included. */
    public boolean basemapOnly;

    /**
     * Order matters: resolveStyle reads pinnedRegion, buildSourceList uses the freshly set
     * activeStyle, and lastSummary is taken from that same initial style so the first refresh can
     * detect changes. viewBounds and basemapOnly are still null and false during this first
     * resolve.
     */
    public OfflineMapManager(Context context, Supplier regionSource) {
        this.context = context;
        this.regionSource = regionSource;
        SharedPreferences prefs = context.getSharedPreferences("maps", Context.MODE_PRIVATE);
        this.preferences = prefs;
        // The pin survives restarts through the "maps" preferences file; a missing key yields
        // null, meaning automatic selection.
        this.pinnedRegion = StateFlows.stateOf(prefs.getString("pinned_region", null));
        this.pinnedRegionFlow = ScopeUtils.of(this.pinnedRegion);
        this.activeStyle = StateFlows.stateOf(resolveStyle());
        this.activeStyleFlow = ScopeUtils.of(this.activeStyle);
        this.activeSource = StateFlows.stateOf(buildSourceList((ResolvedStyle) activeStyle.getValue()));
        this.lastSummary = buildSummary((ResolvedStyle) activeStyle.getValue());
        this.activeSourceFlow = ScopeUtils.of(this.activeSource);
    }

    /** Shows the region name from now on wherever the phone is; null goes back to the region around the phone. */
    public final synchronized void pinRegion(String name) {
        // SharedPreferences.apply writes asynchronously, while the flow below updates at once, so
        // the refresh does not wait on disk.
        if (name == null) {
            preferences.edit().remove("pinned_region").apply();
        } else {
            preferences.edit().putString("pinned_region", name).apply();
        }
        pinnedRegion.setValue(name);
        refresh();
    }

    public final synchronized void removeRegion(String name) {
        // Lookup goes through listRegions, which also reads every region's metadata and sums its
        // file sizes, just to find a directory by name.
        ArrayList regions = listRegions();
        RegionInfo target = null;
        for (Object rr : regions) {
            RegionInfo r = (RegionInfo) rr;
            if (r.name.equals(name)) {
                target = r;
                break;
            }
        }
        if (target != null) {
            File dir = target.dir;

            // If we're deleting the pinned region, clear the pin
            if (ComposeUtils.areEqual(pinnedRegion.getValue(), name)) {
                preferences.edit().remove("pinned_region").apply();
                pinnedRegion.setValue(null);
            }

            // Close the active source before deleting the files
            try {
                // The active source is closed before the files go, and any failure to close is
                // swallowed so deletion still proceeds.
                Closeable handle = (Closeable) activeSource.getValue();
                if (handle != null) handle.close();
            } catch (Throwable t) {
            }
            // A null source defeats both early returns in refresh, so the refresh below always
            // rebuilds the source list from the remaining regions.
            activeSource.setValue(null);

            // If the active style uses this region, reset it to a blank style
            ResolvedStyle style = (ResolvedStyle) activeStyle.getValue();
            // Only a RegionStyle whose directory is the one being deleted is replaced; a style
            // built on another base keeps showing until refresh.
            if (style instanceof RegionStyle && ((RegionStyle) style).dir.equals(dir)) {
                MutableStateFlow flow = activeStyle;
                BlankStyle newValue = new BlankStyle("");
                flow.getClass();
                // The blank style is set at once, so the map lets go of the region before its
                // files are deleted; the refresh below then picks the next region.
                flow.setValue(newValue);
            }

            FileUtils.deleteRecursively(dir);
            // Runs after deletion so resolveStyle and listRegions no longer see the removed
            // directory.
            refresh();
        }
    }

    /** Returns the active region name paired with the names of all region directories,
     * so that [refresh] can tell whether anything changed. */
    public final Pair buildSummary(ResolvedStyle style) {
        // Stays null for a BlankStyle, so a blank style and a region style never give equal
        // summaries.
        String name = null;
        ResolvedStyle resolved = style;
        RegionStyle rs;
        if (resolved instanceof RegionStyle) rs = (RegionStyle) resolved;
        else rs = null;
        if (rs != null) name = rs.name;

        StyleCatalog catalog = StyleCatalog.INSTANCE;
        Iterable styleDirs = StyleCatalog.listStyleDirectories(StyleCatalog.getMapsDirectory(context));
        ArrayList dirNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(styleDirs, 10));
        for (Object dd : styleDirs) {
            File d = (File) dd;
            dirNames.add(d.getName());
        }
        // Pair equality compares the name and the directory names in listing order; adding,
        // removing or renaming any region directory changes the summary.
        return new Pair(name, dirNames);
    }

    /** List all extracted regions with bbox and elevation metadata from each region's `metadata.json`. */
    public final ArrayList<RegionInfo> listRegions() {
        StyleCatalog catalog = StyleCatalog.INSTANCE;
        Iterable styleDirs = StyleCatalog.listStyleDirectories(StyleCatalog.getMapsDirectory(context));
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(styleDirs, 10));
        for (Object ddx : styleDirs) {
            File dir = (File) ddx;
            Object parsed;
            try {
                // Any read or parse failure of metadata.json becomes a Failure and then null, so a
                // region without valid metadata is still listed with no build time and no contour
                // interval.
                parsed = new JSONObject(FileUtils.readText(new File(dir, "metadata.json")));
            } catch (Throwable t) {
                parsed = new Failure(t);
            }
            if (parsed instanceof Failure) parsed = null;
            JSONObject jObject = (JSONObject) parsed;
            File dirFile = dir;
            String name = dirFile.getName();
            name.getClass();
            StyleCatalog catalog2 = StyleCatalog.INSTANCE;
            BoundingBox bbox = StyleCatalog.readBounds(dirFile);
            // Despite its name, this sums File.length of every file the filtered walk yields,
            // giving the region's size in bytes.
            long tiles = 0L;
            FileWalk fwTopDown = new FileWalk(dirFile, TraversalOrder.TOP_DOWN, (byte) 0);
            MultiTaskFunction fwPredicate = new MultiTaskFunction((byte) 7);
            FilteredWalk fwFilter = new FilteredWalk(fwTopDown, true, fwPredicate);
            FileWalkIterator fwIt = new FileWalkIterator(fwFilter);
            while (fwIt.hasNext()) tiles += ((File) fwIt.next()).length();
            String builtAt = null;
            if (jObject != null) {
                // optString gives an empty string for a missing key, and blank values become null,
                // so builtAt is either real text or null.
                builtAt = jObject.optString("built_at");
                if (StringUtils.isBlank(builtAt)) builtAt = null;
            }
            File elevFile = new File(dirFile, "elevation.pmtiles");
            boolean hasElev = elevFile.isFile();
            Integer contour = null;
            if (jObject != null) {
                // optInt gives 0 for a missing or non-numeric value; only positive intervals are
                // kept, so 0 or -10 both become null.
                int ci = (int) jObject.optInt("contour_interval_ft");
                if (ci > 0) contour = (Integer) (Object) ci;
            }
            // bbox comes from StyleCatalog.readBounds and may be null; buildSourceList skips such
            // regions.
            list.add(new RegionInfo(name, dirFile, bbox, tiles, builtAt, hasElev, contour));
        }
        return list;
    }

    /** Builds elevation sources for all regions that have elevation tiles and bounds, ordered by
     * the comparator for the active region. Returns null if there are none. */
    public final SourceCollection buildSourceList(ResolvedStyle style) {
        RegionStyle rs;
        if (style instanceof RegionStyle) rs = (RegionStyle) style;
        else rs = null;
        String activeRegion = rs != null ? rs.name : null;
        Iterable allRegions = listRegions();

        ArrayList candidates = new ArrayList();
        for (Object rr : allRegions) {
            RegionInfo r = (RegionInfo) rr;
            // Only regions with both elevation.pmtiles and bounds can serve elevation, since the
            // entry needs a box.
            if (r.hasElevation && r.bbox != null) candidates.add(r);
        }

        // The comparator is built from the active region's name, which is null when the style is
        // blank.
        Iterable preferred = FirstKt.sorted(candidates, new RegionComparator(activeRegion, (byte) 1));
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(preferred, 10));
        for (Object rr : preferred) {
            RegionInfo r = (RegionInfo) rr;
            BoundingBox b = r.bbox;
            b.getClass();
            // Copies the box edges in south, west, north, east order into the GeoBox paired with
            // this region's sampler factory.
            GeoBox geoBox = new GeoBox(b.south, b.west, b.north, b.east);
            TaskRunner samplerFactory = new TaskRunner(this, r);
            entries.add(new Pair(geoBox, samplerFactory));
        }
        // With no qualifying region the method returns null, and refresh then finds no active
        // source and rebuilds again on every call.
        if (entries.isEmpty()) entries = null;
        if (entries != null) return new SourceCollection(entries);
        return null;
    }

    /** Re-resolves the style and rebuilds the elevation source when the active region
     * or the set of region directories changed. */
    public final synchronized void refresh() {
        // resolveStyle reads the location, pin, view box and directories each time, so every
        // refresh re-reads style.json files from disk.
        ResolvedStyle newStyle = resolveStyle();
        ResolvedStyle oldStyle = (ResolvedStyle) activeStyle.getValue();

        // Fast path: region dir and style unchanged and source still active → nothing to do
        if (newStyle instanceof RegionStyle && oldStyle instanceof RegionStyle
                && ((RegionStyle) newStyle).dir.equals(((RegionStyle) oldStyle).dir)
                && ((RegionStyle) newStyle).styleJson.equals(((RegionStyle) oldStyle).styleJson)
                && activeSource.getValue() != null) {
            return;
        }

        // Slow path: full rebuild
        MutableStateFlow flow = activeStyle;
        flow.getClass();
        flow.setValue(newStyle);
        Pair newSummary = buildSummary(newStyle);
        // The style is already republished above; the source list is kept only when the region
        // name and directory names match and a source exists.
        if (newSummary.equals(lastSummary) && activeSource.getValue() != null) return;

        lastSummary = newSummary;
        Closeable old = (Closeable) activeSource.getValue();
        // The new source is published before the old one is closed, so observers are never left
        // holding only a closed source; close errors are ignored.
        activeSource.setValue(buildSourceList(newStyle));
        if (old != null) {
            try {
                old.close();
            } catch (Throwable t) {
            }
        }
    }

    public final ResolvedStyle resolveStyle() {
        try {
            // The supplier yields a Pair of latitude then longitude, or null when no position is
            // known.
            Pair location = (Pair) regionSource.get();
            String pinned = (String) pinnedRegion.getValue();
            BoundingBox viewBounds = this.viewBounds;
            boolean basemapOnly = this.basemapOnly;

            StyleCatalog catalog = StyleCatalog.INSTANCE;
            List dirs = StyleCatalog.listStyleDirectories(StyleCatalog.getMapsDirectory(context));

            // Phase 1: find center dir (used for base style and selection)
            File centerDir = null;
            if (location != null) {
                double lat = ((Number) location.getFirst()).doubleValue();
                double lon = ((Number) location.getSecond()).doubleValue();
                ArrayList matching = new ArrayList();
                for (Object dd : dirs) {
                    File d = (File) dd;
                    BoundingBox bbox = StyleCatalog.readBounds(d);
                    Pair pair = null;
                    if (bbox != null) {
                        BoundingBox bbox2;
                        // Of the regions whose bounds contain the point, the smallest area wins.
                        // For example, boxes of 4 and 1 square degrees both containing the point
                        // give the 1-degree region; on equal areas the strict > keeps the earlier
                        // one.
                        if (bbox.contains(lat, lon)) bbox2 = bbox;
                        else bbox2 = null;
                        if (bbox2 != null) {
                            double area = (bbox2.east - bbox2.west) * (bbox2.north - bbox2.south);
                            pair = new Pair(d, (Double) area);
                        }
                    }
                    if (pair != null) matching.add(pair);
                }
                Iterable iterable = matching;
                Object best = null;
                for (Object pp : iterable) {
                    if (best == null) { best = pp; continue; }
                    Pair acc = (Pair) best;
                    double accArea = ((Number) acc.getSecond()).doubleValue();
                    Pair candidate = (Pair) pp;
                    double candidateArea = ((Number) candidate.getSecond()).doubleValue();
                    if (Double.compare(accArea, candidateArea) > 0) best = pp;
                }
                Pair bestPair = (Pair) best;
                if (bestPair != null) centerDir = (File) bestPair.getFirst();
            }

            // Phase 2: base dir is the pinned region, else the center region, else the first one
            File baseDir = null;
            String pinnedName = pinned;
            File matchDir = null;
            for (Object dd : dirs) {
                File d = (File) dd;
                // A pin naming a directory that no longer exists matches nothing and falls back to
                // the center region.
                if (ComposeUtils.areEqual(d.getName(), pinnedName)) { matchDir = d; break; }
            }
            baseDir = matchDir;
            if (baseDir == null) {
                if (centerDir != null) baseDir = centerDir;
                else {
                    baseDir = (File) FirstKt.firstOrNull(dirs);
                    if (baseDir == null) {
                        // Only reached when no region directory exists at all; the blank style has
                        // no sources and just a background fill.
                        return new BlankStyle("\n        {\n          \"version\": 8,\n          \"name\": \"blank\",\n          \"sources\": {},\n          \"layers\": [\n            { \"id\": \"background\", \"type\": \"background\", \"paint\": { \"background-color\": \"#E8E4D8\" } }\n          ]\n        }\n    ");
                    }
                }
            }

            // Phase 2.5: viewport filtering
            if (viewBounds == null && location != null) {
                double lat = ((Number) location.getFirst()).doubleValue();
                double lon = ((Number) location.getSecond()).doubleValue();
                // The derived box is local and is not stored back in the viewBounds field, but it
                // is carried into the returned RegionStyle. For example, latitude 47 and longitude
                // 8 give longitudes 7.5 to 8.5 and latitudes 46.5 to 47.5.
                viewBounds = new BoundingBox(lon - 0.5, lat - 0.5, lon + 0.5, lat + 0.5);
            }
            Iterable filteredDirs = dirs;
            if (viewBounds != null) {
                BoundingBox vb = viewBounds;
                ArrayList filtered = new ArrayList();
                for (Object dd : dirs) {
                    File d = (File) dd;
                    // The base region and regions without bounds are always kept, whatever the
                    // view box.
                    if (ComposeUtils.areEqual(d, baseDir)) { filtered.add(d); continue; }
                    BoundingBox bbox = StyleCatalog.readBounds(d);
                    if (bbox == null) { filtered.add(d); continue; }
                    // Strict comparisons mean a region that only touches the view box along an
                    // edge counts as outside.
                    if (!((vb.west < bbox.east)
                            && (vb.east > bbox.west)
                            && (vb.south < bbox.north)
                            && (vb.north > bbox.south))) continue;
                    filtered.add(d);
                }
                filteredDirs = filtered;
            }

            // Phase 2.6: basemap-only dedup — one region per z9 tile
            if (basemapOnly) {
                // LinkedHashMap keeps groups in the order their first region was listed and
                // accepts the null key that collects every region without bounds.
                LinkedHashMap tileGroups = new LinkedHashMap();
                for (Object dd : filteredDirs) {
                    File d = (File) dd;
                    BoundingBox bbox = StyleCatalog.readBounds(d);
                    TileKey key = null;
                    if (bbox != null) {
                        double centerLat = (bbox.south + bbox.north) / 2.0;
                        double centerLon = (bbox.west + bbox.east) / 2.0;
                        int tempZ = 9;
                        // Uses the Web Mercator tile formula at zoom 9, where n is 512 tiles per
                        // axis. For example, a center at latitude 0 and longitude 0 gives tx =
                        // floor(0.5 × 512) = 256 and ty = floor((1 − 0) / 2 × 512) = 256.
                        int n = 1 << tempZ;
                        double latRad = Math.toRadians(centerLat);
                        int tx = (int) Math.floor(((centerLon + 180.0) / 360.0) * n);
                        int ty = (int) Math.floor((1.0 - NodeCardUtils.asinh(Math.tan(latRad)) / Math.PI) / 2.0 * n);
                        // Clamping keeps tiles in range, because latitudes beyond the Mercator
                        // limit or longitude 180 would otherwise give indices below 0 or at 512.
                        tx = MathUtils.clamp(tx, 0, n - 1);
                        ty = MathUtils.clamp(ty, 0, n - 1);
                        key = new TileKey(tempZ, tx, ty);
                    }
                    Object existing = (List) tileGroups.get(key);
                    if (existing == null) {
                        existing = new ArrayList();
                        tileGroups.put(key, existing);
                    }
                    ((List) existing).add(d);
                }
                Iterable groups = tileGroups.entrySet();
                ArrayList deduped = new ArrayList(tileGroups.size());
                for (Object entry : groups) {
                    Map.Entry e = (Map.Entry) entry;
                    List list = (List) e.getValue();
                    Iterable list2 = list;
                    logic: {
                        Object found;
                        findBase:
                        {
                            for (Object ddx : list2) {
                                if (ComposeUtils.areEqual((File) ddx, baseDir)) {
                                    found = ddx;
                                    break findBase;
                                }
                            }
                            found = null;
                        }
                        File match = (File) found;
                        if (match != null) { deduped.add(match); break logic; }
                        // Groups without the base region keep their first listed directory.
                        deduped.add((File) FirstKt.first(list2));
                    }
                }
                filteredDirs = deduped;
            }

            // Create empty glyph files for missing 256-character ranges of each font, once per base dir
            File fontsDir = new File(baseDir, "fonts");
            File allRangesMarker = new File(fontsDir, ".all-ranges");
            // The marker makes this run once per base directory; any exception skips creating the
            // marker, so the whole pass is tried again on the next resolve.
            if (fontsDir.isDirectory() && !allRangesMarker.exists()) {
                try {
                    File[] fontDirs = fontsDir.listFiles(new FileFilters((byte) 1));
                    if (fontDirs == null) fontDirs = new File[0];
                    for (File fontDir : fontDirs) {
                        // The progression runs 0, 256, …, 65280, giving 256 files named like
                        // 0-255.pbf through 65280-65535.pbf, and existing files are left
                        // untouched.
                        IntProgression ranges = MathUtils.step(MathUtils.until(0, 65536), 256);
                        int start = ranges.getFirst();
                        int last = ranges.getLast();
                        int step = ranges.getStep();
                        if ((step > 0 && start <= last) || (step < 0 && last <= start)) {
                            while (true) {
                                File rangeFile = new File(fontDir, start + "-" + (start + 255) + ".pbf");
                                if (!rangeFile.exists()) {
                                    try (FileOutputStream out = new FileOutputStream(rangeFile)) {
                                        out.write(new byte[0]);
                                    }
                                }
                                if (start == last) break;
                                start += step;
                            }
                        }
                    }
                    allRangesMarker.createNewFile();
                } catch (Throwable t) {
                }
            }

            // Read base style and localize paths to baseDir
            String baseName = baseDir.getName();
            baseName.getClass();
            File baseStyleFile = new File(baseDir, "style.json");
            String baseStyleId = FileUtils.readText(baseStyleFile);
            String outerId1 = FileUtils.toUnixPath(baseDir);
            // Each {region_dir} placeholder is replaced by the base directory's path with forward
            // slashes before parsing. A missing or invalid base style.json throws out of
            // resolveStyle through the outer catch.
            String localizedBaseStyle = NumberParser.replaceTemplate(baseStyleId, "{region_dir}", outerId1);
            JSONObject baseStyle = new JSONObject(localizedBaseStyle);

            // Find other dirs (non-base)
            ArrayList others = new ArrayList();
            for (Object ddx : filteredDirs) {
                File d = (File) ddx;
                if (!ComposeUtils.areEqual(d, baseDir)) others.add(d);
            }

            // A lone region outside basemap-only mode is used as-is; basemap-only mode always goes
            // through the merge to filter layers and set tile size.
            if (others.isEmpty() && !basemapOnly) return new RegionStyle(baseName, baseDir, baseStyle.toString(), StyleCatalog.readBounds(baseDir), viewBounds, basemapOnly);

            // Phase 3: the readable style with the most layers is the layer template
            ArrayList allLayersSets = new ArrayList();
            for (Object ddx : others) {
                File d = (File) ddx;
                Object parsed;
                try {
                    String styleStr = FileUtils.readText(new File(d, "style.json"));
                    parsed = new JSONObject(styleStr);
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                if (parsed instanceof Failure) parsed = null;
                JSONObject js = (JSONObject) parsed;
                if (js != null) allLayersSets.add(js);
            }
            // The base style is compared last; on equal layer counts the earlier style wins
            Object bestBase = null;
            for (Object jj : FirstKt.withBase(allLayersSets, baseStyle)) {
                if (bestBase == null) { bestBase = jj; continue; }
                int accCount = ((JSONObject) bestBase).getJSONArray("layers").length();
                JSONObject jobj = (JSONObject) jj;
                int objCount = jobj.getJSONArray("layers").length();
                if (accCount < objCount) bestBase = jj;
            }
            if (bestBase == null) {
                CollectionErrors.throwEmpty();
                return null;
            }

            JSONObject merged = (JSONObject) bestBase;
            // Template styles other than the base were parsed without placeholder replacement, so
            // the glyphs entry is taken from the localized base style, whose fonts directory
            // received the empty range files above.
            merged.put("glyphs", baseStyle.getString("glyphs"));

            // Merge sources of all regions, suffixing each source key with the region index
            ArrayList orderedDirs = FirstKt.withBase(others, baseDir);
            // Each region's index in orderedDirs becomes its suffix, for example source "basemap"
            // of the region at index 2 becomes "basemap~2". An unreadable region adds no sources
            // but still takes up its index.
            JSONObject mergedSources = new JSONObject();
            int regionIdx = 0;
            for (Object ddx : orderedDirs) {
                File regionDir = (File) ddx;
                int ri = regionIdx;
                regionIdx = ri + 1;
                // Catches the index wrapping past Integer.MAX_VALUE.
                if (ri < 0) {
                    ListUtils.throwOverflow();
                }
                Object parsed;
                try {
                    String styeSTR = FileUtils.readText(new File(regionDir, "style.json"));
                    String outerId2 = FileUtils.toUnixPath(regionDir);
                    String regionStyle = NumberParser.replaceTemplate(styeSTR, "{region_dir}", outerId2);
                    parsed = new JSONObject(regionStyle).getJSONObject("sources");
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                if (parsed instanceof Failure) parsed = null;
                JSONObject regionSources = (JSONObject) parsed;
                if (regionSources != null) {
                    for (Iterator<String> it = regionSources.keys(); it.hasNext(); ) {
                        String key = it.next();
                        // In basemap-only mode only the "basemap" source is merged, with its
                        // tileSize set to 256 on the parsed object.
                        if (!basemapOnly) {
                            mergedSources.put(key + "~" + ri, regionSources.getJSONObject(key));
                        } else if (ComposeUtils.areEqual(key, "basemap")) {
                            JSONObject basemapConfig = regionSources.getJSONObject(key).put("tileSize", 256);
                            mergedSources.put(key + "~" + ri, basemapConfig);
                        }
                    }
                }
            }

            // Phase 5: merge layers — a layer with a source is copied once per region that has that source
            JSONArray mergedLayers = new JSONArray();
            JSONArray rawLayers = merged.getJSONArray("layers");
            int layerCount = rawLayers.length();
            for (int i = 0; i < layerCount; i++) {
                JSONObject l = rawLayers.getJSONObject(i);
                // Basemap-only mode keeps only background layers and layers whose id is in
                // StyleCatalog.keepLayerIds.
                if (basemapOnly) {
                    boolean isBackground = ("background").equals(l.optString("type"));
                    boolean isKept = StyleCatalog.keepLayerIds.contains(l.optString("id"));
                    if (!isBackground && !isKept) continue;
                }
                // optString returns an empty string when the layer has no source, and that is
                // treated below as no source.
                String src = l.optString("source");
                src.getClass();
                String it = src;
                if (it.length() <= 0) it = null;
                if (it != null) {
                    String s = it;
                    IntProgression orderedIndices = ListUtils.indicesOf(orderedDirs);
                    ArrayList availableRegions = new ArrayList();
                    for (IntIterator it2 = (IntIterator) orderedIndices.iterator(); it2.hasNext(); ) {
                        Object idxObj = it2.next();
                        int idx = ((Number) idxObj).intValue();
                        // A layer's source is looked up per region index, and a layer whose source
                        // no region provides is dropped entirely.
                        if (mergedSources.has(s + "~" + idx)) availableRegions.add(idxObj);
                    }
                    for (Object ii : (List) availableRegions) {
                        int idx = ((Number) ii).intValue();
                        // Each copy is a deep copy made by reparsing the layer's text, with id and
                        // source suffixed by the region index. For example, layer "water" on
                        // "basemap" with regions 0 and 2 becomes "water~0" and "water~2".
                        JSONObject copied = new JSONObject(l.toString()).put("id", l.getString("id") + "~" + idx);
                        mergedLayers.put(copied.put("source", s + "~" + idx));
                    }
                } else mergedLayers.put(l);
            }

            // merged may be the base style object itself, which is changed here and is not reused
            // afterwards.
            String mergedJson = merged.put("sources", mergedSources).put("layers", mergedLayers).toString();
            mergedJson.getClass();
            // Carries the view box, including one derived from the location, and the basemap-only
            // flag into the result.
            return new RegionStyle(baseName, baseDir, mergedJson, StyleCatalog.readBounds(baseDir), viewBounds, basemapOnly);
        } catch (Throwable thrown) {
            // Any failure in the steps above reaches the caller as the original throwable, not
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, checked or not, is thrown unchanged; the RuntimeException return
        // type lets callers write throw for control flow.
        throw (T) thrown;
    }
}
