/*
 * Implements Effect as one class whose $id picks, inside invoke, which small Compose body to emit:
 * a text label, an icon with a content description, or a short screen of icon-and-message rows.
 * Every branch casts the first argument to Composer and the second to an Integer change mask, asks
 * the composer whether to run, and otherwise calls skipToGroupEnd. Several vector icons are built
 * from path commands the first time they are needed and stored in static fields of holder classes,
 * so later calls reuse the cached ImageVector. Each branch returns the same Unit value.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;

/**
 * An instance stays tied to one body for its whole life, because $id is final and set only in the
 * constructor.
 */
public final class SheetContentRenderer implements Effect {
    /**
     * Ids 0 to 28 select a named case; any other byte value, negative ones included, runs the
     * default body.
     */
    public final byte $id;

    public SheetContentRenderer(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Fetched once so every branch returns this same object.
        Unit unit = UnitValue.INSTANCE;
        // Each case repeats the same guard instead of sharing it, so a new case must copy both the
        // shouldExecute check and the skipToGroupEnd fallback.
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // The first argument is false only when the low two bits of changed equal 2; for
                // example changed = 2 passes false and 0, letting the composer skip, while changed
                // = 0 passes true and must run the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Plain label: only the string and composer carry meaning, every optional
                    // argument is null or zero, and the same call shape recurs in each plain text
                    // case below.
                    TextComposables.text("Radios", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    // Skipping must go through skipToGroupEnd so the composer moves past this
                    // body's content rather than dropping it.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("They stop seeing the group and the group stops seeing them. You can invite them again.", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("Your name", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reads the cached icon from a static field; null means it has not yet been
                    // built in this process.
                    ImageVector icon = HelpIcons.helpOutline;
                    // Build the icon once and cache it
                    if (icon == null) {
                        // Named AutoMirrored and passed true for the boolean flag, unlike the
                        // Filled icons below, which pass false; all four size arguments are 24.
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.HelpOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush fill = new SolidBrush(Color2.iconFill);
                        // Each call below appends to path.nodes, which addPath reads once every
                        // subpath is closed.
                        PathCommands path = new PathCommands((byte) 16);
                        // First subpath is a 2 by 2 square: from (11,18) right 2 to (13,18), up 2,
                        // left 2, down 2 back to the start.
                        path.moveTo(11.0f, 18.0f);
                        path.horizontalLineRelative(2.0f);
                        path.verticalLineRelative(-2.0f);
                        path.horizontalLineRelative(-2.0f);
                        path.verticalLineRelative(2.0f);
                        path.close();
                        // Second subpath is the outline of a circle centred at (12,12) with radius
                        // 10, drawn as four arcs from the top (12,2) through (2,12), (12,22) and
                        // (22,12).
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        // Third subpath runs the other way round a circle of radius 8, from the
                        // bottom (12,20) through (4,12), (12,4) and (20,12).
                        path.moveTo(12.0f, 20.0f);
                        path.curveRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        path.reflectiveCurveRelative(3.59f, -8.0f, 8.0f, -8.0f);
                        path.reflectiveCurveRelative(8.0f, 3.59f, 8.0f, 8.0f);
                        path.reflectiveCurveRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                        path.close();
                        // Fourth subpath is the hook above the square: from (12,6) it curves to
                        // (8,10), steps right to (10,10), loops over (12,8) and (14,10), and
                        // descends to a stem from (11,15) to (13,15).
                        path.moveTo(12.0f, 6.0f);
                        path.curveRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        path.horizontalLineRelative(2.0f);
                        path.curveRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        path.reflectiveCurveRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        path.curveRelative(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f);
                        path.horizontalLineRelative(2.0f);
                        path.curveRelative(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f);
                        path.curveRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        path.close();
                        // addPath takes the collected node list with the solid fill, and build()
                        // turns the builder into the ImageVector.
                        VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        icon = builder.build();
                        // Once stored, later runs find the field non-null and skip all the path
                        // code above.
                        HelpIcons.helpOutline = icon;
                    }
                    // Passes Color2.tint where the untinted icon calls pass 0L, and its trailing
                    // ints are 3120 and 4 instead of 48 and 12.
                    IconComposables.icon(icon, "Help", null, Color2.tint, composer, 3120, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same lazy build-and-cache pattern as case 3, using the LinkIcons holder.
                    ImageVector icon = LinkIcons.openInNew;
                    // Build the icon once and cache it
                    if (icon == null) {
                        // Also AutoMirrored, so the flag is true here as in case 3.
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush fill = new SolidBrush(Color2.iconFill);
                        PathCommands path = new PathCommands((byte) 16);
                        // First subpath is a frame 2 units thick with outer corners (3,3) and
                        // (21,21) and rounded outer corners; it stays open across the top right,
                        // from x 12 along the top and down the right side to y 12, leaving room
                        // for the arrow.
                        path.moveTo(19.0f, 19.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineTo(5.0f);
                        path.horizontalLineRelative(7.0f);
                        path.verticalLineTo(3.0f);
                        path.horizontalLineTo(5.0f);
                        path.curveRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineRelative(14.0f);
                        path.curveRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineRelative(14.0f);
                        path.curveRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineRelative(-7.0f);
                        path.horizontalLineRelative(-2.0f);
                        path.verticalLineRelative(7.0f);
                        path.close();
                        // Second subpath is the arrow: from (14,3) down to (14,5), right to
                        // (17.59,5), diagonally by (-9.83,9.83), back out by (1.41,1.41), up to
                        // (19,6.41), down to (19,10), right to (21,10), up to (21,3) and left to
                        // the start.
                        path.moveTo(14.0f, 3.0f);
                        path.verticalLineRelative(2.0f);
                        path.horizontalLineRelative(3.59f);
                        path.lineRelative(-9.83f, 9.83f);
                        path.lineRelative(1.41f, 1.41f);
                        path.lineTo(19.0f, 6.41f);
                        path.verticalLineTo(10.0f);
                        path.horizontalLineRelative(2.0f);
                        path.verticalLineTo(3.0f);
                        path.horizontalLineRelative(-7.0f);
                        path.close();
                        VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        icon = builder.build();
                        LinkIcons.openInNew = icon;
                    }
                    IconComposables.icon(icon, "Open the newest version online", null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Uses the dismiss icon from NavIcons; cases 6, 8, 9, 19 and 20 reuse that
                    // same icon with other descriptions, tints or sizes.
                    IconComposables.icon(NavIcons.getDismissIcon(), "Close help", null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same icon and description as case 20, but with Color2.dismissTint, which
                    // moves the trailing ints from 48 and 12 to 3120 and 4.
                    IconComposables.icon(NavIcons.getDismissIcon(), "Dismiss", null, Color2.dismissTint, composer, 3120, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike the plain labels, passes a color, a 14 sp size and a title style, and
                    // its trailing ints differ accordingly.
                    TextComposables.text("3D", null, FlowPolicy.textColor, TextUnits.sp(14), TextStyles.titleStyle, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 9 draws exactly this icon with this description.
                    IconComposables.icon(NavIcons.getDismissIcon(), "Close", null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconComposables.icon(NavIcons.getDismissIcon(), "Close", null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The settings icon comes from a getter rather than being built here; case 14
                    // shows it with a tint.
                    IconComposables.icon(ComposeEffects.getSettingsIcon(), "Settings", null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same lazy build-and-cache pattern, using the LayerIcons holder.
                    ImageVector icon = LayerIcons.layers;
                    // Build the icon once and cache it
                    if (icon == null) {
                        // A Filled icon, so the flag is false.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Layers", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush fill = new SolidBrush(Color2.iconFill);
                        PathCommands path = new PathCommands((byte) 16);
                        // Lower subpath is a band under the top layer: from (11.99,18.54) out to
                        // (4.62,12.81) and (3,14.07), down to the tip (12,21.07), up to
                        // (21,14.07), in to (19.37,12.8) and back to the start.
                        path.moveTo(11.99f, 18.54f);
                        path.lineRelative(-7.37f, -5.73f);
                        path.lineTo(3.0f, 14.07f);
                        path.lineRelative(9.0f, 7.0f);
                        path.lineRelative(9.0f, -7.0f);
                        path.lineRelative(-1.63f, -1.27f);
                        path.lineRelative(-7.38f, 5.74f);
                        path.close();
                        // Upper subpath is a diamond with its top at (12,2), side corners at (3,9)
                        // and (21,9), and bottom at (12,16).
                        path.moveTo(12.0f, 16.0f);
                        path.lineRelative(7.36f, -5.73f);
                        path.lineTo(21.0f, 9.0f);
                        path.lineRelative(-9.0f, -7.0f);
                        path.lineRelative(-9.0f, 7.0f);
                        path.lineRelative(1.63f, 1.27f);
                        path.lineTo(12.0f, 16.0f);
                        path.close();
                        VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        icon = builder.build();
                        LayerIcons.layers = icon;
                    }
                    // Tinted with a literal ARGB value, the same one case 14 passes to its
                    // settings icon.
                    IconComposables.icon(icon, "Map layers", null, ColorValues.fromArgb(4279640875L), composer, 3120, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 12 and 13 are plain labels built like case 0.
                    TextComposables.text("Topo map", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("Satellite", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same icon as case 10, now with the literal tint also used in case 11, hence
                    // trailing ints 3120 and 4.
                    IconComposables.icon(ComposeEffects.getSettingsIcon(), "Settings", null, ColorValues.fromArgb(4279640875L), composer, 3120, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("Your trail starts fresh from here. Recorded trips are kept.", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Passes a color from a literal ARGB value and a 12 sp size, with its own
                    // trailing ints.
                    TextComposables.text("📟 No radio is on: trackers can't be seen · Fix", null, ColorValues.fromArgb(4291176488L), TextUnits.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("End trip?", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("Recording stops. The track stays saved and can be exported.", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Read through the getter, unlike the cached static fields read directly
                    // elsewhere.
                    ImageVector icon = NavIcons.getDismissIcon();
                    long tint = Color2.tint;
                    // The only icon call here that gives a modifier: size 16 on
                    // Modifiers.companion, together with Color2.tint.
                    IconComposables.icon(icon, "Hide", Modifiers.size(Modifiers.companion, 16.0f), tint, composer, 3504, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconComposables.icon(NavIcons.getDismissIcon(), "Dismiss", null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("Send this spot to the group", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("What is it? (e.g. Water, Trailhead)", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("Rally here?", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("Call it (e.g. Camp, Truck)", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("Clear your trail?", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The whole body is delegated to LogoScreen, with 0 as its first argument.
                    ComposeScreens.LogoScreen(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Emits a muted 18 sp headline and then three icon-and-message rows in this
                    // order; the first two icons come from getters and the third is built and
                    // cached below.
                    TextComposables.text("Lose the bars. Not your people.", null, FlowPolicy.textColorMuted, TextUnits.sp(18), TextStyles.bodyStyle, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    ComposeScreens.IconMessage(MapComposablesKt.getMapIcon(), "Topo maps that work with no signal", composer, 48);
                    ComposeScreens.IconMessage(GroupIcons.getGroupIcon(), "See your group on the map", composer, 48);
                    // Same lazy build-and-cache pattern, using the SignalIcons holder.
                    ImageVector icon = SignalIcons.signalCellularOff;
                    // Build the icon once and cache it
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.SignalCellularOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush fill = new SolidBrush(Color2.iconFill);
                        PathCommands path = new PathCommands((byte) 16);
                        // First subpath is a triangle with corners (21,1), (12.41,9.59) and
                        // (21,18.18).
                        path.moveTo(21.0f, 1.0f);
                        path.lineRelative(-8.59f, 8.59f);
                        path.lineTo(21.0f, 18.18f);
                        path.verticalLineTo(1.0f);
                        path.close();
                        // Second subpath: from (4.77,4.5) a short step to (3.5,5.77), down the
                        // diagonal to (9.86,12.13), out to (1,21), along the bottom to (18.73,21),
                        // a step to (20.73,23), over to (22,21.73) and back up the diagonal to the
                        // start.
                        path.moveTo(4.77f, 4.5f);
                        path.lineTo(3.5f, 5.77f);
                        path.lineRelative(6.36f, 6.36f);
                        path.lineTo(1.0f, 21.0f);
                        path.horizontalLineRelative(17.73f);
                        path.lineRelative(2.0f, 2.0f);
                        path.lineTo(22.0f, 21.73f);
                        path.lineTo(4.77f, 4.5f);
                        path.close();
                        VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        icon = builder.build();
                        SignalIcons.signalCellularOff = icon;
                    }
                    // Third row of the screen uses the icon just read or built.
                    ComposeScreens.IconMessage(icon, "No signal? Pair a small radio to keep in touch", composer, 48);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.text("e.g. Mark", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for id 29 and above and for every negative byte; for example both 29 and -1
            // run this body.
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Returns early on skip instead of wrapping the body in an else, since this body
                // runs two icon blocks one after the other.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Cached like the other icons, in a static field of NavIcons.
                ImageVector locationIcon = NavIcons.locationOn;
                // Build the icon once and cache it
                if (locationIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.LocationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidBrush fill = new SolidBrush(Color2.iconFill);
                    // PathFactory.startAt begins the path at (12,2) in place of a separate moveTo.
                    PathCommands path = PathFactory.startAt(12.0f, 2.0f);
                    // Outer pin outline: from the top (12,2) it curves to (5,9), down to the tip
                    // (12,22), up to (19,9) and back to the top.
                    path.curveTo(8.13f, 2.0f, 5.0f, 5.13f, 5.0f, 9.0f);
                    path.curveRelative(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f);
                    path.reflectiveCurveRelative(7.0f, -7.75f, 7.0f, -13.0f);
                    path.curveRelative(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f);
                    path.close();
                    // Inner circle of radius 2.5 centred at (12,9), traced from its bottom point
                    // (12,11.5).
                    path.moveTo(12.0f, 11.5f);
                    path.curveRelative(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f);
                    path.reflectiveCurveRelative(1.12f, -2.5f, 2.5f, -2.5f);
                    path.reflectiveCurveRelative(2.5f, 1.12f, 2.5f, 2.5f);
                    path.reflectiveCurveRelative(-1.12f, 2.5f, -2.5f, 2.5f);
                    path.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                    locationIcon = builder.build();
                    NavIcons.locationOn = locationIcon;
                }
                // First row of this screen; the second row follows directly after.
                ComposeScreens.IconMessage(locationIcon, "Location puts you on the map. It's only shared with a group you join.", composer, 48);
                // Second icon, cached separately in NotificationIcons, so each of the two can be
                // built on a different run.
                ImageVector notificationsIcon = NotificationIcons.notifications;
                // Build the icon once and cache it
                if (notificationsIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
                    SolidBrush fill = new SolidBrush(Color2.iconFill);
                    // Starts at (12,22) and draws the small shape below the bell: curve to
                    // (14,20), left 4 to (10,20), curve back to (12,22).
                    PathCommands path = PathFactory.startAt(12.0f, 22.0f);
                    path.curveRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.horizontalLineRelative(-4.0f);
                    path.curveRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                    path.close();
                    // Bell body: from (18,16) up to (18,11), over the dome to (13.5,4.68), up to
                    // the knob topping out at (12,2.5), down the left to (10.5,4.68), (6,11) and
                    // (6,16), then a base from (4,18) down to (4,19), across to (20,19) and back
                    // to the start.
                    path.moveTo(18.0f, 16.0f);
                    path.verticalLineRelative(-5.0f);
                    path.curveRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
                    path.lineTo(13.5f, 4.0f);
                    path.curveRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                    path.reflectiveCurveRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                    path.verticalLineRelative(0.68f);
                    path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                    path.verticalLineRelative(5.0f);
                    path.lineRelative(-2.0f, 2.0f);
                    path.verticalLineRelative(1.0f);
                    path.horizontalLineRelative(16.0f);
                    path.verticalLineRelative(-1.0f);
                    path.lineRelative(-2.0f, -2.0f);
                    path.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                    notificationsIcon = builder.build();
                    NotificationIcons.notifications = notificationsIcon;
                }
                // Both rows are emitted in this order on every run that is not skipped.
                ComposeScreens.IconMessage(notificationsIcon, "Notifications show group messages while the app is closed.", composer, 48);
                return unit;
            }
        }
    }
}
