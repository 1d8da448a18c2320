/*
 * Composable callback whose kind byte selects one fixed UI fragment. The fragment is a text label
 * drawn by v23.b, an icon drawn by tv0.a, or a lazily built search icon. Each case draws only when
 * composer.shouldExecute accepts the low flag bits, and otherwise skips to the group end. Every
 * path returns the shared la3.a value, so callers get the same result whichever case ran.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

public final class LabelRenderer implements nn0 {
    /**
     * Chooses the case in h. Values 0 through 28 have their own case; any other value, including a
     * negative byte, draws "New folder".
     */
    public final byte kind;

    public LabelRenderer(byte b) {
        this.kind = b;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        String string;
        Unit unit = la3.a;
        // Never changes, so each gate's first argument reduces to (intValue & 3) != 2.
        boolean checkInterfaces = false;
        Composer composer = (Composer) composerArg;
        // Caller flags. Bits 0 and 1 decide the first shouldExecute argument, and bit 0 alone is
        // the second; e.g. flags 2 passes (false, 0) and flags 3 passes (true, 1).
        int intValue = (Integer) flagsArg;
        // Every case repeats the same gate, so a change to the skip rule must be made in each
        // branch.
        switch (kind) {
            case 0:
                // Offline map hint. Besides case 17, it is the only text case that passes a color
                // as the third argument (wv.c), and its trailing ints differ from the common 6, 0,
                // 262142.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    v23.b("Move the map to where you go, tap Get maps, then tap the squares you want (each about 15 miles across). Do it before you lose signal.", null, wv.c, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Cases 6, 11, 13, 22 and 26 draw the same Close vector with other descriptions,
                // and case 11 repeats this one exactly.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    tv0.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                // Title asking whether to remove offline satellite data; case 7 is the prompt that
                // removes for every member.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    v23.b("Remove offline satellite?", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                // Draws nothing even when executing; only the skip path touches the composer. Case
                // 12 is the same.
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                // The text is kept in string before the gate and used only inside the gated call;
                // case 10 does the same with "Note".
                string = "Find peaks, springs, road 056, your places\u2026";
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    v23.b(string, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5:
                // The search icon is drawn without a content description, unlike the Close icons
                // in other cases.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    ImageVector icon = rl3.f;
                    // Builds and caches the search icon on first use.
                    if (icon == null) {
                        // The builder is named Filled.Search, and the path below is filled with
                        // wv.b when it is added.
                        aw0 builder = new aw0("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultValue = VectorKt.getDefaultFillType();
                        SolidColor fill = new SolidColor(wv.b);
                        xd1 path = new xd1((byte) 16);
                        // Two runs of path commands, each ended by g(); the first starts at 15.5,
                        // 14 and the second at 9.5, 14. Editing any value changes the icon shape.
                        path.t(15.5f, 14.0f);
                        path.q(-0.79f);
                        path.s(-0.28f, -0.27f);
                        path.h(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        path.h(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        path.v(3.0f, 5.91f, 3.0f, 9.5f);
                        path.v(5.91f, 16.0f, 9.5f, 16.0f);
                        path.i(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        path.s(0.27f, 0.28f);
                        path.A(0.79f);
                        path.s(5.0f, 4.99f);
                        path.r(20.49f, 19.0f);
                        path.s(-4.99f, -5.0f);
                        path.g();
                        path.t(9.5f, 14.0f);
                        path.h(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        path.v(7.01f, 5.0f, 9.5f, 5.0f);
                        path.v(14.0f, 7.01f, 14.0f, 9.5f);
                        path.v(11.99f, 14.0f, 9.5f, 14.0f);
                        path.g();
                        // The commands collected in path.g are added to the builder with the fill;
                        // b() then builds the vector that is cached and drawn.
                        aw0.a(builder, (ArrayList) path.g, fill);
                        icon = builder.b();
                        rl3.f = icon;
                    }
                    tv0.a(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 6:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    // Same Close vector as case 1; only the description, "Clear", differs.
                    tv0.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Clear", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 7:
                // Title for removal from every phone; case 8 supplies the body text that goes with
                // it.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    v23.b("Remove for everyone?", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 8:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    v23.b("Your drawing comes off every phone in the group.", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 9:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    // Cases 9 and 10 both cover notes: "Add a note" here, and "Note" through
                    // string in case 10.
                    v23.b("Add a note", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 10:
                string = "Note";
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    v23.b(string, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 11:
                // Identical to case 1, with the same vector and the same "Close" description.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    tv0.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 12:
                // Empty fragment, identical to case 3.
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 13:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    // Close icon whose description names the 3D view it dismisses.
                    tv0.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Close 3D view", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 14:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    // Cases 14 and 15 are plain labels that share the default trailing ints 6, 0,
                    // 262142.
                    v23.b("Tracker alerts", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 15:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    v23.b("Settings (near your phone)", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 16:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    // Cases 16 and 18 are plain labels for returning a radio and handing one out.
                    v23.b("Return to the pool", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 17:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    // The only case that passes a literal color, built by xu3.e, so the flags
                    // become 390 and the mask 262138.
                    v23.b("Report lost", null, xu3.e(4291176488L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 18:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    v23.b("Hand out a radio", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 19:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    // The same "Name" label is also drawn by case 24.
                    v23.b("Name", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 20:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    // Cross glyph drawn as text. It is the only text case with a size argument,
                    // tv3.g(12), which is why its flags and mask differ.
                    v23.b("\u2715", null, 0L, tv3.g(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 21:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    // Reply prompt that uses the default text styling.
                    v23.b("Add a reply", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 22:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    // The only icon case that passes a tint (wv.e) as the fourth argument, so it
                    // uses flags 3120 and 4 instead of 48 and 12.
                    tv0.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Not now", null, wv.e, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 23:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    // Cases 23 to 25 are labels for waypoint, name and optional folder.
                    v23.b("Waypoint", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 24:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    v23.b("Name", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 25:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    v23.b("Folder (optional)", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 26:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    // Close vector whose description says that selecting ends.
                    tv0.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Done selecting", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 27:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    // Cases 27 and 28 are plain labels, "Shared" and "Folder".
                    v23.b("Shared", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 28:
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    v23.b("Folder", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for any kind outside 0 to 28.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : checkInterfaces, intValue & 1)) {
                    v23.b("New folder", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
