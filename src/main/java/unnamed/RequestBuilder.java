/*
 * Holds five untyped fields whose meaning depends on which constructor filled them, and each group
 * of methods casts them to the types that constructor stored. The paragraph constructor splits
 * styled text into measured paragraphs, and hasOverflow and the two width getters read that
 * result. getBidi, getCursorX and their helpers work over an Android Layout and a list of
 * paragraph end offsets. The byte-kind constructor prepares one of four setups: an adapter
 * registry for snapshot, a request for setMethod and addHeader, three lists, or a subscriber
 * registry with a packed counter for subscribe and notifyListeners. The Context constructor loads
 * location tracking or group settings, which updateSettings, readEpoch and updateEpoch keep in
 * step with SharedPreferences; a method called on an instance built for another role fails its
 * casts.
 */
package unnamed;

import com.google.gson.internal.Excluder;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Lazy;
import kotlin.Result.Failure;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Pair;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.maplibre.geojson.BoundingBox;
import org.maplibre.geojson.gson.BoundingBoxTypeAdapter;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

/**
 * Serves as a Provider through get() and as TextMetrics through hasOverflow, getMaxWidth and
 * getMinWidth, but each of these only works on an instance built by the matching constructor.
 */
public final class RequestBuilder
        implements
        Provider,
        TextMetrics {
    /**
     * Text source, Layout, lock object, Excluder, SharedPreferences, LocationManager, parsed URL,
     * provider or value map, depending on the constructor.
     */
    public Object source;
    /**
     * Lazy max width, cached Bidi list, packed subscriber counter, header list, factory list,
     * settings view or per-key state map, depending on the constructor.
     */
    public Object state;
    /**
     * Lazy min width, computed-flag array, current subscriber list, request body or epoch state,
     * depending on the constructor.
     */
    public Object stateFlow;
    /**
     * Paragraph list, scratch char buffer, spare subscriber list, listener list or read-only view,
     * depending on the constructor.
     */
    public Object listeners;
    /**
     * Placeholder ranges, paragraph end offsets, recorded failure, HTTP method or settings state,
     * depending on the constructor.
     */
    public Object group;

    /**
     * Splits the text into paragraphs at the paragraph style boundaries and measures each one.
     */
    public RequestBuilder(Route threadPoolTimeout, Density backpressureStrategy, FontFamily.Resolver compositeELResolver, TextStyle layout, List nativeReference, boolean useFullBoundsForWidth) {
        this.source = threadPoolTimeout;
        this.group = nativeReference;
        // Max and min widths are not computed here; they wait until getMaxWidth or getMinWidth
        // first reads them, and by then listeners already holds the paragraph list.
        this.state = Lazies.create(LazyMode.NONE, new WidthCalculation(this, (byte) 0));
        this.stateFlow = Lazies.create(LazyMode.NONE, new WidthCalculation(this, (byte) 1));
        // Every paragraph range is merged over this default, so attributes a range leaves unset
        // come from the text style.
        ParagraphStyleSpec defaultEnvStyle = ParagraphStyles.spec(layout.toParagraphStyle());
        Route text = TextRanges.EMPTY;
        ArrayList spanMaps = threadPoolTimeout.paragraphStyles;
        String allSpans = threadPoolTimeout.text;
        String text2 = allSpans;
        // Paragraph styles are sorted before the sweep; with none, the sweep below only emits a
        // single default paragraph for the whole text.
        List spansetList = spanMaps != null
                ? CollectionUtils.sortedWith(spanMaps, new RangeComparator((byte) 7))
                : NoItemsList.INSTANCE;
        ArrayList base = new ArrayList();
        // The stack holds the styled ranges still open at pos, with nested ranges above their
        // parents; pos marks how far base already covers the text.
        ArrayStack specialStack = new ArrayStack();
        int pos = 0;

        for (int i = 0, size = spansetList.size(); i < size; i++) {

            StyledRange spanRange = (StyledRange) spansetList.get(i);
            StyledRange spans = StyledRange.copy(spanRange, defaultEnvStyle.merge((ParagraphStyleSpec) spanRange.item), 0, 14);
            ParagraphStyleSpec envStyle = (ParagraphStyleSpec) spans.item;
            int end = spans.end;
            int start = spans.start;

            // Before opening a new range, text up to its start is emitted from the open ranges: if
            // the top range reaches past start, only pos..start is emitted and the loop stops;
            // otherwise the top range is emitted to its end and every range ending there is
            // popped.
            while (pos < start && !specialStack.isEmpty()) {
                StyledRange top = (StyledRange) specialStack.last();
                if (start < top.end) {
                    base.add(new StyledRange(pos, start, top.item));
                    pos = start;
                    break;
                }
                base.add(new StyledRange(pos, top.end, top.item));
                pos = top.end;
                while (!specialStack.isEmpty() && (pos == ((StyledRange) specialStack.last()).end)) {
                    specialStack.removeLast();
                }
            }
            // Text covered by no open range gets the default style, so base has no holes. Example:
            // one range 5..10 in text of length 12 gives 0..5 default, 5..10 styled, then 10..12
            // default at the end.
            if (pos < start) {
                base.add(new StyledRange(pos, start, defaultEnvStyle));
                pos = start;
            }

            // The range on top decides the case: identical bounds merge both styles into one
            // entry; an empty top range is emitted on its own and replaced; otherwise the new
            // range must lie inside the top one and is pushed with the parent style merged under
            // its own.
            StyledRange prev = (StyledRange) specialStack.peekLast();
            if (prev != null) {
                if (prev.start == start && prev.end == end) {
                    specialStack.removeLast();
                    ParagraphStyleSpec f = ((ParagraphStyleSpec) prev.item).merge(envStyle);
                    specialStack.addLast(new StyledRange(start, end, f));
                } else if (prev.start == prev.end) {
                    base.add(new StyledRange(prev.start, prev.end, prev.item));
                    specialStack.removeLast();
                    specialStack.addLast(new StyledRange(start, end, envStyle));
                } else {
                    if (prev.end < end) {
                        // A range that starts inside the top range but ends after it would overlap
                        // it only in part, which this sweep rejects.
                        throw new IllegalArgumentException();
                    }
                    ParagraphStyleSpec f = ((ParagraphStyleSpec) prev.item).merge(envStyle);
                    specialStack.addLast(new StyledRange(start, end, f));
                }
            } else {
                specialStack.addLast(new StyledRange(start, end, envStyle));
            }
        }

        // Remaining open ranges are drained innermost first, each emitted from pos to its end.
        while (pos <= text2.length() && !specialStack.isEmpty()) {
            StyledRange mrange = (StyledRange) specialStack.last();
            base.add(new StyledRange(pos, mrange.end, mrange.item));
            pos = mrange.end;
            while (!specialStack.isEmpty() && (pos == ((StyledRange) specialStack.last()).end)) {
                specialStack.removeLast();
            }
        }
        if (pos < text2.length()) {
            base.add(new StyledRange(pos, text2.length(), defaultEnvStyle));
        }
        // Empty text without styles still gets one empty paragraph, so the paragraph list is never
        // empty.
        if (base.isEmpty()) {
            base.add(new StyledRange(0, 0, defaultEnvStyle));
        }

        ArrayList childProfile = new ArrayList(base.size());
        for (int i1 = 0, size1 = base.size(); i1 < size1; i1++) {
            StyledRange envSpanStart = (StyledRange) base.get(i1);
            int start1 = envSpanStart.start;
            int end1 = envSpanStart.end;
            // Empty ranges use the empty string rather than calling substring.
            String envStyle1 = (start1 == end1) ? "" : text2.substring(start1, end1);
            // Span styles limited to this paragraph's range; a null result is replaced by an empty
            // list.
            List obj = TextRanges.filterRanges(threadPoolTimeout, start1, end1, new RangeFilter((byte) 17));
            if (obj == null) {
                obj = NoItemsList.INSTANCE;
            }
            Route pText = new Route(envStyle1, obj);

            ParagraphStyleSpec tmp = (ParagraphStyleSpec) envSpanStart.item;
            // an unset direction falls back to the default paragraph style's direction
            if (tmp.direction == 0) {
                int a1 = defaultEnvStyle.direction;
                int b1 = tmp.alignment;
                long c1 = tmp.lineHeight;
                TextIndent l2 = tmp.indent;
                PlatformParagraphStyle n1 = tmp.platformStyle;
                LineHeightStyle s2 = tmp.lineHeightStyle;
                int g2 = tmp.lineBreak;
                int h2 = tmp.hyphens;
                TextMotion propagators = tmp.motion;
                // Rebuilds the spec with every other attribute copied unchanged; only the
                // direction is taken from the default.
                tmp = new ParagraphStyleSpec(b1, a1, c1, l2, n1, s2, g2, h2, propagators);
            }
            // Merging over the default again gives the final style all default paragraph
            // attributes plus this paragraph's own.
            ParagraphStyleSpec w2 = defaultEnvStyle.merge(tmp);
            TextStyle layoutStyle = new TextStyle(layout.toSpanStyle(), ParagraphStyles.style(w2));
            List parentEnvironment = pText.spanStyles == null
                    ? NoItemsList.INSTANCE
                    : pText.spanStyles;

            // Placeholders are kept only if they intersect this paragraph, and are shifted to
            // paragraph-relative offsets; one that crosses a paragraph boundary is reported as
            // illegal. Example: a placeholder at 12..13 in a paragraph starting at 10 becomes
            // 2..3.
            ArrayList parentEnvood = new ArrayList(((List) this.group).size());
            for (int i2 = 0, parentEnvood2 = ((List) this.group).size(); i2 < parentEnvood2; i2++) {
                StyledRange parentEnvood3 = (StyledRange) ((List) this.group).get(i2);
                if (!TextRanges.intersects(start1, end1, parentEnvood3.start, parentEnvood3.end)) continue;
                if (start1 > parentEnvood3.start || parentEnvood3.end > end1)
                    Errors.illegalArgument("placeholder can not overlap with paragraph.");
                Object parentEnvood4 = parentEnvood3.item;
                StyledRange pair = new StyledRange(parentEnvood3.start - start1, parentEnvood3.end - start1, parentEnvood4);
                parentEnvood.add(pair);
            }
            // Each paragraph is measured on its own with its text, style, spans and placeholders,
            // and stored together with its absolute start and end.
            ParagraphMeasure measure = new ParagraphMeasure(envStyle1, layoutStyle, parentEnvironment, parentEnvood, compositeELResolver, backpressureStrategy, useFullBoundsForWidth);
            ParagraphEntry mpc = new ParagraphEntry(measure, start1, end1);
            childProfile.add(mpc);
        }
        this.listeners = childProfile;
    }

    @Override
    public boolean hasOverflow() {
        ArrayList flgs = (ArrayList) this.listeners;

        for (int i = 0, size = flgs.size(); i < size; i++) {
            if (((ParagraphEntry) flgs.get(i)).measure.hasOverflow()) return true;
        }

        return false;
    }

    @Override
    public float getMaxWidth() {
        // The first call runs the deferred width calculation set up in the constructor; later
        // calls return the same value.
        return ((Number) ((Lazy) this.state).getValue()).floatValue();
    }

    @Override
    public float getMinWidth() {
        // Same deferred pattern as getMaxWidth, for the minimum width.
        return ((Number) ((Lazy) this.stateFlow).getValue()).floatValue();
    }

    public RequestBuilder(Map values) {
        // Map-backed setup: source keeps a copy of the initial values, while state and stateFlow
        // hold per-key MutableState entries that put keeps in sync with it.
        source = new LinkedHashMap<>(values);
        group = new LinkedHashMap<>();
        state = new LinkedHashMap<>();
        stateFlow = new LinkedHashMap<>();
        listeners = new RegistryCallback(this, (byte) 2);
    }

    /**
     * The argument is an index into the paragraph end list in group, not a character offset. The
     * result is computed once per paragraph and cached in state, null included, with stateFlow
     * marking which entries are done. The paragraph spans from the previous end, or 0, to its own
     * end: with ends [5, 12], index 1 reads characters 5..12, seven chars. Null means the
     * paragraph needs no reordering.
     */
    public Bidi getBidi(int charStart) {
        Layout layout = (Layout) this.source;
        ArrayList paragraphEnds = (ArrayList) this.group;
        ArrayList bidiRequests = (ArrayList) this.state;
        boolean[] tmpDestroyed = (boolean[]) this.stateFlow;
        if (tmpDestroyed[charStart]) {
            return (Bidi) bidiRequests.get(charStart);
        }
        int paraEnd = (charStart == 0) ? 0 : ((Number) paragraphEnds.get(charStart - 1)).intValue();
        int paraLimit = ((Number) paragraphEnds.get(charStart)).intValue();
        int charLimit = paraLimit - paraEnd;
        char[] buf = (char[]) this.listeners;
        // The scratch buffer in listeners is reused when long enough; otherwise a larger one is
        // allocated.
        if (buf == null || buf.length < charLimit) {
            buf = new char[charLimit];
        }

        TextUtils.getChars(layout.getText(), paraEnd, paraLimit, buf, 0);
        Bidi bidi = null;
        if (Bidi.requiresBidi(buf, 0, charLimit)) {
            // The base direction follows the Layout's paragraph direction at the paragraph's first
            // line, where -1 means right to left.
            int dir =
                    layout.getParagraphDirection(layout.getLineForOffset(getRunStart(charStart))) == -1
                            ? Bidi.DIRECTION_RIGHT_TO_LEFT
                            : Bidi.DIRECTION_LEFT_TO_RIGHT;
            bidi = new Bidi(buf, 0, null, 0, charLimit, dir);
            // A single run means one direction throughout, so null is cached and callers can skip
            // run handling.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        }

        bidiRequests.set(charStart, bidi);
        tmpDestroyed[charStart] = true;
        // a buffer kept by a Bidi must not be reused
        if (bidi != null) {
            // If the Bidi was built on the cached buffer, the cache is dropped; if it was built on
            // a fresh buffer, the old cached one stays for reuse.
            buf = (buf == this.listeners) ? null : (char[]) this.listeners;
        }
        this.listeners = buf;
        return bidi;
    }

    /**
     * Clamps the offset to the end of its line before asking the Layout for the primary or
     * secondary horizontal position, so an offset past a line end maps to that line end.
     */
    public float getOffsetX(int offset, boolean primary) {
        Layout layout = (Layout) this.source;
        int currentLine = layout.getLineForOffset(offset);
        int lineEnd = layout.getLineEnd(currentLine);
        if (offset > lineEnd) offset = lineEnd;
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }

    /**
     * When isLtrCursor is false, when the offset is inside a line, or when it is at the very start
     * or end of the text, the Layout position is used directly. Only at an inner line boundary is
     * the cursor edge chosen from the visual order of the bidi runs on that line.
     */
    public float getCursorX(int offset, boolean cursorBefore, boolean isLtrCursor) {
        Layout layout = (Layout) this.source;
        if (!isLtrCursor
        ) {
            return getOffsetX(offset, cursorBefore);
        }
        int currentLine = LayoutLines.lineForOffset(layout, offset, isLtrCursor);
        int lineBegin = layout.getLineStart(currentLine);
        int lineEnd = layout.getLineEnd(currentLine);
        if (offset == lineBegin || offset == lineEnd) {
            if (offset == 0 || offset == layout.getText().length()) {
                return getOffsetX(offset, cursorBefore);
            } else {
                // Direction of the paragraph that holds the offset, found through its paragraph
                // index and that paragraph's first line.
                boolean cursorIsRtl = layout.getParagraphDirection(layout.getLineForOffset(
                        getRunStart(findRunIndex(offset, isLtrCursor)))
                ) == -1;

                int p0 = lineBegin;
                int p1 = lineEnd;
                // Trailing whitespace is left out of the line when runs are worked out.
                p1 = skipTrailingSpaces(p1, p0);

                Bidi lineBidi = getBidi(findRunIndex(offset, isLtrCursor));
                // Line bounds are made relative to the paragraph start, because the cached Bidi
                // covers the whole paragraph rather than the whole text.
                int p0Run = p0 - getRunStart(findRunIndex(offset, isLtrCursor));
                int p1Run = p1 - getRunStart(findRunIndex(offset, isLtrCursor));
                Bidi bidi2 = lineBidi != null ? lineBidi.createLineBidi(p0Run, p1Run) : null;
                // With no Bidi or a single run, the line reads in one direction, so the cursor
                // goes to the left or right edge of the line. Example: at the line start with
                // isTrailing true, useEdge is true and the left edge is returned.
                if (bidi2 == null || bidi2.getRunCount() == 1) {
                    boolean runIsRtl = layout.isRtlCharAt(p0);
                    boolean isTrailing = (cursorBefore || cursorIsRtl == runIsRtl) ? !cursorIsRtl : cursorIsRtl;
                    boolean offsetMatchesBoundary = (offset == p0);
                    boolean useEdge = offsetMatchesBoundary ? isTrailing : !isTrailing;
                    if (useEdge) {
                        return layout.getLineLeft(currentLine);
                    } else {
                        return layout.getLineRight(currentLine);
                    }
                } else {
                    // Runs get absolute offsets, and an odd level marks them right to left;
                    // reorderVisually then sorts them from left to right on screen.
                    int runs = bidi2.getRunCount();
                    BidiRun[] ranges = new BidiRun[runs];
                    for (int i = 0; i < runs; i++) {
                        ranges[i] = new BidiRun(
                                p0 + bidi2.getRunStart(i),
                                p0 + bidi2.getRunLimit(i),
                                (bidi2.getRunLevel(i) % 2) == 1
                        );
                    }
                    int runsCount = bidi2.getRunCount();
                    byte[] runLevels = new byte[runsCount];
                    for (int i = 0; i < runsCount; i++) {
                        runLevels[i] = (byte) bidi2.getRunLevel(i);
                    }
                    Bidi.reorderVisually(runLevels, 0, ranges, 0, runs);

                    // At the line start, the run that begins there is located in visual order. The
                    // first or last run maps to the line edge; otherwise the neighbouring run
                    // supplies the x position.
                    if (offset == p0) {
                        int runIndex = -1;
                        for (int i = 0; i < runs; i++) {
                            if (ranges[i].start == offset) {
                                runIndex = i;
                                break;
                            }
                        }
                        BidiRun range = ranges[runIndex];
                        boolean isTrailing = (cursorBefore || cursorIsRtl == range.rtl) ? !cursorIsRtl : cursorIsRtl;

                        if (runIndex == 0 && isTrailing) {
                            return layout.getLineLeft(currentLine);
                        } else if (runIndex == runs - 1 && !isTrailing) {
                            return layout.getLineRight(currentLine);
                        } else if (isTrailing) {
                            return layout.getPrimaryHorizontal(ranges[runIndex - 1].start);
                        } else {
                            return layout.getPrimaryHorizontal(ranges[runIndex + 1].start);
                        }
                    } else {
                        // An offset past the trimmed end is pulled back over trailing spaces so it
                        // can match a run end.
                        offset = offset > p1 ? skipTrailingSpaces(offset, p0) : offset;
                        int runIndex = -1;
                        for (int i = 0; i < runs; i++) {
                            if (ranges[i].end == offset) {
                                runIndex = i;
                                break;
                            }
                        }
                        BidiRun range = ranges[runIndex];
                        // At the line end the trailing rule is mirrored: the cursor trails in its
                        // own direction unless it sits after a run of the other direction.
                        boolean isTrailing = (!cursorBefore && cursorIsRtl != range.rtl) ? !cursorIsRtl : cursorIsRtl;

                        if (runIndex == 0 && isTrailing) {
                            return layout.getLineLeft(currentLine);
                        } else if (runIndex == runs - 1 && !isTrailing) {
                            return layout.getLineRight(currentLine);
                        } else if (isTrailing) {
                            return layout.getPrimaryHorizontal(ranges[runIndex - 1].end);
                        } else {
                            return layout.getPrimaryHorizontal(ranges[runIndex + 1].end);
                        }
                    }
                }
            }
        } else {
            return getOffsetX(offset, cursorBefore);
        }
    }

    /**
     * Maps an offset to the index of the paragraph holding it by binary search over the ends in
     * group. A miss gives the insertion point; an exact hit moves to the next paragraph unless
     * isLtrCursor keeps it in the earlier one. Example: with ends [5, 12], offset 7 gives 1, and
     * offset 5 gives 1, or 0 when isLtrCursor is true.
     */
    public int findRunIndex(int offset, boolean isLtrCursor) {
        ArrayList runEnds = (ArrayList) this.group;
        int i = ListUtils.binarySearch(runEnds, offset);
        if (i < 0) {
            i = -(i + 1);
        } else {
            i++;
        }

        if (isLtrCursor && i > 0 && offset == ((Number) runEnds.get(i - 1)).intValue()) {
            return i - 1;
        } else {
            return i;
        }
    }

    /**
     * Moves the limit back over trailing whitespace, not going below start.
     */
    public int skipTrailingSpaces(int limit, int start) {
        int i = limit;
        for (; i > start; i--) {
            // Skips space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F and U+3000, and
            // stops at any other character. Example: "word  " with start 0 and limit 6 returns 4.
            char ch = ((Layout) this.source).getText().charAt(i - 1);
            if (ch == ' ') continue;
            if (ch == '\n') continue;
            if (ch == '\u1680') continue;
            if (Objects2.compare(ch, 8192) < 0
                    || Objects2.compare(ch, 8202) > 0
                    || ch == '\u2007') {
                if (ch == '\u205f') continue;
                if (ch == '\u3000') continue;
                return i;
            }
        }
        return i;
    }

    public int getRunStart(int index) {
        // The start of a paragraph is the previous paragraph's end, or 0 for the first one.
        return index == 0 ? 0 : ((Number) ((ArrayList) this.group).get(index - 1)).intValue();
    }

    /**
     * Works on the kind-3 registry. The combined list holds the factories in state in reverse
     * order, followed by those in stateFlow in reverse order, so within each list the latest added
     * comes first. The attribute map and listener list are copied, so the snapshot does not change
     * with later registrations.
     */
    public TextRunSnapshot snapshot() {
        ArrayList ltr = (ArrayList) this.state;
        ArrayList rtl = (ArrayList) this.stateFlow;
        ArrayList comb = new ArrayList<>(ltr.size() + rtl.size() + 3);
        comb.addAll(ltr);
        Collections.reverse(comb);
        ArrayList tmp = new ArrayList<>(rtl);
        Collections.reverse(tmp);
        comb.addAll(tmp);
        boolean vertCharMap =
                RuntimeFlags.enabled
                        ;
        Excluder defaultCharacterSet = (Excluder) this.source;
        HashMap attrs = new HashMap((HashMap) this.group);
        ArrayList ltrAttrs = new ArrayList<>(ltr), rtlAttrs = new ArrayList<>(rtl);
        LinkedList changeListeners = (LinkedList) this.listeners;
        return new TextRunSnapshot(
                defaultCharacterSet,
                attrs,
                comb,
                new ArrayList(changeListeners)
        );
    }

    public void notifyListeners(AnimationState act) {
        // Under the lock, the current subscriber list is swapped with the spare one, so new
        // subscribers land in an empty list while act runs over the old one, which is then cleared
        // for reuse as the next spare.
        synchronized (this.source) {
            ArrayList tmp = (ArrayList) this.stateFlow;
            this.stateFlow = (ArrayList) this.listeners;
            this.listeners = tmp;
            // bump the generation in bits 27..30 and reset the count
            AtomicInteger counter = (Counter) this.state;
            while (true) {
                int w = counter.get();
                // The count resets to zero, so the next subscribe counts as first again and reruns
                // its start action. Example: generation 15 becomes 0 because of the mask.
                int startWell = (w >>> 27 & 0xF);
                int endUntil = (startWell + 1) & 0xF;
                if (counter.compareAndSet(w, endUntil << 27)) break;
            }
            for (int i2 = 0, iwant = tmp.size(); i2 < iwant; i2++) {
                act.apply(tmp.get(i2));
            }
            tmp.clear();
        }
    }

    public void addHeader(String name, String value) {
        // Validates both parts, then drops any existing entries for the name, so the header ends
        // up with just this one value.
        MathUtils.checkHeaderName(name);
        MathUtils.checkHeaderValue(value, name);
        KeyValueList headers = (KeyValueList) this.state;
        headers.getClass();
        headers.removeEntry(name);
        MathUtils.appendHeader(headers, name, value);
    }

    public RequestBuilder(byte kind) {
        // Kind 3 builds the adapter registry, 7 a GET request with an empty header list and an
        // empty map in listeners, 9 three empty lists, and any other value the subscriber registry
        // with a zero counter.
        switch (kind) {
            case 3:
                this.source = Excluder.DEFAULT;
                this.group = new HashMap<>();
                this.state = new ArrayList<>();
                this.stateFlow = new ArrayList<>();
                this.listeners = new LinkedList<>();
                return;
            case 7:
                this.listeners = NoEntriesMap.INSTANCE;
                this.group = "GET";
                this.state = new KeyValueList((byte) 0);
                return;
            case 9:
                this.source = new ArrayList<>();
                this.group = new ArrayList<>();
                this.state = new ArrayList<>();
                return;
            default:
                this.source = new Object();
                this.state = new Counter(0);
                this.stateFlow = new ArrayList();
                this.listeners = new ArrayList();
                return;
        }
    }

    public void setMethod(String method, RequestPayload body) {
        // An empty method, a body-requiring method without a body, or a body on a method that
        // RequestMethods does not permit is reported through Logger2 and leaves the fields
        // unchanged; only a valid pair is stored.
        if (!(method.length() > 0)) {
            Logger2.reportState("method.isEmpty() == true");
            return;
        }
        if (body == null) {
            if (method.equals("POST")
                    || method.equals("PUT")
                    || method.equals("PATCH")
                    || method.equals("PROPPATCH")
                    || method.equals("QUERY")
                    || method.equals("REPORT")) {
                Logger2.reportArgument(MiscUtils.concatThree("method ", method, " must have a request body.")
                );
                return;
            }
        } else if (!RequestMethods.permitsBody(method)) {
            Logger2.reportArgument(MiscUtils.concatThree("method ", method, " must not have a request body.")
            );
            return;
        }
        this.group = method;
        this.stateFlow = body;
    }

    /**
     * A recorded failure makes the subscriber get onError at once and returns an empty
     * subscription. Otherwise the counter rises by one under the lock and the subscriber joins the
     * current list. The generation at that moment is captured in disposable and passed with the
     * subscriber to the returned handle.
     */
    public Subscription subscribe(
            Subscriber subscriber,
            Supplier onFirstSubscriber) {
        Holder2 disposable = new Holder2();
        disposable.value = -1;

        boolean first;
        synchronized (this.source) {

            Throwable failure = (Throwable) this.group;
            if (failure != null) {
                subscriber.onError(failure);
                return Subscriptions.EMPTY;
            }
            // the low 27 bits count subscribers, the 4 bits above them hold the generation
            AtomicInteger counter = (Counter) this.state;
            int current;
            int next;
            do {
                current = counter.get();
                next = current + 1;
            } while (!counter.compareAndSet(current, next));

            // A count of 1 marks the first subscriber of this generation. Example: counter (2 <<
            // 27) + 0 becomes (2 << 27) + 1, so first is true and 2 is recorded.
            first = (0x7ffffff & next) == 1;
            disposable.value = next >>> 27 & 0xf;
            ((ArrayList) this.stateFlow).add(subscriber);
        }

        // onFirstSubscriber runs outside the lock. If it throws, the failure is recorded, every
        // current subscriber gets onError, the list is emptied, and the counter moves to the next
        // generation with count zero.
        if (first) {
            try {
                onFirstSubscriber.invoke();
            } catch (Throwable err) {
                synchronized (this.source) {
                    // Only the first failure is kept; once group is set, later failures change
                    // nothing.
                    if ((Throwable) this.group == null) {
                        this.group = err;
                        ArrayList tmp = (ArrayList) this.stateFlow;
                        // Iterates over an array copy of the list.
                        Object[] tmpArr = tmp.toArray();
                        int tmpInt = tmp.size();
                        for (int i = 0; i < tmpInt; i++) {
                            Subscriber tmpSub = (Subscriber) tmpArr[i];
                            tmpSub.onError(err);
                        }
                        ((ArrayList) this.stateFlow).clear();

                        AtomicInteger counter = (Counter) this.state;
                        int current;
                        do {
                            current = counter.get();
                        } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
                    }
                }
            }
        }

        return new SubscriptionHandle(new MultiActionCoroutine(subscriber, this, disposable, (byte) 0));
    }

    @Override
    public Object get() {
        // Builds a new UploadScheduler on each call from the values that the five fields, used as
        // providers, supply.
        return new UploadScheduler((Executor) ((Provider) source).get(), (TransportRegistry) ((Provider) group).get(), (WorkScheduling) ((SchedulingProvider) state).get(), (EventStorage) ((Provider) stateFlow).get(), (EventStorage) ((Provider) listeners).get());
    }

    /**
     * Reads the stored epoch and its timestamp for a group, stored as "epoch:timestamp".
     */
    public Pair readEpoch(String groupId) {
        SharedPreferences prefs = (SharedPreferences) this.source;
        String key = "mesh_epoch_" + groupId;
        String stored = prefs.getString(key, null);
        if (stored != null) {
            // Only a value with exactly two parts is used, and a part that will not parse becomes
            // 0. A missing key or any other shape gives (0, 0). Example: "4:1700" gives (4, 1700).
            List parts = StringUtils.split(stored, new char[]{':'}, 0, 6);
            if (parts.size() == 2) {
                Integer epoch = StringParsing.parseIntOrNull((String) parts.get(0));
                Integer epochValue = epoch != null ? epoch.intValue() : 0;
                Long timestamp = StringParsing.parseLongOrNull((String) parts.get(1));
                Long timestampValue = timestamp != null ? timestamp.longValue() : 0L;
                return new Pair(epochValue, timestampValue);
            }
        }
        Integer epochValue = 0;
        Long timestampValue = 0L;
        return new Pair(epochValue, timestampValue);
    }

    public synchronized void updateEpoch(long timestamp, int epoch) {
        String groupId = ((GroupSettings) ((MutableState) this.group).getValue()).groupId;
        // The in-memory epoch is reloaded from preferences when they differ, so the check below
        // compares against the stored value for the current group.
        if (!Objects2.equal(((MutableState) this.stateFlow).getValue(), readEpoch(groupId))) {
            MutableState epochState = (MutableState) this.stateFlow;
            Pair stored = readEpoch(groupId);
            epochState.setValue(stored);
        }
        // only a newer epoch replaces the current one
        if (epoch <= ((Number) ((Pair) ((MutableState) this.stateFlow).getValue()).getFirst()).intValue()) {
            return;
        }
        // The new pair goes to the state first, then to preferences; apply writes the preferences
        // in the background.
        MutableState epochState = (MutableState) this.stateFlow;
        Integer epochValue = epoch;
        Long timestampValue = timestamp;
        epochState.setValue(new Pair(epochValue, timestampValue));
        SharedPreferences prefs = (SharedPreferences) this.source;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("mesh_epoch_" + groupId, epoch + ":" + timestamp);
        editor.apply();
    }

    public void registerBoundingBoxAdapter(BoundingBoxTypeAdapter adapter) {
        TypeKey key = new TypeKey(BoundingBox.class);
        SingleTypeFactory defaults = TypeFactories.DEFAULT;
        // Registers a factory that applies the given adapter to BoundingBox.
        SingleTypeFactory factory = new SingleTypeFactory(key, adapter, (byte) 2);
        ((ArrayList) this.state).add(factory);
    }

    public void registerFactory(AdapterFactory factory) {
        Objects.requireNonNull(factory);
        ((ArrayList) this.state).add(factory);
    }

    public void put(String key, Object value) {
        ((LinkedHashMap) this.source).put(key, value);
        MutableState stateEntry = (MutableState) ((LinkedHashMap) this.state).get(key);
        if (stateEntry != null) {
            stateEntry.setValue(value);
        }
        MutableState flowEntry = (MutableState) ((LinkedHashMap) this.stateFlow).get(key);
        if (flowEntry != null) {
            flowEntry.setValue(value);
        }
    }

    /**
     * Applies transform to the current settings and writes every field to preferences with version
     * 2, then publishes the new settings last. Any exception, checked ones included, is rethrown
     * unchanged through sneakyThrow, and the state then keeps its old value.
     */
    public synchronized void updateSettings(AnimationState transform) {
        try {
            GroupSettings settings = (GroupSettings) transform.apply(((MutableState) this.group).getValue());
            SharedPreferences prefs = (SharedPreferences) this.source;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("prefs_version", 2);
            editor.putString("display_name", settings.displayName);
            editor.putString("relay_url", settings.relayUrl);
            editor.putString("group_id", settings.groupId);
            editor.putBoolean("enabled", settings.enabled);
            GroupRole role = settings.role;
            editor.putString("role", role != null ? role.name() : null);
            editor.putBoolean("pending_create", settings.pendingCreate);
            editor.putString("pending_invite", settings.pendingInvite);
            String groupKey = settings.groupKey;
            byte[] keyBytes;
            String wrapped;
            // the group key is stored as the IV followed by the AES-GCM ciphertext
            if (groupKey != null && (keyBytes = CryptoUtils.decodeKey(groupKey)) != null) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, KeyVault.getKey());
                Base64.Encoder encoder = Base64.getEncoder();
                // The cipher creates its own IV at init; it is saved in front of the ciphertext
                // because decryption needs it.
                byte[] iv = cipher.getIV();
                byte[] sealed = cipher.doFinal(keyBytes);
                wrapped = encoder.encodeToString(ArrayUtils.concat(iv, sealed));
            } else {
                wrapped = null;
            }
            editor.putString("group_key_wrapped", wrapped);
            editor.apply();
            MutableState settingsState = (MutableState) this.group;
            settingsState.setValue(settings);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setUrl(String url) {
        if (StringParsing.startsWith(url, "ws:", true)) {
            url = "http:".concat(url.substring(3));
        } else if (StringParsing.startsWith(url, "wss:", true)) {
            url = "https:".concat(url.substring(4));
        }
        UrlBuilder builder = new UrlBuilder((byte) 1);
        builder.parse(null, url);
        this.source = builder.build();
    }

    public RequestBuilder(Context context, byte kind) {
        // Kind 6 sets up location tracking; any other kind loads group settings from the "group"
        // preferences.
        String groupKey = null;
        switch (kind) {
            case 6:
                {
                    Object systemService = context.getSystemService(LocationManager.class);
                    if (systemService == null) {
                        Logger2.reportNull("Required value was null.");
                        throw null;
                    }
                    LocationManager manager = (LocationManager) systemService;
                    this.source = manager;
                    this.group = MutableStates.create(TrackingState.STOPPED);
                    List<String> allProviders = manager.getAllProviders();
                    String fallback = "gps";
                    // the first available provider in order of preference
                    Iterator iterator = ListUtils.listOf(new String[]{"gps", "fused", "network"}).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!allProviders.contains((String) candidate));
                    String provider = (String) candidate;
                    // If none of the three providers is listed, "gps" is used anyway.
                    this.state = provider != null ? provider : fallback;
                    this.stateFlow = StateViews.readOnly((MutableState) this.group);
                    LocationUpdatesBlock block = new LocationUpdatesBlock(this, null, (byte) 5);
                    BufferOverflow policy = BufferOverflow.SUSPEND;
                    kotlin.coroutines.EmptyCoroutineContext context1 = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                    // Location updates come through a callback stream that suspends its producer
                    // when the buffer is full.
                    this.listeners = new CallbackStream(block, context1, -2, policy);
                    return;
                }
            default:
                {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("group", 0);
                    this.source = sharedPreferences;
                    // older preference versions are reset, keeping only the display name
                    if (sharedPreferences.getInt("prefs_version", 1) < 2) {
                        String keptName = sharedPreferences.getString("display_name", null);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();
                        editor.putInt("prefs_version", 2);
                        if (keptName != null) {
                            editor.putString("display_name", keptName);
                        }
                        editor.apply();
                    }
                    String displayName = sharedPreferences.getString("display_name", null);
                    if (displayName == null) {
                        // A missing display name defaults to the device model, passed through
                        // StringUtils.take with 20.
                        String model = Build.MODEL;
                        displayName = StringUtils.take(20, model);
                    }
                    // a stored retired relay address is replaced by the current one
                    String storedRelay = sharedPreferences.getString("relay_url", null);
                    String relayUrl = storedRelay != null
                            ? Objects2.equal(StringUtils.trimEnd(storedRelay, '/'), "wss://legacy-endpoint.example")
                            ? "wss://mesh-endpoint.example" : storedRelay : "wss://mesh-endpoint.example";
                    String storedGroupId = sharedPreferences.getString("group_id", null);
                    String groupId = storedGroupId == null ? "" : storedGroupId;
                    boolean enabled = sharedPreferences.getBoolean("enabled", false);
                    String storedRole = sharedPreferences.getString("role", null);
                    GroupRole role;
                    if (storedRole != null) {
                        Object o;
                        try {
                            o = GroupRole.valueOf(storedRole);
                        } catch (Throwable e) {
                            o = new Failure(e);
                        }
                        // A stored role that valueOf rejects becomes null instead of failing the
                        // load.
                        role = (GroupRole) (o instanceof Failure ? null : o);
                    } else {
                        role = null;
                    }
                    boolean pendingCreate = sharedPreferences.getBoolean("pending_create", false);
                    String pendingInvite = sharedPreferences.getString("pending_invite", null);
                    String wrappedKey = sharedPreferences.getString("group_key_wrapped", null);
                    if (wrappedKey != null) {
                        Object o;
                        try {
                            // the first 12 bytes are the IV, the rest is the ciphertext
                            byte[] bs = Base64.getDecoder().decode(wrappedKey);
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            // 128-bit authentication tag, matching the layout that updateSettings
                            // writes.
                            cipher.init(Cipher.DECRYPT_MODE, KeyVault.getKey(), new GCMParameterSpec(128, bs, 0, 12));
                            o = cipher.doFinal(bs, 12, bs.length - 12);
                        } catch (Throwable e) {
                            o = new Failure(e);
                        }
                        // Any decoding or decryption failure drops the key, so groupKey stays
                        // null.
                        byte[] keyBytes = (byte[]) (o instanceof Failure ? null : o);
                        if (keyBytes != null) {
                            groupKey = CryptoUtils.urlEncoder.encodeToString(keyBytes);
                        }
                    }
                    MutableState settingsState = MutableStates.create(new GroupSettings(displayName, relayUrl, groupId, enabled, role, pendingCreate, pendingInvite, groupKey));
                    this.group = settingsState;
                    this.state = StateViews.readOnly(settingsState);
                    // The epoch is loaded after the settings, since it needs the group id just
                    // read.
                    MutableState epochState = MutableStates.create(readEpoch(((GroupSettings) settingsState.getValue()).groupId));
                    this.stateFlow = epochState;
                    this.listeners = StateViews.readOnly(epochState);
                    return;
                }
        }
    }

    public RequestBuilder() {}

    /**
     * Rethrows any Throwable without declaring it: the cast to T is erased, so checked exceptions
     * pass through unchanged. The return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
