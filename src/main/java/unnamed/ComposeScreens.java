/*
 * Builds a multi-step setup screen from composable functions that emit layout nodes straight into
 * the Composer. MainScreen keeps a remembered step index and a remembered name state. The step
 * picks which Title block fills the scrollable upper area and which button sits in the bottom row,
 * and LoadingDots highlights the dot matching that step. Title stacks an optional icon, a heading
 * and a body lambda in a spaced column. IconMessage draws an icon beside one line of text, and
 * LogoScreen draws a clipped logo image. Each function wraps its work in a restart group, may skip
 * when its change flags show nothing new, and registers a lambda that reruns it with the same
 * arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import android.content.Context;

import com.cyletor.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public abstract class ComposeScreens {

    /**
     * Shared accent colour, built once from a packed ARGB value. It is used by the active loading
     * dot, by every title other than the app name, and by IconMessage icons.
     */
    public static final long BrandColor = ColorConverter.fromArgb(4284905306L);

    /**
     * Draws a 104-unit square with corners rounded by 26, filled with FlowPolicy.PRIMARY and
     * holding a centred launcher-foreground image. Only flags decide skipping here: any nonzero
     * value counts as a change, so only a call with flags 0 can skip.
     */
    public static final void LogoScreen(int flags, Composer composer) {
        composer.startRestartGroup(-363206698);
        if (composer.shouldExecute(flags != 0, flags & 1)) {
            // Modifier order matters: size comes first, then the rounded clip, then the
            // background. The fill and everything drawn inside are therefore bounded by the
            // rounded 104 square.
            Modifier clip = CompositionFactory.background(
                    ClipModifiers.clip(SizeModifiers.size(Modifiers.EMPTY, 104.0F), Shapes.rounded(26.0F)),
                    FlowPolicy.PRIMARY, ResultPolicy.RECTANGLE);
            MeasurePolicy boxPolicy = BrushFactory.boxPolicy(ColorPalette2.BOX_START, false);
            // The key hash and current locals are read before startReusableNode and then written
            // onto the node together with the measure policy and the materialized modifier. Every
            // node built in this class follows the same sequence.
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RememberHelper.materialize(composer, clip);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            // On first composition the composer is inserting and must construct a new layout node.
            // On recomposition the existing node is reused in place, and the setters below update
            // it.
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(BaseViewModelFactory.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerUtils.set(BaseViewModelFactory.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            ComposerUtils.set(BaseViewModelFactory.SET_KEY_HASH, composer, keyHash);
            ComposerUtils.applyKeyHash(composer);
            ComposerUtils.set(BaseViewModelFactory.SET_MODIFIER, composer, materialized);
            Painter painter = PainterResources.load(R.drawable.ic_launcher_foreground, composer);
            // requiredSize ignores the box's incoming constraints, so the 156 image is larger than
            // its 104 parent. The box's clip trims the overflow to the rounded shape.
            Modifier constrained = Modifiers.requiredSize(Modifiers.EMPTY, 156.0F);
            Alignment column = ColorPalette2.BOX_CENTER;
            ImageComposables.image(painter, "TopoKin", Alignments.INSTANCE.align(constrained, column), null, null, 0.0F,
                    composer, 56, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The rerun ORs in bit 0, which makes flags nonzero, so a recomposition started from
            // this scope always runs the body.
            updateScope.updateScope((c, ch) -> { LogoScreen(RecomposeScopeImplKt.updateChangedFlags(flags | 1), c); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Draws four 8-unit circles in a row, spaced 6 apart. The circle whose position equals
     * activeIndex is filled with BrandColor and the others with a second fixed colour. An
     * activeIndex outside 0 to 3 leaves every circle in that second colour.
     */
    public static final void LoadingDots(final int activeIndex, Composer composer, int changed) {
        composer.startRestartGroup(-1163318000);
        // changed(activeIndex) adds 4 when the index differs from the last composition and 2 when
        // it matches. These values sit in the bit field that describes this argument.
        int flags = (composer.changed(activeIndex) ? 4 : 2) | changed;
        // Example: MainScreen passes 0x30. An unchanged index gives 0x32, and 0x32 & 0x13 is 18,
        // so the body may be skipped. A changed index gives 0x34, which masks to 0x10, so the dots
        // are redrawn. Bit 0x10 comes only from the caller.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            MeasurePolicy rowAlign = RowLayouts.rowPolicy(new SpacedArrangement(6.0F, new Check((byte) 1)),
                    ColorPalette2.ROW_TOP, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = Modifiers.EMPTY;
            Modifier materialized = RememberHelper.materialize(composer, boxModifier);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(BaseViewModelFactory.SET_MEASURE_POLICY, composer, rowAlign);
            ComposerUtils.set(BaseViewModelFactory.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            ComposerUtils.set(BaseViewModelFactory.SET_KEY_HASH, composer, keyHash);
            ComposerUtils.applyKeyHash(composer);
            ComposerUtils.set(BaseViewModelFactory.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-805780711);
            for (int i = 0; i < 4; i++) {
                long color = i == activeIndex ? ComposeScreens.BrandColor : ColorConverter.fromArgb(4291807416L);
                Spacers.spacer(composer,
                        CompositionFactory.background(SizeModifiers.size(boxModifier, 8.0F), color, Shapes.CIRCLE));
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart captures the caller's changed value rather than the combined flags, so
            // the next run compares the index again.
            updateScope.updateScope(new DotsRestartLambda(activeIndex, changed));
        }
    }

    /**
     * Step 0 shows the app-name title with a start button. Step 1 shows the name field with a next
     * button that is enabled only for a non-blank name. Step 2 shows the permissions text with
     * buttons chosen by hasPermissions. Step 3 shows the maps text with a finish button built from
     * jn and the name state. Any other value shows the maps title with the start button.
     */
    public static final void MainScreen(String initialName, boolean hasPermissions, Function0 ym, ClickHandler jn,
            Composer composer, int flags) {
        // ym and jn must be non-null. getClass throws on null before any group is opened.
        ym.getClass();
        jn.getClass();
        composer.startRestartGroup(1532651827);
        // Each argument owns a bit field in combined: initialName 4 or 2, hasPermissions 32 or 16,
        // ym 256 or 128, jn 2048 or 1024. The higher value means the argument changed since the
        // last composition.
        int combined = flags | (composer.changed(initialName) ? 4 : 2) | (composer.changed(hasPermissions) ? 32 : 16)
                | (composer.changedInstance(ym) ? 256 : 128) | (composer.changedInstance(jn) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the low bit of each field. 1170 is 2 + 16 + 128 + 1024, so
        // skipping is possible only when all four arguments report unchanged and bit 0 is clear.
        if (composer.shouldExecute((combined & 0x493) != 1170, combined & 1)) {
            // On first composition this reads the EMPTY sentinel, so a holder starting at 0 is
            // created and stored. Later compositions get the same holder back, which is how the
            // step survives recomposition. Remembered slots are matched by call order, so these
            // reads must keep the same order on every pass.
            Object loadingDotIndex = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            if (loadingDotIndex == empty) {
                loadingDotIndex = new IntHolder(0);
                composer.updateRememberedValue(loadingDotIndex);
            }
            IntHolder loadingDotIndexs = (IntHolder) loadingDotIndex;
            // The name state is seeded from initialName only when it is first created. A later
            // initialName does not reset it, because nothing keys this slot.
            Object personName = composer.rememberedValue();
            if (personName == empty) {
                personName = Memo.mutableStateOf(initialName);
                composer.updateRememberedValue(personName);
            }
            MutableState personNames = (MutableState) personName;
            // Outer column modifiers, applied in this order: a full-size background in a fixed
            // colour, then IntrinsicSizeModifierHelper.apply with STATUS_BARS and with
            // NAVIGATION_BARS, then 24 units of padding.
            Modifier outerModifier = LayoutMath.padding(
                    IntrinsicSizeModifierHelper.apply(
                            IntrinsicSizeModifierHelper.apply(
                                    CompositionFactory.background(SizeModifiers.FILL_MAX_SIZE,
                                            ColorConverter.fromArgb(4294374380L), ResultPolicy.RECTANGLE),
                                    IntrinsicSizeModifierHelper.STATUS_BARS),
                            IntrinsicSizeModifierHelper.NAVIGATION_BARS),
                    24.0F);
            Arrangement.Vertical cl = LayoutUtils.TOP;
            Alignment.Horizontal columnStart = ColorPalette2.COLUMN_START;
            MeasurePolicy outerAlignment = ColumnLayouts.columnPolicy(cl, columnStart, composer, 0);
            int outerHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier2 = RememberHelper.materialize(composer, outerModifier);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            boolean outerInserting = composer.getInserting();
            Function0 outerExpression = NodeConstructors.LAYOUT_NODE;
            if (outerInserting) {
                composer.createNode(outerExpression);
            } else {
                composer.useNode();
            }
            Function2 outerUpdate = BaseViewModelFactory.SET_MEASURE_POLICY;
            ComposerUtils.set(outerUpdate, composer, outerAlignment);
            Function2 localsUpdate = BaseViewModelFactory.SET_LOCALS;
            ComposerUtils.set(localsUpdate, composer, outerLocals);
            Integer outerKeyHash = outerHash;
            Function2 outerSet = BaseViewModelFactory.SET_KEY_HASH;
            ComposerUtils.set(outerSet, composer, outerKeyHash);
            ComposerUtils.applyKeyHash(composer);
            Function2 outerImpl = BaseViewModelFactory.SET_MODIFIER;
            ComposerUtils.set(outerImpl, composer, outerModifier2);
            // A weight of 1 with fill true gives this box all the column height left over after
            // the bottom row. FILL_MAX_WIDTH stretches it across the column.
            Modifier boxInsetModifier = new LayoutWeightElement(1.0F, true);
            Modifier columnFillInsets = SizeModifiers.FILL_MAX_WIDTH;
            Modifier boxModifier = boxInsetModifier.then(columnFillInsets);
            MeasurePolicy contentPolicy = BrushFactory.boxPolicy(ColorPalette2.BOX_START, false);
            int contentHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = RememberHelper.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerExpression);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(outerUpdate, composer, contentPolicy);
            ComposerUtils.set(localsUpdate, composer, contentLocals);
            Helpers.setKeyHash(contentHash, composer, outerSet, composer);
            ComposerUtils.set(outerImpl, composer, contentModifier);
            Alignments textAlignments = Alignments.INSTANCE;
            Alignment textColumn = ColorPalette2.BOX_CENTER;
            // The title column is centred in the box and scrolls vertically with a remembered
            // scroll state, so content taller than the box can be scrolled.
            Modifier titleLayout = Scrolling.verticalScroll(textAlignments.align(Modifiers.EMPTY, textColumn),
                    Scrolling.rememberState(composer), true);
            MeasurePolicy titleStack = ColumnLayouts.columnPolicy(cl, columnStart, composer, 0);
            int titleHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier2 = RememberHelper.materialize(composer, titleLayout);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerExpression);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(outerUpdate, composer, titleStack);
            ComposerUtils.set(localsUpdate, composer, titleLocals);
            Helpers.setKeyHash(titleHash, composer, outerSet, composer);
            ComposerUtils.set(outerImpl, composer, titleModifier2);
            // The step chooses the title block. Each branch opens a replace group with its own
            // key, so changing step swaps the whole subtree under that group.
            int mode = loadingDotIndexs.getIntValue();
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        composer.startReplaceGroup(-1756104104);

                        Title("Get your maps", null, ScreenLambdas.MAPS_CONTENT, composer, 0x186, 2);

                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1756113484);

                        Title("Two permissions", null, ScreenLambdas.PERMISSIONS_CONTENT, composer, 0x186, 2);

                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1756124437);

                    // The name step's body is a remembered composable lambda over personNames, the
                    // same state that the next button's blank check reads below.
                    Title("Your name", null,
                            Lambdas.composable(-1708239900, new NameFieldLambda(personNames, (byte) 0), composer),
                            composer, 0x186, 2);

                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1756138452);

                // 0x1b6 differs from the 0x186 used by the other steps by 0x30, the value Title
                // treats as a static icon field. The last argument, 0, means an icon is supplied
                // rather than defaulted.
                Title("TopoKin", ScreenLambdas.TITLE_ICON, ScreenLambdas.WELCOME_CONTENT, composer, 0x1b6, 0);

                composer.endReplaceGroup();
            }
            // Closes the title column and then the weighted box, in reverse order of opening.
            composer.endNode();
            composer.endNode();
            // Default mask 13 sets bits 0, 2 and 3, so only the second padding value, 12, is
            // applied to the full-width row.
            Modifier dotsModifier = LayoutMath.paddingDefault(columnFillInsets, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            Alignment.Vertical rowCenter = ColorPalette2.ROW_CENTER;
            MeasurePolicy dotsAlignment = RowLayouts.rowPolicy(LayoutUtils.START, rowCenter, composer, 0x30);
            int dotsHash = composer.getCompoundKeyHash();
            CompositionLocalMap dotsLocals = composer.getCurrentCompositionLocalMap();
            Modifier gridModifier = RememberHelper.materialize(composer, dotsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerExpression);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(outerUpdate, composer, dotsAlignment);
            ComposerUtils.set(localsUpdate, composer, dotsLocals);
            Helpers.setKeyHash(dotsHash, composer, outerSet, composer);
            ComposerUtils.set(outerImpl, composer, gridModifier);
            // The dots follow the current step index, so at step 0 the first dot is highlighted.
            LoadingDots(loadingDotIndexs.getIntValue(), composer, 0x30);
            // A weighted spacer takes the row's free width. The buttons after it sit at the row's
            // end while the dots stay at its start.
            Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
            int screenContent = loadingDotIndexs.getIntValue();

            // Button choice reads the step again. Values other than 1, 2 and 3, including 0, reach
            // the start button in the default branch.
            switch (screenContent) {
                case 1: {
                    composer.startReplaceGroup(-1808705929);
                    // Each branch caches its callback in its own remembered slot. The callback is
                    // created once per branch group as a StepLambda over the step holder with a
                    // distinct tag.
                    Object screenBody = composer.rememberedValue();
                    if (screenBody == empty) {
                        screenBody = new StepLambda(loadingDotIndexs, (byte) 3);
                        composer.updateRememberedValue(screenBody);
                    }
                    // Only this button passes a computed third argument, true when the name is not
                    // blank. Its default mask is 506 instead of 510, which leaves bit value 4
                    // clear so that argument is used.
                    Buttons.button((Callback) screenBody, null, !TextChecks.isBlank((String) personNames.getValue()),
                            null, null, null, null, null, ScreenLambdas.NAME_NEXT_LABEL, composer, 0x30000006, 506);
                    composer.endReplaceGroup();
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(-1808701904);
                    // With permissions held, a single button is shown. Without them, the user sees
                    // an outlined button, then a second button built from the context, ym and a
                    // remembered Boolean state.
                    if (hasPermissions) {
                        composer.startReplaceGroup(-235192544);
                        Object permissionRequest = composer.rememberedValue();
                        if (permissionRequest == empty) {
                            permissionRequest = new StepLambda(loadingDotIndexs, (byte) 4);
                            composer.updateRememberedValue(permissionRequest);
                        }
                        Buttons.button((Callback) permissionRequest, null, false, null, null, null, null, null,
                                ScreenLambdas.PERMISSIONS_NEXT_LABEL, composer, 0x30000006, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-235076542);
                        Object permissionGrant = composer.rememberedValue();
                        if (permissionGrant == empty) {
                            permissionGrant = new StepLambda(loadingDotIndexs, (byte) 5);
                            composer.updateRememberedValue(permissionGrant);
                        }
                        Buttons.outlinedButton((Callback) permissionGrant, null, false, null, null, null,
                                ScreenLambdas.PERMISSIONS_SKIP_LABEL, composer, 0x30000006, 510);
                        Object inSettings = composer.rememberedValue();
                        if (inSettings == empty) {
                            // This Boolean state is shared by the launcher and the button's label
                            // lambda. It starts false and is kept across recompositions.
                            inSettings = Memo.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(inSettings);
                        }
                        MutableState inSettingsRef = (MutableState) inSettings;
                        Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
                        // == binds tighter than |, so this is changedInstance(context) OR ym's
                        // field being 256 (changed). The non-short-circuit | calls changedInstance
                        // on every pass, which keeps the composer's slot reads in a fixed order.
                        boolean contextChanged = composer.changedInstance(context) | (combined & 0x380) == 256;
                        Object settingsLauncher = composer.rememberedValue();
                        // The launcher is rebuilt when the context or ym changes, so the new
                        // object captures the current pair.
                        if (contextChanged || settingsLauncher == empty) {
                            settingsLauncher = new MultiActionCoroutine(context, ym, inSettingsRef, (byte) 29);
                            composer.updateRememberedValue(settingsLauncher);
                        }
                        Buttons.button((Supplier) settingsLauncher, null, false, null, null, null, null, null,
                                Lambdas.composable(-1002978750, new DialogContentLambda(inSettingsRef, (byte) 7), composer),
                                composer, 0x30000000, 510);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(-1808669299);
                    // 0x1c00 isolates jn's bit field, and 2048 means jn changed. In that case the
                    // finish callback is recreated with the new jn; otherwise the stored one is
                    // reused.
                    boolean lambdaChanged = (combined & 0x1c00) == 2048;
                    Object continueAction = composer.rememberedValue();
                    if (lambdaChanged || continueAction == empty) {
                        continueAction = new FinishLambda(jn, personNames, (byte) 0);
                        composer.updateRememberedValue(continueAction);
                    }
                    Buttons.button((Callback) continueAction, null, false, null, null, null, null, null,
                            ScreenLambdas.FINISH_LABEL, composer, 0x30000000, 510);
                    composer.endReplaceGroup();
                    break;
                }
                default: {
                    composer.startReplaceGroup(-1808666470);
                    Object contentRow = composer.rememberedValue();
                    if (contentRow == empty) {
                        // Default branch callback, created once and tagged 6 like the other
                        // StepLambda instances.
                        contentRow = new StepLambda(loadingDotIndexs, (byte) 6);
                        composer.updateRememberedValue(contentRow);
                    }
                    Buttons.button((Callback) contentRow, null, false, null, null, null, null, null,
                            ScreenLambdas.START_LABEL, composer, 0x30000006, 510);
                    composer.endReplaceGroup();
                    break;
                }
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart passes the original flags with all four arguments, so the next run
            // recomputes every change bit.
            updateScope.updateScope(new MainScreenRestart(initialName, hasPermissions, ym, jn, flags));
        }
    }

    /**
     * Shows a column spaced 16 apart that holds an optional icon, a heading, then body. In
     * changed1, bit value 2 marks icon as defaulted; the icon is then dropped and its field is
     * treated as static.
     */
    public static final void Title(final String title, Effect icon, Function2 body, Composer composer, int changed,
            int changed1) {
        composer.startRestartGroup(-1663007800);
        int i = changed1 & 2;
        int flags;
        Effect iconContent;
        // A defaulted icon gets field value 0x30. If the caller left the field at 0, it is filled
        // with 32 or 16 from changedInstance. Otherwise the caller's bits are kept.
        if (i != 0) {
            flags = changed | 0x30;
            iconContent = icon;
        } else if ((changed & 0x30) == 0) {
            iconContent = icon;
            flags = changed | (composer.changedInstance(icon) ? 32 : 16);
        } else {
            iconContent = icon;
            flags = changed;
        }
        // title's bits are never computed here, so skipping needs the caller to supply them.
        // Example: MainScreen passes 0x186 with changed1 2, which gives 0x1B6. 0x1B6 & 0x93 is
        // 0x92, which equals 146, so the column may be skipped.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // A defaulted icon becomes null here. On a skipped pass, iconContent keeps the passed
            // value for the restart lambda.
            if (i != 0) {
                iconContent = null;
            }
            final MeasurePolicy columnSpacing = ColumnLayouts.columnPolicy(
                    new SpacedArrangement(16.0F, new Check((byte) 1)), ColorPalette2.COLUMN_START, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RememberHelper.materialize(composer, Modifiers.EMPTY);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(BaseViewModelFactory.SET_MEASURE_POLICY, composer, columnSpacing);
            ComposerUtils.set(BaseViewModelFactory.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            ComposerUtils.set(BaseViewModelFactory.SET_KEY_HASH, composer, keyHash);
            ComposerUtils.applyKeyHash(composer);
            ComposerUtils.set(BaseViewModelFactory.SET_MODIFIER, composer, materialized);
            if (iconContent == null) {
                composer.startReplaceGroup(1895538491);
            } else {
                composer.startReplaceGroup(-908684922);
                // Shifting right by 3 moves the icon's bits from 0x70 into the 0xe field that the
                // icon lambda reads for its first parameter. For example, 0x30 becomes 6.
                iconContent.invoke(composer, flags >> 3 & 0xe);
            }
            composer.endReplaceGroup();
            // The app-name title gets a larger 34-sp heading built from two styled spans. Every
            // other title is single-colour BrandColor text at 28 sp.
            if (title.equals("TopoKin")) {
                composer.startReplaceGroup(1895595160);
                // The app name is drawn in two colors.
                AnnotatedString.Builder lc1 = new AnnotatedString.Builder();
                // Each pushStyle is matched by a pop, so each style covers only the text appended
                // between them.
                lc1.pushStyle(TextSpanStyle.create(FlowPolicy.PRIMARY, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65534));
                AnnotatedString.Builder builder = lc1;
                builder.append("Topo");
                lc1.pop();
                lc1.pushStyle(TextSpanStyle.create(FlowPolicy.ACCENT, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65534));
                builder.append("Kin");
                lc1.pop();
                Texts.annotatedText(lc1.toAnnotatedString(), null, 0L, TextUnits.sp(34), FontWeightValue.BOLD, 0L, 0L, 0, false, 0,
                        0, null, null, null, composer, 1597440, 524206);

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1896090106);

                long textSize = TextUnits.sp(28);
                FontWeight alignment = FontWeightValue.BOLD;

                Texts.text(title, null, BrandColor, textSize, alignment, null, 0L, 0L, 0, false, 0, 0, null, composer,
                        1597830, 0, 262058);

                composer.endReplaceGroup();
            }
            body.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart passes iconContent, already null for a defaulted icon, together with the
            // original changed and changed1.
            updateScope.updateScope(new TitleRestart(title, iconContent, body, changed, changed1));
        }
    }

    /**
     * Draws a row with a 28-unit BrandColor icon, a 14-unit gap and 17-sp text. Only the icon's
     * change is measured here. The text's low bit (16) in mask 0x13 must come from the caller;
     * without it the row always runs.
     */
    public static final void IconMessage(final ImageVector icon, final String text, Composer composer, int changed) {
        composer.startRestartGroup(236230227);
        int flags = changed | (composer.changed(icon) ? 4 : 2);
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Alignment.Vertical rowCenter = ColorPalette2.ROW_CENTER;
            MeasurePolicy alignments = RowLayouts.rowPolicy(LayoutUtils.START, rowCenter, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifiers.EMPTY;
            Modifier materialized = RememberHelper.materialize(composer, modifier);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(BaseViewModelFactory.SET_MEASURE_POLICY, composer, alignments);
            ComposerUtils.set(BaseViewModelFactory.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            ComposerUtils.set(BaseViewModelFactory.SET_KEY_HASH, composer, keyHash);
            ComposerUtils.applyKeyHash(composer);
            ComposerUtils.set(BaseViewModelFactory.SET_MODIFIER, composer, materialized);
            float iconSize = 28.0F;
            // flags & 0xe forwards the icon's change bits into the first-argument field of
            // IconViews.icon.
            IconViews.icon(icon, null, SizeModifiers.size(modifier, iconSize), ComposeScreens.BrandColor, composer,
                    flags & 0xe | 0xdb0, 0);
            float spacing = 14.0F;
            Spacers.spacer(composer, SizeModifiers.width(modifier, spacing));
            long textSize = TextUnits.sp(17);
            Texts.text(text, null, 0L, textSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RestartLambdas((byte) 25, changed, icon, text));
        }
    }
}
