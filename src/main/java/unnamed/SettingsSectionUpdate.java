package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of ColorConverter.SettingsSection: runs it again with the same arguments and flags. */
public final class SettingsSectionUpdate implements Function2<Composer, Integer, Unit> {
    public final boolean systemGpsOn;
    public final jn0 systemGpsToggle;
    public final boolean uploadOn;
    public final jn0 uploadToggle;
    public final int tileCount;
    public final ym0 tileCache;
    public final boolean privacyOn;
    public final boolean agreementsOn;
    public final jn0 onAgreementsClick;
    public final jn0 onPrivacyClick;
    public final boolean clearAgreementsOn;
    public final jn0 onClearAgreements;
    public final boolean logoutOn;
    public final jn0 onLogout;
    public final ym0 onClose;
    public final int changed;

    public SettingsSectionUpdate(boolean systemGpsOn, jn0 systemGpsToggle, boolean uploadOn, jn0 uploadToggle, int tileCount, ym0 tileCache, boolean privacyOn, boolean agreementsOn, jn0 onAgreementsClick, jn0 onPrivacyClick, boolean clearAgreementsOn, jn0 onClearAgreements, boolean logoutOn, jn0 onLogout, ym0 onClose, int changed) {
        this.systemGpsOn = systemGpsOn;
        this.systemGpsToggle = systemGpsToggle;
        this.uploadOn = uploadOn;
        this.uploadToggle = uploadToggle;
        this.tileCount = tileCount;
        this.tileCache = tileCache;
        this.privacyOn = privacyOn;
        this.agreementsOn = agreementsOn;
        this.onAgreementsClick = onAgreementsClick;
        this.onPrivacyClick = onPrivacyClick;
        this.clearAgreementsOn = clearAgreementsOn;
        this.onClearAgreements = onClearAgreements;
        this.logoutOn = logoutOn;
        this.onLogout = onLogout;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ColorConverter.SettingsSection(systemGpsOn, systemGpsToggle, uploadOn, uploadToggle, tileCount, tileCache, privacyOn, agreementsOn, onAgreementsClick, onPrivacyClick, clearAgreementsOn, onClearAgreements, logoutOn, onLogout, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
