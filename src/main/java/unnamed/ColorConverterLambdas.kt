package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * ColorConverter's composable slots and handlers: the location card's avatars and trailing close
 * button, the map buttons' contents, button labels, the status sheet, and the header's pull-down.
 */

@Suppress("UNCHECKED_CAST")
// A slot's captures are new at each call, so it runs forced (changed or 1), never skipped as unchanged.
private fun runSlot(body: @Composable () -> Unit, composer: Composer, changed: Int) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
}

private fun runScopedSlot(body: @Composable (Any?) -> Unit, scope: Any?, composer: Composer, changed: Int) {
    (body as ComposableLambda).invoke(scope, composer, changed or 1)
}

/** A round avatar (CommonUi.initialBadge): 20 a member's (its initial on its colour), 19 mine (my initial, or the person icon). */
class ListItemContent(private val value: Any?, private val kind: Byte) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        val member = value as? ListItem
        CommonUi.initialBadge(member?.color ?: AvatarColors.self, member?.name?.firstOrNull() ?: (value as? Char),
            Icons.Filled.Person, 36f, null, currentComposer, 0, 0)
    }
    override fun invoke(composer: Composer, changed: Int) = runSlot(body, composer, changed)
}

/** A dropped pin's icon in the location card. */
class TitledRowContent(private val pin: Any?, private val kind: Byte) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Icon(Icons.Filled.Place, (pin as? Waypoint)?.name ?: "Pin", Modifier.size(36.dp), tint = Color(0xFFC62828))
    }
    override fun invoke(composer: Composer, changed: Int) = runSlot(body, composer, changed)
}

/** The location card's trailing close button (kinds 2 and 3: pin and member rows). */
class TrailingLambda(private val onClose: Function0<*>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        IconButton({ onClose.invoke() }) { Icon(Icons.Filled.Close, "Close") }
    }
    override fun invoke(composer: Composer, changed: Int) = runSlot(body, composer, changed)
}

/** A map button's content: its icon with the badge text over it when there is one. */
class MapButtonContent(private val badge: String?, private val icon: Painter, private val label: String,
                       private val badgeColor: Long) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        if (badge == null) {
            Icon(icon, label)
        } else {
            BadgedBox({ Badge(containerColor = Color(badgeColor.toULong())) { Text(badge) } }) { Icon(icon, label) }
        }
    }
    override fun invoke(composer: Composer, changed: Int) = runSlot(body, composer, changed)
}

/** The record toggle's icon (kind 1): red while recording. */
class ToggleLambda(private val kind: Byte, private val active: Boolean) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        // A filled dot: red while recording.
        Box(Modifier.size(16.dp).background(if (active) Color(0xFFE53935) else Color(0xFF757575), CircleShape))
    }
    override fun invoke(composer: Composer, changed: Int) = runSlot(body, composer, changed)
}

/** A text button's label (kinds 1 and 2: the status row's and the titled row's). */
class ButtonLabelContent(private val label: String, private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    private val body: @Composable (Any?) -> Unit = { Text(label) }
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runScopedSlot(body, scope, composer, changed)
}

/**
 * The status sheet (the map's Status and Ready? pages): GPS, maps, network and radio each with its
 * colour and text, the page that sees to each, and the footer.
 */
class LocationRowContent(
    private val onMaintenance: Function0<*>, private val model: StatusPanelModel?, private val gpsText: String?,
    private val mapText: String?, private val onTransferGpsLock: Function0<*>, private val netText: String?,
    private val onReregisterServer: Function0<*>, private val footerText: String?, private val onLogout: Function0<*>,
    private val onShutdown: Function0<*>,
) : Function3<Any?, Composer, Int, Unit> {
    private val body: @Composable (Any?) -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            StatusLine("GPS", model?.gpsColor, gpsText ?: model?.gpsText)
            StatusLine("Maps", model?.mapColor, mapText)
            StatusLine("Network", model?.netColor, netText)
            StatusLine("Radio", model?.radioColor, null)
            TextButton({ onTransferGpsLock.invoke() }) { Text("Use this phone's GPS") }
            TextButton({ onReregisterServer.invoke() }) { Text("Group") }
            TextButton({ onMaintenance.invoke() }) { Text("Get maps") }
            TextButton({ onLogout.invoke() }) { Text("My radio") }
            TextButton({ onShutdown.invoke() }) { Text("Radio log") }
            if (!footerText.isNullOrBlank()) Text(footerText, fontSize = 11.sp, color = Color(Palette.muted.toULong()))
        }
    }
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runScopedSlot(body, scope, composer, changed)
}

