/*
 * Static helpers: escaping of XML special characters, a vector icon that is built lazily and then
 * cached, lat/lon attribute formatting, and a guard that fails when a database holder reports it
 * is closed. Class loading also creates one composable lambda and stores it in generator.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppUtils {
    public static ImageVector cachedIcon;
    public static final ComposableLambda generator;

    static {
        // Variant 10 of ComposeSlotLambda supplies the body. The ComposableLambdaImpl gets a fixed
        // key and tracked set to false.
        ComposeSlotLambda lambda = new ComposeSlotLambda((byte) 10);
        generator = new ComposableLambdaImpl(-1131826196, false, lambda);
    }

    /**
     * The ampersand must be replaced first; otherwise the "&" inside later entities such as "&lt;"
     * would itself be escaped again.
     */
    public static String escapeXml(String str) {
        String str2 = NumberParser.replace(str, "&", "&amp;");
        String str3 = NumberParser.replace(str2, "<", "&lt;");
        String str4 = NumberParser.replace(str3, ">", "&gt;");
        String str5 = NumberParser.replace(str4, "\"", "&quot;");
        return NumberParser.replace(str5, "'", "&apos;");
    }

    /**
     * The first call builds the icon and stores it in cachedIcon. Every later call returns that
     * same instance without rebuilding it.
     */
    public static final ImageVector getAddLocationAltIcon() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The builder uses a 24 by 24 default size and viewport, and the path is filled with a
        // SolidColor of Color2.DEFAULT.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AddLocationAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorSprite.defaultFillType;
        SolidColor brush = new SolidColor(Color2.DEFAULT);
        // Path commands are appended in order to the holder's payload. Each addEmptyOp call sits
        // between the subpaths, and the whole list is then handed to ImageVectorBuilder.addPath.
        MultiStateHolder path = new MultiStateHolder((byte) 16);
        path.addQuadTo(20.0f, 1.0f);
        path.addFloatValue(3.0f);
        path.addVerticalLine(3.0f);
        path.addFloatValue(2.0f);
        path.addVerticalLine(-3.0f);
        path.addFloatValue(3.0f);
        path.addVerticalLine(-2.0f);
        path.addLineTo(18.0f, 6.0f);
        path.addVerticalLine(-3.0f);
        path.addLineTo(15.0f, 4.0f);
        path.addVerticalLine(3.0f);
        path.addLineTo(18.0f, 1.0f);
        path.addVerticalLine(2.0f);
        path.addEmptyOp();
        path.addQuadTo(12.0f, 13.0f);
        path.addConicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.addSmoothCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
        path.addSmoothCurveTo(-2.0f, 0.9f, -2.0f, 2.0f);
        path.addSmoothCurveTo(0.9f, 2.0f, 2.0f, 2.0f);
        path.addEmptyOp();
        path.addQuadTo(14.0f, 3.25f);
        path.addLineTo(14.0f, 7.0f);
        path.addVerticalLine(3.0f);
        path.addFloatValue(3.0f);
        path.addVerticalLine(2.92f);
        path.addConicTo(0.05f, 0.39f, 0.08f, 0.79f, 0.08f, 1.2f);
        path.addConicTo(0.0f, 3.32f, -2.67f, 7.25f, -8.0f, 11.8f);
        path.addConicTo(-5.33f, -4.55f, -8.0f, -8.48f, -8.0f, -11.8f);
        path.addCubicTo(4.0f, 6.22f, 7.8f, 3.0f, 12.0f, 3.0f);
        path.addConicTo(0.68f, 0.0f, 1.35f, 0.08f, 2.0f, 0.25f);
        path.addEmptyOp();
        ImageVectorBuilder.addPath(builder, (ArrayList) path.payload, brush);
        ImageVector imageVector2 = builder.build();
        cachedIcon = imageVector2;
        return imageVector2;
    }

    /**
     * Both coordinates are formatted with %.7f under Locale.ROOT, so the decimal separator is '.'
     * on every device locale. For example, 48.1 becomes "48.1000000". MiscUtils.concatFive then
     * joins these with the quote and attribute fragments.
     */
    public static String formatLatLon(double d, double d2) {
        Locale locale = Locale.ROOT;
        return MiscUtils.concatFive("lat=\"", String.format(locale, "%.7f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1)), "\" lon=\"", String.format(locale, "%.7f", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1)), "\"");
    }

    /**
     * The method returns quietly while holder.state.closed is false. Once that flag is true, it
     * hands the message to Check.fail instead.
     */
    public static final void checkDatabaseOpen(DatabaseHolder holder) {
        if (!((AtomicBoolean) holder.state.closed).get()) {
            return;
        }
        Check.fail("Database is closed");
    }
}
