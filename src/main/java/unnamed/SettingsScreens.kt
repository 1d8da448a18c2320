/*
 * Builds the map's settings sheet from the view model's flows and the caller's callbacks. Each
 * state flow is collected into Compose state, so any change recomposes the sheet; the help
 * dialog's open flag lives only in this composition. Every row's action is wrapped in jn0 or ym0
 * and passed by position to ColorConverter.MapOverlay, which draws the sheet, and the help dialog
 * is composed after it only while open.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

/** The settings the map opens. */
object SettingsScreens {
    /**
     * The settings sheet: the first commit's (ColorConverter.MapOverlay, a sheet over SettingsScreen)
     * over the app's state: the tracker alerts (AlertChecker), my radio's sound as the app saved it,
     * the rows that open the map layers, the group, my radio and the help pages, the version, whose
     * seventh tap turns the tester tools on or off and says so (SwitchTask kind 16), and those tools (the simulated Wi-Fi radio, and
     * the relay kept off to test without internet).
     */
    @JvmStatic @Composable
    fun SettingsSheet(viewModel: MapViewModel, onOpenMapLayers: () -> Unit, onOpenGroup: () -> Unit,
                      onOpenRadio: () -> Unit, onDismiss: () -> Unit) {
        // Collected, not read once: a change in the alert monitor's settings recomposes the sheet
        // with the new values.
        val alerts by viewModel.app.alertMonitor.alertSettings.collectAsState()
        // Passed to MapOverlay next to the version tap that turns it on or off.
        val testerTools by viewModel.testerTools.collectAsState()
        val simulated by viewModel.simulatedMode.collectAsState()
        // Read once so the offline flag and its toggle both go to this same relay client.
        val relay = viewModel.radio.relayClient
        val offline by relay.offline.collectAsState()
        // My radio's sound as saved (BackcountryApp.setUpRadio sends it).
        val sound = TrackerSound.parse(viewModel.uiPrefs.getString("my_radio_sound", null)) ?: TrackerSound.DEFAULT
        // Kept across recompositions but lost when the sheet leaves composition; the help row sets
        // it true and the dialog's close sets it false.
        var helpOpen by remember { mutableStateOf(false) }
        // Read here because a CompositionLocal can't be read inside a click lambda; SwitchTask
        // receives it on the version tap.
        val context = LocalContext.current
        // SettingsScreen's Save calls this as a suspend function of the picked sound (RadioSaveLambda):
        // MapViewModel.saveMyRadioSound (MapViewModelReference kind 5), whose reply shows under Save.
        val save = remember(viewModel) { MapViewModelReference(viewModel, 5) }
        // MapOverlay's parameters by position: version, alerts, alerts' change, sound, sound's save,
        // map layers, group, radio, help, tester tools, version tap, simulated radio and its toggle,
        // without internet and its toggle, dismiss.
        ColorConverter.MapOverlay(viewModel.app.updater.currentVersion, alerts,
            jn0 { viewModel.setAlertSettings(it as AlertSettingsValues) }, sound, save,
            ym0 { onOpenMapLayers() }, ym0 { onOpenGroup() }, ym0 { onOpenRadio() }, ym0 { helpOpen = true },
            testerTools, ym0 { SwitchTask(viewModel, context, 16).invoke() },
            simulated, jn0 { viewModel.setSimulated(it as Boolean) },
            offline, jn0 { relay.setOffline(it as Boolean) },
            ym0 { onDismiss() }, currentComposer, 0)
        // Opens index.html of the help pages; closing sets helpOpen false, and the next
        // recomposition drops the dialog.
        if (helpOpen) GuideLink.HelpDialog("index.html") { helpOpen = false }
    }
}