@Composable
private fun StatusLine(title: String, color: StatusColor?, text: String?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(10.dp).background(Color((color ?: StatusColor.OFF).colorValue.toULong()), CircleShape))
        Text("  $title", fontWeight = FontWeight.Bold, fontSize = 14.sp)
        if (text != null) Text("  $text", fontSize = 14.sp)
    }
}

/** The member list's rows (kind 4): members with a position, then dropped pins; a tap goes there. */
class MemberListItemContent(
    private val members: List<*>, private val droppedPins: List<*>, private val onNavigate: jn0,
    private val mapState: MapState, private val onRemoveDropped: jn0, private val kind: Byte,
) : jn0 {
    override fun k(arg: Any?): Any? {
        val scope = arg as LazyListScope
        scope.items(members.size) { index ->
            val member = members[index] as ListItem
            RowItems.InfoRow(ListItemContent(member, 20), member.name, null,
                Modifier.clickable { onNavigate.k(member) }, 0L, null)
        }
        pinRows(scope, droppedPins, onNavigate, onRemoveDropped)
        return Unit
    }
}

/** The location card's extra rows (kind 15): dropped pins, each with a remove button; the row itself takes no tap. */
class ListItemLambda(private val pins: List<*>, private val onRemoveDropped: jn0, private val mapState: MapState,
                     private val kind: Byte) : jn0 {
    override fun k(arg: Any?): Any? {
        pinRows(arg as LazyListScope, pins, null, onRemoveDropped)
        return Unit
    }
}

private fun pinRows(scope: LazyListScope, pins: List<*>, onOpen: jn0?, onRemove: jn0) {
    scope.items(pins.size) { index ->
        val pin = pins[index]
        RowItems.InfoRow(TitledRowContent(pin, 0), (pin as? Waypoint)?.name ?: "Dropped pin", null,
            onOpen?.let { Modifier.clickable { it.k(pin) } }, 0L, TrailingLambda({ onRemove.k(pin) }, 2))
    }
}

/** The header's pull-down: dragging it down past the threshold does what its close button does. */
class HeaderPointerHandler(private val thresholdPx: Float, private val onPulled: Function0<*>,
                           private val dragOffset: y22) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures(
            onDragEnd = {
                if (dragOffset.floatValue > thresholdPx) onPulled.invoke()
                dragOffset.floatValue = 0f
            },
            onDragCancel = { dragOffset.floatValue = 0f },
        ) { _, dragAmount -> dragOffset.floatValue = (dragOffset.floatValue + dragAmount).coerceAtLeast(0f) }
    }
}

/**
 * The settings sheet: phone GPS, uploads, the tile cache with its size, privacy, agreements and
 * sign-out, each switch handing its new value to its callback.
 */
class SettingsSectionContent(
    private val uploadOn: Boolean, private val uploadToggle: jn0, private val tileCount: Int,
    private val privacyOn: Boolean, private val onPrivacyClick: jn0, private val agreementsOn: Boolean,
    private val onAgreementsClick: jn0, private val clearAgreementsOn: Boolean, private val onClearAgreements: jn0,
    private val logoutOn: Boolean, private val onLogout: jn0, private val systemGpsOn: Boolean,
    private val systemGpsToggle: jn0, private val tileCache: ym0,
) : Function3<Any?, Composer, Int, Unit> {
    private val body: @Composable (Any?) -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            SwitchLine("Use the phone's GPS", systemGpsOn, systemGpsToggle)
            SwitchLine("Upload my tracks", uploadOn, uploadToggle)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Saved map tiles: $tileCount", Modifier.weight(1f))
                TextButton({ tileCache.a() }) { Text("Manage") }
            }
            SwitchLine("Privacy mode", privacyOn, onPrivacyClick)
            SwitchLine("Agreements accepted", agreementsOn, onAgreementsClick)
            SwitchLine("Forget accepted agreements", clearAgreementsOn, onClearAgreements)
            SwitchLine("Signed in", logoutOn, onLogout)
        }
    }
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runScopedSlot(body, scope, composer, changed)
}

@Composable
private fun SwitchLine(title: String, checked: Boolean, onChange: jn0) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        Switch(checked, { onChange.k(it) })
    }
}
