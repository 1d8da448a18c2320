/*
 * Maps one argument to one result, and the conversion is chosen by the mode byte fixed at
 * construction. Some modes rebuild saved values (text span styles, config records, selection
 * state) from lists that savers produced. Others wrap or unwrap single values, pack and unpack 2-D
 * offsets, encode a list of coordinates as a string, parse a pipe-separated record, set semantics
 * properties, destroy a WebView, or build text deletion commands around the cursor. invoke and
 * apply share the same switch, and any mode value without its own case ends up at the forward word
 * deletion.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.emoji2.text.EmojiCompat;
import androidx.compose.ui.unit.TextUnitType;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.intl.LocaleList;
import kotlin.reflect.KProperty;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.animation.core.AnimationVector2D;
import kotlin.Pair;
import kotlin.Unit;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class ComposableLambda implements ClickHandler {
    /**
     * Selects the switch branch in apply and never changes, so a given instance always performs
     * the same conversion.
     */
    public final byte mode;

    public ComposableLambda(byte mode) {
        this.mode = mode;
    }

    /**
     * Same as apply, so both entry points give identical results.
     */
    @Override
    public final Object invoke(Object arg) {
        return apply(arg);
    }

    @Override
    public final Object apply(Object object) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean isNull = true;
        int index = 0;
        switch (mode) {
            // Restores a text span style from saved fields at indexes 0 to 13; index 5 is not
            // read, and create receives null in its place. For the two colors, Boolean.FALSE means
            // Color2.UNSPECIFIED and an Integer is read as ARGB. For the other optional parts,
            // FALSE or null becomes null.
            case 0: {
                object.getClass();
                List list = (List) object;
                Object colorArg = list.get(0);
                int colorMarker = Color2.marker;
                Boolean absent = Boolean.FALSE;
                Equality.areEqual(colorArg, absent);
                Color2 color;
                if (colorArg != null) {
                    if (Equality.areEqual(colorArg, Boolean.FALSE)) {
                        long unspecified = Color2.UNSPECIFIED;
                        color = new Color2(unspecified);
                    } else {
                        long argb = ColorConversions.fromArgb((Integer) colorArg);
                        color = new Color2(argb);
                    }
                } else {
                    color = null;
                }
                // Color, font size, letter spacing and background are required: if any of them is
                // null, the getClass call on it throws NullPointerException and restoring stops.
                color.getClass();
                long colorValue = color.value;
                Object fontSizeArg = list.get(1);
                TextUnitType.Companion sizeTypes = TextUnitType.Companion;
                Saver sizeRestorer = SpanSavers.fontSizeSaver;
                Equality.areEqual(fontSizeArg, absent);
                TextUnit fontSize;
                if (fontSizeArg != null) {
                    fontSize = (TextUnit) sizeRestorer.restore(fontSizeArg);
                } else {
                    fontSize = null;
                }
                fontSize.getClass();
                // The restored TextUnit is reduced to the long value that TextSpanStyle.create
                // takes.
                long fontSizeValue = TextSpanStyle.raw(fontSize);
                Object weightArg = list.get(2);
                FontWeight defaultWeight = FontWeight.Companion.getNormal();
                Saver weightSaver = SpanSavers.fontWeightSaver;
                FontWeight weight = Equality.areEqual(weightArg, absent) || weightArg == null ? null : (FontWeight) weightSaver.restore(weightArg);
                Object slantArg = list.get(3);
                Saver slantSaver = SpanSavers.fontStyleSaver;
                FontStyle slant = Equality.areEqual(slantArg, absent) || slantArg == null ? null : (FontStyle) slantSaver.restore(slantArg);
                Object synthesisArg = list.get(4);
                Saver synthesisSaver = SpanSavers.fontSynthesisSaver;
                FontSynthesis synthesis = Equality.areEqual(synthesisArg, absent) || synthesisArg == null ? null : (FontSynthesis) synthesisSaver.restore(synthesisArg);
                Object featuresArg = list.get(6);
                String features = featuresArg != null ? (String) featuresArg : null;
                Object spacingArg = list.get(7);
                Equality.areEqual(spacingArg, absent);
                TextUnit spacing;
                if (spacingArg != null) {
                    spacing = (TextUnit) sizeRestorer.restore(spacingArg);
                } else {
                    spacing = null;
                }
                spacing.getClass();
                long spacingValue = TextSpanStyle.raw(spacing);
                Object baselineArg = list.get(8);
                Saver baselineSaver = SpanSavers.baselineShiftSaver;
                BaselineShift baseline = Equality.areEqual(baselineArg, absent) || baselineArg == null ? null : (BaselineShift) baselineSaver.restore(baselineArg);
                Object transformArg = list.get(9);
                Saver transformSaver = SpanSavers.geometricTransformSaver;
                TextGeometricTransform transform = Equality.areEqual(transformArg, absent) || transformArg == null ? null : (TextGeometricTransform) transformSaver.restore(transformArg);
                Object localesArg = list.get(10);
                LocaleList emptyLocales = LocaleList.Companion.getEmpty();
                Saver localeSaver = SpanSavers.localeSaver;
                LocaleList locales = Equality.areEqual(localesArg, absent) || localesArg == null ? null : (LocaleList) localeSaver.restore(localesArg);
                Object backgroundArg = list.get(11);
                Equality.areEqual(backgroundArg, absent);
                Color2 background;
                if (backgroundArg != null) {
                    if (Equality.areEqual(backgroundArg, Boolean.FALSE)) {
                        long unspecified = Color2.UNSPECIFIED;
                        background = new Color2(unspecified);
                    } else {
                        long argb = ColorConversions.fromArgb((Integer) backgroundArg);
                        background = new Color2(argb);
                    }
                } else {
                    background = null;
                }
                background.getClass();
                long backgroundValue = background.value;
                Object decorationArg = list.get(12);
                Saver decorationSaver = SpanSavers.decorationSaver;
                TextDecoration decoration = Equality.areEqual(decorationArg, absent) || decorationArg == null ? null : (TextDecoration) decorationSaver.restore(decorationArg);
                Object shadowArg = list.get(13);
                Shadow noShadow = Shadow.Companion.getNone();
                Saver shadowSaver = SpanSavers.shadowSaver;
                Shadow shadow = Equality.areEqual(shadowArg, absent) || shadowArg == null ? null : (Shadow) shadowSaver.restore(shadowArg);
                return TextSpanStyle.create(colorValue, fontSizeValue, weight, slant, synthesis, null, features, spacingValue, baseline, transform, locales, backgroundValue, decoration, shadow, 49184);
            }
            // Restores a DefaultConfig from the list [enabled Boolean, saved mode code]. The
            // constructor takes the code first. A null entry, or a FALSE mode entry, throws
            // NullPointerException at getClass.
            case 1: {
                object.getClass();
                List list = (List) object;
                Object enabledArg = list.get(0);
                Boolean enabled;
                if (enabledArg != null) {
                    enabled = (Boolean) enabledArg;
                } else {
                    enabled = null;
                }
                enabled.getClass();
                boolean enabledValue = enabled;
                Object modeArg = list.get(1);
                boolean modeAbsent = Equality.areEqual(modeArg, Boolean.FALSE);
                Saver modeSaver = SettingSavers.modeSaver;
                ModeCode modeCode;
                if (modeAbsent || modeArg == null) {
                    modeCode = null;
                } else {
                    modeCode = (ModeCode) modeSaver.restore(modeArg);
                }
                modeCode.getClass();
                int code = modeCode.code;
                return new DefaultConfig(code, enabledValue);
            }
            // Cases 2, 3, 5, 8 and 15 box one saved number into its value type; a null argument
            // throws before anything is constructed.
            case 2: {
                object.getClass();
                int intValue = (Integer) object;
                return new ModeCode(intValue);
            }
            case 3: {
                object.getClass();
                int intValue = (Integer) object;
                return new CountValue(intValue);
            }
            // Restores a StyleConfig from the list [saved style code, enabled Boolean], with the
            // same null and FALSE rules as case 1 but with the fields in the opposite order.
            case 4: {
                object.getClass();
                List list = (List) object;
                Object styleArg = list.get(0);
                boolean styleAbsent = Equality.areEqual(styleArg, Boolean.FALSE);
                Saver styleSaver = SettingSavers.styleSaver;
                StyleCode styleCode;
                if (styleAbsent || styleArg == null) {
                    styleCode = null;
                } else {
                    styleCode = (StyleCode) styleSaver.restore(styleArg);
                }
                styleCode.getClass();
                int code = styleCode.code;
                Object enabledArg = list.get(1);
                Boolean enabled;
                if (enabledArg != null) {
                    enabled = (Boolean) enabledArg;
                } else {
                    enabled = null;
                }
                enabled.getClass();
                boolean enabledValue = enabled;
                return new StyleConfig(code, enabledValue);
            }
            case 5: {
                object.getClass();
                int intValue = (Integer) object;
                return new StyleCode(intValue);
            }
            // Cases 6 and 7 read an ItemEntry: case 6 returns its key and case 7 the current value
            // of its content.
            case 6:
                return ((ItemEntry) object).key;
            case 7:
                return ((ItemEntry) object).content.current();
            case 8: {
                int intValue = (Integer) object;
                return new PositionValue(intValue);
            }
            // Returns the first element of a Pair cast to Comparable; if that element is not
            // Comparable, the cast throws ClassCastException.
            case 9: {
                Pair pair = (Pair) object;
                pair.getClass();
                return (Comparable) pair.getFirst();
            }
            // Joins a LegendEntry's category, label, start and end with colons; for example,
            // category "a", label "b", start 1 and end 2 give "a:b:1:2".
            case 10: {
                LegendEntry entry = (LegendEntry) object;
                entry.getClass();
                return entry.category + ":" + entry.label + ":" + entry.start + ":" + entry.end;
            }
            // Sets markerKey to Unit on the semantics receiver and returns Unit.
            case 11: {
                SemanticsPropertyReceiver callback = (SemanticsPropertyReceiver) object;
                KProperty[] refs = PropertyRefs.ALL;
                callback.set(TranslationKeysCompat.markerKey, unit);
                return unit;
            }
            case 12: {
                Offset offset = (Offset) object;
                long packed = offset.packedValue;
                AnimationVector2D point;
                // both halves NaN marks an unspecified offset
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    // x comes from the high 32 bits and y from the low 32 bits, each as raw float
                    // bits. An unspecified offset becomes DefaultConstants.UnspecifiedSize instead
                    // of a vector holding NaN values.
                    float x = Float.intBitsToFloat((int) (packed >> 32));
                    float y = Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL));
                    point = new AnimationVector2D(x, y);
                } else {
                    point = DefaultConstants.UnspecifiedSize;
                }
                return point;
            }
            case 13: {
                AnimationVector2D point = (AnimationVector2D) object;
                float x = point.getV1();
                float y = point.getV2();
                // Reverse of case 12. y is masked to 32 bits so its sign extension cannot
                // overwrite x. For example, x = 1.0f (bits 0x3F800000) and y = 2.0f (bits
                // 0x40000000) pack to 0x3F80000040000000.
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new Offset(packed);
            }
            case 14:
                // Unwraps a ValueBox to its content.
                return ((ValueBox) object).content;
            case 15: {
                long longValue = (Long) object;
                return new TimeValue(longValue);
            }
            // Restores a SelectionRegistry. Index 0 holds the saved routes; they are restored in
            // order, and any that restore to null are dropped. When index 1 is an Integer, indexes
            // 1 to 7 supply the start offset, start id, start direction name, end offset, end id,
            // end direction name and crossed flag, and these become the current selection. Any
            // other value at index 1 leaves the selection unset.
            case 16: {
                List list = (List) object;
                SelectionRegistry registry = new SelectionRegistry();
                Object itemsArg = list.get(0);
                itemsArg.getClass();
                List items = (List) itemsArg;
                Saver routeSaver = Route.saver;
                routeSaver.getClass();
                int size = items.size();
                ArrayList restored = new ArrayList<>(size);
                int count = items.size();
                for (; index < count; index++) {
                    Object item = items.get(index);
                    Route route = (Route) routeSaver.restore(item);
                    if (route != null) {
                        restored.add(route);
                    }
                }
                registry.selectables.setValue(restored);
                Object startOffsetArg = list.get(1);
                Integer startOffset;
                if (startOffsetArg instanceof Integer) {
                    startOffset = (Integer) startOffsetArg;
                } else {
                    startOffset = null;
                }
                if (startOffset != null) {
                    Object startIdArg = list.get(2);
                    startIdArg.getClass();
                    long startId = (Long) startIdArg;
                    Object startDirectionArg = list.get(3);
                    startDirectionArg.getClass();
                    String startDirectionName = (String) startDirectionArg;
                    Object endOffsetArg = list.get(4);
                    endOffsetArg.getClass();
                    int endOffset = (Integer) endOffsetArg;
                    Object endIdArg = list.get(5);
                    endIdArg.getClass();
                    long endId = (Long) endIdArg;
                    Object endDirectionArg = list.get(6);
                    endDirectionArg.getClass();
                    String endDirectionName = (String) endDirectionArg;
                    Object crossedArg = list.get(7);
                    crossedArg.getClass();
                    boolean handlesCrossed = (Boolean) crossedArg;
                    // valueOf throws IllegalArgumentException for a name that is not a
                    // ResolvedTextDirection constant, so a damaged entry fails here instead of
                    // restoring some other direction.
                    ResolvedTextDirection startDirection = ResolvedTextDirection.valueOf(startDirectionName);
                    ResolvedTextDirection endDirection = ResolvedTextDirection.valueOf(endDirectionName);
                    int startOffsetValue = startOffset;
                    AnchorInfo start = new AnchorInfo(startDirection, startOffsetValue, startId);
                    AnchorInfo end = new AnchorInfo(endDirection, endOffset, endId);
                    SelectionRange range = new SelectionRange(start, end, handlesCrossed);
                    registry.selection.setValue(range);
                }
                return registry;
            }
            // Returns true only when the argument is null.
            case 17:
                return object != null ? false : isNull;
            case 18: {
                List list = (List) object;
                list.getClass();
                StringBuilder builder = new StringBuilder();
                long previousLatitude = 0L;
                long previousLongitude = 0L;
                // each point is written as the difference to the previous one
                for (GeoPoint point : (List<GeoPoint>) list) {
                    // Each coordinate is scaled by 100000 and rounded, which keeps five decimal
                    // places, and the first point is measured from 0. For example, (1.0, 2.0)
                    // followed by (1.00001, 2.0) writes the deltas 100000 and 200000, then 1 and
                    // 0.
                    long latitude = NodeCardUtils.roundToLong(point.latitude * 100000.0);
                    long longitude = NodeCardUtils.roundToLong(point.longitude * 100000.0);
                    PhoneNumbers.appendEncoded(latitude - previousLatitude, builder);
                    PhoneNumbers.appendEncoded(longitude - previousLongitude, builder);
                    previousLatitude = latitude;
                    previousLongitude = longitude;
                }
                return builder.toString();
            }
            // Cases 19, 20 and 22 only cast their argument and return Unit; an argument of the
            // wrong type throws ClassCastException.
            case 19: {
                RenderScope scope = (RenderScope) object;
                return unit;
            }
            case 20: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) object;
                return unit;
            }
            // Sets flagKey to true on the semantics receiver.
            case 21: {
                SemanticsPropertyReceiver callback = (SemanticsPropertyReceiver) object;
                KProperty[] refs = PropertyRefs.ALL;
                SemanticsPropertyKey flagKey = TranslationKeysCompat.flagKey;
                KProperty ref = PropertyRefs.ALL[5];
                Boolean flag = Boolean.TRUE;
                flagKey.getClass();
                callback.set(flagKey, flag);
                return unit;
            }
            case 22: {
                ActionContext context = (ActionContext) object;
                return unit;
            }
            // Builds a RecordEntry only from exactly four '|'-separated fields. Fields 1, 2 and 4
            // are passed through TextCodec.decode, and field 3 must parse as a long. Any other
            // field count, or a non-numeric third field, returns null. For example, "a|b|12|c"
            // gives RecordEntry(decode("a"), decode("b"), 12, decode("c")).
            case 23: {
                String string = (String) object;
                string.getClass();
                List parts = StringUtils.split(string, new char[]{'|'}, 0, 6);
                if (parts.size() == 4) {
                    String first = TextCodec.decode((String) parts.get(0));
                    String second = TextCodec.decode((String) parts.get(1));
                    Long number = NumberParser.parseLongOrNull((String) parts.get(2));
                    if (number != null) {
                        long longValue = number;
                        String fourth = TextCodec.decode((String) parts.get(3));
                        return new RecordEntry(first, second, longValue, fourth);
                    }
                }
                return null;
            }
            case 24: {
                WebView webView = (WebView) object;
                webView.getClass();
                // A null argument has already thrown at getClass, so destroy is only called on an
                // actual WebView.
                webView.destroy();
                return unit;
            }
            case 25: {
                ((Integer) object).intValue();
                // The Integer is unboxed only for its cast and null check; the result is always
                // the shared NoOp.INSTANCE.
                return NoOp.INSTANCE;
            }
            // Builds a command that deletes one character cluster before the cursor, where the
            // cursor is the low 32 bits of the packed selection. When EmojiCompat is available,
            // getEmojiStart looks for an emoji that covers the character before the cursor. If it
            // finds none (a negative result), or EmojiCompat is not available, the start is one
            // code point back. A cursor at 0 returns null. Example: "a" followed by a
            // surrogate-pair emoji, cursor 3, no EmojiCompat: the start is 1, so 2 chars are
            // deleted.
            case 26: {
                BaseTextPreparedSelection buffer = (BaseTextPreparedSelection) object;
                String text = buffer.getAnnotatedString().getText();
                long selection = SelectionOffsets.selection(buffer);
                int rangeMarker = TextRanges.marker;
                int cursor = (int) (selection & 0xffffffffL);
                int offsetByCodePoints;
                if (cursor > 0) {
                    EmojiCompat finder = GraphemeSupport.finder();
                    if (finder == null) {
                        if (cursor > 0) {
                            offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            offsetByCodePoints = -1;
                        }
                    } else {
                        offsetByCodePoints = finder.getEmojiStart(text, cursor - 1);
                        if (offsetByCodePoints < 0) {
                            if (cursor > 0) {
                                offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                offsetByCodePoints = -1;
                            }
                        }
                    }
                } else {
                    offsetByCodePoints = -1;
                }
                DeleteSurroundingTextCommand delta;
                if (offsetByCodePoints == -1) {
                    delta = null;
                } else {
                    // Reads the selection again and deletes only the characters between the
                    // computed start and the cursor, nothing after the cursor.
                    int before = (int) (SelectionOffsets.selection(buffer) & 0xffffffffL) - offsetByCodePoints;
                    delta = new DeleteSurroundingTextCommand(before, 0);
                }
                return delta;
            }
            // The forward version of case 26: deletes from the cursor up to
            // GraphemeSupport.nextOffset. A result of -1 means there is nothing to delete, and
            // null is returned.
            case 27: {
                BaseTextPreparedSelection buffer = (BaseTextPreparedSelection) object;
                String text = buffer.getAnnotatedString().getText();
                long selection = SelectionOffsets.selection(buffer);
                int rangeMarker = TextRanges.marker;
                int next = GraphemeSupport.nextOffset((int) (selection & 0xffffffffL), text);
                DeleteSurroundingTextCommand delta;
                if (next != -1) {
                    int after = next - (int) (SelectionOffsets.selection(buffer) & 0xffffffffL);
                    delta = new DeleteSurroundingTextCommand(0, after);
                } else {
                    delta = null;
                }
                return delta;
            }
            // Deletes back to the previous word boundary, or returns null when there is none. For
            // example, cursor 10 and boundary 6 delete the 4 chars before the cursor.
            case 28: {
                BaseTextPreparedSelection buffer = (BaseTextPreparedSelection) object;
                Number boundary = buffer.getPreviousWordOffset();
                DeleteSurroundingTextCommand delta;
                if (boundary != null) {
                    int intValue = boundary.intValue();
                    long selection = SelectionOffsets.selection(buffer);
                    int rangeMarker = TextRanges.marker;
                    delta = new DeleteSurroundingTextCommand((int) (selection & 0xffffffffL) - intValue, 0);
                } else {
                    delta = null;
                }
                return delta;
            }
            // Every mode not handled above arrives here: deletes forward to the next word
            // boundary, or returns null when there is none.
            default: {
                BaseTextPreparedSelection buffer = (BaseTextPreparedSelection) object;
                Number boundary = buffer.getNextWordOffset();
                DeleteSurroundingTextCommand delta;
                if (boundary != null) {
                    int intValue = boundary.intValue();
                    long selection = SelectionOffsets.selection(buffer);
                    int rangeMarker = TextRanges.marker;
                    delta = new DeleteSurroundingTextCommand(0, intValue - (int) (selection & 0xffffffffL));
                } else {
                    delta = null;
                }
                return delta;
            }
        }
    }
}
