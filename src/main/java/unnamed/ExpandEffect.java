/*
 * Applies one of two effects to the value passed to invoke, chosen by the kind byte given at
 * construction. Kind 0 treats the value as a semantics receiver and adds expand, collapse and
 * dismiss accessibility actions for a bottom sheet. Any other kind treats the value as layout
 * coordinates for a text field. It then updates handle and cursor visibility, syncs layout, and
 * passes the new geometry to the registered controller. The four generic slots are typed
 * differently in each branch and are cast back on each call.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.foundation.text.HandleState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetState;

public final class ExpandEffect implements UnaryFunction {
    /**
     * Zero selects the sheet-semantics branch; every other value falls through to the text-field
     * layout branch.
     */
    public final byte kind;
    public final Object target;
    public final boolean enabled;
    /**
     * For kind 0 these slots hold the expand, collapse and dismiss labels and the coroutine scope.
     * Otherwise they hold a focus-reporting state source, a track recorder, the editor state and a
     * position map.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ExpandEffect(Object target, boolean enabled, Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    SheetState sheetState = (SheetState) target;
                    String expandLabel = (String) first;
                    String collapseLabel = (String) second;
                    String dismissLabel = (String) third;
                    CoroutineScope scope = (CoroutineScope) fourth;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                    // With one anchor or fewer, or when disabled, no action is added, so assistive
                    // services get no expand, collapse or dismiss entries.
                    if (sheetState.dragState.anchors().entries.size() > 1 && enabled) {
                        ExpansionValue current = sheetState.currentValue();
                        DragState dragState = sheetState.dragState;
                        ExpansionValue partiallyExpanded = ExpansionValue.PartiallyExpanded;
                        // Only one of expand or collapse is offered. From PartiallyExpanded the
                        // sheet offers expand if confirmValueChange accepts Expanded. From any
                        // other value it offers collapse if PartiallyExpanded is accepted. For
                        // example, current Expanded asks about PartiallyExpanded and, on true,
                        // registers a collapse action.
                        if (current == partiallyExpanded) {
                            if ((Boolean) dragState.confirmValueChange.invoke(ExpansionValue.Expanded)) {
                                // SheetAction kind 0 pairs with the expand key, kind 1 with
                                // collapse and kind 2 with dismiss.
                                SheetAction onClick = new SheetAction(scope, sheetState, (byte) 0);
                                PropertyRef[] properties = SemanticsProps.properties;
                                receiver.set(ActionKeys.expand, new AccessibilityAction(expandLabel, onClick));
                            }
                        } else if ((Boolean) dragState.confirmValueChange.invoke(partiallyExpanded)) {
                            SheetAction onClick = new SheetAction(scope, sheetState, (byte) 1);
                            PropertyRef[] properties = SemanticsProps.properties;
                            receiver.set(ActionKeys.collapse, new AccessibilityAction(collapseLabel, onClick));
                        }
                        // Dismiss is decided apart from expand and collapse, so a sheet can expose
                        // dismiss alongside either one unless dismissLocked is set.
                        if (!sheetState.dismissLocked) {
                            SheetAction onClick = new SheetAction(scope, sheetState, (byte) 2);
                            PropertyRef[] properties = SemanticsProps.properties;
                            receiver.set(ActionKeys.dismiss, new AccessibilityAction(dismissLabel, onClick));
                        }
                    }
                    return unit;
                }
            default:
                {
                    FieldState fieldState = (FieldState) target;
                    MutableState cursorVisible = fieldState.cursorVisible;
                    StateSource source = (StateSource) first;
                    TrackRecorder manager = (TrackRecorder) second;
                    EditorState editorState = (EditorState) third;
                    PositionMap positionMap = (PositionMap) fourth;
                    // The new coordinates are stored on the field state and copied into the
                    // current layout info. Later reads of layoutInfo in this call, such as the
                    // attached check further down, then see them.
                    Coordinates coordinates = fieldState.layoutCoordinates = (Coordinates) value;
                    LayoutInfo layoutInfo = fieldState.layoutInfo();
                    if (layoutInfo != null) {
                        layoutInfo.coordinates = coordinates;
                    }
                    // When disabled, only the coordinates are recorded; visibility, layout sync
                    // and controller updates are skipped.
                    if (enabled) {
                        if (fieldState.mode() == HandleState.Selection) {
                            // Handles are shown only when the field's hasFocus state and the
                            // source both report focus. Any other combination hides them.
                            if ((Boolean) fieldState.hasFocus.getValue() && ((FocusTracker) source).isFocused()) {
                                manager.show();
                            } else {
                                manager.hide();
                            }
                            // Handle visibility is read after show or hide, so each flag reflects
                            // the state just set.
                            boolean startVisible = SelectionUtils.isVisible(manager, true);
                            fieldState.startHandleVisible.setValue(startVisible);
                            boolean endVisible = SelectionUtils.isVisible(manager, false);
                            fieldState.endHandleVisible.setValue(endVisible);
                            // In selection mode the cursor is visible only when the selection
                            // range is collapsed.
                            cursorVisible.setValue(RangeUtils.isCollapsed(editorState.selection));
                        } else if (fieldState.mode() == HandleState.Cursor) {
                            // In cursor mode the cursor visibility follows the start-handle
                            // visibility check; other modes leave all three flags unchanged.
                            cursorVisible.setValue(SelectionUtils.isVisible(manager, true));
                        }
                        // Layout info is read again after LayoutSync.update instead of reusing the
                        // earlier value, so the controller gets the layout current at this point.
                        LayoutSync.update(fieldState, editorState, positionMap);
                        LayoutInfo currentLayout = fieldState.layoutInfo();
                        if (currentLayout != null) {
                            Controller controller = fieldState.controller;
                            // Every guard in this chain must pass: a controller exists and the
                            // field is active. The inner coordinates must also be attached and the
                            // decoration coordinates present. If any one fails, no layout is sent.
                            if (controller != null && fieldState.isActive()) {
                                Coordinates innerCoordinates = currentLayout.coordinates;
                                if (innerCoordinates != null && innerCoordinates.isAttached()) {
                                    Coordinates decorationCoordinates = currentLayout.decorationCoordinates;
                                    if (decorationCoordinates != null) {
                                        TextLayout layout = currentLayout.result;
                                        CoordinateTransform transform = new CoordinateTransform(innerCoordinates, (byte) 7);
                                        // Window bounds come from the inner coordinates, and
                                        // decoration bounds are measured relative to them. Both go
                                        // to the listener with the transform built from the inner
                                        // coordinates.
                                        LayoutResult windowBounds = BoundsUtils.boundsInWindow(innerCoordinates);
                                        LayoutResult decorationBounds = innerCoordinates.boundsOf(decorationCoordinates, false);
                                        // only the controller currently registered receives the update
                                        if (ComposeUtils.areEqual((Controller) controller.registry.active.get(), controller)) {
                                            controller.listener.onLayout(editorState, positionMap, layout, transform, windowBounds, decorationBounds);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
