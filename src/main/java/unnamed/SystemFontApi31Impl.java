/*
 * Builds a platform Font on API 31 and up from a FontInfo. Only "systemfont" URIs count, and their
 * authority names a system font family. Any other scheme or a missing authority gives null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontApi31Impl extends ColorPalette2 {
    @Override
    public final Font createFont(FontInfo fontInfo) {
        Typeface create;
        Uri uri = fontInfo.uri;
        boolean isSystemFont = Objects.equals(uri.getScheme(), "systemfont");
        String variationSettings = fontInfo.variationSettings;
        String authority = isSystemFont ? uri.getAuthority() : null;
        if (authority == null) {
            return null;
        }
        Typeface create2 = Typeface.create(authority, 0);
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
        // A family that resolves to the default typeface is treated as unknown, so unmatched names
        // give null rather than the default font.
        if (create2 == null || create2.equals(defaultTypeface)) {
            create = null;
        } else {
            create = create2;
        }
        if (create == null) {
            return null;
        }
        Font systemFont = TypefaceToFont.fromTypeface(create);
        if (systemFont == null) {
            return null;
        }
        // With no variation settings the system font is returned as it is; otherwise a copy
        // carrying the settings is built.
        if (TextUtils.isEmpty(variationSettings)) {
            return systemFont;
        }
        try {
            return new Font.Builder(systemFont).setFontVariationSettings(variationSettings).build();
        } catch (IOException e) {
            Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
            return null;
        }
    }
}
