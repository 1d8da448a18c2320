/*
 * Static helpers built around a map point. They include a Compose card showing a place's title,
 * subtitle and formatted coordinates, with save, send, share and terrain actions. Other helpers
 * copy, share or open the coordinates through the clipboard, a share chooser or a geo link. A
 * versioned list cell is updated optimistically: readConsistent edits a copy and retries while
 * another writer has advanced the version. compareAndAdvance and readConsistent's read step both
 * hold the shared lock. A byte encoder, a drag-position packer and index checks complete the set.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.DragEvent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;

public abstract class CoordinateUtils {
    /**
     * Guards version, current and count of a StateCell in compareAndAdvance and in
     * readConsistent's read step.
     */
    public static final Object lock = new Object();

    /**
     * Emits a padded, rounded column. Its first child is a row holding a
     * title/subtitle/coordinates column and an icon button; the action bar and a spacer follow.
     * The flags let Compose skip the body when no argument has changed.
     */
    public static final void ShareSheet(String title, double latitude, double longitude, String subtitle, Supplier onSave, Supplier onSend, Supplier onShare, Supplier onCopy, Supplier onIconClick, Modifier modifierChain, Supplier onToggleTerrain, boolean terrainVisible, List extraActions, boolean extrasFirst, Composer composer, int changed) {
        onSave.getClass();
        onSend.getClass();
        onShare.getClass();
        onCopy.getClass();
        onIconClick.getClass();
        composer.startRestartGroup(325390474);
        // Each parameter has its own bit group, with the higher bit for changed and the lower for
        // unchanged: a changed title adds 4, an unchanged one adds 2.
        int flags = changed | (composer.changed(title) ? 4 : 2);
        flags |= composer.changed(latitude) ? 32 : 16;
        flags |= composer.changed(longitude) ? 256 : 128;
        // The 0x30000000 term fills modifierChain's group without asking the composer, so
        // modifierChain never counts as changed.
        flags |= (composer.changed(subtitle) ? 2048 : 1024) | (composer.changedInstance(onSave) ? 16384 : 8192) | (composer.changedInstance(onSend) ? 131072 : 65536)
                | (composer.changedInstance(onShare) ? 1048576 : 524288) | (composer.changedInstance(onCopy) ? 8388608 : 4194304) | 0x30000000;
        int flags2 = (!composer.changedInstance(onToggleTerrain) ? 2 : 4) | (composer.changed(terrainVisible) ? 32 : 16) | (composer.changed(extraActions) ? 256 : 128) | (composer.changed(extrasFirst) ? 2048 : 1024);
        Modifier resultModifier;
        // Runs the body unless every tracked group reads unchanged and bit 0 is clear. If only
        // latitude changed, its group holds 32, bit 4 is clear, the masked value differs from
        // 306783378 and the card recomposes.
        if (composer.shouldExecute((flags & 0x12492493) != 306783378 || (flags2 & 0x493) != 1170, flags & 1)) {
            Modifier modifiers = Modifiers.INSTANCE;
            Modifier padding = LayoutUtils.paddingDefault(Backgrounds.background(modifiers, ColorKt.argbColor(4160749567L), Shapes.rounded(16.0f)), 14.0f, 6.0f, 4.0f, 0.0f, 8);
            MeasurePolicy columnPolicy = LayoutFactory.create(Arrangements.VERTICAL, Alignments.columnAlignment, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier outerComposed = RememberHelper.applyModifier(composer, padding);
            ComposeKeys.DEFAULT_KEY.getClass();
            // Every layout node follows the same order: startNode, create when inserting or reuse
            // otherwise, set the measure policy, locals, key hash and modifier, emit the children,
            // then endNode.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeSetup.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(BaseViewModelFactory.setMeasurePolicy, composer, columnPolicy);
            ComposerUtils.set(BaseViewModelFactory.setLocals, composer, context);
            ComposerUtils.set(BaseViewModelFactory.setKeyHash, composer, Integer.valueOf(hashCode));
            ComposerUtils.endNode(composer);
            ComposerUtils.set(BaseViewModelFactory.setModifier, composer, outerComposed);
            MeasurePolicy rowPolicy = RowLayouts.measure(Arrangements.HORIZONTAL, Alignments.rowAlignment, composer, 48);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap context2 = composer.getCurrentCompositionLocalMap();
            Modifier outerComposed2 = RememberHelper.applyModifier(composer, modifiers);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeSetup.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(BaseViewModelFactory.setMeasurePolicy, composer, rowPolicy);
            ComposerUtils.set(BaseViewModelFactory.setLocals, composer, context2);
            MiscUtils.applyKeyHash(hashCode2, composer, BaseViewModelFactory.setKeyHash, composer);
            ComposerUtils.set(BaseViewModelFactory.setModifier, composer, outerComposed2);
            WeightModifier weight = new WeightModifier(1.0f, true);
            MeasurePolicy columnPolicy2 = LayoutFactory.create(Arrangements.VERTICAL, Alignments.columnAlignment, composer, 0);
            int hashCode3 = composer.getCompoundKeyHash();
            CompositionLocalMap context3 = composer.getCurrentCompositionLocalMap();
            Modifier outerComposed3 = RememberHelper.applyModifier(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeSetup.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(BaseViewModelFactory.setMeasurePolicy, composer, columnPolicy2);
            ComposerUtils.set(BaseViewModelFactory.setLocals, composer, context3);
            MiscUtils.applyKeyHash(hashCode3, composer, BaseViewModelFactory.setKeyHash, composer);
            ComposerUtils.set(BaseViewModelFactory.setModifier, composer, outerComposed3);
            // (flags & 0xe) passes on title's change bits, so the text can skip when the title is
            // unchanged.
            TextKt.text(title, null, 0L, 0L, DefaultColor.titleStyle, null, 0L, 0L, 0, false, 0, 0, null, composer, (flags & 0xe) | 0x180000, 0, 262078);
            // A null subtitle emits an empty group under its own key instead of the text.
            if (subtitle == null) {
                composer.startReplaceableGroup(-986150235);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-986150234);
                TextKt.text(subtitle, null, 0L, Dimens.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                composer.endReplaceableGroup();
            }
            // Tapping anywhere in the coordinates row, text or copy icon, calls onCopy.
            Modifier clickableRow = ResultCheck.clickable(modifiers, false, null, onCopy, 15);
            MeasurePolicy rowPolicy2 = RowLayouts.measure(Arrangements.HORIZONTAL, Alignments.rowAlignment, composer, 48);
            int hashCode4 = composer.getCompoundKeyHash();
            CompositionLocalMap context4 = composer.getCurrentCompositionLocalMap();
            Modifier outerComposed4 = RememberHelper.applyModifier(composer, clickableRow);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeSetup.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(BaseViewModelFactory.setMeasurePolicy, composer, rowPolicy2);
            ComposerUtils.set(BaseViewModelFactory.setLocals, composer, context4);
            MiscUtils.applyKeyHash(hashCode4, composer, BaseViewModelFactory.setKeyHash, composer);
            ComposerUtils.set(BaseViewModelFactory.setModifier, composer, outerComposed4);
            TextKt.text(CoordinateFormatter.format(latitude, longitude), null, Color2.coordinateText, Dimens.sp(12), null, FontFamilies.monospace, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);
            Widgets.spacer(composer, Modifiers.width(modifiers, 4.0f));
            IconButtons.icon(CopyIcon.get(), "Copy coordinates", Modifiers.size(modifiers, 14.0f), Color2.copyIconTint, composer, 3504, 0);
            // These two calls close the coordinates row and then the title column; the icon button
            // below sits in the outer row, which the next endNode closes.
            composer.endNode();
            composer.endNode();
            Widgets.iconButton(onIconClick, null, false, null, null, ContentDefaults.iconContent, composer, 1572870, 62);
            composer.endNode();
            CardAction cardAction = new CardAction(AppUtils.getAddLocationAltIcon(), "Save", false, onSave);
            CardAction cardAction2 = new CardAction(SendIcons.sendIcon(), "Send", false, onSend);
            CardAction cardAction3 = new CardAction(ShareIcons.shareIcon(), "Share", false, onShare);
            CardAction cardAction4 = null;
            // The terrain action exists only when a toggle callback is given, and its label
            // follows terrainVisible.
            if (onToggleTerrain != null) {
                cardAction4 = new CardAction(DefaultIcons.terrainIcon(), terrainVisible ? "Hide terrain" : "Terrain", false, onToggleTerrain);
            }
            // Splits the extra actions by their primary flag, keeping their order; each filter
            // walks the list once.
            ArrayList primaryActions = new ArrayList();
            for (Object element : extraActions) {
                if (((CardAction) element).primary) {
                    primaryActions.add(element);
                }
            }
            ArrayList otherActions = new ArrayList();
            for (Object element : extraActions) {
                if (!((CardAction) element).primary) {
                    otherActions.add(element);
                }
            }
            // With extrasFirst, the first list is the primary extras plus terrain, and the second
            // is the other extras followed by Save, Send and Share. Otherwise Save and Send lead
            // the first list, followed by the primary extras, and Share and terrain come before
            // the other extras.
            if (extrasFirst) {
                composer.startReplaceableGroup(1943865356);
                ActionBar.show(FirstKt.merge(primaryActions, cardAction4 != null ? ListUtils.singleton(cardAction4) : Collections2.EMPTY), FirstKt.merge(otherActions, ListUtils.listOf(new CardAction[]{cardAction, cardAction2, cardAction3})), composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1944020108);
                ActionBar.show(FirstKt.merge(ListUtils.listOf(new CardAction[]{cardAction, cardAction2}), primaryActions), FirstKt.merge(ArrayCopy.toList(new CardAction[]{cardAction3, cardAction4}), otherActions), composer, 0);
                composer.endReplaceableGroup();
            }
            Widgets.spacer(composer, Modifiers.height(modifiers, 6.0f));
            composer.endNode();
            // After a full composition the restart callback gets Modifiers.INSTANCE; after a skip
            // it gets the caller's modifierChain.
            resultModifier = modifiers;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifierChain;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers a lambda that reruns ShareSheet with the same arguments and the original
            // flags; nothing is registered when endRestartGroup returns null.
            scopeUpdate.updateScope(new ShareSheetUpdate(title, latitude, longitude, subtitle, onSave, onSend, onShare, onCopy, onIconClick, resultModifier, onToggleTerrain, terrainVisible, extraActions, extrasFirst, changed));
        }
    }

    /**
     * Compare-and-set under the lock. If the version still equals expectedVersion, it stores
     * snapshot and adds 1 to version, and to count as well when countChange is set. Version 5 with
     * expected 5 becomes 6 and returns true; expected 4 leaves the cell alone and returns false.
     */
    public static final boolean compareAndAdvance(StateCell stateCell, int expectedVersion, PersistentList snapshot, boolean countChange) {
        boolean advanced;
        synchronized (lock) {
            if (stateCell.version == expectedVersion) {
                advanced = true;
                stateCell.current = snapshot;
                if (countChange) {
                    stateCell.count++;
                }
                stateCell.version++;
            } else {
                advanced = false;
            }
        }
        return advanced;
    }

    public static final void copyCoordinates(Context context, double latitude, double longitude) {
        context.getClass();
        // The same formatted string is both the clip text and the toast text.
        String format = CoordinateFormatter.format(latitude, longitude);
        ((ClipboardManager) context.getSystemService(ClipboardManager.class)).setPrimaryClip(ClipData.newPlainText("Coordinates", format));
        Toast.makeText(context, "Copied ".concat(format), Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes two output bytes per source byte, from the most significant byte down: bytes startIndex
     * to endIndex - 1 of value, counted from the most significant, so (0, 8) gives 16 bytes.
     */
    public static final void writeEncodedBytes(long value, byte[] output, int offset, int startIndex, int endIndex) {
        // lastNonPad counts bytes from the least significant (k = 0), so startIndex 0 is k = 7,
        // the top byte, and the loop stops at k = 8 - endIndex. For example, (6, 8) visits k = 1
        // and 0 and writes 4 bytes; startIndex >= endIndex writes nothing.
        int lastNonPad = 7 - startIndex;
        int n8FirstNonPad = 8 - endIndex;
        if (n8FirstNonPad <= lastNonPad) {
            // each source byte becomes two output bytes taken from the lookup table
            while (true) {
                int b = (int) ((value >> (lastNonPad << 3)) & 0xFFL);
                int encoded = SpacesKt.encodeTable[b];
                int next = offset + 1;
                // Each table entry holds two output bytes: its high 8 bits are written first, its
                // low 8 bits second.
                output[offset] = (byte) (encoded >> 8);
                offset += 2;
                output[next] = (byte) encoded;
                if (lastNonPad == n8FirstNonPad) {
                    return;
                }
                lastNonPad--;
            }
        }
    }

    public static final long packDragPosition(DragAndDropEvent mapper) {
        // X goes in the high 32 bits and Y in the low 32, as raw float bits; the mask keeps a
        // negative Y's sign extension out of X.
        return (((long) Float.floatToRawIntBits(DragAndDrop_androidKt.toAndroidDragEvent(mapper).getX())) << 32) | (((long) Float.floatToRawIntBits(DragAndDrop_androidKt.toAndroidDragEvent(mapper).getY())) & 0xFFFFFFFFL);
    }

    public static final StateCell currentState(StateRecordsHolder holder) {
        StateCell firstStateRecord = holder.state;
        firstStateRecord.getClass();
        // A null holder.state throws at getClass before StateRecords.readable is reached.
        StateCell readable = (StateCell) StateRecords.readable(firstStateRecord, holder);
        return readable;
    }

    public static final int currentVersion(StateRecordsHolder holder) {
        StateCell firstStateRecord = holder.state;
        firstStateRecord.getClass();
        // Reads count from the first record without taking the lock.
        return ((StateCell) StateRecords.firstRecord(firstStateRecord)).count;
    }

    /**
     * Copies the first record's list and version under the lock, then lets animationState edit a
     * builder outside it. A changed list is stored only if the version has not moved; a lost race
     * starts over with fresh data. An unchanged list is never written, and the result is returned
     * at once.
     */
    public static final boolean readConsistent(StateRecordsHolder holder, AnimationState animationState) {
        // retry until the snapshot read from is still current or the new one is stored
        while (true) {
            int version;
            PersistentList snapshotRef;
            synchronized (lock) {
                StateCell firstStateRecord = holder.state;
                firstStateRecord.getClass();
                StateCell firstRecord = (StateCell) StateRecords.firstRecord(firstStateRecord);
                version = firstRecord.version;
                snapshotRef = firstRecord.current;
            }
            snapshotRef.getClass();
            PersistentList.Builder reader = snapshotRef.builder();
            Object result = animationState.read(reader);
            PersistentList latest = reader.build();
            // Comparing with the original list avoids a write and a version bump when read left
            // the list as it was.
            if (!ComposeUtils.equal(latest, snapshotRef)) {
                StateCell firstStateRecord2 = holder.state;
                firstStateRecord2.getClass();
                androidx.compose.runtime.snapshots.Snapshot mutation;
                boolean advanced;
                synchronized (StateRecords.writeLock) {
                    mutation = StateRecords.newMutation();
                    // The writable record is fetched and compare-and-advanced inside
                    // StateRecords.writeLock, and the mutation is released only after leaving it.
                    advanced = compareAndAdvance((StateCell) StateRecords.writableRecord(firstStateRecord2, holder, mutation), version, latest, true);
                }
                StateRecords.releaseMutation(mutation, holder);
                // Another writer advanced the version after the read, so this pass's result is
                // dropped and the edit is redone on the newer list.
                if (!advanced) {
                    continue;
                }
            }
            // read must return a Boolean; null fails when unboxed.
            return (Boolean) result;
        }
    }

    /** Opens the point in another maps app (a geo: link); without one a toast says so. */
    public static final void openCoordinates(Context context, double latitude, double longitude) {
        // Uses plain double strings: 47.5 and -121.25 give "47.5,-121.25", which serves as both
        // the geo point and the query.
        String latLng = latitude + "," + longitude;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLng + "?q=" + latLng)));
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(context, "No maps app to open this place", Toast.LENGTH_SHORT).show();
        }
    }

    /** shareLocation under the name the share actions call. */
    public static final void share(Context context, String name, double latitude, double longitude, String baseUrl) {
        shareLocation(context, name, latitude, longitude, baseUrl);
    }

    public static final void shareLocation(Context context, String name, double latitude, double longitude, String baseUrl) {
        context.getClass();
        name.getClass();
        String format = CoordinateFormatter.format(latitude, longitude);
        // The formatted coordinates with spaces removed are the compact form used in both links.
        String latLng = NumberParser.replace(format, " ", "");
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append('\n');
        sb.append(format);
        sb.append('\n');
        sb.append("https://maps.google.com/?q=" + latLng);
        sb.append('\n');
        // The last line is "TopoKin: ", baseUrl, "/p#", the compact coordinates, a comma and the
        // URL-encoded name, so a name of "Camp A" ends in ",Camp%20A".
        String text = sb.append(MiscUtils.newBuilderWithStrings("TopoKin: ", baseUrl, "/p#", latLng, ",").append(Uri.encode(name)).toString()).toString();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", name);
        intent.putExtra("android.intent.extra.TEXT", text);
        // The subject carries the name, and the body carries the four lines built above: name,
        // coordinates, maps link and app link.
        context.startActivity(Intent.createChooser(intent, "Share ".concat(name)));
    }

    /**
     * Always throws; i must be a valid index into str, or charAt throws
     * StringIndexOutOfBoundsException first.
     */
    public static final void throwExpectedAt(int i, String str, String expected) {
        throw new IllegalArgumentException("Expected " + expected + " at index " + i + ", but was '" + str.charAt(i) + "'");
    }

    public static final void checkIndex(int index, int size) {
        // Accepts only 0 <= index < size, so index 3 with size 3 fails.
        if (index < 0 || index >= size) {
            Logger2.fail(FormatKt.format("index (", index, ") is out of bound of [0, ", size, ")"));
        }
    }
}
