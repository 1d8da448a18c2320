/*
 * Renders the body of a modal bottom sheet of actions for one chat message, as a Compose
 * composable that receives a ColumnScope, a Composer and a changed mask. It emits a column holding
 * the sender name, an optional row of circular text choices, a divider, and icon-label actions:
 * reply, send again, copy text, copy coordinates, select text, share, info and delete. Each
 * action's click handler is remembered in the composer and rebuilt only when a value it captures
 * changes, and every handler receives onDismiss. Optional items sit in replace groups with
 * distinct keys, so the slot structure stays aligned when they appear or disappear.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MessageActionsContent implements Callbacks {

  public final ChatMessage message;

  /**
   * Gates both the row of choices and the Reply action.
   */
  public final boolean canReply;

  /**
   * Passed into every click handler built in invoke.
   */
  public final Supplier onDismiss;

  public final Supplier onReply;

  public final MessageStore state;

  public final Context context;

  public final String text;

  /**
   * When null, the Copy coordinates action is left out.
   */
  public final MapState coordinates;

  public final Supplier onSelectText;

  public final Supplier onInfo;

  /**
   * Compared with each choice string to pick that circle's background color.
   */
  public final String selectedLanguage;

  public MessageActionsContent(ChatMessage message, boolean canReplyToOne, Supplier onDismiss, Supplier onReply, MessageStore messageStateStore, Context context, String text, MapState coords, Supplier onSelectText, Supplier onShowInformation, String language) {

    this.message = message;
    canReply = canReplyToOne;
    this.onDismiss = onDismiss;
    this.onReply = onReply;
    state = messageStateStore;
    this.context = context;
    this.text = text;
    coordinates = coords;
    this.onSelectText = onSelectText;
    onInfo = onShowInformation;
    selectedLanguage = language;
  }

  /**
   * Casts the three untyped arguments to ColumnScope, Composer and the int changed mask, and
   * always returns Unit.
   */
  @Override
  public final Object invoke(Object $this$ModalBottomSheet, Object obj, Object $changed) {
    // Setters applied to every emitted layout node in a fixed order: measure policy, composition
    // locals, compound key hash, then modifier.
    Function2 setModifier = BaseViewModelFactory.SET_MODIFIER;
    Function2 setKeyHash = BaseViewModelFactory.SET_KEY_HASH;
    Function2 setLocals = BaseViewModelFactory.SET_LOCALS;
    Function2 setPolicy = BaseViewModelFactory.SET_POLICY;

    ColumnScope scope = (ColumnScope) $this$ModalBottomSheet;
    Composer composer = (Composer) obj;
    int changed = (Integer) $changed;
    // Throws NullPointerException here if the scope is null.
    scope.getClass();
    // Skips the body when the inputs are unchanged and skipping is allowed.
    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {

      Modifier emptyModifier = EmptyModifier.INSTANCE;
      Modifier modifierChain = Paddings.paddingWithDefaults(emptyModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);

      MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutUtils.defaultBeOne, ColorPalette2.START, composer, 0);
      int hashCode = composer.getCompoundKeyHash();
      CompositionLocalMap n = composer.getCurrentCompositionLocalMap();
      Modifier modifierChainC = RememberHelper.materialize(composer, modifierChain);
      ComposeKeys.DEFAULT_KEY.getClass();
      // Opens the column node. On first composition the node is created from the ComposeUiNode
      // constructor, otherwise the existing node is reused. The setters then update it, and the
      // matching endNode is the last call in this branch.
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(setPolicy, composer, columnPolicy);
      ComposerUtils.set(setLocals, composer, n);
      JoinKt.writeThenFinish(hashCode, composer, setKeyHash, composer);
      ComposerUtils.set(setModifier, composer, modifierChainC);

      ChatMessage msg = message;

      // Sender name in muted 13sp text with horizontal padding of 24.
      String sender = ConversationScreens.displayName(msg.envelope.sender);
      long fontSize = TextUnits.sp(13);
      long j = ConversationScreens.MutedColor;
      Label.show(sender, Paddings.paddingHorizontal(emptyModifier, 24.0f, 0.0f, 2), j, fontSize, null, null, 0L, 0L, 2, false, 2, 0, null, composer, 25008, 24960, 241640);

      boolean canReply = this.canReply;
      Supplier onDismissCopy = onDismiss;
      MessageStore store = state;
      // Value the composer returns from rememberedValue when a slot holds nothing yet. Each
      // handler below is built when it sees this or when one of its inputs changed.
      Object empty = Sentinels.EMPTY;

      // Each branch opens a group with its own key. The matching endReplaceGroup() must run on every path
      // so the group structure lines up across passes.
      if (canReply) {

        // Full-width row with symmetric padding of 16 and 8, holding one 48-size circle per entry
        // of RecipientUtils.CHOICES.
        composer.startReplaceGroup(-1486285087);

        Modifier modifierChainO = Paddings.paddingSymmetric(Modifiers.FILL_WIDTH, 16.0f, 8.0f);

        MeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutUtils.defaultRow, ColorPalette2.TOP, composer, 6);
        int hashCode2 = composer.getCompoundKeyHash();
        CompositionLocalMap n2 = composer.getCurrentCompositionLocalMap();

        Modifier modifierChainC2 = RememberHelper.materialize(composer, modifierChainO);

        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposerUtils.set(setPolicy, composer, rowPolicy);
        ComposerUtils.set(setLocals, composer, n2);
        JoinKt.writeThenFinish(hashCode2, composer, setKeyHash, composer);
        ComposerUtils.set(setModifier, composer, modifierChainC2);

        composer.startReplaceGroup(-1981526679);

        // The list is cast unchecked to List<String>, and each entry emits its own box node inside
        // the inner group.
        for (String str : (List<String>) RecipientUtils.CHOICES) {

          // The circle's color depends on whether this choice equals selectedLanguage, so the
          // highlight follows that value.
          Modifier modifierChain3 = CompositionFactory.background(Modifiers.size(emptyModifier, 48.0f), Colors.shiftToHighBits(Objects2.areEqual(str, selectedLanguage) ? 4292273906L : 4294045415L), RoundShapes.FullRoundedShape);

          // Bitwise | rather than || ensures every changed call runs and records its input, which
          // keeps the composer's slots in the same order on each pass.
          boolean zI = composer.changed(store) | composer.changedInstance(msg) | composer.changed(str) | composer.changed(onDismissCopy);

          // Remembered handler for this choice, rebuilt when the store, message, choice string or
          // onDismiss changes.
          Object obj3 = composer.rememberedValue();
          if (zI || obj3 == empty) {
            obj3 = new MessageLambda(store, msg, str, onDismissCopy, (byte) 1);
            composer.updateRememberedValue(obj3);
          }

          Modifier modifierChainD2 = Clickables.clickable(modifierChain3, false, null, (Supplier) obj3, 15);

          // The box policy centers the choice text within the circle.
          MeasurePolicy boxPolicy = BrushFactory.create(ColorPalette2.CENTER, false);
          int hashCode3 = composer.getCompoundKeyHash();
          CompositionLocalMap n3 = composer.getCurrentCompositionLocalMap();

          Modifier modifierChainC3 = RememberHelper.materialize(composer, modifierChainD2);
          ComposeKeys.DEFAULT_KEY.getClass();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposerUtils.set(setPolicy, composer, boxPolicy);
          ComposerUtils.set(setLocals, composer, n3);
          JoinKt.writeThenFinish(hashCode3, composer, setKeyHash, composer);
          ComposerUtils.set(setModifier, composer, modifierChainC3);
          // The choice string itself is drawn at 24sp.
          Label.show(str, null, 0L, TextUnits.sp(24), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
          composer.endNode();
        }
        // Closes, in order, the loop's group, the row node and the row's outer group.
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();

      } else {
        // An empty group with its own key stands in for the row when canReply is false.
        composer.startReplaceGroup(-1485692150);
        composer.endReplaceGroup();
      }

      // Divider between the header area and the list of actions.
      Dividers.horizontal(null, 0.0f, 0L, composer, 0, 7);

      if (canReply) {
        composer.startReplaceGroup(1337551482);
        // The reply icon is built from path nodes on first use and cached in the static
        // ForestIcons.reply, so later compositions reuse it.
        ImageVector replyIcon = ForestIcons.reply;
        if (replyIcon == null) {
          ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.Reply", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
          int dimen = Dimens.DEFAULT;

          SolidColor solidColor = new SolidColor(Color2.BLACK);

          ArrayList arrayList = new ArrayList(32);
          arrayList.add(new MoveTo(10.0f, 9.0f));
          arrayList.add(new PathNode.VerticalTo(5.0f));
          arrayList.add(new PathNode.RelativeLineTo(-7.0f, 7.0f));
          arrayList.add(new PathNode.RelativeLineTo(7.0f, 7.0f));
          arrayList.add(new PathNode.RelativeVerticalTo(-4.1f));
          arrayList.add(new PathNode.RelativeCurveTo(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f));
          arrayList.add(new PathNode.RelativeCurveTo(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f));
          arrayList.add(Close.c);

          ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColor);
          replyIcon = imageVectorBuilder.build();
          ForestIcons.reply = replyIcon;
        }
        // The Reply handler holds both onReply and onDismiss and is rebuilt when either changes.
        boolean zG2 = composer.changed(onDismissCopy);
        Supplier onReply = this.onReply;
        boolean zReply = zG2 | composer.changed(onReply);
        Object object = composer.rememberedValue();
        if (zReply || object == empty) {
          object = new DismissAction(onReply, onDismissCopy, (byte) 0);
          composer.updateRememberedValue(object);
        }
        ConversationScreens.showIconLabel(replyIcon, "Reply", 0L, (Supplier) object, composer, 48, 4);
      } else {
        // Opens a group with a different key. The shared endReplaceGroup() below closes whichever group was
        // opened.
        composer.startReplaceGroup(-1485513590);
      }
      composer.endReplaceGroup();

      // Send again appears only when the message reports canResend.
      if (msg.canResend()) {
        composer.startReplaceGroup(1337554565);
        ImageVector refreshIcon = FocusTraversalSupport.refresh;
        // The refresh icon is built once and cached in FocusTraversalSupport.refresh, in the same
        // way as the reply icon.
        if (refreshIcon == null) {
          ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
          int dimen = Dimens.DEFAULT;
          SolidColor solidColor2 = new SolidColor(Color2.BLACK);

          MultiStateHolder gVar2 = new MultiStateHolder((byte) 16);
          gVar2.moveTo(17.65f, 6.35f);
          gVar2.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
          gVar2.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
          gVar2.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
          gVar2.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
          gVar2.horizontalLineToRelative(-2.08f);
          gVar2.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
          gVar2.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
          gVar2.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
          gVar2.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
          gVar2.lineTo(13.0f, 11.0f);
          gVar2.horizontalLineToRelative(7.0f);
          gVar2.verticalLineTo(4.0f);
          gVar2.lineToRelative(-2.35f, 2.35f);
          gVar2.close();
          ImageVectorBuilder.addPath(imageVectorBuilder2, (ArrayList) gVar2.payload, solidColor2);

          refreshIcon = imageVectorBuilder2.build();
          FocusTraversalSupport.refresh = refreshIcon;
        }
        // Holds the store, message and onDismiss. It is the same MessageStoreAction class as
        // Delete, but with byte 0 instead of 1.
        boolean zG3 = composer.changed(onDismissCopy) | composer.changed(store) | composer.changedInstance(msg);
        Object object2 = composer.rememberedValue();
        if (zG3 || object2 == empty) {
          object2 = new MessageStoreAction(store, msg, onDismissCopy, (byte) 0);
          composer.updateRememberedValue(object2);
        }

        ConversationScreens.showIconLabel(refreshIcon, "Send again", 0L, (Supplier) object2, composer, 48, 4);
      } else {
        // Opens a group with a different key. The shared endReplaceGroup() below closes whichever group was
        // opened.
        composer.startReplaceGroup(-1485407446);
      }
      composer.endReplaceGroup();

      // Copy text is always shown, with no surrounding group.
      ImageVector imageVectorA = CopyIcon.get();

      // The Copy text handler captures context, text and onDismiss and is rebuilt when any of them
      // changes.
      boolean zG4 = composer.changed(onDismissCopy);
      Context context2 = context;
      boolean zContext = zG4 | composer.changedInstance(context2);
      String text = this.text;
      boolean zText = zContext | composer.changed(text);

      Object object3 = composer.rememberedValue();
      if (zText || object3 == empty) {
        object3 = new ContextTextAction(context2, text, onDismissCopy);
        composer.updateRememberedValue(object3);
      }
      ConversationScreens.showIconLabel(imageVectorA, "Copy text", 0L, (Supplier) object3, composer, 48, 4);

      MapState coordinates = this.coordinates;
      // A null value yields an empty group. A non-null value shows Copy coordinates under a key
      // one higher, so the two cases never share slots.
      if (coordinates == null) {
        composer.startReplaceGroup(-1485293429);
      } else {
        composer.startReplaceGroup(-1485293428);

        ImageVector imageVectorA2 = CopyIcon.get();

        boolean x = composer.changed(onDismissCopy) | composer.changedInstance(context2) | composer.changedInstance(coordinates);

        Object object4 = composer.rememberedValue();
        if (x || object4 == empty) {
          object4 = new ContextAction(context2, coordinates, onDismissCopy, (byte) 6);
          composer.updateRememberedValue(object4);
        }

        ConversationScreens.showIconLabel(imageVectorA2, "Copy coordinates", 0L, (Supplier) object4, composer, 48, 4);
      }
      composer.endReplaceGroup();


      // The TextFields icon is cached in TextFieldsIcon.cached and built only while that field is
      // null.
      ImageVector imageVectorA3 = TextFieldsIcon.cached;

      if (imageVectorA3 == null) {

        ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Filled.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int dimen = Dimens.DEFAULT;
        SolidColor solidColor3 = new SolidColor(Color2.BLACK);
        MultiStateHolder gVar3 = new MultiStateHolder((byte) 16);
        gVar3.moveTo(2.5f, 4.0f);
        gVar3.verticalLineToRelative(3.0f);
        gVar3.horizontalLineToRelative(5.0f);
        gVar3.verticalLineToRelative(12.0f);
        gVar3.horizontalLineToRelative(3.0f);
        gVar3.verticalLineTo(7.0f);
        gVar3.horizontalLineToRelative(5.0f);
        gVar3.verticalLineTo(4.0f);
        gVar3.horizontalLineTo(2.5f);
        gVar3.close();
        gVar3.moveTo(21.5f, 9.0f);
        gVar3.horizontalLineToRelative(-9.0f);
        gVar3.verticalLineToRelative(3.0f);
        gVar3.horizontalLineToRelative(3.0f);
        gVar3.verticalLineToRelative(7.0f);
        gVar3.horizontalLineToRelative(3.0f);
        gVar3.verticalLineToRelative(-7.0f);
        gVar3.horizontalLineToRelative(3.0f);
        gVar3.verticalLineTo(9.0f);
        gVar3.close();

        ImageVectorBuilder.addPath(imageVectorBuilder3, (ArrayList) gVar3.payload, solidColor3);
        imageVectorA3 = imageVectorBuilder3.build();

        TextFieldsIcon.cached = imageVectorA3;
      }

      // The Select text handler holds onSelectText and onDismiss.
      boolean zG5 = composer.changed(onDismissCopy);
      Supplier onSelectTextCopy = onSelectText;
      boolean swappable = zG5 | composer.changed(onSelectTextCopy);

      Object object5 = composer.rememberedValue();
      if (swappable || object5 == empty) {
        object5 = new DismissAction(onSelectTextCopy, onDismissCopy, (byte) 1);
        composer.updateRememberedValue(object5);
      }

      ConversationScreens.showIconLabel(imageVectorA3, "Select text", 0L, (Supplier) object5, composer, 48, 4);

      // Share builds ContextTextAction with the arguments in the order text, context, which is the
      // reverse of Copy text.
      ImageVector imageVectorB4 = ShareIcon.get();

      boolean y = composer.changed(onDismissCopy) | composer.changed(text) | composer.changedInstance(context2);

      Object object6 = composer.rememberedValue();
      if (y || object6 == empty) {
        object6 = new ContextTextAction(text, context2, onDismissCopy);
        composer.updateRememberedValue(object6);
      }
      ConversationScreens.showIconLabel(imageVectorB4, "Share…", 0L, (Supplier) object6, composer, 48, 4);

      // The Info icon is built once and cached in InfoIcon.cached.
      ImageVector imageVectorC = InfoIcon.cached;
      if (imageVectorC == null) {
        ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int dimen = Dimens.DEFAULT;
        SolidColor solidColor4 = new SolidColor(Color2.BLACK);

        MultiStateHolder gVar4 = new MultiStateHolder((byte) 16);
        gVar4.moveTo(12.0f, 2.0f);
        gVar4.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        gVar4.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        gVar4.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        gVar4.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        gVar4.close();
        gVar4.moveTo(13.0f, 17.0f);
        gVar4.horizontalLineToRelative(-2.0f);
        gVar4.verticalLineToRelative(-6.0f);
        gVar4.horizontalLineToRelative(2.0f);
        gVar4.verticalLineToRelative(6.0f);
        gVar4.close();
        gVar4.moveTo(13.0f, 9.0f);
        gVar4.horizontalLineToRelative(-2.0f);
        gVar4.lineTo(11.0f, 7.0f);
        gVar4.horizontalLineToRelative(2.0f);
        gVar4.verticalLineToRelative(2.0f);
        gVar4.close();

        ImageVectorBuilder.addPath(imageVectorBuilder4, (ArrayList) gVar4.payload, solidColor4);
        imageVectorC = imageVectorBuilder4.build();
        InfoIcon.cached = imageVectorC;
      }

      // The Info handler holds onInfo and onDismiss.
      boolean zG6 = composer.changed(onDismissCopy);
      Supplier callback2 = onInfo;
      boolean zG = zG6 | composer.changed(callback2);

      Object object7 = composer.rememberedValue();
      if (zG || object7 == empty) {
        object7 = new DismissAction(callback2, onDismissCopy, (byte) 2);
        composer.updateRememberedValue(object7);
      }
      ConversationScreens.showIconLabel(imageVectorC, "Info", 0L, (Supplier) object7, composer, 48, 4);

      ImageVector imageVectorD = DeleteIcon.get();

      // Delete for me is drawn in the warning color, unlike the other actions, which pass 0L.
      long j4 = ConversationScreens.WarningColor;

      boolean zG7 = composer.changed(onDismissCopy) | composer.changed(store) | composer.changedInstance(msg);

      Object object8 = composer.rememberedValue();
      if (zG7 || object8 == empty) {
        object8 = new MessageStoreAction(store, msg, onDismissCopy, (byte) 1);
        composer.updateRememberedValue(object8);
      }
      ConversationScreens.showIconLabel(imageVectorD, "Delete for me", j4, (Supplier) object8, composer, 432, 0);
      // Closes the column node opened at the top of the branch.
      composer.endNode();
    } else {
      // With inputs unchanged, the composer skips this group and keeps the earlier output.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
