/*
 * Provides app-wide UI and crypto helpers. Two composable lambdas are built once at class load.
 * Two icons, a route glyph and a filled dot, are each drawn from path commands on first request
 * and cached in a static field. A semantics check decides whether a node counts as interactive. An
 * AES key is looked up in the Android key store, or generated there on first use. Any key-store
 * failure is rethrown unchanged through an unchecked helper.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.semantics.SemanticsNode;

import android.security.keystore.KeyGenParameterSpec;

import java.security.KeyStore;
import java.util.ArrayList;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public abstract class AppSupport {
    /**
     * Both lambdas are created once at class load with a fixed group key and the tracked flag set
     * to false, and are shared by every caller.
     */
    public static final ComposableLambda layerModifier = new ComposableLambdaImpl(-1571120048, false, new MapLayerRendererWrapper());
    public static final ComposableLambda actionModifier = new ComposableLambdaImpl(-1455401925, false, new ActionContentLambda((byte) 0));
    /**
     * Null until getRouteIcon first runs; after that, every call returns this same instance
     * instead of rebuilding the path.
     */
    public static ImageVector routeIcon;

    /**
     * Builds a 24 by 24 viewport with one black-filled path, stores it in routeIcon and returns
     * it; later calls skip straight to the cached value.
     */
    public static final ImageVector getRouteIcon() {
        ImageVector imageVector = routeIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Route", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = Dimens.ICON_SIZE;
        SolidColor solidColor = new SolidColor(Color2.BLACK);
        MultiStateHolder multiStateHolder = new MultiStateHolder((byte) 16);
        // These calls append the outline's commands to the holder in drawing order, so reordering
        // or dropping one changes the shape.
        multiStateHolder.addQuadTo(19.0f, 15.18f);
        multiStateHolder.addRelativeValue(7.0f);
        multiStateHolder.addConicTo(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
        multiStateHolder.addSmoothCurveTo(-4.0f, 1.79f, -4.0f, 4.0f);
        multiStateHolder.addFloatValue(10.0f);
        multiStateHolder.addConicTo(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        multiStateHolder.addSmoothCurveTo(-2.0f, -0.9f, -2.0f, -2.0f);
        multiStateHolder.addRelativeValue(8.82f);
        multiStateHolder.addCubicTo(8.16f, 8.4f, 9.0f, 7.3f, 9.0f, 6.0f);
        multiStateHolder.addConicTo(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        multiStateHolder.addArcTo(3.0f, 4.34f, 3.0f, 6.0f);
        multiStateHolder.addConicTo(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f);
        multiStateHolder.addRelativeValue(17.0f);
        multiStateHolder.addConicTo(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
        multiStateHolder.addSmoothCurveTo(4.0f, -1.79f, 4.0f, -4.0f);
        multiStateHolder.addRelativeValue(7.0f);
        multiStateHolder.addConicTo(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        multiStateHolder.addSmoothCurveTo(2.0f, 0.9f, 2.0f, 2.0f);
        multiStateHolder.addFloatValue(8.18f);
        multiStateHolder.addConicTo(-1.16f, 0.41f, -2.0f, 1.51f, -2.0f, 2.82f);
        multiStateHolder.addConicTo(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        multiStateHolder.addSmoothCurveTo(3.0f, -1.34f, 3.0f, -3.0f);
        multiStateHolder.addCubicTo(21.0f, 16.7f, 20.16f, 15.6f, 19.0f, 15.18f);
        multiStateHolder.addEmptyOp();
        // The holder's payload is the list of commands appended above, and that list is what
        // becomes the path.
        ArrayList arrayList = (ArrayList) multiStateHolder.payload;
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColor);
        ImageVector imageVector2 = imageVectorBuilder.build();
        routeIcon = imageVector2;
        return imageVector2;
    }

    /**
     * Cache for the record icon; it stays null until firstSpec() first builds it.
     */
    public static ImageVector recordIcon;

    /** Shows a label over the content it is given (the label-box screens call it by this name). */
    public static final LabelHost firstSpec = new LabelHost();

    /** The record-trip button's icon: a filled dot, built once like the route icon. */
    public static final ImageVector firstSpec() {
        ImageVector imageVector = recordIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.FiberManualRecord", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor solidColor = new SolidColor(Color2.BLACK);
        MultiStateHolder multiStateHolder = new MultiStateHolder((byte) 16);
        // Four cubic curves form a circle of radius 8 centred at (12, 12). Each control point sits
        // 4.42 from its end point, the usual 0.552 times the radius used to approximate a quarter
        // circle (8 × 0.552 ≈ 4.42, and 12 − 4.42 = 7.58).
        multiStateHolder.moveTo(12.0f, 4.0f);
        multiStateHolder.curveTo(16.42f, 4.0f, 20.0f, 7.58f, 20.0f, 12.0f);
        multiStateHolder.curveTo(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f);
        multiStateHolder.curveTo(7.58f, 20.0f, 4.0f, 16.42f, 4.0f, 12.0f);
        multiStateHolder.curveTo(4.0f, 7.58f, 7.58f, 4.0f, 12.0f, 4.0f);
        // Closing the path joins the last curve back to (12, 4) so the fill has no gap.
        multiStateHolder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) multiStateHolder.payload, solidColor);
        ImageVector imageVector2 = imageVectorBuilder.build();
        recordIcon = imageVector2;
        return imageVector2;
    }

    /**
     * Returns false when the config's STATE_KEY value equals ColorPalette2.NONE, or when the
     * config has neither the PRIMARY nor the SECONDARY flag. Only a node that passes both tests is
     * interactive.
     */
    public static final boolean isInteractive(SemanticsNode semanticsNode) {
        if (ComposeUtils.equal(semanticsNode.getConfig().get(SemanticsProperties.STATE_KEY), ColorPalette2.NONE) || (!semanticsNode.getConfig().contains(SemanticsFlags.PRIMARY) && !semanticsNode.getConfig().contains(SemanticsFlags.SECONDARY))) {
            return false;
        }
        return true;
    }

    public static SecretKey getOrCreateKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            KeyStore.SecretKeyEntry secretKeyEntry = null;
            // A KeyStore must be loaded before getEntry can be called; the Android key store takes
            // no input stream, hence null.
            keyStore.load(null);
            // getEntry returns null when the alias is absent. An entry of another type also fails
            // the instanceof test below, and both cases lead to generating a key.
            KeyStore.Entry entry = keyStore.getEntry("backcountry-mesh-group-key-wrap", null);
            if (entry instanceof KeyStore.SecretKeyEntry) {
                secretKeyEntry = (KeyStore.SecretKeyEntry) entry;
            }
            if (secretKeyEntry != null) {
                SecretKey existingKey = secretKeyEntry.getSecretKey();
                // getClass() works as a null check here: a null key throws instead of being
                // returned.
                existingKey.getClass();
                return existingKey;
            }
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purpose 3 combines encrypt (1) and decrypt (2). The key is 256-bit AES for GCM with
            // no padding, and it is created under the same alias that getEntry looks up, so the
            // next call finds it.
            KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("backcountry-mesh-group-key-wrap", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            keyGenerator.init(build);
            SecretKey secretKey = keyGenerator.generateKey();
            secretKey.getClass();
            return secretKey;
        } catch (Throwable thrown) {
            // Both checked and unchecked failures leave the method as the original throwable, not
            // a wrapped one. sneakyThrow never returns; the throw keyword only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing, and the declared RuntimeException
        // return value is never produced.
        throw (T) thrown;
    }
}
