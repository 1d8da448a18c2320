/*
 * Packs and blends colors in Compose's 64-bit color layout, formats log lines and durations, maps
 * GPS, map, network and radio states to a StatusPanelModel, and emits the map screen's Compose UI
 * pieces. lerpColor and compositeOver read components through wv and repack them with
 * packColorComponents, while shiftToHighBits turns literal ARGB numbers into the colors the
 * composables pass on. StatusPanel draws a gpsStatus result as four StatusBadge calls, and
 * MapToolbar draws its buttons through MapButton. Each composable opens a restart group, derives
 * change bits for its arguments, runs or skips its body, then registers an object that can call it
 * again.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.graphics.ColorKt;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import com.cyletor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;
import java.util.logging.Logger;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.util.MathHelpersKt;

/**
 * Holds only static methods and no instance state, so it is used purely as a namespace.
 */
public abstract class ColorConverter {
    /**
     * Blends two colors in the Oklab space. Both endpoints go through wv.a with Oklab, four float
     * components are read back from each, each pair is interpolated with the clamped fraction, and
     * the packed blend is handed back through wv.a together with the ColorSpace that wv.e reads
     * from stop.
     */
    public static final long lerpColor(float fraction, long start, long stop) {
        ColorSpace oklab = ColorSpaces.INSTANCE.getOklab();
        long startOklab = wv.a(start, oklab);
        long stopOklab = wv.a(stop, oklab);
        float startAlpha = wv.c(startOklab);
        float startL = wv.g(startOklab);
        float startA = wv.f(startOklab);
        float startB = wv.d(startOklab);
        float stopAlpha = wv.c(stopOklab);
        float stopL = wv.g(stopOklab);
        float stopA = wv.f(stopOklab);
        float stopB = wv.d(stopOklab);
        // Fractions outside 0..1 are pinned, so the result never overshoots either endpoint: -0.3
        // acts as 0 and yields the start components, 1.7 acts as 1 and yields the stop components.
        if (fraction < 0.0f) {
            fraction = 0.0f;
        }
        if (fraction > 1.0f) {
            fraction = 1.0f;
        }
        // MathHelpersKt.lerp gives start + (stop - start) * fraction; a start lightness of 0.2, a
        // stop of 0.6 and a fraction of 0.25 give 0.2 + 0.4 * 0.25 = 0.3. Alpha is interpolated
        // the same way, on its own, not premultiplied into the other components.
        float l = MathHelpersKt.lerp(startL, stopL, fraction);
        float a = MathHelpersKt.lerp(startA, stopA, fraction);
        float b = MathHelpersKt.lerp(startB, stopB, fraction);
        float alpha = MathHelpersKt.lerp(startAlpha, stopAlpha, fraction);
        // Oklab is not sRGB, so packColorComponents takes its half-float path, which stores the
        // three components unclamped and clamps only alpha to 0..1 before packing it with the
        // Oklab id.
        return wv.a(packColorComponents(l, a, b, alpha, oklab), wv.e(stop));
    }

