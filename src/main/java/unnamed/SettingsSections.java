/*
 * Forwards a settings section's flags, counts and callbacks to ColorConverter.SettingsSection in
 * the same order, turning each ClickHandler into a jn0 and each Supplier into a ym0. Composer and
 * changed pass through untouched, so the flags still line up with the same argument positions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** ColorConverter.SettingsSection for callers holding plain callbacks (ContentLambda4): each is handed on as the lambda type it takes. */
public final class SettingsSections {
    private SettingsSections() {}

    public static void SettingsSection(boolean systemGpsOn, ClickHandler systemGpsToggle, boolean uploadOn, ClickHandler uploadToggle,
                                       int tileCount, Supplier tileCache, boolean privacyOn, boolean agreementsOn,
                                       ClickHandler onAgreementsClick, ClickHandler onPrivacyClick, boolean clearAgreementsOn,
                                       ClickHandler onClearAgreements, boolean logoutOn, ClickHandler onLogout, Supplier onClose,
                                       Composer composer, int changed) {
        ColorConverter.SettingsSection(systemGpsOn, arg(systemGpsToggle), uploadOn, arg(uploadToggle), tileCount, thunk(tileCache),
                privacyOn, agreementsOn, arg(onAgreementsClick), arg(onPrivacyClick), clearAgreementsOn, arg(onClearAgreements),
                logoutOn, arg(onLogout), thunk(onClose), composer, changed);
    }

    /**
     * A handler that is already a jn0 is passed as it is; any other gets a new method-reference
     * wrapper on every call, so it is a different object each recomposition.
     */
    private static jn0 arg(ClickHandler handler) {
        return handler instanceof jn0 ? (jn0) handler : handler::invoke;
    }

    /**
     * Same rule for suppliers: a ym0 passes through, anything else is wrapped anew.
     */
    private static ym0 thunk(Supplier supplier) {
        return supplier instanceof ym0 ? (ym0) supplier : supplier::invoke;
    }
}
