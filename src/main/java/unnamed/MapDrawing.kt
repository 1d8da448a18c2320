/*
 * Builds the drawing layer of the map screen from the view model's flows. sketches merges the
 * group's shared drawings with the removed and locally hidden ids to get the list the map shows.
 * Overlay turns a tap on the map into a picked drawing id, or shows the sketch-mode panel instead.
 * Picked renders the card and actions for that id. Overlay hit-tests only the list made by
 * sketches, so a drawing filtered out there can't be picked by a tap.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Drawing on the map and the group's drawings: the drawings the map shows ("sketches", "sketch-labels"),
 * sketch mode's drawing overlay (DrawingPanelsKt.drawModeInstructions: strokes, undo, the note and Send)
 * and the card of a drawing tapped on the map (DrawingPanelsKt.drawingInfo).
 */
object MapDrawing {
    /** How near a tap (in dp on the map) must come to a drawing's point to pick it. */
    private const val PICK_DP = 24.0

    /** The group's drawings on the map: the "#sketch:" messages' drawings but those removed ("#unsketch:") or hidden here. */
    @JvmStatic @Composable
    fun sketches(viewModel: MapViewModel): List<SketchItem> {
        // Each flow is remembered per view model so that recomposition doesn't start collecting a
        // new flow; group starts as null and deleted as empty until the flows emit.
        val group by remember(viewModel) { viewModel.radio.sketches }.collectAsState(null)
        val deleted by remember(viewModel) { viewModel.deletedSketches }.collectAsState(emptySet())
        val hidden by viewModel.hiddenSketchIds.collectAsState()
        // The list is recomputed only when one of the three inputs changes; distinctBy keeps the
        // first share of an id, so a drawing shared twice appears once.
        return remember(group, deleted, hidden) {
            group?.shared.orEmpty().map { it.second }.filter { it.id !in deleted && it.id !in hidden }.distinctBy { it.id }
        }
    }

    /**
     * Over the map, above the sheet's peek ([bottom]): in sketch mode (the map's Draw button, RadioActionInvoker
     * kind 18) the drawing overlay, whose Close leaves it; else the card of the drawing last tapped on the map.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @Composable
    fun Overlay(viewModel: MapViewModel, map: org.maplibre.android.maps.f?, sketches: List<SketchItem>, bottom: Dp) {
        val context = LocalContext.current
        val sketching by viewModel.sketchMode.collectAsState()
        // The picked id survives recomposition but not leaving the composition; null means no
        // card.
        val picked = remember { mutableStateOf<String?>(null) }
        // The click listener is registered once per map, so it reads the latest sketches through
        // this updated state rather than the list that existed when it was created.
        val shown by rememberUpdatedState(sketches)
        // Keyed on map: a new map instance gets its own listener, and a null map registers
        // nothing.
        LaunchedEffect(map) {
            map?.addOnMapClickListener { at ->
                val near = PICK_DP * map.c.d(at.latitude)
                picked.value = shown.lastOrNull { item ->
                    item.sketch.strokes.any { stroke -> (stroke as List<LatLngPoint>).any { Geo.distance(it.latitude, it.longitude, at.latitude, at.longitude) <= near } }
                }?.id
                // When a drawing was hit, returning true tells MapLibre the tap was consumed. A
                // miss sets picked to null, which hides the card, and leaves the tap to the map.
                picked.value != null
            }
        }
        // The bottom padding keeps both the panel and the card above the sheet.
        Box(Modifier.fillMaxSize().padding(bottom = bottom)) {
            if (sketching) {
                // Text reported by the panel is shown as a short toast.
                DrawingPanelsKt.drawModeInstructions(map, "share it with the group, tap Send",
                    { text: Any? -> Toast.makeText(context, text.toString(), Toast.LENGTH_SHORT).show() },
                    RadioActionInvoker(viewModel, 18), currentComposer, 0)
            } else {
                // Outside sketch mode the card sits at the bottom centre. picked keeps its value
                // while sketching, so the card comes back when sketch mode ends.
                picked.value?.let { Picked(viewModel, it, Modifier.align(Alignment.BottomCenter).padding(12.dp)) }
            }
        }
    }

    /** A picked drawing's card: share its spot, remove it (mine for everyone, once asked), hide it or show it again. */
    @Composable
    private fun Picked(viewModel: MapViewModel, id: String, modifier: Modifier) {
        val context = LocalContext.current
        // These states are read before the early return below, so they keep their place in the
        // composition whether or not the card shows.
        val group by remember(viewModel) { viewModel.radio.sketches }.collectAsState(null)
        val names by viewModel.radio.members.collectAsState()
        val hidden by viewModel.hiddenSketchIds.collectAsState()
        val confirm = remember { mutableStateOf(false) }
        // No card appears when the group hasn't loaded, when the id is among the group's deleted
        // ids, or when no share carries the id. With several shares of one id, the newest in the
        // list is used.
        val (message, item) = group?.takeIf { id !in it.deleted }?.shared?.lastOrNull { it.second.id == id } ?: return
        // An unknown sender shows as someone; a share whose direction is out counts as the user's
        // own.
        val drawing = Drawing(item, names[message.fromPersonId] ?: "someone", message.direction == "out", id in hidden)
        val center = item.sketch.center()
        DrawingPanelsKt.drawingInfo(drawing,
            Action {
                when {
                    // Order matters: a hidden drawing is offered to be shown again first, even
                    // when it is the user's own. A visible drawing of the user's asks before
                    // removing it for everyone, and anyone else's goes to removeSketch with false.
                    // A drawing hidden from this card stays picked, so the card remains and its
                    // first action then shows the drawing again.
                    drawing.hidden -> SketchActionTask(viewModel, setOf(id), 0).invoke()
                    drawing.ownedByUser -> confirm.value = true
                    else -> viewModel.removeSketch(id, false)
                }
                Unit
            },
            Action { MultiActionCoroutine(context, MapState(item.sketch.note.ifBlank { "Drawing" }, center.y, center.x), viewModel, 24).invoke() },
            modifier, currentComposer, 0)
        // The dialog stays up until either button or a dismissal resets confirm; only the confirm
        // button removes the drawing with true.
        if (confirm.value) {
            // "Remove for everyone?": my drawing comes off every phone in the group ("#unsketch:").
            AlertDialog({ confirm.value = false },
                { TextButton({ confirm.value = false; viewModel.removeSketch(id, true) }) { ActionDispatcher2(12).invoke(this, currentComposer, 0) } },
                dismissButton = { TextButton({ confirm.value = false }) { ActionDispatcher2(3).invoke(this, currentComposer, 0) } },
                title = { LabelRenderer(7).h(currentComposer, 0) },
                text = { LabelRenderer(8).h(currentComposer, 0) })
        }
    }
}
