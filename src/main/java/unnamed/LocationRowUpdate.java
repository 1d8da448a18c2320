/*
 * Captures the seventeen arguments of one ColorConverter.LocationRow call plus that call's changed
 * flags, so the recompose scope can rerun the row when it is invalidated. The values are taken
 * once at construction, and invoke passes exactly those, ignoring the force argument it receives,
 * so a restart draws the row as the original call did rather than from any newer caller state. The
 * callbacks are held as given and are not called here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of ColorConverter.LocationRow: runs it again with the same arguments and flags. */
public final class LocationRowUpdate implements Function2<Composer, Integer, Unit> {
    public final StatusPanelModel statusPanelModel;
    public final String gpsText;
    public final String mapText;
    public final String netText;
    public final ym0 onTransferGpsLock;
    public final ym0 onReregisterServer;
    public final ym0 onCalibrateGps;
    public final String footerText;
    public final boolean callbacksUnlocked;
    public final jn0 onUnlockCallbacks;
    public final boolean wifiOn;
    public final jn0 onWiFiToggle;
    public final boolean maintenanceMode;
    public final ym0 onPurge;
    public final ym0 onMaintenance;
    public final ym0 onLogout;
    public final ym0 onShutdown;
    /**
     * Holds the per-argument change bits of the original call, not a count; only invoke reads it.
     */
    public final int changed;

    /**
     * The parameters follow LocationRow's own order, so a parameter added there must be added to
     * the fields, this constructor and the call in invoke at the same position.
     */
    public LocationRowUpdate(StatusPanelModel statusPanelModel, String gpsText, String mapText, String netText, ym0 onTransferGpsLock, ym0 onReregisterServer, ym0 onCalibrateGps, String footerText, boolean callbacksUnlocked, jn0 onUnlockCallbacks, boolean wifiOn, jn0 onWiFiToggle, boolean maintenanceMode, ym0 onPurge, ym0 onMaintenance, ym0 onLogout, ym0 onShutdown, int changed) {
        this.statusPanelModel = statusPanelModel;
        this.gpsText = gpsText;
        this.mapText = mapText;
        this.netText = netText;
        this.onTransferGpsLock = onTransferGpsLock;
        this.onReregisterServer = onReregisterServer;
        this.onCalibrateGps = onCalibrateGps;
        this.footerText = footerText;
        this.callbacksUnlocked = callbacksUnlocked;
        this.onUnlockCallbacks = onUnlockCallbacks;
        this.wifiOn = wifiOn;
        this.onWiFiToggle = onWiFiToggle;
        this.maintenanceMode = maintenanceMode;
        this.onPurge = onPurge;
        this.onMaintenance = onMaintenance;
        this.onLogout = onLogout;
        this.onShutdown = onShutdown;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets bit 0, the force flag, so the rerun is not skipped even when every
        // argument compares equal; stored 0 becomes 1 before updateChangedFlags adjusts the
        // argument bits for a restart.
        ColorConverter.LocationRow(statusPanelModel, gpsText, mapText, netText, onTransferGpsLock, onReregisterServer, onCalibrateGps, footerText, callbacksUnlocked, onUnlockCallbacks, wifiOn, onWiFiToggle, maintenanceMode, onPurge, onMaintenance, onLogout, onShutdown, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
