/*
 * Compose UI for a waypoint list screen and a folder-picking dialog. WaypointScreen keeps
 * remembered state (section state, the selected set, a panel flag and a dismissed flag), keeps the
 * waypoints the provider matches, sorts them by a location-based key, groups them by the
 * provider's sort mode, and emits one column: header, filter chips, sort buttons, an optional map
 * toggle, empty text, a lazy list and a hint. Whether the selection is empty picks the header, and
 * the panel flag shows TripPanel fed with the sorted folder names. Both functions pack
 * per-parameter change bits so they can be skipped, and they register a restarter.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class WaypointScreens {
    public static PositionHolder tripRepository;
    public static ImageVector mapController;
    public static final ColorCache colorCache = new ColorCache(1022);

    public static final void TripPanel(List trips, UnaryCallback onTripClick, NoArgCallback content, Composer composer,
            int changed) {
        // Fails fast with NullPointerException on a null callback; trips is not checked here.
        onTripClick.getClass();
        content.getClass();
        composer.startRestartGroup(1633206985);
        // Each parameter owns a three-bit slot above bit 0: trips at bits 1-3 (4 different, 2
        // same) and onTripClick at bits 4-6 (32 different, 16 same). content is never compared, so
        // its slot keeps whatever the caller passed.
        int paramChanged = changed | (composer.changed(trips) ? 4 : 2) | (composer.changedInstance(onTripClick) ? 32 : 16);
        // Mask 0x93 keeps bit 0 and the low bit of each slot, and 146 is those three low bits
        // alone. Example: the caller's 384 with unchanged trips and callback gives 384|2|16 = 402,
        // and 402 & 0x93 = 146, so the body may be skipped unless bit 0 forces it.
        if (composer.shouldExecute((paramChanged & 0x93) != 146, paramChanged & 1)) {
            // The query string is created empty on first composition and then read back from the
            // same slot on later passes.
            Object obj = composer.rememberedValue();
            if (obj == SlotMarkers.EMPTY) {
                obj = StateCells.create("");
                composer.updateRememberedValue(obj);
            }
            MutableState query = (MutableState) obj;
            // Fixed keys let each block be reused across recompositions; all three capture the
            // same query state, so they see one shared value.
            Function2 topBar = ComposableBlocks.create(-2037219455, new TopBarContent(onTripClick, query, (byte) 1),
                    composer);
            Function2 actions = ComposableBlocks.create(1925104703,
                    new ActionsContent(onTripClick, content, (byte) 1), composer);
            Function2 bottomBar = ComposableBlocks.create(-721343652,
                    new ContentLambda2(trips, query, onTripClick, (byte) 0), composer);
            DialogLayouts.alertDialog(content, topBar, null, actions, StaticContent.folderDialogTitle, bottomBar, null,
                    0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            // Nothing changed, so the previous output is kept by skipping to the group end.
            composer.skipToGroupEnd();
        }
        // A null result means no restart is needed; otherwise the restarter calls TripPanel again
        // with the same arguments and the original changed bits.
        ScopeUpdateScope composerSlot = composer.endRestartGroup();
        if (composerSlot != null) {
            composerSlot.updateScope(new ComposableRestarter(trips, onTripClick, content, changed, (byte) 1));
        }
    }

    /**
     * location is the only object parameter not null-checked below.
     */
    public static final void WaypointScreen(List waypoints, List trips, GpsLocation location, ItemProvider provider,
            UnaryCallback onItemClick, UnaryCallback onMarkerClick, BinaryCallback effect, UnaryCallback onDismiss,
            NoArgCallback content, Composer composer, int changed) {
        // Node setter functions and row layout values are read once here and reused for every node
        // this function emits.
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
        Function2 setLocals = NodeSetters.setLocalMap;
        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
        Arrangement.Horizontal rowArrangement = Arrangements.START;
        Alignment.Vertical verticalCenter = Alignments.CENTER_VERTICAL;

        waypoints.getClass();
        trips.getClass();
        provider.getClass();
        onItemClick.getClass();
        onMarkerClick.getClass();
        effect.getClass();
        onDismiss.getClass();
        content.getClass();

        composer.startRestartGroup(-449981669);
        // Same packing as TripPanel, one three-bit slot per parameter: waypoints bits 1-3, trips
        // 4-6, location 7-9, provider 10-12, onItemClick 13-15, onMarkerClick 16-18, effect 19-21,
        // onDismiss 22-24. The higher value of each pair marks the argument as different. content
        // (bits 25-27) comes only from the caller's bits.
        int changed2 = changed | (composer.changed(waypoints) ? 4 : 2) | (composer.changed(trips) ? 32 : 16)
                | (composer.changedInstance(location) ? 256 : 128) | (composer.changedInstance(provider) ? 2048 : 1024)
                | (composer.changedInstance(onItemClick) ? 16384 : 8192)
                | (composer.changedInstance(onMarkerClick) ? 131072 : 65536)
                | (composer.changedInstance(effect) ? 1048576 : 524288);
        changed2 |= composer.changedInstance(onDismiss) ? 8388608 : 4194304;

        // 0x2492493 keeps bit 0 plus the low bit of each of the nine slots, and 38347922
        // (0x2492492) is those nine low bits alone. The body therefore runs unless every slot has
        // its low bit set and bit 0 is clear.
        if (composer.shouldExecute((changed2 & 0x2492493) != 38347922, changed2 & 1)) {
            // Four objects are remembered in a fixed order, each created only while its slot is
            // still empty: section state, the selected set (starts empty), the trip-panel flag and
            // the dismissed flag (both start false). Slots are read by position, so this order has
            // to stay the same on every pass.
            Object rememberedSections = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            if (rememberedSections == empty) {
                rememberedSections = new SectionState();
                composer.updateRememberedValue(rememberedSections);
            }
            SectionState sectionState = (SectionState) rememberedSections;
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == empty) {
                rememberedSelection = StateCells.create(EmptySets.INSTANCE);
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selected = (MutableState) rememberedSelection;
            Object rememberedPanel = composer.rememberedValue();
            if (rememberedPanel == empty) {
                rememberedPanel = StateCells.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPanel);
            }
            MutableState showTripPanel = (MutableState) rememberedPanel;
            Object rememberedDismissed = composer.rememberedValue();
            if (rememberedDismissed == empty) {
                rememberedDismissed = StateCells.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDismissed);
            }
            MutableState dismissed = (MutableState) rememberedDismissed;

            // Folder names for TripPanel: null folders are dropped, duplicates are removed, and
            // the rest is sorted. For example, folders B, A, null, A give [A, B].
            ArrayList folderNames = new ArrayList<>();
            Iterator waypointIterator = waypoints.iterator();
            while (waypointIterator.hasNext()) {
                String folder = ((Waypoint) waypointIterator.next()).folder;
                if (folder != null) {
                    folderNames.add(folder);
                }
            }
            List folders = FirstKt.sorted(FirstKt.distinct(folderNames));

            // The sort key object is rebuilt whenever location is a different instance, so the
            // order follows the current location; otherwise the remembered one is reused.
            boolean locationChanged = composer.changedInstance(location);
            Object rememberedQuery = composer.rememberedValue();
            if (locationChanged || rememberedQuery == empty) {
                rememberedQuery = new DispatchFunction(location, (byte) 12);
                composer.updateRememberedValue(rememberedQuery);
            }
            ClickHandler query = (ClickHandler) rememberedQuery;

            // Only waypoints the provider matches are listed, ordered by a comparator built on
            // that key object.
            ArrayList matching = new ArrayList<>();
            for (Object item : waypoints) {
                if (provider.matches((Waypoint) item)) {
                    matching.add(item);
                }
            }
            List filtered = FirstKt.sortedWith(matching, new SelectorComparator(query, (byte) 5));

            // Map from trip id to trip name, sized from CollectionSizing with a default of 10 and
            // never below 16. A repeated id keeps the last name put.
            int capacity = MapCapacity.forSize(CollectionSizing.sizeOrDefault(trips, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap tripNames = new LinkedHashMap<>(initialCapacity);
            for (PositionRecord trip : (List<PositionRecord>) trips) {
                tripNames.put(trip.id, trip.name);
            }

            List groups;
            // Grouping follows the sort mode ordinal: 0 by folder, 1 by marker style label, 2 by
            // trip name, 3 as one ungrouped group. Each branch opens and closes its own replace
            // group with a distinct key, so the slots remembered only in case 0 never collide with
            // another branch's.
            switch (provider.sortMode.ordinal()) {
                case 0 -> {
                    composer.startReplaceGroup(1359351139);
                    // Waypoints without a folder share the "No folder" bucket, and within a bucket
                    // items keep the sorted order of filtered.
                    LinkedHashMap byFolder = new LinkedHashMap<>();
                    for (Object item : filtered) {
                        String folder = ((Waypoint) item).folder;
                        if (folder == null) {
                            folder = "No folder";
                        }
                        Object existing = byFolder.get(folder);
                        if (existing == null) {
                            ArrayList bucket = new ArrayList<>();
                            byFolder.put(folder, bucket);
                            existing = bucket;
                        }
                        ((List) existing).add(item);
                    }
                    // Two selectors, each remembered once, are combined by compareBy into the
                    // comparator that orders the folder keys in the TreeMap.
                    Object rememberedBy = composer.rememberedValue();
                    if (rememberedBy == empty) {
                        rememberedBy = new FolderKeySelector((byte) 7);
                        composer.updateRememberedValue(rememberedBy);
                    }
                    UnaryCallback by = (UnaryCallback) rememberedBy;
                    Object rememberedThen = composer.rememberedValue();
                    if (rememberedThen == empty) {
                        rememberedThen = new FolderKeySelector((byte) 8);
                        composer.updateRememberedValue(rememberedThen);
                    }
                    Comparator compareBy = Comparisons.compareBy(by, (UnaryCallback) rememberedThen);
                    TreeMap sortedFolders = new TreeMap<>(compareBy);
                    sortedFolders.putAll(byFolder);
                    groups = GroupLists.fromMap(sortedFolders);
                    composer.endReplaceGroup();
                }
                case 1 -> {
                    composer.startReplaceGroup(1359354211);
                    composer.endReplaceGroup();
                    // Buckets are keyed by the marker style's label; copying them into a TreeMap
                    // puts the labels in natural String order.
                    LinkedHashMap byStyle = new LinkedHashMap<>();
                    Iterator itemIterator = filtered.iterator();
                    while (itemIterator.hasNext()) {
                        Object item = itemIterator.next();
                        String label = MarkerPicker.markerStyle(((Waypoint) item).markerType).label;
                        Object existing = byStyle.get(label);
                        if (existing == null) {
                            ArrayList bucket = new ArrayList<>();
                            byStyle.put(label, bucket);
                            existing = bucket;
                        }
                        ((List) existing).add(item);
                    }
                    groups = GroupLists.fromMap(new TreeMap<>(byStyle));
                }
                case 2 -> {
                    composer.startReplaceGroup(1359357699);
                    composer.endReplaceGroup();
                    // A waypoint with no trip id, or with an id missing from tripNames, goes to
                    // "Not on a trip". Buckets keep first-seen order, and trips that share a name
                    // share a bucket.
                    LinkedHashMap byTrip = new LinkedHashMap<>();
                    for (Object item : filtered) {
                        String tripId = ((Waypoint) item).tripId;
                        String tripName;
                        if (tripId == null || (tripName = (String) tripNames.get(tripId)) == null) {
                            tripName = "Not on a trip";
                        }
                        Object existing = byTrip.get(tripName);
                        if (existing == null) {
                            ArrayList bucket = new ArrayList<>();
                            byTrip.put(tripName, bucket);
                            existing = bucket;
                        }
                        ((List) existing).add(item);
                    }
                    groups = GroupLists.fromMap(byTrip);
                }
                case 3 -> {
                    composer.startReplaceGroup(1359346224);
                    composer.endReplaceGroup();
                    // One group with a null key holding the whole filtered list.
                    groups = ListBuilders.listOf(new WaypointGroup(null, filtered));
                }
                default -> {
                    composer.startReplaceGroup(1359344809);
                    composer.endReplaceGroup();
                    CommonLambdas.noMatch();
                    return;
                }
            }

            // While the flag is true, TripPanel shows the sorted folder names.
            if ((Boolean) showTripPanel.getValue()) {
                composer.startReplaceGroup(-809537789);
                // Mask 0x380000 isolates effect's slot (bits 19-21), where 1048576 means
                // different; that rebuilds the move action, which captures effect, the selection
                // and the panel flag.
                boolean effectChanged = (0x380000 & changed2) == 1048576;
                Object rememberedMove = composer.rememberedValue();
                if (effectChanged || rememberedMove == empty) {
                    rememberedMove = new MoveToFolderAction(effect, selected, showTripPanel, (byte) 29);
                    composer.updateRememberedValue(rememberedMove);
                }
                UnaryCallback onFolderChosen = (UnaryCallback) rememberedMove;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    // The close action depends only on the panel flag, so it is created once.
                    rememberedClose = new FlagSetter(showTripPanel, (byte) 23);
                    composer.updateRememberedValue(rememberedClose);
                }
                // 384 sets both low bits of the third argument's slot (binary 011 starting at bit
                // 7), so TripPanel's skip check treats the close action as unchanged.
                TripPanel(folders, onFolderChosen, (NoArgCallback) rememberedClose, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-809257177);
                composer.endReplaceGroup();
            }

            // The provider slot is bits 10-12 (2048 = different); when the caller's bits don't say
            // so, changedInstance compares the instance. onItemClick's slot is bits 13-15 (16384 =
            // different).
            int providerBits = changed2 & 0x1c00;
            boolean providerChanged = providerBits == 2048 || composer.changedInstance(provider);
            int itemClickBits = changed2 & 0xe000;
            boolean effectKeysChanged = providerChanged | itemClickBits == 16384;
            Object rememberedEffect = composer.rememberedValue();
            // The background task is rebuilt when provider or onItemClick differs.
            if (effectKeysChanged || rememberedEffect == empty) {
                rememberedEffect = new BackgroundTask(provider, onItemClick, null, (byte) 8);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The key passed is the constant unit value, so it never differs between compositions.
            Effects.launch((Function2) rememberedEffect, composer, UnitValue.INSTANCE);

            Modifier emptyModifier = Modifiers.EMPTY;
            Modifier columnModifier = LayoutMath.padding(emptyModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = RememberHelper.materialize(composer, columnModifier);

            ComposeKeys.DEFAULT_KEY.getClass();

            // Node emission: start a reusable node, create it when inserting or reuse the existing
            // one, then apply measure policy, locals, key hash and modifier in that order before
            // any children. The endNode that closes this column comes at the end of the body.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0<ComposeUiNode> nodeFactory = ComposeSetup.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUtils.set(setLocals, composer, columnLocals);
            MiscUtils.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, columnMaterialized);
            // With nothing selected the header is a title and a close button; otherwise it shows
            // selection actions. Each branch has its own replace group key.
            if (((Set) selected.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1462598628);
                MeasurePolicy headerPolicy = RowLayouts.measurePolicy(rowArrangement, verticalCenter, composer, 48);
                int headerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerModifier = RememberHelper.materialize(composer, emptyModifier);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposerUtils.set(setMeasurePolicy, composer, headerPolicy);
                ComposerUtils.set(setLocals, composer, headerLocals);
                MiscUtils.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
                ComposerUtils.set(setModifier, composer, headerModifier);
                FontWeight titleWeight = FontWeights.STRONG;
                long titleSize = TextUnits.sp(16);
                // The title takes the remaining width through the weight modifier, and the close
                // button calls content.
                TextViews.text("Your places", new WeightModifier(1.0F, true), 0L, titleSize, titleWeight, null, 0L, 0L, 0,
                        false, 0, 0, null, composer, 1597446, 0, 262060);
                IconButtons.iconButton(content, null, false, null, null, null, StaticContent.closeButtonContent, composer,
                        805306374, 510);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1462298951);
                MeasurePolicy headerPolicy = RowLayouts.measurePolicy(rowArrangement, verticalCenter, composer, 48);
                int headerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerModifier = RememberHelper.materialize(composer, emptyModifier);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposerUtils.set(setMeasurePolicy, composer, headerPolicy);
                ComposerUtils.set(setLocals, composer, headerLocals);
                MiscUtils.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
                ComposerUtils.set(setModifier, composer, headerModifier);
                // The clear action captures only remembered states, so it is created once.
                Object rememberedClear = composer.rememberedValue();
                if (rememberedClear == empty) {
                    rememberedClear = new SelectionClearer(selected, dismissed, (byte) 2);
                    composer.updateRememberedValue(rememberedClear);
                }
                Controls.button((NoArgCallback) rememberedClear, null, false, null, null,
                        StaticContent.clearSelectionContent, composer, 1572870, 62);

                // Three selected waypoints give the label "3 selected".
                String selectedLabel = ((Set) selected.getValue()).size() + " selected";
                FontWeight labelWeight = FontWeights.STRONG;
                TextViews.text(selectedLabel, new WeightModifier(1.0F, true), 0L, 0L, labelWeight, null, 0L, 0L, 0, false,
                        0, 0, null, composer, 1572864, 0, 262076);

                // Action tied to the panel flag, created once, and used by the move-to-folder
                // button.
                Object rememberedOpenPanel = composer.rememberedValue();
                if (rememberedOpenPanel == empty) {
                    rememberedOpenPanel = new FlagSetter(showTripPanel, (byte) 24);
                    composer.updateRememberedValue(rememberedOpenPanel);
                }
                IconButtons.iconButton((NoArgCallback) rememberedOpenPanel, null, false, null, null, null,
                        StaticContent.moveToFolderContent, composer, 805306374, 510);

                // onDismiss's slot is bits 22-24 (8388608 = different); the dismiss action
                // captures onDismiss together with the dismissed and selected states.
                boolean dismissChanged = (changed2 & 0x1c00000) == 8388608;
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new CallbackBinder(onDismiss, dismissed, selected, (byte) 11);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // The icon block reads the dismissed state.
                IconButtons.iconButton((NoArgCallback) rememberedDismiss, null, false, null, null, null,
                        ComposableBlocks.create(-457871411, new DialogContentLambda(dismissed, (byte) 12), composer), composer,
                        805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            }
            Controls.spacer(composer, SizeModifiers.height(emptyModifier, 6.0F));

            // Filter chips wrap in a flow row with spacing 6; the block captures waypoints,
            // provider and onItemClick.
            FlowLayouts.flowRow(null, new SpacedArrangement(6.0F, new CommonLambdas((byte) 1)), null, null, 0, 0,
                    ComposableBlocks.create(-477094538, new FilterChipsContent(waypoints, provider, onItemClick, (byte) 2),
                            composer),
                    composer, 1572912, 61);

            // Sort row: a label followed by one button per SortMode entry in declaration order;
            // the endNode after the loop closes it.
            MeasurePolicy sortPolicy = RowLayouts.measurePolicy(rowArrangement, verticalCenter, composer, 48);
            int sortKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap sortLocals = composer.getCurrentCompositionLocalMap();
            Modifier sortModifier = RememberHelper.materialize(composer, emptyModifier);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerUtils.set(setMeasurePolicy, composer, sortPolicy);
            ComposerUtils.set(setLocals, composer, sortLocals);
            MiscUtils.applyKeyHash(sortKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(setModifier, composer, sortModifier);
            long sortLabelSize = TextUnits.sp(13);
            TextViews.text("Sort by", null, ThemeColors.SECONDARY, sortLabelSize, null, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 24966, 0, 262122);

            // The replace group around the loop keeps each button's remembered slots together.
            composer.startReplaceGroup(-339813986);
            EnumEntries modes = SortMode.ENTRIES;
            modes.getClass();
            Iterator modeIterator = modes.iterator();
            while (modeIterator.hasNext()) {
                SortMode mode = (SortMode) modeIterator.next();
                // The per-mode action is rebuilt when onItemClick or provider differs, or when the
                // ordinal stored at this slot differs from this mode's. Non-short-circuit | makes
                // changed run on every pass, so its stored value stays current.
                boolean modeChanged = itemClickBits == 16384 | (providerBits == 2048 || composer.changedInstance(provider))
                        | composer.changed(mode.ordinal());
                Object rememberedSelect = composer.rememberedValue();
                if (modeChanged || rememberedSelect == empty) {
                    rememberedSelect = new CallbackBinder(onItemClick, provider, mode, (byte) 13);
                    composer.updateRememberedValue(rememberedSelect);
                }
                IconButtons.iconButton((NoArgCallback) rememberedSelect, null, false, null, null, null,
                        ComposableBlocks.create(1759436091, new ModeLabelContent(mode, provider, (byte) 14), composer),
                        composer, 805306368, 510);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The map toggle row appears only while the provider reports filtering.
            if (provider.isFiltering()) {
                composer.startReplaceGroup(-1460051730);
                MeasurePolicy togglePolicy = RowLayouts.measurePolicy(rowArrangement, verticalCenter, composer, 48);
                int toggleKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap toggleLocals = composer.getCurrentCompositionLocalMap();
                Modifier toggleModifier = RememberHelper.materialize(composer, emptyModifier);

                ComposeKeys.DEFAULT_KEY.getClass();

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposerUtils.set(setMeasurePolicy, composer, togglePolicy);
                ComposerUtils.set(setLocals, composer, toggleLocals);
                MiscUtils.applyKeyHash(toggleKeyHash, composer, setKeyHash, composer);
                ComposerUtils.set(setModifier, composer, toggleModifier);
                long toggleLabelSize = TextUnits.sp(14);
                TextViews.text("Only these on the map", new WeightModifier(1.0F, true), 0L, toggleLabelSize, null, null,
                        0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262124);
                // The switch shows provider.onlyOnMap, and its handler captures onItemClick and
                // provider and is rebuilt when either differs.
                boolean onlyOnMap = provider.onlyOnMap;
                boolean toggleChanged = itemClickBits == 16384 | (providerBits == 2048 || composer.changedInstance(provider));
                Object rememberedToggle = composer.rememberedValue();
                if (toggleChanged || rememberedToggle == empty) {
                    rememberedToggle = new ToggleHandler(onItemClick, provider, (byte) 5);
                    composer.updateRememberedValue(rememberedToggle);
                }
                Switches.toggle(onlyOnMap, (UnaryCallback) rememberedToggle, null, false, null, composer, 0, 124);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1459772079);
                composer.endReplaceGroup();
            }
            // The empty text separates having no waypoints at all from having waypoints the
            // provider filtered out. Three waypoints that all fail to match give "Nothing
            // matches.".
            if (filtered.isEmpty()) {
                composer.startReplaceGroup(-1459720929);
                String emptyText = waypoints.isEmpty() ? "No waypoints yet. Long-press the map to drop one."
                        : "Nothing matches.";
                long emptyTextSize = TextUnits.sp(14);
                long emptyTextColor = ThemeColors.SECONDARY;
                TextViews.text(emptyText, LayoutMath.paddingAxes(emptyModifier, 0.0F, 16.0F, 1), emptyTextColor,
                        emptyTextSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1459478447);
                composer.endReplaceGroup();
            }

            // The list gets weight 1 without filling, and a height between 0 and 480.
            Modifier listModifier = SizeModifiers.heightIn(new WeightModifier(1.0F, false), 0.0F, 480.0F, 1);
            // Content is rebuilt when groups is a new instance, when onMarkerClick's slot (bits
            // 16-18, 131072 = different) says so, or when provider, query, location or section
            // state changed. Using | keeps every changed call running on each pass, so each one
            // records its value in its slot.
            boolean listChanged = composer.changedInstance(groups) | (changed2 & 0x70000) == 131072
                    | (providerBits == 2048 || composer.changedInstance(provider)) | composer.changed(query)
                    | composer.changedInstance(location) | composer.changedInstance(sectionState);
            Object rememberedContent = composer.rememberedValue();
            if (listChanged || rememberedContent == empty) {
                WaypointListContent listContent = new WaypointListContent(groups, onMarkerClick, selected, query, provider,
                        location, sectionState);
                composer.updateRememberedValue(listContent);
                rememberedContent = listContent;
            }
            LazyLists.column(listModifier, null, null, false, null, null, null, false, null,
                    (UnaryCallback) rememberedContent, composer, 0, 510);

            // The hint appears only when there is no selection and the list is not empty.
            if (((Set) selected.getValue()).isEmpty() && !filtered.isEmpty()) {
                composer.startReplaceGroup(-1456221804);
                long hintSize = TextUnits.sp(12);
                long hintColor = ThemeColors.TERTIARY;
                TextViews.text("Tap to go there \u00b7 long-press to select",
                        LayoutMath.padding(emptyModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), hintColor, hintSize, null, null,
                        0L, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1456091759);
                composer.endReplaceGroup();
            }
            // Closes the outer column node started before the header.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope gets a restarter that reruns WaypointScreen with the same arguments and
        // the caller's original changed bits.
        ScopeUpdateScope syncStatus = composer.endRestartGroup();
        if (syncStatus != null) {
            syncStatus.updateScope(new WaypointScreenRestarter(waypoints, trips, location, provider, onItemClick,
                    onMarkerClick, effect, onDismiss, content, changed));
        }
    }

    /**
     * Throws through ErrorThrower with the message when reference is null; otherwise does nothing.
     */
    public static void requireNonNullWithMessage(String message, Object reference) {
        if (reference == null) {
            ErrorThrower.throwNullPointer(message);
        }
    }
}