    /**
     * Builds one FINE record from the queue name, a space, the message left-justified and padded
     * to 22 characters, a colon and the task name; for queue Q, message "scheduled" and task T the
     * text is "Q scheduled             : T". Arrays.copyOf only wraps the single message as the
     * varargs array for String.format.
     */
    public static final void logFine(Logger logger, Task task, TaskQueue queue, String message) {
        logger.fine(new StringBuilder(queue.getName$okhttp()).append(' ').append(String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1))).append(": ").append(task.getName()).toString());
    }

    /**
     * Derives the four badge colors and the GPS badge text from raw inputs; fixAge is read as
     * milliseconds by its 30000, 60000 and 3600000 thresholds, and null means no fix has been
     * seen.
     */
    public static final StatusPanelModel gpsStatus(GpsStatus gpsStatus, Long fixAge, boolean mapReady, boolean mapWarning, ConnectionState netState, boolean netEnabled, RadioLinkState radioState) {
        q22 gps;
        StatusColor mapColor;
        StatusColor netColor;
        StatusColor radioColor;
        // GPS checks run in priority order: UNAVAILABLE wins over everything and gives BAD "GPS
        // off"; otherwise a null age gives WARN "GPS…"; an age above 30000 gives WARN with the
        // age; anything else, including exactly 30000, gives OK "GPS".
        if (gpsStatus == GpsStatus.UNAVAILABLE) {
            gps = new q22(StatusColor.BAD, "GPS off");
        } else if (fixAge == null) {
            gps = new q22(StatusColor.WARN, "GPS…");
        } else if (fixAge.longValue() > 30000L) {
            // Ages under an hour are shown in whole minutes and longer ones in whole hours, both
            // truncated: 125000 gives 125000 / 60000 = 2 and "GPS 2m", 59999 gives "GPS 0m", and
            // 7300000 gives 7300000 / 3600000 = 2 and "GPS 2h".
            gps = new q22(StatusColor.WARN, "GPS ".concat(fixAge.longValue() < 3600000L ? (fixAge.longValue() / 60000L) + "m" : (fixAge.longValue() / 3600000L) + "h"));
        } else {
            gps = new q22(StatusColor.OK, "GPS");
        }
        // q22 serves only as a pair here: its f field is cast back to the StatusColor and its g
        // field to the text, in the order the constructor received them.
        StatusColor gpsColor = (StatusColor) gps.f;
        String gpsText = (String) gps.g;
        // A map that is not ready is BAD whatever mapWarning says; a ready map is WARN when
        // mapWarning is set and OK otherwise.
        if (mapReady) {
            mapColor = mapWarning ? StatusColor.WARN : StatusColor.OK;
        } else {
            mapColor = StatusColor.BAD;
        }
        // The network switch is tested first, so a disabled network reads OFF even when netState
        // is CONNECTED; of the remaining states only CONNECTED and REJECTED get their own color
        // and every other state falls to WARN.
        if (!netEnabled || netState == ConnectionState.OFF) {
            netColor = StatusColor.OFF;
        } else if (netState == ConnectionState.CONNECTED) {
            netColor = StatusColor.OK;
        } else if (netState == ConnectionState.REJECTED) {
            netColor = StatusColor.BAD;
        } else {
            netColor = StatusColor.WARN;
        }
        // The radio color is chosen by the enum's ordinal, so reordering RadioLinkState's
        // constants changes the mapping: 0 gives OFF, 1 WARN, 2 OK and 3 BAD. Any other ordinal
        // reaches f.m() and the method returns null instead of a model.
        int ordinal = radioState.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                radioColor = StatusColor.WARN;
            } else if (ordinal == 2) {
                radioColor = StatusColor.OK;
            } else if (ordinal == 3) {
                radioColor = StatusColor.BAD;
            } else {
                f.m();
                return null;
            }
        } else {
            radioColor = StatusColor.OFF;
        }
        return new StatusPanelModel(gpsColor, gpsText, mapColor, netColor, radioColor);
    }

    /**
     * Takes the upper 32 bits of what wv.a returns for the sRGB space. packColor and
     * packColorComponents store an sRGB color as its ARGB int shifted into exactly those bits, so
     * for such a value the cast yields the 0xAARRGGBB int again.
     */
    public static final int toIntHighBits(long color) {
        return (int) (wv.a(color, ColorSpaces.INSTANCE.getSrgb()) >>> 32);
    }

    /**
     * Emits a vertical column of five round map buttons in a fixed order: Find, Center on me,
     * Group, Messages and Maps. Group and Messages get a count badge only when their count is
     * positive, and the Center icon switches on locationEnabled.
     */
    public static final void MapToolbar(boolean locationEnabled, int groupCount, int unreadCount, ym0 onCenter, ym0 onGroup, ym0 onMessages, ym0 onMaps, ym0 onFind, Modifier modifierChain, Composer composer, int changed) {
        composer.startRestartGroup(-2043425326);
        // Each tracked argument owns a 3-bit slot in dirty, counted from bit 1: a changed argument
        // sets the slot's middle value (4, 32, 256 and so on) and an unchanged one its low value
        // (2, 16, 128). onGroup, onMessages and onMaps get no comparison here, so their slots keep
        // whatever the caller put in changed.
        int dirty = changed | (composer.changed(locationEnabled) ? 4 : 2) | (composer.changed(groupCount) ? 32 : 16) | (composer.changed(unreadCount) ? 256 : 128) | (composer.changedInstance(onCenter) ? 2048 : 1024) | (composer.changedInstance(onFind) ? 8388608 : 4194304) | (composer.changed(modifierChain) ? 67108864 : 33554432);
        // The body is skipped only when bit 0 is clear and each masked bit equals the expected
        // pattern, which means every slot in the mask reports unchanged; a single changed argument
        // turns a low bit off, the comparison fails and the column is emitted again.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // The column's measure policy comes from iw.a with a de arrangement built from a gap
            // of 10.0f; it is installed on the node below together with the locals map and key
            // hash.
            MeasurePolicy columnPolicy = iw.a(new de(10.0f, new f((byte) 1)), xu.s, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = jv3.d(composer, modifierChain);
            // A node is created only while the composer is inserting new content; on later passes
            // the existing node is reused, and the ww3.c calls that follow store the policy,
            // locals, key hash and modifier on it. Every startReusableNode in this class is paired
            // with an endNode once the node's children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(c61.X);
            } else {
                composer.useNode();
            }
            ww3.c(gq3.k, composer, columnPolicy);
            ww3.c(gq3.j, composer, localMap);
            ww3.c(gq3.l, composer, Integer.valueOf(hashCode));
            ww3.b(composer);
            ww3.c(gq3.i, composer, materialized);
            // The flag word presets MapButton's label slot with 0x38 so the constant text is not
            // compared again, and bit 3 of it makes MapButton compare the icon by instance.
            // onFind's slot moves from bits 22-24 down to MapButton's onClick slot: a changed
            // onFind gives 8388608 >> 15 = 256, which MapButton reads as changed. Defaults 56
            // includes bits 8 and 16, asking for the default badge and badge color.
            MapButton(qw3.c(R.drawable.tk_search, composer), "Find", onFind, null, 0L, 0L, composer, 0x38 | dirty >> 15 & 0x380, 56);
            // Same shift for onCenter: its slot at bits 10-12 moves down 3 bits, so 2048 becomes
            // 256. The icon resource is picked on each pass from locationEnabled.
            MapButton(qw3.c(locationEnabled ? R.drawable.tk_locate : R.drawable.tk_locate_off, composer), "Center on me", onCenter, null, 0L, 0L, composer, 0x38 | dirty >> 3 & 0x380, 56);
            Painter groupIcon = qw3.c(R.drawable.tk_group, composer);
            // A count of zero or less becomes a null badge, which MapButton receives as no badge;
            // a count of 3 becomes the string "3".
            Integer groupBadge = groupCount;
            if (groupCount <= 0) {
                groupBadge = null;
            }
            // Defaults 32 leaves bits 8 and 16 clear, so this button passes its own badge and a
            // badge color from shiftToHighBits, while Messages below passes 48 and keeps the
            // default badge color through bit 16.
            MapButton(groupIcon, "Group", onGroup, groupBadge != null ? String.valueOf(groupBadge.intValue()) : null, shiftToHighBits(4282622023L), 0L, composer, 25016, 32);
            Painter messagesIcon = qw3.c(R.drawable.tk_messages, composer);
            Integer unreadBadge = unreadCount;
            if (unreadCount <= 0) {
                unreadBadge = null;
            }
            MapButton(messagesIcon, "Messages", onMessages, unreadBadge != null ? String.valueOf(unreadBadge.intValue()) : null, 0L, 0L, composer, 440, 48);
            MapButton(qw3.c(R.drawable.tk_maps, composer), "Maps", onMaps, null, 0L, 0L, composer, 440, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the
        // ToolbarContent stored here receives every argument and the caller's original changed
        // bits so it can call MapToolbar again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarContent(locationEnabled, groupCount, unreadCount, onCenter, onGroup, onMessages, onMaps, onFind, modifierChain, changed));
        }
    }

    /**
     * Remembers the overlay's local state (a MapState, an expanded flag and a counter) and hands
     * every callback, flag and that state to one SettingsScreen content lambda rendered through
     * lq1.a, with onToolbarHeight as its first argument.
     */
    public static final void MapOverlay(String mapsUrl, AlertSettingsValues gpsState, jn0 onDisconnect, TrackerSound estState, Effect certState, ym0 onCenter, ym0 onGroup, ym0 onMessages, ym0 onMaps, boolean alertActive, ym0 onFind, boolean controlGroupLost, jn0 onControlGroupLost, boolean gpsServerLost, jn0 onGpsServerLost, ym0 onToolbarHeight, Composer composer, int changed) {
        composer.startRestartGroup(-1913977995);
        // dirty is built one argument at a time; mapsUrl, onCenter through onMaps and
        // onToolbarHeight get no comparison here and keep the caller's bits.
        int dirty = changed | (composer.changed(gpsState) ? 32 : 16);
        int dirty1 = dirty | (composer.changedInstance(onDisconnect) ? 256 : 128);
        int dirty2 = dirty1 | (composer.changed(estState) ? 2048 : 1024);
        int dirty3 = dirty2 | (composer.changed(certState) ? 16384 : 8192) | (composer.changed(alertActive) ? 536870912 : 268435456);
        // dirtyHigh tracks the arguments after the tenth in a second word, starting again at slot
        // 0 with onFind; 0x30000 fills slot 5, onToolbarHeight's, without a comparison.
        int dirtyHigh = 0x30000 | (composer.changedInstance(onFind) ? 4 : 2) | (composer.changed(controlGroupLost) ? 32 : 16) | (composer.changedInstance(onControlGroupLost) ? 256 : 128) | (composer.changed(gpsServerLost) ? 2048 : 1024) | (composer.changedInstance(onGpsServerLost) ? 16384 : 8192);
        // The body runs if either word shows a change: the first test fails when any of the slots
        // masked in dirty3 is not in its unchanged state, the second when onFind through
        // onGpsServerLost is not, since slot 5 is always preset.
        if (composer.shouldExecute((0x12492493 & dirty3) != 306783378 || (dirtyHigh & 0x12493) != 74898, dirty3 & 1)) {
            // Each P() and j0() pair creates its value only while the slot still holds the empty
            // sentinel. The MapState, the expanded flag (initially false) and the counter
            // (initially 0) therefore survive later calls, and the three reads must stay in this
            // order.
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                rememberedState = new MapState();
                composer.updateRememberedValue(rememberedState);
            }
            MapState mapState = (MapState) rememberedState;
            Object rememberedExpanded = composer.rememberedValue();
            if (rememberedExpanded == empty) {
                rememberedExpanded = wt3.f(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expandedState = (MutableState) rememberedExpanded;
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = new z22(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            z22 counterState = (z22) rememberedCounter;
            // Any of the three alert inputs raises the single anyAlert flag; the content still
            // receives controlGroupLost and gpsServerLost separately, so it can tell those two
            // apart.
            boolean anyAlert = alertActive || controlGroupLost || gpsServerLost;
            // SettingsScreen captures the three remembered objects, so the same MapState, expanded
            // flag and counter reach it on every pass.
            lq1.a(onToolbarHeight, null, it3.b(composer), 0.0f, false, null, 0L, 0L, 0L, null, null, null, ev3.e(1034010963, new SettingsScreen(gpsState, mapState, onDisconnect, estState, certState, onMessages, onCenter, onGroup, onMaps, anyAlert, mapsUrl, onFind, expandedState, controlGroupLost, onControlGroupLost, gpsServerLost, onGpsServerLost, counterState), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayContent(mapsUrl, gpsState, onDisconnect, estState, certState, onCenter, onGroup, onMessages, onMaps, alertActive, onFind, controlGroupLost, onControlGroupLost, gpsServerLost, onGpsServerLost, onToolbarHeight, changed));
        }
    }

    /**
     * Packs red, green, blue and alpha into one long in the layout that Compose's Color uses,
     * clamping every input first. sRGB colors become an 8-bit ARGB int in the upper 32 bits; other
     * spaces get three half floats, a 10-bit alpha and the 6-bit color space id.
     */
    public static final long packColor(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        boolean isSrgb = colorSpace.isSrgb();
        float max = 1.0f;
        float clamped = 0.0f;
        // In the sRGB path each channel is clamped to 0..1, scaled to 0..255 and rounded by adding
        // 0.5 before truncation: 0.5 gives 127.5 + 0.5 = 128, 1.2 is cut to 1 and gives 255, -0.1
        // is cut to 0.
        if (isSrgb) {
            if (alpha < 0.0f) {
                alpha = 0.0f;
            }
            int argb = (int) ((alpha > 1.0f ? 1.0f : alpha) * 255.0f + 0.5f) << 24;
            if (red < 0.0f) {
                red = 0.0f;
            }
            int argb1 = argb | (int) ((red > 1.0f ? 1.0f : red) * 255.0f + 0.5f) << 16;
            if (green < 0.0f) {
                green = 0.0f;
            }
            int argb2 = argb1 | (int) ((green > 1.0f ? 1.0f : green) * 255.0f + 0.5f) << 8;
            // clamped starts at 0, so a negative blue leaves it there while an in-range or high
            // blue is copied in; the next line caps it at max, which is 1.
            if (!(blue < 0.0f)) {
                clamped = blue;
            }
            // The int holds alpha in bits 24-31, red 16-23, green 8-15 and blue 0-7; the long cast
            // sign-extends it but the shift by 32 pushes the extension out, leaving the low 32
            // bits all zero.
            return (long) (argb2 | (int) ((!(clamped > 1.0f) ? clamped : max) * 255.0f + 0.5f)) << 32;
        }
        // Other color spaces store each channel as a half float, a 10-bit alpha and the color space id.
        int colorSpaceId = colorSpace.getId$ui_graphics();
        // getId$ui_graphics returns -1 for a space without an id, and that case is passed to dy0.a
        // with a message naming ColorSpaces.
        if (colorSpaceId == -1) {
            dy0.a("Unknown color space, please use a color space in ColorSpaces");
        }
        int blueHalfExponent = 0;
        // Each channel is clamped to the range the color space reports for its component index (0
        // red, 1 green, 2 blue); the !(x < min) form also lets a NaN input through, since every
        // comparison with NaN is false.
        float redValue = colorSpace.getMinValue(0);
        float redMax = colorSpace.getMaxValue(0);
        if (!(red < redValue)) {
            redValue = red;
        }
        // The float is split into sign, 8-bit biased exponent and 23-bit mantissa so it can be
        // rebuilt as a 16-bit half float: 1 sign bit, a 5-bit exponent and the top 10 mantissa
        // bits.
        int redBits = Float.floatToRawIntBits(!(redValue > redMax) ? redValue : redMax);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalfBits;
        // Exponent 255 is infinity or NaN in a float; the half keeps exponent 31, with mantissa
        // 512 (only the top mantissa bit) for NaN and 0 for infinity, so NaN stays NaN and
        // infinities keep their sign.
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalfBits = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            // Subtracting 112 moves from the float bias of 127 to the half bias of 15; 1.0f has
            // exponent 127, becomes 15 and, with a zero mantissa, encodes as 0x3C00, while 0.5f
            // becomes 14 and 0x3800.
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redExponent = 49;
                redHalfBits = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                // Values too small for a normal half become subnormal: the hidden leading 1
                // (0x800000) is restored and the mantissa shifted right by 1 - exponent. For 2^-15
                // the exponent is 0, the shift is 1, and 0x400000 >> 13 gives 512, which is 2^-15
                // as a subnormal half. Exponents below -10 keep nothing and flush to a signed
                // zero.
                if (redExponent >= -10) {
                    int redShifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((redShifted & 0x1000) != 0 ? redShifted + 8192 : redShifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalfBits = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                // Normal halves keep the top 10 mantissa bits; bit 12, the highest dropped bit,
                // rounds up by adding 1 to the combined exponent and mantissa, so a mantissa of
                // all ones carries into the exponent and still gives the next power of two.
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalfBits = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalfBits = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redHalf = (short) redHalfBits;
        // Green repeats the red conversion with component index 1.
        float greenValue = colorSpace.getMinValue(1);
        float greenMax = colorSpace.getMaxValue(1);
        if (!(green < greenValue)) {
            greenValue = green;
        }
        int greenBits = Float.floatToRawIntBits(!(greenValue > greenMax) ? greenValue : greenMax);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalfBits;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalfBits = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenExponent = 49;
                greenHalfBits = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int greenShifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((greenShifted & 0x1000) != 0 ? greenShifted + 8192 : greenShifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalfBits = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalfBits = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalfBits = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenHalf = (short) greenHalfBits;
        // Blue repeats it with index 2, using blueHalfExponent, still 0 here, both as scratch for
        // the NaN mantissa and as the subnormal exponent.
        float blueValue = colorSpace.getMinValue(2);
        float blueMax = colorSpace.getMaxValue(2);
        if (!(blue < blueValue)) {
            blueValue = blue;
        }
        int blueBits = Float.floatToRawIntBits(!(blueValue > blueMax) ? blueValue : blueMax);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalfBits;
        if (blueExponent == 255) {
            if (blueMantissa != 0) {
                blueHalfExponent = 512;
            }
            blueHalfMantissa = blueHalfExponent;
            blueHalfExponent = 31;
            blueHalfBits = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueHalfMantissa = 0;
                blueHalfExponent = 49;
                blueHalfBits = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int blueShifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueHalfMantissa = ((blueShifted & 0x1000) != 0 ? blueShifted + 8192 : blueShifted) >> 13;
                } else {
                    blueHalfMantissa = 0;
                }
                blueHalfBits = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalfBits = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                } else {
                    blueHalfExponent = blueExponent;
                    blueHalfBits = blueHalfMantissa | (blueSign << 15 | blueHalfExponent << 10);
                }
            }
        }
        short blueHalf = (short) blueHalfBits;
        // Alpha reuses clamped, still 0 on this path because the sRGB branch has already returned:
        // a negative alpha stays 0, the next expression caps it at 1 and scales it to 10 bits, so
        // 0.5 gives 0.5 * 1023 + 0.5 = 512.
        if (!(alpha < 0.0f)) {
            clamped = alpha;
        }
        // Final layout from the top: red half in bits 48-63, green half 32-47, blue half 16-31,
        // 10-bit alpha 6-15 and the color space id 0-5. Each short is masked with 0xffff first so
        // a negative half does not sign-extend over its neighbors.
        return colorSpaceId & 0x3fL | ((redHalf & 0xffffL) << 48 | (greenHalf & 0xffffL) << 32 | (0xffffL & blueHalf) << 16
                | ((int) ((!(clamped > 1.0f) ? clamped : max) * 1023.0f + 0.5f) & 0x3ffL) << 6);
    }

    /**
     * Moves an ARGB int into the upper 32 bits, where packColor puts sRGB colors; the sign
     * extension from the long cast is shifted out, so 0xFF000000 becomes 0xFF00000000000000 with
     * nothing below it.
     */
    public static final long intToHighBits(int argb) {
        return ((long) argb) << 32;
    }

    /**
     * Same placement for an ARGB value given as a long, which lets literals above
     * Integer.MAX_VALUE be written without a cast; any input bits above bit 31 are lost.
     */
    public static final long shiftToHighBits(long argb) {
        return argb << 32;
    }

    /** Color(0xAARRGGBB): the real ColorKt.Color(long). */
    public static final long toColor(long argb) {
        return ColorKt.Color(argb);
    }

    /**
     * Makes the same ColorKt.Color(long) call as toColor; fromLong and color below are that call
     * again.
     */
    public static final long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static final long fromLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static final long color(long argb) {
        return ColorKt.Color(argb);
    }

    /**
     * Unboxes before calling the int overload of ColorKt.Color, so a null argument throws
     * NullPointerException.
     */
    public static final long fromInt(Integer argb) {
        return ColorKt.Color(argb.intValue());
    }

    /**
     * Builds an opaque color from three channel ints: each is masked to its low 8 bits, so 300
     * becomes 44 and -1 becomes 255, and -16777216 (0xFF000000) sets alpha to 255 before
     * intToHighBits shifts the result into place.
     */
    public static long rgbToArgb(int r, int g, int b) {
        return intToHighBits((r & 255) << 16 | -16777216 | (g & 255) << 8 | (b & 255));
    }

    /**
     * Hands northBearing to v01.d together with the jh2.a circle shape, a fixed container color
     * and NorthButtonContent built from d as the button's content.
     */
    public static final void DistanceLabel(double d, ym0 northBearing, Modifier modifiers, Composer composer, int changed) {
        Modifier modifiers2;
        composer.startRestartGroup(740599835);
        // Only d is compared; 384 fills the modifier's slot without a check, so the skip test
        // (dirty & 147) != 146 covers bit 0, d's slot and northBearing's slot, which keeps
        // whatever the caller set.
        int dirty = changed | (composer.changed(d) ? 4 : 2) | 384;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Shape circle = jh2.a;
            long containerColor = shiftToHighBits(4076863487L);
            ComposableLambda content = ev3.e(-1889168712, new NorthButtonContent(d), composer);
            modifiers2 = rq1.a;
            v01.d(northBearing, modifiers2, circle, containerColor, 0L, null, content, composer, 12586038, 112);
        } else {
            composer.skipToGroupEnd();
            modifiers2 = modifiers;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PositionMarkerContent(d, northBearing, modifiers2, changed));
        }
    }

    /**
     * Draws a small row: a leading element filled with the StatusColor's tint in the jh2.a shape
     * and sized through yq2.i with 8.0f, a spacer from 4.0f, then the text in bold monospace at
     * size 11 in color wv.e.
     */
    public static final void StatusBadge(StatusColor color, String text, Composer composer, int changed) {
        composer.startRestartGroup(694644414);
        // The color is compared through its ordinal int rather than as an object.
        int dirty = changed | (composer.changed(color.ordinal()) ? 4 : 2);
        // text is compared only when the caller left its slot (bits 4-5) empty; StatusPanel passes
        // 48 for its constant labels so they are never compared, and 0 for the GPS text so that
        // one is.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Alignment.Vertical centerVertically = xu.q;
            MeasurePolicy rowPolicy = qh2.a(uj3.a, centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = rq1.a;
            Modifier materialized = jv3.d(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(c61.X);
            } else {
                composer.useNode();
            }
            ww3.c(gq3.k, composer, rowPolicy);
            ww3.c(gq3.j, composer, localMap);
            ww3.c(gq3.l, composer, Integer.valueOf(hashCode));
            ww3.b(composer);
            ww3.c(gq3.i, composer, materialized);
            dm.a(yj3.a(yq2.i(modifier, 8.0f), color.tint, jh2.a), composer, 0);
            zt3.c(composer, yq2.m(modifier, 4.0f));
            // dirty >> 3 & 0xe moves the text slot from bits 4-6 to bits 1-3, so a changed text
            // (32) arrives at v23.b as 4 in its first slot.
            v23.b(text, null, wv.e, tv3.g(11), FontWeight.Companion.getBold(), FontFamily.Companion.getMonospace(), 0L, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x186180, 0, 261930);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusBadgeContent((byte) 0, changed, color, text));
        }
    }

    /**
     * Draws one row: a column taking the remaining width with trackerId in semibold and status at
     * size 13 in color wv.c, followed by a control from xw2.a that receives enabled and onToggle.
     */
    public static final void DeviceRow(String trackerId, String status, boolean enabled, jn0 onToggle, Composer composer, int changed) {
        composer.startRestartGroup(354724249);
        // Only enabled and onToggle are compared; the slots of trackerId and status keep the
        // caller's bits.
        int dirty = changed | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Alignment.Vertical centerVertically = xu.q;
            MeasurePolicy rowPolicy = qh2.a(uj3.a, centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = jv3.d(composer, rq1.a);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = c61.X;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = gq3.k;
            ww3.c(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = gq3.j;
            ww3.c(setLocalMap, composer, localMap);
            Function2 setHash = gq3.l;
            ww3.c(setHash, composer, Integer.valueOf(hashCode));
            ww3.b(composer);
            Function2 setModifier = gq3.i;
            ww3.c(setModifier, composer, materialized);
            // Weight 1.0 with fill true makes the text column take all width the trailing control
            // does not use.
            Modifier weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = iw.a(uj3.b, xu.s, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = jv3.d(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ww3.c(setMeasurePolicy, composer, columnPolicy);
            ww3.c(setLocalMap, composer, columnLocalMap);
            eh0.t(columnHash, composer, setHash, composer);
            ww3.c(setModifier, composer, columnModifier);
            v23.b(trackerId, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            long statusSize = tv3.g(13);
            v23.b(status, null, wv.c, statusSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            composer.endNode();
            // dirty >> 6 & 0x7e moves enabled (bits 7-9) and onToggle (bits 10-12) into xw2.a's
            // first two slots: 256 becomes 4 and 2048 becomes 32.
            xw2.a(enabled, onToggle, null, false, null, composer, dirty >> 6 & 0x7e, 124);
            // The earlier endNode closed the text column; this one closes the outer row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeviceRowContent(trackerId, status, enabled, onToggle, changed));
        }
    }

    /**
     * Draws a circular button with a fixed container color and the shared iconButtonIcon content,
     * handing onClick to v01.d; CloseIcon is the same except for its content and the byte tag
     * given to IconContent.
     */
    public static final void IconButton(ym0 onClick, Modifier modifiers, Composer composer, int changed) {
        composer.startRestartGroup(-2016010836);
        // 0x30 presets the modifier slot, so only bit 0 and onClick's slot decide whether the body
        // runs.
        int dirty = changed | 0x30;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Shape circle = jh2.a;
            long containerColor = shiftToHighBits(4076863487L);
            Modifier defaultModifier = rq1.a;
            v01.d(onClick, defaultModifier, circle, containerColor, 0L, null, PlaceholderLambdas.iconButtonIcon, composer, 12586038, 112);
            modifiers = defaultModifier;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconContent(onClick, modifiers, changed, (byte) 1));
        }
    }

    /**
     * Gathers fourteen settings values and callbacks into one SettingsSectionContent lambda and
     * renders it through lq1.a with onClose as the first argument.
     */
    public static final void SettingsSection(boolean systemGpsOn, jn0 systemGpsToggle, boolean uploadOn, jn0 uploadToggle, int tileCount, ym0 tileCache, boolean privacyOn, boolean agreementsOn, jn0 onAgreementsClick, jn0 onPrivacyClick, boolean clearAgreementsOn, jn0 onClearAgreements, boolean logoutOn, jn0 onLogout, ym0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-1016421223);
        int dirty = changed | (composer.changed(systemGpsOn) ? 4 : 2) | (composer.changedInstance(systemGpsToggle) ? 32 : 16) | (composer.changed(uploadOn) ? 256 : 128) | (composer.changedInstance(uploadToggle) ? 2048 : 1024)
                | (composer.changed(tileCount) ? 16384 : 8192) | (composer.changedInstance(tileCache) ? 131072 : 65536) | (composer.changed(privacyOn) ? 1048576 : 524288)
                | (composer.changed(agreementsOn) ? 8388608 : 4194304) | (composer.changedInstance(onAgreementsClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onPrivacyClick) ? 536870912 : 268435456);
        // The last five arguments continue in dirty1 from slot 0; 0x6000 fills onClose's slot
        // (bits 13-14) without a comparison, and onLogout's bits sit in logoutFlag and are joined
        // only for the skip test.
        int dirty1 = 0x6000 | (composer.changed(clearAgreementsOn) ? 4 : 2) | (composer.changedInstance(onClearAgreements) ? 32 : 16) | (composer.changed(logoutOn) ? 256 : 128);
        int logoutFlag = composer.changedInstance(onLogout) ? 2048 : 1024;
        // Either word can force the body: the first covers the ten arguments in dirty, the second
        // clearAgreementsOn through onClose, whose slot is always preset and so always matches.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || ((dirty1 | logoutFlag) & 0x2493) != 9362, dirty & 1)) {
            SettingsSectionContent content = new SettingsSectionContent(uploadOn, uploadToggle, tileCount, privacyOn, onPrivacyClick, agreementsOn, onAgreementsClick, clearAgreementsOn, onClearAgreements, logoutOn, onLogout, systemGpsOn, systemGpsToggle, tileCache);
            lq1.a(onClose, null, it3.b(composer), 0.0f, false, null, 0L, 0L, 0L, null, null, null, ev3.e(106412795, content, composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda4(systemGpsOn, systemGpsToggle, uploadOn, uploadToggle, tileCount, tileCache, privacyOn, agreementsOn, onAgreementsClick, onPrivacyClick, clearAgreementsOn, onClearAgreements, logoutOn, onLogout, onClose, changed));
        }
    }

    /**
     * Shows one row, inside a box built with yq2.e(fillWidth, 56.0f), about either a group member,
     * a dropped pin or the user's own fix, picked in that order, and formats distances, bearings
     * and altitudes through a remembered MapState.
     */
    public static final void LocationCard(GpsLocation gpsLocation, Double d, long now, ListItem listItem, Waypoint droppedPin, Double d2, jn0 onRemoveDropped, ym0 onToolbarHeight, Character ch, Composer composer, int changed) {
        composer.startRestartGroup(920152745);
        int dirty = changed | (composer.changedInstance(gpsLocation) ? 4 : 2) | (composer.changed(d) ? 32 : 16) | (composer.changed(now) ? 256 : 128) | (composer.changedInstance(listItem) ? 2048 : 1024)
                | (composer.changedInstance(droppedPin) ? 16384 : 8192) | (composer.changed(d2) ? 131072 : 65536) | (composer.changedInstance(onRemoveDropped) ? 8388608 : 4194304)
                | (composer.changedInstance(onToolbarHeight) ? 67108864 : 33554432) | (composer.changed(ch) ? 536870912 : 268435456);
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // The MapState is created on the first pass at this call site and reused afterwards,
            // so it is not rebuilt on each recomposition.
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                rememberedState = new MapState();
                composer.updateRememberedValue(rememberedState);
            }
            MapState mapState = (MapState) rememberedState;
            Modifier fillWidth = yq2.a;
            MeasurePolicy columnPolicy = iw.a(uj3.b, xu.s, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = jv3.d(composer, fillWidth);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = c61.X;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = gq3.k;
            ww3.c(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = gq3.j;
            ww3.c(setLocalMap, composer, localMap);
            Function2 setHash = gq3.l;
            ww3.c(setHash, composer, Integer.valueOf(hashCode));
            ww3.b(composer);
            Function2 setModifier = gq3.i;
            ww3.c(setModifier, composer, materialized);
            Modifier boxModifier = yq2.e(fillWidth, 56.0f);
            MeasurePolicy boxPolicy = dm.c(xu.j, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = jv3.d(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ww3.c(setMeasurePolicy, composer, boxPolicy);
            ww3.c(setLocalMap, composer, boxLocalMap);
            eh0.t(boxHash, composer, setHash, composer);
            ww3.c(setModifier, composer, boxMaterialized);
            String minus = "-";
            Modifier modifier = rq1.a;
            // listItem wins over droppedPin, and the user's own fix is shown only when both are
            // null; each branch sits in its own replace group with a different key, so switching
            // branches replaces the old content rather than reusing its slots.
            if (listItem != null) {
                composer.startReplaceGroup(799621063);
                GpsLocation memberLocation = listItem.location;
                // The altitude overrides d and d2 are used only as a pair: if either is null both
                // sides fall back to the altitudes stored in the two GpsLocation values.
                boolean useOverrides = d != null && d2 != null;
                RelativePosition2 relativePosition;
                // Without the user's fix or the member's location there is no relative position,
                // and the subtitle stays null.
                if (gpsLocation != null && memberLocation != null) {
                    relativePosition = Distances.relativePosition(gpsLocation.latitude, gpsLocation.longitude, useOverrides ? d : gpsLocation.altitude, memberLocation.latitude, memberLocation.longitude, useOverrides ? d2 : memberLocation.altitude);
                } else {
                    relativePosition = null;
                }
                ComposableLambda avatar = ev3.e(-1744585197, new ListItemContent(listItem, (byte) 20), composer);
                String title = listItem.name;
                String subtitle;
                if (relativePosition != null) {
                    // The distance text is the formatted distance, a space and the compass point,
                    // joined by eh0.k.
                    String distanceText = eh0.k(mapState.formatDistance(relativePosition.distanceM), " ", relativePosition.compassPoint());
                    Number altitudeDelta = relativePosition.elevationDeltaM;
                    String altitudeText;
                    if (altitudeDelta != null) {
                        double doubleValue = altitudeDelta.doubleValue();
                        // The sign is written here and the magnitude formatted separately: a delta
                        // of -12.5 gives "-" plus formatAltitude(12.5), and a delta of 0 counts as
                        // "+".
                        altitudeText = (doubleValue >= 0.0d ? "+" : minus).concat(mapState.formatAltitude(Math.abs(doubleValue)));
                    } else {
                        altitudeText = null;
                    }
                    // Null parts are dropped before pv.E joins the rest with " · ", so a missing
                    // altitude leaves only the distance text.
                    subtitle = pv.E(ArraysKt.filterNotNull(new String[]{distanceText, altitudeText}), " · ", null, null, null, 62);
                } else {
                    subtitle = null;
                }
                // The click lambda is rebuilt when onRemoveDropped's slot reads changed (0x1c00000
                // masks bits 22-24 and 8388608 is its middle bit) or listItem is another instance;
                // otherwise the remembered one is reused.
                boolean invalid = (dirty & 0x1c00000) == 8388608 | composer.changedInstance(listItem);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ClickLambda(onRemoveDropped, listItem, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                // The member row passes the remembered lambda to rk3.d and gets a trailing lambda
                // built from onToolbarHeight; the pin row below passes a null modifier, and the
                // self row passes no modifier and no trailing content.
                RowItems.InfoRow(avatar, title, subtitle, rk3.d(modifier, false, null, (ym0) onClick, 15), 0L, ev3.e(942999256, new TrailingLambda(onToolbarHeight, (byte) 3), composer), composer, 196614, 16);
                composer.endReplaceGroup();
            } else if (droppedPin != null) {
                composer.startReplaceGroup(801240968);
                RelativePosition2 relativePosition;
                // The dropped pin's branch passes d and d2 as they are, with no pairing check and
                // without reading the fix's own altitude.
                if (gpsLocation != null) {
                    relativePosition = Distances.relativePosition(gpsLocation.latitude, gpsLocation.longitude, d, droppedPin.latitude, droppedPin.longitude, d2);
                } else {
                    relativePosition = null;
                }
                ComposableLambda pinIcon = ev3.e(38353098, new TitledRowContent(droppedPin, (byte) 0), composer);
                String title = droppedPin.name;
                String subtitle;
                if (relativePosition != null) {
                    String distanceText = eh0.k(mapState.formatDistance(relativePosition.distanceM), " ", relativePosition.compassPoint());
                    Number altitudeDelta = relativePosition.elevationDeltaM;
                    String altitudeText;
                    if (altitudeDelta != null) {
                        double doubleValue = altitudeDelta.doubleValue();
                        altitudeText = (doubleValue >= 0.0d ? "+" : minus).concat(mapState.formatAltitude(Math.abs(doubleValue)));
                    } else {
                        altitudeText = null;
                    }
                    subtitle = pv.E(ArraysKt.filterNotNull(new String[]{distanceText, altitudeText}), " · ", null, null, null, 62);
                } else {
                    subtitle = null;
                }
                RowItems.InfoRow(pinIcon, title, subtitle, null, 0L, ev3.e(1531667535, new TrailingLambda(onToolbarHeight, (byte) 2), composer), composer, 196614, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-805408119);
                ComposableLambda selfIcon = ev3.e(1503611050, new ListItemContent(ch, (byte) 19), composer);
                // Without a fix the self row reads "Waiting for GPS…" with no subtitle; with one
                // it is titled "You".
                String title = gpsLocation == null ? "Waiting for GPS…" : "You";
                String subtitle;
                if (gpsLocation != null) {
                    Number altitude;
                    // d replaces the fix's altitude whenever it is non-null, whatever d2 holds.
                    if (d == null) {
                        altitude = gpsLocation.altitude;
                    } else {
                        altitude = d;
                    }
                    String altitudeText = altitude != null ? mapState.formatAltitude(altitude.doubleValue()) : null;
                    Number accuracy = gpsLocation.accuracy;
                    // The subtitle lists altitude, accuracy and fix age, dropping the first two
                    // when unknown; the age is now - gpsLocation.time formatted by
                    // FormatterKt.formatAge, so now must use the same clock and unit as the fix
                    // time.
                    subtitle = pv.E(ArraysKt.filterNotNull(new String[]{altitudeText, accuracy != null ? mapState.formatAccuracy(accuracy.doubleValue()) : null, "fix ".concat(FormatterKt.formatAge(now - gpsLocation.time))}), " · ", null, null, null, 62);
                } else {
                    subtitle = null;
                }
                RowItems.InfoRow(selfIcon, title, subtitle, null, 0L, null, composer, 6, 56);
                composer.endReplaceGroup();
            }
            composer.endNode();
            ArrayList arrayList = new ArrayList();
            if (listItem == null && droppedPin == null && !arrayList.isEmpty()) {
                composer.startReplaceGroup(-1292589322);
                de spacing = new de(8.0f, new f((byte) 1));
                Modifier padding = lv3.r(modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7);
                boolean invalid = composer.changedInstance(arrayList) | (dirty & 0x1c00000) == 8388608 | composer.changedInstance(mapState);
                Object content = composer.rememberedValue();
                if (invalid || content == empty) {
                    content = new ListItemLambda(arrayList, onRemoveDropped, mapState, (byte) 15);
                    composer.updateRememberedValue(content);
                }
                yt3.b(padding, null, null, spacing, null, null, false, null, (jn0) content, composer, 24582);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1291759793);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LocationCardContent(gpsLocation, d, now, listItem, droppedPin, d2, onRemoveDropped, onToolbarHeight, ch, changed));
        }
    }

    /**
     * Lists, through yt3.b, the group members that have a location together with the dropped pins,
     * using a remembered MemberListItemContent lambda and a MapState kept for this call site.
     */
    public static final void MemberList(List group, ArrayList droppedPins, jn0 onNavigate, jn0 onRemoveDropped, Composer composer, int changed) {
        composer.startRestartGroup(-43727531);
        int dirty = changed | (composer.changed(group) ? 4 : 2) | (composer.changed(droppedPins) ? 32 : 16) | (composer.changedInstance(onNavigate) ? 256 : 128) | (composer.changedInstance(onRemoveDropped) ? 2048 : 1024);
        ScopeUpdateScope scope;
        MemberListContent restart;
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                rememberedState = new MapState();
                composer.updateRememberedValue(rememberedState);
            }
            MapState mapState = (MapState) rememberedState;
            ArrayList arrayList = new ArrayList();
            // Members are filtered into a fresh list on every pass; entries of group must be
            // ListItem instances or the cast fails.
            for (Object obj : group) {
                if (((ListItem) obj).location != null) {
                    arrayList.add(obj);
                }
            }
            // With nothing to show the method closes its restart group and returns before emitting
            // anything, still registering a restart object (tag 0) so a later change in group or
            // droppedPins can call it again.
            if (arrayList.isEmpty() && droppedPins.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MemberListContent(group, droppedPins, onNavigate, onRemoveDropped, changed, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            de spacing = new de(8.0f, new f((byte) 1));
            Modifier padding = lv3.r(rq1.a, 0.0f, 0.0f, 0.0f, 4.0f, 7);
            // The remembered content is rebuilt when the filtered list is another instance, when
            // mapState is, or when onNavigate (896, bits 7-9), droppedPins (112, bits 4-6) or
            // onRemoveDropped (7168, bits 10-12) reads changed, each test comparing the slot with
            // its middle bit.
            boolean invalid = composer.changedInstance(arrayList) | (dirty & 896) == 256 | composer.changedInstance(mapState) | (dirty & 112) == 32
                    | (dirty & 7168) == 2048;
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                content = new MemberListItemContent(arrayList, droppedPins, onNavigate, mapState, onRemoveDropped, (byte) 4);
                composer.updateRememberedValue(content);
            }
            yt3.b(padding, null, null, spacing, null, null, false, null, (jn0) content, composer, 24582);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new MemberListContent(group, droppedPins, onNavigate, onRemoveDropped, changed, (byte) 1);
        scope.updateScope(restart);
    }

    /**
     * Draws one round button whose content is built from the icon, label, an optional badge and
     * badgeColor. Bits of defaults mark arguments the caller left out: 8 for badge, 16 for
     * badgeColor.
     */
    public static final void MapButton(Painter icon, String label, ym0 onClick, String badge, long badgeColor, long containerColor, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1685682470);
        int dirty;
        // The icon is compared only when the caller left slot 0 empty; bit 3 in changed selects an
        // instance comparison over an equality one.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // An omitted badge marks its slot as settled (3072) and is set to null only inside the
        // body, so a skipped pass keeps the value the caller passed.
        int badgeDefault = defaults & 8;
        String resolvedBadge;
        if (badgeDefault != 0) {
            dirty |= 3072;
            resolvedBadge = badge;
        } else if ((changed & 3072) == 0) {
            resolvedBadge = badge;
            dirty |= composer.changed(badge) ? 2048 : 1024;
        } else {
            resolvedBadge = badge;
        }
        // An omitted badge color is settled the same way and replaced by a fixed color inside the
        // body.
        int badgeColorDefault = defaults & 16;
        if (badgeColorDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(badgeColor) ? 16384 : 8192;
        }
        // 0x30000 fills containerColor's slot without a comparison, so the skip test looks at bit
        // 0 and the slots of icon, label, onClick, badge and badgeColor.
        int dirtyAll = 0x30000 | dirty;
        if (composer.shouldExecute((dirtyAll & 74899) != 74898, dirtyAll & 1)) {
            if (badgeDefault != 0) {
                resolvedBadge = null;
            }
            if (badgeColorDefault != 0) {
                badgeColor = shiftToHighBits(4291176488L);
            }
            // containerColor gets the same fixed value on every pass that runs the body.
            containerColor = shiftToHighBits(4076863487L);
            ComposableLambda content = ev3.e(1171407529, new MapButtonContent(resolvedBadge, icon, label, badgeColor), composer);
            int shifted = dirtyAll >> 6;
            // dirtyAll >> 6 brings onClick's slot (bits 7-9) down to v01.d's first slot and
            // containerColor's preset slot (bits 16-18) to bits 10-12; 0xc00000 adds a preset for
            // a later slot.
            v01.d(onClick, null, null, containerColor, 0L, null, content, composer, shifted & 0xe | 0xc00000 | shifted & 0x1c00, 118);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object stores the resolved badge and colors together with the original
            // changed and defaults, so a restarted call resolves any omitted values again the same
            // way.
            scope.updateScope(new MapButtonUpdate(icon, label, onClick, resolvedBadge, badgeColor, containerColor, changed, defaults));
        }
    }

    /**
     * Draws a pill passed to rk3.d with onTap, holding a filled-circle icon and the recording time
     * since position.startTime as "REC h:mm" in white at size 11.
     */
    public static final void RecordingBanner(PositionRecord position, long now, ym0 onTap, Composer composer, int changed) {
        composer.startRestartGroup(1128741278);
        int dirty = changed | (composer.changedInstance(position) ? 4 : 2) | (composer.changed(now) ? 32 : 16);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Elapsed time is truncated to whole minutes; the shown text only changes when now
            // crosses a minute boundary, although any change in now recomposes the banner.
            long minutes = (now - position.startTime) / 60000;
            long background = shiftToHighBits(3871746088L);
            // CornerSize(50) is a 50 percent corner, so each end of the banner is a half circle.
            CornerSize cornerSize = CornerSizeKt.CornerSize(50);
            RoundedCornerShape pill = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
            Modifier modifier = rq1.a;
            Modifier bannerModifier = lv3.o(rk3.d(yj3.a(modifier, background, pill), false, null, onTap, 15), 12.0f, 6.0f);
            Alignment.Vertical centerVertically = xu.q;
            MeasurePolicy rowPolicy = qh2.a(uj3.a, centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = jv3.d(composer, bannerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(c61.X);
            } else {
                composer.useNode();
            }
            ww3.c(gq3.k, composer, rowPolicy);
            ww3.c(gq3.j, composer, localMap);
            ww3.c(gq3.l, composer, Integer.valueOf(hashCode));
            ww3.b(composer);
            ww3.c(gq3.i, composer, materialized);
            // The icon is built on first use and kept in the static ul.b, so later banners and
            // later passes reuse the same ImageVector.
            ImageVector recordIcon = ul.b;
            if (recordIcon == null) {
                aw0 builder = new aw0("Filled.FiberManualRecord", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor fill = new SolidColor(wv.b);
                ArrayList path = new ArrayList(32);
                // The path outlines a circle of radius 8 about (12, 12) in the 24 by 24 viewport:
                // it moves to the centre, steps 8 left to (4, 12), then two half arcs of radius 8
                // sweep 16 right and 16 back.
                path.add(new PathNode.MoveTo(12.0f, 12.0f));
                path.add(new PathNode.RelativeMoveTo(-8.0f, 0.0f));
                path.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, 16.0f, 0.0f));
                path.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, -16.0f, 0.0f));
                aw0.a(builder, path, fill);
                recordIcon = builder.b();
                ul.b = recordIcon;
            }
            long white = wv.e;
            tv0.a(recordIcon, null, yq2.i(modifier, 10.0f), white, composer, 3504, 0);
            zt3.c(composer, yq2.m(modifier, 4.0f));
            // Minutes split into hours and zero-padded minutes: 125 minutes gives 125 / 60 = 2 and
            // 125 % 60 = 5, shown as "REC 2:05"; hours are not padded or capped, so 600 minutes
            // shows "REC 10:00".
            v23.b("REC " + (minutes / 60) + ":" + String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes % ((long) 60))}, 1)), null, white, tv3.g(11), FontWeight.Companion.getBold(), null, 0L, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecordingBannerUpdate(position, now, onTap, changed));
        }
    }

    /**
     * Draws a round toggle button whose container color is one of two fixed values chosen by
     * active, with ToggleLambda content that also receives active.
     */
    public static final void ToggleIcon(int changed, ym0 onClick, Composer composer, Modifier modifiers, boolean active) {
        Modifier modifiers2;
        composer.startRestartGroup(-2110567929);
        // active sits in slot 0 and onClick in slot 1; 384 presets the modifier slot.
        int dirty = (composer.changed(active) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | 384;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Shape circle = jh2.a;
            long containerColor = shiftToHighBits(active ? 4294697170L : 4076863487L);
            ComposableLambda content = ev3.e(-1184628726, new ToggleLambda((byte) 1, active), composer);
            modifiers2 = rq1.a;
            // dirty >> 3 & 0xe moves onClick's slot (bits 4-6) to v01.d's first slot, so 32
            // becomes 4; 0xc00030 adds presets for slots this method fills itself.
            v01.d(onClick, modifiers2, circle, containerColor, 0L, null, content, composer, dirty >> 3 & 0xe | 0xc00030, 112);
        } else {
            composer.skipToGroupEnd();
            modifiers2 = modifiers;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleIconContent(changed, onClick, modifiers2, active));
        }
    }

    /** A row of the settings screen (title, detail, button): TitledRow, with the screen's callbacks. */
    public static final void settingRow(String title, String subtitle, String buttonLabel, Function0 onClick, Composer composer, int changed) {
        // Accepts any Function0 by wrapping it as a ym0 when it is not one already, then delegates
        // to TitledRow; a value that already is a ym0 is passed through as is.
        ym0 click = onClick instanceof ym0 ? (ym0) onClick : onClick::invoke;
        TitledRow(title, subtitle, buttonLabel, click, composer, changed);
    }

    /**
     * Draws a row whose modifier passes onClick to rk3.d and which ends with ut3.d receiving the
     * same onClick; the text column, with the title in semibold and the subtitle at size 13, takes
     * the remaining width.
     */
    public static final void TitledRow(String title, String subtitle, String buttonLabel, ym0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1517302783);
        int dirty;
        // Only subtitle and onClick are compared, each only when the caller left its slot empty;
        // title and buttonLabel keep the caller's slot bits.
        if ((changed & 48) == 0) {
            dirty = (composer.changed(subtitle) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier rowModifier = rk3.d(yq2.a, false, null, onClick, 15);
            Alignment.Vertical centerVertically = xu.q;
            MeasurePolicy rowPolicy = qh2.a(uj3.a, centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = jv3.d(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = c61.X;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = gq3.k;
            ww3.c(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = gq3.j;
            ww3.c(setLocalMap, composer, localMap);
            Function2 setHash = gq3.l;
            ww3.c(setHash, composer, Integer.valueOf(hashCode));
            ww3.b(composer);
            Function2 setModifier = gq3.i;
            ww3.c(setModifier, composer, materialized);
            Modifier weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = iw.a(uj3.b, xu.s, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = jv3.d(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ww3.c(setMeasurePolicy, composer, columnPolicy);
            ww3.c(setLocalMap, composer, columnLocalMap);
            eh0.t(columnHash, composer, setHash, composer);
            ww3.c(setModifier, composer, columnModifier);
            v23.b(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            long subtitleSize = tv3.g(13);
            // dirty >> 3 & 0xe moves subtitle's slot (bits 4-6) to v23.b's first slot, so a
            // changed subtitle (32) arrives as 4.
            v23.b(subtitle, null, wv.c, subtitleSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x6180, 0, 262122);
            composer.endNode();
            // dirty >> 9 & 0xe does the same for onClick, moving 2048 from bits 10-12 down to 4 in
            // ut3.d's first slot.
            ut3.d(onClick, null, false, null, null, null, ev3.e(983861090, new ButtonLabelContent(buttonLabel, (byte) 2), composer), composer, dirty >> 9 & 0xe | 0x30000000, 510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusLabelContent(title, subtitle, buttonLabel, onClick, changed));
        }
    }

    /**
     * Draws a tinted leading element, a text column and, when a button label is given, a button;
     * defaults bit 8 omits the label and bit 16 the click handler.
     */
    public static final void StatusRow(StatusColor color, String title, String subtitle, String buttonLabel, ym0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1520504676);
        int dirty = (composer.changed(color.ordinal()) ? 4 : 2) | changed | (composer.changed(subtitle) ? 256 : 128);
        int labelDefault = defaults & 8;
        String label;
        if (labelDefault != 0) {
            dirty |= 3072;
            label = buttonLabel;
        } else if ((changed & 3072) == 0) {
            label = buttonLabel;
            dirty |= composer.changed(buttonLabel) ? 2048 : 1024;
        } else {
            label = buttonLabel;
        }
        int onClickDefault = defaults & 16;
        int dirtyAll;
        ym0 onClick2;
        if (onClickDefault != 0) {
            dirtyAll = dirty | 24576;
            onClick2 = onClick;
        } else {
            onClick2 = onClick;
            dirtyAll = dirty | (composer.changedInstance(onClick) ? 16384 : 8192);
        }
        if (composer.shouldExecute((dirtyAll & 9363) != 9362, dirtyAll & 1)) {
            // An omitted label becomes null here, which leads to the branch without a button
            // further down.
            label = labelDefault != 0 ? null : label;
            if (onClickDefault != 0) {
                // An omitted handler is replaced by one h11 instance created on the first pass and
                // kept for later ones, so ut3.d sees the same object each time.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new h11((byte) 15);
                    composer.updateRememberedValue(remembered);
                }
                onClick2 = (ym0) remembered;
            }
            Alignment.Vertical centerVertically = xu.q;
            MeasurePolicy rowPolicy = qh2.a(uj3.a, centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = rq1.a;
            Modifier materialized = jv3.d(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = c61.X;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = gq3.k;
            ww3.c(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = gq3.j;
            ww3.c(setLocalMap, composer, localMap);
            Function2 setHash = gq3.l;
            ww3.c(setHash, composer, Integer.valueOf(hashCode));
            ww3.b(composer);
            Function2 setModifier = gq3.i;
            ww3.c(setModifier, composer, materialized);
            // The leading element is sized through yq2.i with 12.0f here, against 8.0f in
            // StatusBadge, and is followed by a spacer from 12.0f.
            dm.a(yj3.a(yq2.i(modifier, 12.0f), color.tint, jh2.a), composer, 0);
            zt3.c(composer, yq2.m(modifier, 12.0f));
            Modifier weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = iw.a(uj3.b, xu.s, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = jv3.d(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ww3.c(setMeasurePolicy, composer, columnPolicy);
            ww3.c(setLocalMap, composer, columnLocalMap);
            eh0.t(columnHash, composer, setHash, composer);
            ww3.c(setModifier, composer, columnModifier);
            v23.b(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            long subtitleSize = tv3.g(13);
            // dirtyAll >> 6 & 0xe moves subtitle's slot (bits 7-9) to v23.b's first slot: 256
            // becomes 4.
            v23.b(subtitle, null, wv.c, subtitleSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, dirtyAll >> 6 & 0xe | 0x6180, 0, 262122);
            composer.endNode();
            // Each outcome has its own replace group key, so adding or removing the button does
            // not reuse the other outcome's slots; the endReplaceGroup after the if closes
            // whichever group was opened.
            if (label != null) {
                composer.startReplaceGroup(-1824542505);
                // dirtyAll >> 12 & 0xe moves onClick's slot (bits 13-15) to ut3.d's first slot:
                // 16384 becomes 4.
                ut3.d(onClick2, null, false, null, null, null, ev3.e(27970080, new ButtonLabelContent(label, (byte) 1), composer), composer, dirtyAll >> 12 & 0xe | 0x30000000, 510);
            } else {
                composer.startReplaceGroup(-726197638);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart stores the resolved label and handler with the original defaults, so a
            // restarted call resolves any omitted ones again the same way.
            scope.updateScope(new StatusRowContent(color, title, subtitle, label, onClick2, changed, defaults));
        }
    }

    /**
     * Draws a model from gpsStatus as a pill that passes onClick to rk3.d, holding four badges
     * spaced 10.0f apart: the GPS badge with its computed text, then MAP, NET and RADIO with fixed
     * labels.
     */
    public static final void StatusPanel(StatusPanelModel statusPanelModel, ym0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-892944724);
        // The model is compared as one object, so any change to it reaches all four StatusBadge
        // calls; each badge's own skip test then passes over those whose color and text did not
        // change.
        int dirty = (composer.changed(statusPanelModel) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            long background = shiftToHighBits(3642432283L);
            CornerSize cornerSize = CornerSizeKt.CornerSize(50);
            RoundedCornerShape pill = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
            Modifier panelModifier = lv3.o(rk3.d(yj3.a(rq1.a, background, pill), false, null, onClick, 15), 12.0f, 6.0f);
            MeasurePolicy rowPolicy = qh2.a(new de(10.0f, new f((byte) 1)), xu.q, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = jv3.d(composer, panelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(c61.X);
            } else {
                composer.useNode();
            }
            ww3.c(gq3.k, composer, rowPolicy);
            ww3.c(gq3.j, composer, localMap);
            ww3.c(gq3.l, composer, Integer.valueOf(hashCode));
            ww3.b(composer);
            ww3.c(gq3.i, composer, materialized);
            // The GPS text is passed with 0 so StatusBadge compares it; the three constant labels
            // are passed with 48, marking their slots as settled.
            StatusBadge(statusPanelModel.gpsColor, statusPanelModel.gpsText, composer, 0);
            StatusBadge(statusPanelModel.mapColor, "MAP", composer, 48);
            StatusBadge(statusPanelModel.netColor, "NET", composer, 48);
            StatusBadge(statusPanelModel.radioColor, "RADIO", composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusPanelContent((byte) 17, changed, statusPanelModel, onClick));
        }
    }

    /**
     * Renders a status screen through lq1.a with onCalibrateGps as its first argument and a
     * LocationRowContent lambda that receives the model, the three status texts, the footer and
     * five of the callbacks.
     */
    public static final void LocationRow(StatusPanelModel statusPanelModel, String gpsText, String mapText, String netText, ym0 onTransferGpsLock, ym0 onReregisterServer, ym0 onCalibrateGps, String footerText, boolean callbacksUnlocked, jn0 onUnlockCallbacks, boolean wifiOn, jn0 onWiFiToggle, boolean maintenanceMode, ym0 onPurge, ym0 onMaintenance, ym0 onLogout, ym0 onShutdown, Composer composer, int changed) {
        composer.startRestartGroup(782376984);
        int dirty = changed | (composer.changed(statusPanelModel) ? 4 : 2) | (composer.changed(gpsText) ? 32 : 16) | (composer.changed(mapText) ? 256 : 128) | (composer.changed(netText) ? 2048 : 1024)
                | (composer.changed(footerText) ? 8388608 : 4194304) | (composer.changed(callbacksUnlocked) ? 67108864 : 33554432);
        // dirty1 continues from wifiOn at slot 0; 0x1b6000 presets slots 4, 5 and 6 (bits 13-14,
        // 16-17 and 19-20), the slots of onMaintenance, onLogout and onShutdown, without a
        // comparison.
        int dirty1 = (composer.changed(wifiOn) ? 4 : 2) | 0x1b6000 | (composer.changed(maintenanceMode) ? 256 : 128);
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922 || (dirty1 & 0x92083) != 598146, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new z22(0);
                composer.updateRememberedValue(remembered);
            }
            z22 tapCounter = (z22) remembered;
            lq1.a(onCalibrateGps, null, it3.b(composer), 0.0f, false, null, 0L, 0L, 0L, null, null, null, ev3.e(2074783866, new LocationRowContent(onMaintenance, statusPanelModel, gpsText, mapText, onTransferGpsLock, netText, onReregisterServer, footerText, onLogout, onShutdown), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LocationRowUpdate(statusPanelModel, gpsText, mapText, netText, onTransferGpsLock, onReregisterServer, onCalibrateGps, footerText, callbacksUnlocked, onUnlockCallbacks, wifiOn, onWiFiToggle, maintenanceMode, onPurge, onMaintenance, onLogout, onShutdown, changed));
        }
    }

    /**
     * Draws a header row with a bold "prefix: " label in a fixed color, the value in wv.e and a
     * trailing element from zt3.a, and keeps a drag offset whose listeners depend on a threshold
     * derived from 96 and the current Density.
     */
    public static final void HeaderRow(String titlePrefix, String titleValue, ym0 onToggle, ym0 onToolbarHeight, Modifier modifierChain, Composer composer, int changed) {
        composer.startRestartGroup(2019820782);
        int dirty = changed | (composer.changed(titlePrefix) ? 4 : 2) | (composer.changed(titleValue) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128);
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // The offset starts at 0 and is remembered, so it survives recompositions and is
            // shared by the size listener and the pointer handler below.
            Object rememberedOffset = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedOffset == empty) {
                rememberedOffset = new y22(0.0f);
                composer.updateRememberedValue(rememberedOffset);
            }
            y22 dragOffset = (y22) rememberedOffset;
            // d70.A turns 96 into a value using the LocalDensity consumed here; since that value
            // is compared below, a density change rebuilds both listeners.
            float thresholdPx = d70.A((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 96.0f);
            boolean thresholdChanged = composer.changed(thresholdPx);
            Object sizeListener = composer.rememberedValue();
            // Each remembered listener is rebuilt only when the threshold changes; two separate
            // changed() calls are needed because each uses its own slot, and they must stay in
            // this order.
            if (thresholdChanged || sizeListener == empty) {
                sizeListener = new HeaderPointer(thresholdPx, dragOffset, (byte) 1);
                composer.updateRememberedValue(sizeListener);
            }
            Modifier measuredModifier = OnRemeasuredModifierKt.onSizeChanged(modifierChain, (jn0) sizeListener);
            boolean thresholdChanged2 = composer.changed(thresholdPx);
            Object pointerHandler = composer.rememberedValue();
            if (thresholdChanged2 || pointerHandler == empty) {
                pointerHandler = new HeaderPointerHandler(thresholdPx, onToolbarHeight, dragOffset);
                composer.updateRememberedValue(pointerHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
            // The chain runs in this order: the size listener, pointer input keyed by la3.a with
            // the remembered handler, a fixed background in the jh2.a(12.0f) shape, then lv3.r
            // with 12.0f as its first value.
            Modifier rowModifier = lv3.r(yj3.a(SuspendingPointerInputFilterKt.pointerInput(measuredModifier, la3.a, handler), shiftToHighBits(4028308251L), jh2.a(12.0f)), 12.0f, 0.0f, 0.0f, 0.0f, 14);
            Alignment.Vertical centerVertically = xu.q;
            Arrangement.Horizontal start = uj3.a;
            MeasurePolicy rowPolicy = qh2.a(start, centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = jv3.d(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = c61.X;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = gq3.k;
            ww3.c(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = gq3.j;
            ww3.c(setLocalMap, composer, localMap);
            Function2 setHash = gq3.l;
            ww3.c(setHash, composer, Integer.valueOf(hashCode));
            ww3.b(composer);
            Function2 setModifier = gq3.i;
            ww3.c(setModifier, composer, materialized);
            // The label row gets weight 1 with fill false, passes onToggle to rk3.d, and lv3.p
            // adds 10.0f as its second value.
            Modifier labelModifier = lv3.p(rk3.d(new LayoutWeightElement(1.0f, false), false, null, onToggle, 15), 0.0f, 10.0f, 1);
            MeasurePolicy labelPolicy = qh2.a(start, xu.p, composer, 0);
            int labelHash = composer.getCompoundKeyHash();
            CompositionLocalMap labelLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = jv3.d(composer, labelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ww3.c(setMeasurePolicy, composer, labelPolicy);
            ww3.c(setLocalMap, composer, labelLocalMap);
            eh0.t(labelHash, composer, setHash, composer);
            ww3.c(setModifier, composer, labelMaterialized);
            // The prefix always ends with ": ", so a prefix of "Layer" and a value of "Topo" read
            // "Layer: Topo".
            String prefix = titlePrefix.concat(": ");
            long prefixColor = shiftToHighBits(4287679225L);
            FontWeight bold = FontWeight.Companion.getBold();
            v23.b(prefix, null, prefixColor, tv3.g(14), bold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // dirty >> 3 & 0xe moves titleValue's slot (bits 4-6) to v23.b's first slot, so a
            // changed value (32) arrives as 4.
            v23.b(titleValue, null, wv.e, tv3.g(14), null, null, 0L, 0L, 2, false, 2, 0, null, composer, dirty >> 3 & 0xe | 0x6180, 24960, 241642);
            composer.endNode();
            zt3.a(onToolbarHeight, null, false, null, null, PlaceholderLambdas.headerTrailingIcon, composer, 1572870, 62);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderRowContent(titlePrefix, titleValue, onToggle, onToolbarHeight, modifierChain, changed, (byte) 2));
        }
    }

    /**
     * Same button as IconButton with closeButtonIcon as content; its IconContent restart object
     * gets tag 0 instead of 1.
     */
    public static final void CloseIcon(ym0 onClick, Modifier modifiers, Composer composer, int changed) {
        composer.startRestartGroup(988933556);
        int dirty = changed | 0x30;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Shape circle = jh2.a;
            long containerColor = shiftToHighBits(4076863487L);
            Modifier defaultModifier = rq1.a;
            v01.d(onClick, defaultModifier, circle, containerColor, 0L, null, PlaceholderLambdas.closeButtonIcon, composer, 12586038, 112);
            modifiers = defaultModifier;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconContent(onClick, modifiers, changed, (byte) 0));
        }
    }

    /**
     * Packs components like packColor but without its per-channel clamping: in the sRGB path each
     * component is scaled to 8 bits as given, and other spaces store the three components as
     * unclamped half floats, with only alpha held to 0..1. The sRGB path needs components inside
     * 0..1, since nothing masks each scaled value to its own byte.
     */
    public static final long packColorComponents(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        if (colorSpace.isSrgb()) {
            return (long) ((int) (alpha * 255.0f + 0.5f) << 24 | (int) (red * 255.0f + 0.5f) << 16
                    | (int) (green * 255.0f + 0.5f) << 8 | (int) (255.0f * blue + 0.5f)) << 32;
        }
        // Components are packed as half floats without clamping to the color space range.
        int redBits = Float.floatToRawIntBits(red);
        // The half-float conversion follows packColor's steps: NaN and infinity keep exponent 31,
        // the exponent is rebiased by 112, small values become subnormal or flush to zero, and bit
        // 12 rounds the 10 kept mantissa bits.
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int blueHalfExponent = 49;
        int nanMantissa = 512;
        int blueHalfMantissa = 0;
        int redHalfMantissa;
        int redHalfBits;
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalfBits = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redExponent = 49;
                redHalfMantissa = 0;
                redHalfBits = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int redShifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((redShifted & 0x1000) != 0 ? redShifted + 8192 : redShifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalfBits = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalfBits = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalfBits = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redHalf = (short) redHalfBits;
        int greenBits = Float.floatToRawIntBits(green);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalfBits;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalfBits = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenExponent = 49;
                greenHalfMantissa = 0;
                greenHalfBits = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int greenShifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((greenShifted & 0x1000) != 0 ? greenShifted + 8192 : greenShifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalfBits = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalfBits = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalfBits = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenHalf = (short) greenHalfBits;
        int blueBits = Float.floatToRawIntBits(blue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfBits;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa == 0 ? 0 : nanMantissa;
            blueHalfExponent = 31;
            blueHalfBits = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
        } else {
            blueExponent -= 112;
            if (blueExponent < 31) {
                if (blueExponent <= 0) {
                    if (blueExponent >= -10) {
                        int blueShifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                        blueHalfExponent = 0;
                        blueHalfMantissa = ((blueShifted & 0x1000) != 0 ? blueShifted + 8192 : blueShifted) >> 13;
                    } else {
                        blueHalfExponent = 0;
                    }
                    blueHalfBits = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                } else {
                    blueHalfMantissa = blueMantissa >> 13;
                    if ((blueBits & 0x1000) != 0) {
                        blueHalfBits = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                    } else {
                        blueHalfExponent = blueExponent;
                        blueHalfBits = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                    }
                }
            } else {
                blueHalfBits = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
            }
        }
        // Same bit layout as packColor: red, green and blue halves from the top down, alpha scaled
        // to 0..1023 in bits 6-15 and the color space id masked to its low six bits. Math.max and
        // Math.min clamp alpha, so 1.4 becomes 1023 and -0.2 becomes 0.
        return ((short) blueHalfBits & 0xffffL) << 16 | ((redHalf & 0xffffL) << 48 | (greenHalf & 0xffffL) << 32)
                | ((int) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f) & 0x3ffL) << 6 | colorSpace.getId$ui_graphics() & 0x3fL;
    }

    /**
     * Blends foreground over background with the source-over rule on straight, non-premultiplied
     * alpha: the result alpha is bg * (1 - fg) + fg, and each channel is the alpha-weighted sum
     * divided by that alpha. The foreground first goes through wv.a with the background's
     * ColorSpace from wv.e, and the result is packed in that same space.
     */
    public static final long compositeOver(long foreground, long background) {
        long converted = wv.a(foreground, wv.e(background));
        float backgroundAlpha = wv.c(background);
        float foregroundAlpha = wv.c(converted);
        float inverseAlpha = 1.0f - foregroundAlpha;
        // A half-transparent foreground (0.5) over an opaque background (1.0) gives 1.0 * 0.5 +
        // 0.5 = 1.0; with foreground red 1 and background red 0 the red is (0 * 1 * 0.5 + 1 * 0.5)
        // / 1 = 0.5.
        float alpha = backgroundAlpha * inverseAlpha + foregroundAlpha;
        float foregroundRed = wv.g(converted);
        float backgroundRed = wv.g(background);
        // When both alphas are 0 the result alpha is 0 and each channel is set to 0 instead of
        // dividing by zero.
        float red = alpha == 0.0f ? 0.0f : (backgroundRed * backgroundAlpha * inverseAlpha + foregroundRed * foregroundAlpha) / alpha;
        float foregroundGreen = wv.f(converted);
        float backgroundGreen = wv.f(background);
        float green = alpha == 0.0f ? 0.0f : (backgroundGreen * backgroundAlpha * inverseAlpha + foregroundGreen * foregroundAlpha) / alpha;
        float foregroundBlue = wv.d(converted);
        float backgroundBlue = wv.d(background);
        return packColorComponents(red, green, alpha != 0.0f ? (backgroundBlue * backgroundAlpha * inverseAlpha + foregroundBlue * foregroundAlpha) / alpha : 0.0f, alpha, wv.e(background));
    }

    /**
     * Formats a nanosecond count right-aligned in six characters, using µs below 999500 ns, ms
     * below 999500000 ns and s above, mirrored for negative counts, and rounding to the nearest
     * unit with halves away from zero.
     */
    public static final String formatDuration(long ns) {
        // Adding half a unit before Java's truncating division rounds positives to the nearest
        // unit, and subtracting it rounds negatives the same way: 1500000 ns gives (1500000 +
        // 500000) / 1000000 = 2, shown as "  2 ms", and -1500000 gives " -2 ms". The thresholds
        // sit at 999.5 of the smaller unit, so 999499 ns is "999 µs" while 999500 ns is "  1 ms".
        // Seconds carry a trailing space so every unit is three characters wide.
        return String.format("%6s",
                Arrays.copyOf(new Object[]{ns <= -999500000L ? (ns - 500000000L) / 1000000000L + " s "
                : ns <= -999500L ? (ns - 500000L) / 1000000L + " ms"
                : ns <= 0L ? (ns - 500L) / 1000L + " \u00b5s"
                : ns < 999500L ? (ns + 500L) / 1000L + " \u00b5s"
                : ns < 999500000L ? (ns + 500000L) / 1000000L + " ms" : (ns + 500000000L) / 1000000000L + " s "}, 1));
    }

    /**
     * Walks up the layout tree from the node behind coordinates to the outermost lookahead root
     * above it, then returns the lookahead delegate of that node's outer coordinator.
     */
    public static final LookaheadDelegate findRootCoordinates(LookaheadDelegate coordinates) {
        LayoutNode node = coordinates.getCoordinator().getLayoutNode();
        while (true) {
            LayoutNode parent = node.getParent$ui();
            LayoutNode parentNode = null;
            // The loop ends as soon as the current node has no parent or its parent has no
            // lookahead root; otherwise it jumps straight to that parent's lookahead root and
            // tests again.
            if ((parent != null ? parent.getLookaheadRoot$ui() : null) == null) {
                break;
            }
            LayoutNode parent2 = node.getParent$ui();
            if (parent2 != null) {
                parentNode = parent2.getLookaheadRoot$ui();
            }
            // The getClass() calls do nothing but throw NullPointerException on a null value, so
            // they assert that the parent and its lookahead root exist.
            parentNode.getClass();
            LayoutNode parent3 = node.getParent$ui();
            parent3.getClass();
            node = parent3.getLookaheadRoot$ui();
            node.getClass();
        }
        // The node found must have a lookahead delegate on its outer coordinator; getClass() again
        // throws if it does not.
        LookaheadDelegate root = node.getNodes$ui().getOuterCoordinator$ui().getLookaheadDelegate();
        root.getClass();
        return root;
    }
}
