/*
 * Builds two Compose panels by driving the Composer directly. drawingInfo lays out a rounded card:
 * an outer column holding a row of a title and subtitle column plus a share icon button, followed
 * by hosted content built from the drawing and the copy action. drawModeInstructions fills its
 * space with a box whose pointer handler and draw step share a remembered list and current-stroke
 * state, overlays an instruction card with undo, close and send buttons, and shows a note dialog
 * while its flag is set. Each function records its inputs in dirty bits, skips the body when they
 * are unchanged, and hands its restart scope a lambda holding the same arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public abstract class DrawingPanelsKt
{
    public static final int defaultValue = 0;
    public static final long orangeColor = ColorConverter.shiftToHighBits(4294929664L);

    /**
     * Renders the info card for one drawing; the copy action reaches only the hosted content and
     * the share action only the icon button.
     */
    public static final void drawingInfo(final Drawing drawing, final Action onMakeCopyOfMyOwn, final Action onShareWithVolunteer, final Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-225606439);
        // Three bits per parameter: 4 or 2 for drawing when the composer reports it changed or
        // not, 0x20 or 0x10 for onMakeCopyOfMyOwn, 0x800 or 0x400 for modifier;
        // onShareWithVolunteer (the 0x80 slot) is not compared here and keeps whatever the caller
        // passed in changed.
        int dirty = changed | (composer.changedInstance(drawing) ? 4 : 2);
        if(composer.changedInstance(onMakeCopyOfMyOwn)) {
            dirty |= 0x20;
        }
        else {
            dirty |= 16;
        }

        if(composer.changed(modifier)) {
            dirty |= 0x800;
        }
        else {
            dirty |= 0x400;
        }

        // The condition is false only when the masked bits equal 1170 (2 + 16 + 128 + 1024) with
        // the lowest bit clear, and shouldExecute also receives that lowest bit; e.g. changed =
        // 0x80 with the three compared inputs unchanged gives 0x80 | 2 | 0x10 | 0x400 = 1170, so
        // the body is skipped.
        if(composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Background and rounded shape are applied before the padding, so the colour fills the
            // padded area too.
            Modifier panelModifier = LayoutMath.padding(CompositionFactory.background(modifier, ColorConverter.shiftToHighBits(4160749567L), Shapes.roundedCorners(16.0f)), 14.0f, 6.0f, 4.0f, 6.0f);
            Arrangement.Vertical columnArrangement = LayoutUtils.columnArrangement;
            MeasurePolicy columnMeasure = ColumnMeasures.policy(columnArrangement, ColorPalette2.columnAlignment, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RememberHelper.materialize(composer, panelModifier);
            ComposeKeys.DEFAULT_KEY.getClass();
            // While inserting, a new layout node is created from the factory; on recomposition the
            // existing node is reused and the updates below are applied to it.
            composer.startNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeSetup.nodeFactory);
            }
            else {
                composer.useNode();
            }

            ComposerUtils.update(BaseViewModelFactory.setMeasurePolicy, composer, columnMeasure);
            ComposerUtils.update(BaseViewModelFactory.setLocalMap, composer, localMap);
            ComposerUtils.update(BaseViewModelFactory.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposerUtils.finishKeyHash(composer);
            ComposerUtils.update(BaseViewModelFactory.setModifier, composer, materialized);
            // Row nested inside the column; its node is closed by the second endNode below.
            MeasurePolicy rowMeasure = RowMeasures.policy(LayoutUtils.rowArrangement, ColorPalette2.rowAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = RememberHelper.materialize(composer, Modifiers.EMPTY);
            composer.startNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeSetup.nodeFactory);
            }
            else {
                composer.useNode();
            }

            ComposerUtils.update(BaseViewModelFactory.setMeasurePolicy, composer, rowMeasure);
            ComposerUtils.update(BaseViewModelFactory.setLocalMap, composer, rowLocalMap);
            Helpers.applyKeyHash(rowKeyHash, composer, BaseViewModelFactory.setKeyHash, composer);
            ComposerUtils.update(BaseViewModelFactory.setModifier, composer, rowModifier);
            MeasurePolicy textColumnMeasure = ColumnMeasures.policy(columnArrangement, ColorPalette2.columnAlignment, composer, 0);
            int textKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            // Text column built with FractionElement(1f, true), so it sits beside the share button
            // in the row.
            Modifier textModifier = RememberHelper.materialize(composer, new FractionElement(1f, true));
            composer.startNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeSetup.nodeFactory);
            }
            else {
                composer.useNode();
            }

            ComposerUtils.update(BaseViewModelFactory.setMeasurePolicy, composer, textColumnMeasure);
            ComposerUtils.update(BaseViewModelFactory.setLocalMap, composer, textLocalMap);
            Helpers.applyKeyHash(textKeyHash, composer, BaseViewModelFactory.setKeyHash, composer);
            ComposerUtils.update(BaseViewModelFactory.setModifier, composer, textModifier);
            String title = drawing.caption.text;
            // Blank captions fall back to a fixed title; e.g. a caption of three spaces is shown
            // as the fixed prefix followed by Look here.
            if(StringUtils.isBlank(title)) {
                title = "Look here";
            }

            TextViews.text("\u270F\uFE0F ".concat(title), null, 0L, 0L, TextStyles.titleWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            // Subtitle depends on ownership: an owned drawing reads Your drawing, any other reads
            // Drawn by followed by authorName.
            TextViews.text((drawing.ownedByUser ? "Your drawing" : Builders.concat("Drawn by ", drawing.authorName)), null, Color2.subtitleColor, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // Closes the text column; the next two endNode calls close the row and then the outer
            // column, so the hosted content sits in the outer column below the row.
            composer.endNode();
            ComposeWidgets.iconButton(onShareWithVolunteer, null, false, null, null, Measurer2.shareIcon, composer, 1572870, 0x3E);
            composer.endNode();
            ContentHost.show(ComposeSupport.lambda(417132394, new DrawingLambda(drawing, onMakeCopyOfMyOwn, ((byte)27)), composer), composer, 6);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }

        // When a scope is returned, it gets a lambda holding the same four arguments so this panel
        // can be composed again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new ComposeLambda(modifier, drawing, onMakeCopyOfMyOwn, onShareWithVolunteer, (byte) 9));
        }
    }

    /**
     * Shows the drawing overlay; token is spliced into the instruction line, content is the close
     * button's action, and svm and showToast are handed to the dialog's confirm content, with svm
     * also gating the send button.
     */
    public static final void drawModeInstructions(final org.maplibre.android.maps.f svm, final String token, final Function1 showToast, final Action content, Composer composer, int changed) {
        composer.startRestartGroup(-271896873);
        // Same three-bit scheme as drawingInfo: svm at 4/2, token at 0x20/0x10, showToast at
        // 0x100/0x80; content's bits come only from changed.
        int dirty = changed | (composer.changedInstance(svm) ? 4 : 2);
        if(composer.changed(token)) {
            dirty |= 0x20;
        }
        else {
            dirty |= 16;
        }

        if(composer.changedInstance(showToast)) {
            dirty |= 0x100;
        }
        else {
            dirty |= 0x80;
        }

        if(composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Each rememberedValue call reads the next remembered slot, so these reads must stay
            // in this order on every composition; the empty marker means the slot was never
            // filled, and the initial value is then stored.
            Object storedList = composer.rememberedValue();
            Object empty = EmptyMarker2.DEFAULT;
            if(storedList == empty) {
                storedList = new SnapshotStateList();
                composer.updateRememberedValue(storedList);
            }

            // Remembered across recompositions; the pointer handler, the draw step, undo, the send
            // check and the confirm content all act on this same list.
            SnapshotStateList list = (SnapshotStateList)storedList;
            Object storedStroke = composer.rememberedValue();
            if(storedStroke == empty) {
                storedStroke = Memo.stateOf(Collections2.emptyValue);
                composer.updateRememberedValue(storedStroke);
            }

            MutableState currentStroke = (MutableState)storedStroke;
            Object storedDialog = composer.rememberedValue();
            if(storedDialog == empty) {
                storedDialog = Memo.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(storedDialog);
            }

            MutableState showNoteDialog = (MutableState)storedDialog;
            Object storedWarning = composer.rememberedValue();
            if(storedWarning == empty) {
                storedWarning = Memo.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(storedWarning);
            }

            // Drives the warning line below and is passed to both the undo action and the confirm
            // content.
            MutableState tooMuchDrawing = (MutableState)storedWarning;
            Modifier fillModifier = Modifiers.FILL_SIZE;
            MeasurePolicy boxPolicy = BrushFactory.boxPolicy(ColorPalette2.boxContentAlignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RememberHelper.materialize(composer, fillModifier);
            ComposeKeys.DEFAULT_KEY.getClass();
            composer.startNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeSetup.nodeFactory);
            }
            else {
                composer.useNode();
            }

            ComposerUtils.update(BaseViewModelFactory.setMeasurePolicy, composer, boxPolicy);
            ComposerUtils.update(BaseViewModelFactory.setLocalMap, composer, localMap);
            ComposerUtils.update(BaseViewModelFactory.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposerUtils.finishKeyHash(composer);
            ComposerUtils.update(BaseViewModelFactory.setModifier, composer, materialized);
            Object storedHandler = composer.rememberedValue();
            if(storedHandler == empty) {
                // Created once and remembered, so it keeps the first currentStroke and list it
                // saw; both are remembered too, so they stay the same objects on every pass.
                storedHandler = new PointerHandlerLambda(currentStroke, list, ((byte)2));
                composer.updateRememberedValue(storedHandler);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler)storedHandler;
            // Attached with UnitValue.INSTANCE as its key, which never changes, so the key never
            // restarts the handler.
            Modifier pointerModifier = PointerInputs.attach(fillModifier, UnitValue.INSTANCE, handler);
            Object storedDraw = composer.rememberedValue();
            if(storedDraw == empty) {
                storedDraw = new StateLambda2(list, currentStroke, ((byte)18));
                composer.updateRememberedValue(storedDraw);
            }

            ColorAndSpanUtils.applyModifier(pointerModifier, ((AnimationState)storedDraw), composer, 0x30);
            Alignment panelAlignment = ColorPalette2.panelAlignment;
            // Card placed with panelAlignment inside the box, padded by 8 all round, then given
            // its background and rounded corners.
            Modifier cardModifier = CompositionFactory.background(LayoutMath.paddingAll(NodeCardUtils.applyKey(Alignments.INSTANCE.align(Modifiers.EMPTY, panelAlignment), NodeCardUtils.titleKey), 8f).then(CoroutineContexts.Horizontal), ColorConverter.shiftToHighBits(4160749567L), Shapes.roundedCorners(16f));
            Modifier paddedCard = LayoutMath.paddingWithDefaults(cardModifier, 14f, 8f, 6f, 0f, 8);
            MeasurePolicy columnMeasure = ColumnMeasures.policy(LayoutUtils.columnArrangement, ColorPalette2.columnAlignment, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            cardModifier = RememberHelper.materialize(composer, paddedCard);
            composer.startNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeSetup.nodeFactory);
            }
            else {
                composer.useNode();
            }

            ComposerUtils.update(BaseViewModelFactory.setMeasurePolicy, composer, columnMeasure);
            ComposerUtils.update(BaseViewModelFactory.setLocalMap, composer, columnLocalMap);
            Helpers.applyKeyHash(columnKeyHash, composer, BaseViewModelFactory.setKeyHash, composer);
            ComposerUtils.update(BaseViewModelFactory.setModifier, composer, cardModifier);
            TextViews.text("Draw on the map", null, 0L, 0L, TextStyles.titleWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            // E.g. a token of send it yields the sentence ending To send it.
            TextViews.text(Helpers.join("Circle a spot or draw an arrow, then add a note. To ", token, "."), null, Color2.subtitleColor, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // Each branch opens a replace group with its own key and the shared endReplaceGroup
            // closes it, so the optional warning text is kept apart from the rest of the card's
            // slots as it comes and goes.
            if((Boolean) tooMuchDrawing.getValue()) {
                composer.startReplaceGroup(-1281434628);
                TextViews.text("That\'s a lot of drawing to send: undo a stroke or two.", null, ColorConverter.shiftToHighBits(4291176488L), TextUnits.sp(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            }
            else {
                composer.startReplaceGroup(-1281331801);
            }

            composer.endReplaceGroup();
            MeasurePolicy rowMeasure = RowMeasures.policy(LayoutUtils.rowArrangement, ColorPalette2.rowAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = RememberHelper.materialize(composer, Modifiers.EMPTY);
            composer.startNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeSetup.nodeFactory);
            }
            else {
                composer.useNode();
            }

            ComposerUtils.update(BaseViewModelFactory.setMeasurePolicy, composer, rowMeasure);
            ComposerUtils.update(BaseViewModelFactory.setLocalMap, composer, rowLocalMap);
            Helpers.applyKeyHash(rowKeyHash, composer, BaseViewModelFactory.setKeyHash, composer);
            ComposerUtils.update(BaseViewModelFactory.setModifier, composer, rowModifier);
            Object storedUndo = composer.rememberedValue();
            if(storedUndo == empty) {
                // Undo action remembered on the list and tooMuchDrawing; its button's third
                // argument is true only while the list holds items.
                storedUndo = new ClearOrAddAction(list, tooMuchDrawing, ((byte)0));
                composer.updateRememberedValue(storedUndo);
            }

            Buttons.textButton(((Action)storedUndo), null, !list.isEmpty(), null, null, null, Measurer2.undoLabel, composer, 0x30000006, 0x1FA);
            ComposeWidgets.spacer(composer, new FractionElement(1f, true));
            Buttons.textButton(content, null, false, null, null, null, Measurer2.closeLabel, composer, 0x30000006, 0x1FE);
            Object storedSend = composer.rememberedValue();
            if(storedSend == empty) {
                storedSend = new StateAction(showNoteDialog, ((byte)6));
                composer.updateRememberedValue(storedSend);
            }

            // Send's third argument also requires svm to be non-null; its action is built on
            // showNoteDialog.
            Buttons.button(((Action)storedSend), null, !list.isEmpty() && svm != null, null, null, null, null, null, Measurer2.sendLabel, composer, 0x30000006, 0x1FA);
            // Closes the button row, the card column and the full-size box, in that order, before
            // the dialog is composed.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // The note state is remembered inside this replace group, so it exists only while the
            // dialog is shown and starts again from Check here each time the dialog reopens.
            if((Boolean) showNoteDialog.getValue()) {
                composer.startReplaceGroup(231023235);
                Object storedNote = composer.rememberedValue();
                if(storedNote == empty) {
                    storedNote = Memo.stateOf("Check here");
                    composer.updateRememberedValue(storedNote);
                }

                MutableState noteText = (MutableState)storedNote;
                Object storedDismiss = composer.rememberedValue();
                if(storedDismiss == empty) {
                    storedDismiss = new StateAction(showNoteDialog, ((byte)7));
                    composer.updateRememberedValue(storedDismiss);
                }

                Action onDismiss = (Action)storedDismiss;
                // Confirm content receives svm, showToast, the list, the note text and both flags.
                ComposableLambda confirmButton = ComposeSupport.lambda(-1826487324, new SwitchableAction(svm, showToast, list, noteText, tooMuchDrawing, showNoteDialog, ((byte)2)), composer);
                ComposableLambda dismissButton = ComposeSupport.lambda(-1982467866, new StateLambda(showNoteDialog, ((byte)23)), composer);
                ComposableLambda noteField = ComposeSupport.lambda(2078528617, new StateLambda(noteText, ((byte)24)), composer);
                Dialogs.alert(onDismiss, confirmButton, null, dismissButton, Measurer2.dialogHeader, noteField, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(232230251);
                composer.endReplaceGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        // As in drawingInfo, a returned scope gets a lambda holding the same four arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new ComposeLambda(svm, token, showToast, content, (byte) 8));
        }
    }
}
