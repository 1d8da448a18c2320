/*
 * Compose helpers for a bottom sheet, plus small token and regex utilities. renderPanel draws a
 * full-size scrim box and composes SheetContentLambda inside it. slotLayout measures four slots
 * with a remembered multi-content policy, and sheetSurface builds the draggable, anchored sheet
 * surface. Each of these composables opens a restart group, skips its body when nothing relevant
 * changed, emits or reuses a layout node, and then registers a restart lambda. The other helpers
 * map characters to token classes, describe those classes, run a regex search and remember a
 * scaffold state.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyResolver_androidKt;

import android.content.Context;
import android.os.Build;

import java.util.List;
import java.util.regex.Matcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MultiContentMeasurePolicy;
import androidx.compose.ui.layout.MultiContentMeasurePolicyKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.BottomSheetScaffoldState;

public abstract class UiHelpers {
  /**
   * Emits a box that fills the available size with the scrim colour and provides
   * designContentColor to the sheet content inside it. The values used, whether the caller's or
   * defaults, are handed to the restart lambda.
   */
  public static final void renderPanel(ComposableLambda horizontalAlignment, Modifier baseModifier, BottomSheetScaffoldState visibilityState, float widthFraction, float maxWidth, RequestFactory2 shape, long containerColor, long contentColor, float tonalElevation, Effect shadowElevation, boolean skipHalfExpanded, Callbacks onDismissRequest, long scrimColor, long designContentColor, ComposableLambda content, Composer composer, int i) {
    composer.startRestartGroup(920075480);
    // Change bits are computed only for baseModifier, visibilityState and widthFraction; the
    // remaining parameters get a fixed bit pattern.
    int i2 = i | (composer.changed(baseModifier) ? 32 : 16) | (composer.changed(visibilityState) ? 256 : 128) | (composer.changed(widthFraction) ? 2048 : 1024) | 0x36416000;
    float resolvedMaxWidth;
    RequestFactory2 resolvedShape;
    Function2 resolvedEffect;
    Function3 resolvedCallbacks;
    long resolvedContentColor;
    // When shouldExecute is false the group is skipped and the incoming arguments go unchanged to
    // the restart lambda.
    if (composer.shouldExecute((0x12492493 & i2) != 306783378, i2 & 1)) {
      composer.startDefaults();
      // With bit 0 of i set and defaults still valid, the caller's values stand; in the other
      // branch maxWidth, shape, both colour pairs, elevation, effect, callbacks and
      // skipHalfExpanded are all taken from sheet and colour-scheme defaults.
      if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        resolvedShape = shape;
        resolvedEffect = shadowElevation;
        resolvedCallbacks = onDismissRequest;
      } else {
        maxWidth = SheetDefaults.maxWidth;
        SheetDefaults defaults = SheetDefaults.INSTANCE;
        resolvedShape = new ShapeAdapter(ShapeTokens.fromToken(ShapeKeys.SHEET, composer));
        // contentColor is derived from containerColor, and designContentColor is derived from the
        // scrim colour.
        contentColor = ColorSchemes.contentColorFor(containerColor, composer);
        tonalElevation = SheetDefaults.elevation;
        ComposableLambda defaultHandle = SheetComposables.defaultEffect;
        ComposableLambda defaultCallbacks = SheetComposables.defaultCallbacks;
        scrimColor = ColorSchemes.scrimColor(composer);
        designContentColor = ColorSchemes.contentColorFor(scrimColor, composer);
        resolvedEffect = defaultHandle;
        resolvedCallbacks = defaultCallbacks;
        skipHalfExpanded = true;
      }
      composer.endDefaults();
      Modifier scrimModifier = Backgrounds.background(baseModifier.then(SizeModifiers.FILL_SIZE), scrimColor, RectShapes.RECTANGLE);
      MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(Alignments.BOX_ALIGNMENT, false);
      int keyHash = CompositeKeys.currentHash(composer);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ModifierMaterializer.materialize(composer, scrimModifier);
      UiNodes.COMPANION.getClass();
      // createNode or useNode has to come before the Updaters.set calls, which write into the node
      // that was just created or reused.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(NodeFactories.CONSTRUCTOR);
      } else {
        composer.useNode();
      }
      Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
      Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
      Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
      // The key hash is written only on insert or when it differs from the remembered value.
      if (composer.getInserting() || !ComposeUtils.areEqual(composer.rememberedValue(), keyHash)) {
        GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
      // Everything composed inside SheetContentLambda sees designContentColor as
      // LOCAL_CONTENT_COLOR.
      LocalProviders.provide(ContentColors.LOCAL_CONTENT_COLOR.provides(ColorValue.box(resolvedContentColor = designContentColor)),
          Lambdas.rememberLambda(999829022, new SheetContentLambda(visibilityState, content, widthFraction, resolvedMaxWidth = maxWidth, skipHalfExpanded, resolvedShape, containerColor, contentColor, tonalElevation, resolvedEffect, horizontalAlignment, resolvedCallbacks), composer), composer, 56);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
      resolvedMaxWidth = maxWidth;
      resolvedShape = shape;
      resolvedEffect = shadowElevation;
      resolvedCallbacks = onDismissRequest;
      resolvedContentColor = designContentColor;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    // A non-null scope means this group can be recomposed on its own; the restart lambda replays
    // the call with the resolved values.
    if (scope != null) {
      scope.updateScope(new RenderPanelRestart(horizontalAlignment, baseModifier, visibilityState, widthFraction, resolvedMaxWidth, resolvedShape, containerColor, contentColor, tonalElevation, resolvedEffect, skipHalfExpanded, resolvedCallbacks, scrimColor, resolvedContentColor, content, i));
    }
  }

  /**
   * Lays out four slots as virtual layout nodes of a single node, measured by a SheetMeasureLambda
   * built from sheetState and onLayout.
   */
  public static final void slotLayout(ComposableLambda first, ComposableLambda second, ComposableLambda third, Action onLayout, SheetState sheetState, Composer composer, int i) {
    composer.startRestartGroup(-1217723575);
    int i2 = (composer.changedInstance(null) ? 4 : 2) | i | (composer.changedInstance(onLayout) ? 16384 : 8192) | (composer.changed(sheetState) ? 131072 : 65536);
    if (composer.shouldExecute((0x12493 & i2) != 74898, i2 & 1)) {
      // Slot order is firstSlot, first, second, third; the measure policy receives their
      // measurables in this order.
      List slots = Lists.listOf(new Function2[]{SheetComposables.firstSlot, first, second, third});
      // SheetMeasureLambda is rebuilt when onLayout or sheetState is flagged as changed, and on
      // first composition.
      int invalid = ((i2 & 0xe000) == 16384 ? 1 : 0) | ((0x70000 & i2) == 131072 ? 1 : 0);
      Object remembered = composer.rememberedValue();
      Object empty = Composers.EMPTY;
      if (invalid != 0 || remembered == empty) {
        remembered = new SheetMeasureLambda(sheetState, onLayout);
        composer.updateRememberedValue(remembered);
      }
      MultiContentMeasurePolicy multiPolicy = (MultiContentMeasurePolicy) remembered;
      // each slot becomes a virtual layout node, as Layout(contents, ...) combines them
      Function2 combined = LayoutKt.combineAsVirtualLayouts(slots);
      boolean changed = composer.changed(multiPolicy);
      Object rememberedPolicy = composer.rememberedValue();
      // The wrapping MeasurePolicy is recreated only when the remembered SheetMeasureLambda
      // instance changes.
      if (changed || rememberedPolicy == empty) {
        rememberedPolicy = MultiContentMeasurePolicyKt.createMeasurePolicy(multiPolicy);
        composer.updateRememberedValue(rememberedPolicy);
      }
      MeasurePolicy policy = (MeasurePolicy) rememberedPolicy;
      int keyHash = CompositeKeys.currentHash(composer);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ModifierMaterializer.materialize(composer, BaseModifier.INSTANCE);
      UiNodes.COMPANION.getClass();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(NodeFactories.CONSTRUCTOR);
      } else {
        composer.useNode();
      }
      Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
      Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
      Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
      if (composer.getInserting() || !ComposeUtils.areEqual(composer.rememberedValue(), keyHash)) {
        GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
      // Slot content runs inside the node, after its policy, locals and modifier are set.
      combined.invoke(composer, 0);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new RestartLambda(first, second, third, onLayout, sheetState, i, (byte) 1));
    }
  }

  /**
   * Builds the sheet's Surface: width capped at maxWidth, height at least minHeight, anchored and
   * draggable through sheetState, with an optional nested-scroll connection and a vertical stretch
   * layer.
   */
  public static final void sheetSurface(SheetState sheetState, float minHeight, float maxWidth, boolean gesturesEnabled, RequestFactory2 shape, long containerColor, long contentColor, float tonalElevation, Effect dragHandle, ComposableLambda content,
      Composer composer, int i) {
    composer.startRestartGroup(-2108849428);
    int i2 = i | (composer.changed(sheetState) ? 4 : 2) | (composer.changed(minHeight) ? 32 : 16) | (composer.changed(maxWidth) ? 256 : 128) | (composer.changed(gesturesEnabled) ? 2048 : 1024)
        | (composer.changed(shape) ? 16384 : 8192) | (composer.changed(containerColor) ? 131072 : 65536) | (composer.changed(contentColor) ? 1048576 : 524288)
        | (composer.changed(0.0F) ? 8388608 : 4194304) | (composer.changed(tonalElevation) ? 67108864 : 33554432)
        | (composer.changedInstance(dragHandle) ? 536870912 : 268435456);
    int i3 = composer.changedInstance(content) ? 4 : 2;
    // The skip test covers i2 for the first ten parameters and i3 for content.
    if (composer.shouldExecute((i2 & 0x12492493) != 306783378 || (i3 & 3) != 2, i2 & 1)) {
      // Two spatial specs and one fast-effects spec are taken from the motion scheme.
      MotionSchemeKeyTokens spatial = MotionKind.DefaultSpatial;
      FiniteAnimationSpec spec = MotionSpecs.specFor(spatial, composer);
      FiniteAnimationSpec spec1 = MotionSpecs.specFor(spatial, composer);
      FiniteAnimationSpec spec2 = MotionSpecs.specFor(MotionKind.FastEffects, composer);
      int stateBits = i2 & 0xe;
      // stateBits equals 4 when sheetState was reported as changed; then, or when any spec
      // instance differs, a new SpecUpdater is remembered and handed to Effects.sideEffect.
      boolean specsChanged = stateBits == 4 | composer.changedInstance(spec1) | composer.changedInstance(spec2) | composer.changedInstance(spec);
      Object updater = composer.rememberedValue();
      Object empty = Composers.EMPTY;
      if (specsChanged || updater == empty) {
        updater = new SpecUpdater(sheetState, spec1, spec2, spec, (byte) 0);
        composer.updateRememberedValue(updater);
      }
      Effects.sideEffect((Action) updater, composer);
      // The coroutine scope is remembered once for this group and shared by the nested-scroll
      // action and the body lambda.
      Object rememberedScope = composer.rememberedValue();
      if (rememberedScope == empty) {
        rememberedScope = Effects.rememberScope(composer);
        composer.updateRememberedValue(rememberedScope);
      }
      CoroutineScope scope = (CoroutineScope) rememberedScope;
      // minHeight is converted with the current LOCAL_DENSITY so the anchor lambda works in
      // pixels.
      float minHeightPx = ValueClassCalls.toPx((androidx.compose.ui.unit.Density) composer.consume(UiLocals.LOCAL_DENSITY), minHeight);
      Modifier base = BaseModifier.INSTANCE;
      Modifier scrollModifier;
      if (gesturesEnabled) {
        // Separate replace-group keys keep the two branches' slot contents apart when
        // gesturesEnabled flips.
        composer.startReplaceGroup(2049456610);
        // The nested scroll connection is recreated only when the anchored draggable state
        // changes.
        boolean stateChanged = composer.changed(sheetState.getAnchoredDraggableState$material3());
        Object connection = composer.rememberedValue();
        if (stateChanged || connection == empty) {
          ScopedSheetAction action = new ScopedSheetAction(scope, sheetState, (byte) 11);
          SpecValue defaultSpec = SheetStates.DEFAULT_SPEC;
          connection = SheetDefaultsKt.ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection(sheetState, Orientation.Vertical, action);
          composer.updateRememberedValue(connection);
        }
        scrollModifier = NestedScrolls.modifierFor((NestedScrollHandler) connection);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(2049851798);
        composer.endReplaceGroup();
        scrollModifier = base;
      }
      // Modifier order: width capped at maxWidth, fill width, height at least minHeight, and then
      // the nested-scroll modifier or nothing.
      Modifier sized = SizeModifiers.widthIn(base, 0.0F, maxWidth, 1).then(SizeModifiers.FILL_WIDTH).then(SizeModifiers.requiredHeightIn(base, minHeight)).then(scrollModifier);
      AnchoredDraggableState anchoredState = sheetState.getAnchoredDraggableState$material3();
      boolean sheetStateChanged = stateBits == 4;
      // The anchor lambda is rebuilt when the pixel height or sheetState changes.
      boolean offsetChanged = composer.changed(minHeightPx) | sheetStateChanged;
      Object offsetLambda = composer.rememberedValue();
      if (offsetChanged || offsetLambda == empty) {
        offsetLambda = new SheetOffsetLambda(sheetState, minHeightPx);
        composer.updateRememberedValue(offsetLambda);
      }
      Modifier anchored = DraggableAnchors.anchored(sized, anchoredState, (Effect) offsetLambda);
      AnchoredDraggableState dragState = sheetState.getAnchoredDraggableState$material3();
      // Dragging is enabled by gesturesEnabled, and the layer applies ScaleDrawFunction mode 1,
      // the one that stretches by the gap.
      Modifier surfaceModifier = GraphicsLayers.graphicsLayer(Draggables.draggable(anchored, dragState.getDraggableState$material3(), gesturesEnabled, dragState.isAnimationRunning(), new DragStopHandler(dragState, null), 32), new ScaleDrawFunction(sheetState, (byte) 1));
      ComposableLambda body = Lambdas.rememberLambda(1508311921, new SheetBodyLambda(sheetState, dragHandle, content, scope, gesturesEnabled), composer);
      // Shifting by 9 moves the change bits of shape, containerColor, contentColor, the 0.0F
      // elevation and tonalElevation into the 0x70 to 0x70000 slots used by surface's second to
      // sixth parameters.
      int shifted = i2 >> 9;
      Surfaces.surface(surfaceModifier, ShapeAdapter.toShape(shape), containerColor, contentColor, 0.0F, tonalElevation, body, composer,
          shifted & 0x70 | 0xc00000 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000, 64);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope(new SheetSurfaceRestart(sheetState, minHeight, maxWidth, gesturesEnabled, shape, containerColor, contentColor, tonalElevation, dragHandle, content, i));
    }
  }

  /**
   * Characters below '~' are looked up in CharClasses.TABLE; '~' and every higher character give
   * class 0.
   */
  public static final byte charToTokenClass(char c) {
    if (c < '~') {
      return CharClasses.TABLE[c];
    }
    return 0;
  }

  public static final FontFamily.Resolver createConfig(Context context) {
    // Compose's font resolver: the platform font loader, and the font weight adjustment that is
    // read only on API 31 and above.
    return FontFamilyResolver_androidKt.createFontFamilyResolver(context);
  }

  /**
   * Returns null when no match starts at or after from; otherwise wraps the matcher, which now
   * holds that match, together with input.
   */
  public static final RegexMatch findNext(Matcher matcher, int from, String input) {
    if (!matcher.find(from)) {
      return null;
    }
    return new RegexMatch(matcher, input);
  }

  /**
   * Remembers a sheet state that starts PartiallyExpanded, a SnackbarHostState created once, and a
   * BottomSheetScaffoldState that is rebuilt only when either of those changes.
   */
  public static final BottomSheetScaffoldState rememberSheetHost(Composer composer) {
    Object confirm = composer.rememberedValue();
    Object empty = Composers.EMPTY;
    if (confirm == empty) {
      confirm = (ClickHandler) value -> true; // the sheet state's default: every change is confirmed
      composer.updateRememberedValue(confirm);
    }
    SheetState sheetState = SheetStates.rememberSheetState(false, (ClickHandler) confirm, SheetValue.PartiallyExpanded, composer, 0, 49);
    Object rememberedHost = composer.rememberedValue();
    if (rememberedHost == empty) {
      rememberedHost = new SnackbarHostState();
      composer.updateRememberedValue(rememberedHost);
    }
    SnackbarHostState hostState = (SnackbarHostState) rememberedHost;
    boolean changed = composer.changed(sheetState) | composer.changed(hostState);
    Object holder = composer.rememberedValue();
    if (changed || holder == empty) {
      holder = new BottomSheetScaffoldState(sheetState, hostState);
      composer.updateRememberedValue(holder);
    }
    return (BottomSheetScaffoldState) holder;
  }

  /**
   * Codes 1, 2 and 4 to 10 name punctuation or end of input and 127 means invalid; every other
   * code, including 0 and 3, reads "valid token".
   */
  public static final String describeToken(byte b) {
    if (b == 1) {
      return "quotation mark '\"'";
    }
    if (b == 2) {
      return "string escape sequence '\\'";
    }
    if (b == 4) {
      return "comma ','";
    }
    if (b == 5) {
      return "colon ':'";
    }
    if (b == 6) {
      return "start of the object '{'";
    }
    if (b == 7) {
      return "end of the object '}'";
    }
    if (b == 8) {
      return "start of the array '['";
    }
    if (b == 9) {
      return "end of the array ']'";
    }
    if (b == 10) {
      return "end of the input";
    }
    if (b == 127) {
      return "invalid token";
    }
    return "valid token";
  }
}
