/*
 * Draws the group screen as one vertically scrolling column. At the top is a header row with the
 * title, a close button and, while in a group, a sharing switch. Below it comes either the
 * create-or-join form for someone outside a group, or, for a member, the connection status, tabs,
 * member list, invite tools and settings. All data arrives through the constructor, and invoke
 * reads it on every composition, turning taps into remembered lambdas over the view model and the
 * shared MutableState fields. Each optional section is driven by a boolean or nullable value, and
 * every branch opens and closes its own replace group so the composer sees a stable structure.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.res.Configuration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds everything one composition needs. The MutableState fields are the same objects the caller
 * passed in, so text input, switches and dialog flags written here are visible to the caller and
 * persist across invocations.
 */
public final class GroupScreenContent implements ScopedContent {
    /**
     * Supplies membership through isInGroup, the pending join invite, the display name, the own
     * role and the group id; all of them are read at the start of invoke and branched on.
     */
    public final GroupState group;
    public final GroupViewModel viewModel;
    /**
     * Relay address text, edited in the relay settings field and captured with nameInput by the
     * create-group action.
     */
    public final MutableState relayUrl;
    public final Context context;
    /**
     * Raw invite text, edited in the invite field and also handed to the scan action. Non-blank
     * text together with a null parsedInvite puts the field into its error state.
     */
    public final MutableState inviteText;
    /**
     * A null value means no link is available for the current text. A link whose key is null shows
     * the outdated-invite warning and keeps Join disabled.
     */
    public final InviteLink parsedInvite;
    /**
     * Compared with CONNECTED to set the own row's online flag and to enable invite creation, and
     * with REJECTED to offer a retry.
     */
    public final ConnectionState connectionStatus;
    /**
     * Passed unchanged, together with statusExpanded, to GroupScreen.statusHeader.
     */
    public final String statusNote;
    public final boolean statusExpanded;
    /**
     * When this is non-null and the group holds no joinInvite, a notice explains how to switch
     * groups.
     */
    public final String openedInvite;
    /**
     * Starting index for the saved tab selection: 1 shows secondTabContent, and any other value
     * shows the member list.
     */
    public final int initialTab;
    /**
     * Composed in place of the member list while tab 1 is selected.
     */
    public final ContentBlock secondTabContent;
    /**
     * The other members as ListItem values. Each one yields one row, and an empty list shows a
     * placeholder line instead.
     */
    public final List members;
    /**
     * Gates the whole invite section and, for plain members, the remove menu item.
     */
    public final boolean canInvite;
    /**
     * First holds the InviteLink shown as a QR code and share button, second holds the
     * InviteCreated whose expiresAt is printed; null hides that block.
     */
    public final Pair activeInvite;
    /**
     * Click handler of the close icon in the header row.
     */
    public final Action onClose;
    /**
     * Backs the header switch and its Sharing / Not sharing label, and is also captured by the
     * save-name action.
     */
    public final MutableState sharingEnabled;
    /**
     * Shared name text. The create and join forms use it before joining, and the settings row
     * edits it once in a group.
     */
    public final MutableState nameInput;
    /**
     * Toggled by the relay button and, while true, reveals the relay field, reset button and hint.
     */
    public final MutableState showRelaySettings;
    /**
     * Maps member id to MemberRole. Ids missing from the map get no role label and count as MEMBER
     * when menus are built.
     */
    public final Map roles;
    /**
     * Receives the member when a row with a known position is tapped.
     */
    public final ValueListener onMemberClick;
    /**
     * Enables the promote and demote items and lets any non-owner be removed.
     */
    public final boolean canManageRoles;
    /**
     * When true, shows the name editor, the group code and the leave button below the member list.
     */
    public final MutableState showSettings;
    /**
     * Captured by the leave action and read by its label lambda.
     */
    public final MutableState leaveConfirm;

    /**
     * Stores the references only. Nothing is validated or derived here, so all logic runs again on
     * every invoke.
     */
    public GroupScreenContent(GroupState group, GroupViewModel viewModel, MutableState relayUrl, Context context,
                              MutableState inviteText, InviteLink parsedInvite, ConnectionState connectionStatus,
                              String statusNote, boolean statusExpanded, String openedInvite, int initialTab,
                              ContentBlock secondTabContent, List members, boolean canInvite, Pair activeInvite,
                              Action onClose, MutableState sharingEnabled, MutableState nameInput,
                              MutableState showRelaySettings, Map roles, ValueListener onMemberClick,
                              boolean canManageRoles, MutableState showSettings, MutableState leaveConfirm) {
        this.group = group;
        this.viewModel = viewModel;
        this.relayUrl = relayUrl;
        this.context = context;
        this.inviteText = inviteText;
        this.parsedInvite = parsedInvite;
        this.connectionStatus = connectionStatus;
        this.statusNote = statusNote;
        this.statusExpanded = statusExpanded;
        this.openedInvite = openedInvite;
        this.initialTab = initialTab;
        this.secondTabContent = secondTabContent;
        this.members = members;
        this.canInvite = canInvite;
        this.activeInvite = activeInvite;
        this.onClose = onClose;
        this.sharingEnabled = sharingEnabled;
        this.nameInput = nameInput;
        this.showRelaySettings = showRelaySettings;
        this.roles = roles;
        this.onMemberClick = onMemberClick;
        this.canManageRoles = canManageRoles;
        this.showSettings = showSettings;
        this.leaveConfirm = leaveConfirm;
    }

    /**
     * Receives the composer as the second argument and its changed flags as the third. It either
     * composes the whole screen or skips to the group end, and it always returns
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Node setters applied in the same order to each layout node created below: the column,
        // the header row and the settings row.
        Function2 setModifier = BaseViewModelFactory.setModifier;
        Function2 setKeyHash = BaseViewModelFactory.setCompositeKeyHash;
        Function2 setLocalMap = BaseViewModelFactory.setLocalMap;
        Function2 setMeasurePolicy = BaseViewModelFactory.setMeasurePolicy;
        // Start arrangement and vertical centring, shared by the header row and the settings row.
        Arrangement.Horizontal arrangement = LayoutUtils.start;
        Alignment.Vertical alignment = ColorPalette2.centerVertically;
        // Composes only when the flag bits and the composer ask for execution. Otherwise the else
        // branch calls skipToGroupEnd and the previous output is kept.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Modifier base = Modifiers.base;
            // Column modifier: 16 padding on both sides, 24 at the bottom, then vertical scrolling
            // backed by a remembered scroll state, so the scroll position survives recomposition.
            Modifier scrollModifier = ScrollSupport.verticalScroll(
                    LayoutMath.paddingEach(LayoutMath.paddingSymmetric(base, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7),
                    ScrollSupport.rememberScrollState(composer), true);
            // Children are spaced 6 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(
                    new SpacedArrangement(6.0F, new Check((byte) 1)), ColorPalette2.start, composer, 6);
            // Standard node sequence: read the key hash and locals, materialize the modifier,
            // start a reusable node, create it on first insertion or reuse it otherwise, then
            // apply the four setters. This column node is closed by the endNode at the very end.
            int keyHash = Long.hashCode(CompositeKeys.currentKeyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, scrollModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0<ComposeUiNode> nodeFactory = ComposeSetup.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, localMap);
            ComposeHelpers.applyKeyHash(keyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnModifier);
            // Wraps all column content. Its matching endReplaceGroup sits just before the column's
            // endNode, so every branch below must be balanced inside it.
            composer.startReplaceGroup(-1142824056);
            // Header row node. It follows the same sequence as the column and is closed by the
            // endNode right after the sharing switch.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(arrangement, alignment, composer, 48);
            int rowKeyHash = Long.hashCode(CompositeKeys.currentKeyHash(composer));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocalMap);
            ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowModifier);
            FontWeight titleWeight = FontWeights.strong;
            long titleSize = TextUnits.sp(20);
            // The title has weight 1 with fill, so it takes all leftover width and pushes the
            // close icon and any sharing controls to the row end.
            Texts.text("Group", new WeightModifier(1.0F, true), 0L, titleSize, titleWeight, null, 0L, 0L, 0, false, 0, 0,
                    null, composer, 1597446, 0, 262060);
            ComposeWidgets.iconButton(this.onClose, null, false, null, null, GroupScreenSlots.headerIcon, composer,
                    1572864, 62);
            GroupState group = this.group;
            boolean inGroup = group.isInGroup();
            String joinInvite = group.joinInvite;
            String displayName = group.displayName;
            GroupViewModel viewModel = this.viewModel;
            MutableState sharingEnabled = this.sharingEnabled;
            MutableState nameInput = this.nameInput;
            // Sentinel returned by rememberedValue on first composition. Every remember below
            // compares against it and builds a new lambda either when it is seen or when a listed
            // input reports a change.
            Object empty = ComposerDefaults.EMPTY;
            if (inGroup) {
                composer.startReplaceGroup(-1004356572);
                // The label follows the switch: true reads Sharing and false reads Not sharing.
                String sharingText = ((Boolean) sharingEnabled.getValue()).booleanValue() ? "Sharing" : "Not sharing";
                long sharingSize = TextUnits.sp(13);
                Texts.text(sharingText, null, Palette.muted, sharingSize, null, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 24960, 0, 262122);
                ComposeWidgets.spacer(composer, SizeModifiers.width(base, 8.0F));
                boolean checked = (Boolean) sharingEnabled.getValue();
                // The toggle lambda captures viewModel, sharingEnabled and nameInput. It is
                // rebuilt only when the sharingEnabled object or the view model instance changes.
                boolean sharingChanged = composer.changed(sharingEnabled) | composer.changedInstance(viewModel);
                Object sharingToggle = composer.rememberedValue();
                if (sharingChanged || sharingToggle == empty) {
                    sharingToggle = new ThreeRefLambda(viewModel, sharingEnabled, nameInput, (byte) 12);
                    composer.updateRememberedValue(sharingToggle);
                }
                Switches.toggle(checked, (ValueListener) sharingToggle, null, false, null, composer, 0, 124);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1004017339);
                composer.endReplaceGroup();
            }
            // Closes the header row; the remaining content goes directly into the column.
            composer.endNode();
            boolean inGroupNow = group.isInGroup();
            Context context = this.context;
            // Outside a group this branch draws the name field, create button, scan button, invite
            // field, join button and optional relay settings. Inside a group the else branch draws
            // status, tabs and member tools.
            if (!inGroupNow) {
                composer.startReplaceGroup(-1142301738);
                String nameText = GroupScreen.readText(nameInput);
                Modifier nameModifier = SizeModifiers.fillMaxWidth(base);
                Object nameSetter = composer.rememberedValue();
                // Created once, on first composition, with no input check.
                if (nameSetter == empty) {
                    nameSetter = new StateUpdateLambda(nameInput, (byte) 5);
                    composer.updateRememberedValue(nameSetter);
                }
                TextFields.outlinedField(nameText, (ValueListener) nameSetter, nameModifier, false, null,
                        GroupScreenSlots.createNameLabel, null, null, null, false, null, null, null, true, 0, 0, null,
                        null, composer, 1573296, 12582912, 8257464);
                Texts.text("You're not in a group yet.", null, 0L, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0,
                        null, composer, 24582, 0, 262126);
                // Create is enabled only for a non-blank name, so a name made only of spaces keeps
                // the button disabled.
                boolean canCreate = !StringUtils.isBlank(GroupScreen.readText(nameInput));
                Modifier createModifier = SizeModifiers.fillMaxWidth(base);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                MutableState relayUrl = this.relayUrl;
                // Rebuilt when viewModel or relayUrl changes, so the action captures the current
                // pair along with nameInput.
                boolean createChanged = viewModelChanged | composer.changed(relayUrl);
                Object createAction = composer.rememberedValue();
                if (createChanged || createAction == empty) {
                    createAction = new GroupStateLambda(viewModel, nameInput, relayUrl, (byte) 1);
                    composer.updateRememberedValue(createAction);
                }
                Buttons.filled((Action) createAction, createModifier, canCreate, null, null, null, null, null,
                        GroupScreenSlots.createGroupLabel, composer, 805306416, 504);
                Texts.text("Or join with an invite someone shows or sends you:", null, 0L, TextUnits.sp(13), null, null,
                        0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                // Screen-local state for a scan message, starting null. It is passed to the scan
                // action, and any non-null value it holds is shown below the scan button.
                Object scanState = composer.rememberedValue();
                if (scanState == empty) {
                    scanState = Memo.stateOf(null);
                    composer.updateRememberedValue(scanState);
                }
                State scanMessage = (MutableState) scanState;
                boolean contextChanged = composer.changedInstance(context);
                MutableState inviteText = this.inviteText;
                // The scan action captures context, the message state and inviteText, and is
                // rebuilt when the context instance or inviteText changes.
                boolean scanChanged = contextChanged | composer.changed(inviteText);
                Object scanAction = composer.rememberedValue();
                if (scanChanged || scanAction == empty) {
                    scanAction = new MultiActionCoroutine(context, scanMessage, inviteText, (byte) 12);
                    composer.updateRememberedValue(scanAction);
                }
                Buttons.outlined((Action) scanAction, SizeModifiers.fillMaxWidth(base), false, null, null, null, null,
                        GroupScreenSlots.scanInviteLabel, composer, 805306416, 508);
                String scanText = (String) scanMessage.getValue();
                // A null message draws an empty group. Otherwise the text is drawn in a fixed ARGB
                // colour.
                if (scanText == null) {
                    composer.startReplaceGroup(-1140499957);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1140499956);
                    long scanSize = TextUnits.sp(13);
                    Texts.text(scanText, null, ColorConverter.fromArgb(4291176488L), scanSize, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.endReplaceGroup();
                }
                String inviteValue = (String) inviteText.getValue();
                boolean inviteBlank = StringUtils.isBlank((String) inviteText.getValue());
                InviteLink parsedInvite = this.parsedInvite;
                // Error only when something was typed and nothing parsed. Blank text never shows
                // as invalid, even though parsedInvite is then null.
                boolean inviteInvalid = !inviteBlank && parsedInvite == null;
                Modifier inviteModifier = SizeModifiers.fillMaxWidth(base);
                boolean inviteChanged = composer.changed(inviteText);
                Object inviteSetter = composer.rememberedValue();
                if (inviteChanged || inviteSetter == empty) {
                    inviteSetter = new StateUpdateLambda(inviteText, (byte) 7);
                    composer.updateRememberedValue(inviteSetter);
                }
                TextFields.outlinedField(inviteValue, (ValueListener) inviteSetter, inviteModifier, false, null,
                        GroupScreenSlots.inviteLabel, null, null, null, inviteInvalid, null, null, null, false, 0, 0,
                        null, null, composer, 1573248, 0, 8380344);
                // A parsed link with a null key is not flagged as an error because parsing
                // succeeded. It shows the outdated-invite warning instead.
                if (parsedInvite != null && parsedInvite.key == null) {
                    composer.startReplaceGroup(-1140099126);
                    long warningSize = TextUnits.sp(13);
                    Texts.text("This invite is from an older version without encryption. Ask for a new one.", null,
                            ColorConverter.fromArgb(4291176488L), warningSize, null, null, 0L, 0L, 0, false, 0, 0, null,
                            composer, 24966, 0, 262122);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1139866967);
                    composer.endReplaceGroup();
                }
                // Join needs both a keyed invite and a non-blank name. No invite, a keyless invite
                // or a blank name each disable it.
                boolean canJoin = (parsedInvite != null ? parsedInvite.key : null) != null
                        && !StringUtils.isBlank(GroupScreen.readText(nameInput));
                Modifier joinModifier = SizeModifiers.fillMaxWidth(base);
                boolean joinChanged = composer.changedInstance(parsedInvite) | composer.changedInstance(viewModel);
                Object joinAction = composer.rememberedValue();
                if (joinChanged || joinAction == empty) {
                    // Rebuilt when parsedInvite or viewModel changes. nameInput is captured as the
                    // state object, so later edits are available without rebuilding.
                    joinAction = new MultiActionCoroutine(parsedInvite, viewModel, nameInput, (byte) 13);
                    composer.updateRememberedValue(joinAction);
                }
                Buttons.filled((Action) joinAction, joinModifier, canJoin, null, null, null, null, null,
                        GroupScreenSlots.joinLabel, composer, 805306416, 504);
                // Remembered once. It acts on showRelaySettings, and the button label is a
                // remembered content lambda over the same state.
                Object relayToggle = composer.rememberedValue();
                MutableState showRelaySettings = this.showRelaySettings;
                if (relayToggle == empty) {
                    relayToggle = new StateActionLambda(showRelaySettings, (byte) 21);
                    composer.updateRememberedValue(relayToggle);
                }
                Buttons.text((Action) relayToggle, null, false, null, null, null,
                        ComposableLambdas.remember(210526225, new DialogContentLambda(showRelaySettings, (byte) 3),
                                composer),
                        composer, 805306374, 510);
                // The relay section is drawn only while the flag is true, and its empty else group
                // keeps the structure stable.
                if ((Boolean) showRelaySettings.getValue()) {
                    composer.startReplaceGroup(-1139270186);
                    String relayValue = (String) relayUrl.getValue();
                    Modifier relayModifier = SizeModifiers.fillMaxWidth(base);
                    boolean relayChanged = composer.changed(relayUrl);
                    Object relaySetter = composer.rememberedValue();
                    if (relayChanged || relaySetter == empty) {
                        relaySetter = new StateUpdateLambda(relayUrl, (byte) 8);
                        composer.updateRememberedValue(relaySetter);
                    }
                    TextFields.outlinedField(relayValue, (ValueListener) relaySetter, relayModifier, false, null,
                            GroupScreenSlots.relayUrlLabel, null, null, null, false, null, null, null, true, 0, 0, null,
                            null, composer, 1573248, 12582912, 8257464);
                    // The reset action captures relayUrl and is rebuilt only if that state object
                    // changes.
                    boolean resetChanged = composer.changed(relayUrl);
                    Object resetAction = composer.rememberedValue();
                    if (resetChanged || resetAction == empty) {
                        resetAction = new StateActionLambda(relayUrl, (byte) 22);
                        composer.updateRememberedValue(resetAction);
                    }
                    Buttons.text((Action) resetAction, null, false, null, null, null, GroupScreenSlots.relayResetLabel,
                            composer, 805306368, 510);
                    long hintSize = TextUnits.sp(11);
                    Texts.text("Local dev relay: `npm run dev` in relay-worker + `adb reverse tcp:8787 tcp:8787`, then ws://127.0.0.1:8787.",
                            null, Palette.muted, hintSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                            262122);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1138729143);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // In a group, an empty group takes the place of the form. The status header
                // follows, fed with the status, note and expanded flag.
                composer.startReplaceGroup(-1138685495);
                composer.endReplaceGroup();
                ConnectionState status = this.connectionStatus;
                GroupScreen.statusHeader(group, status, this.statusNote, this.statusExpanded, composer, 0);
                // Retry appears only when the connection status is REJECTED and a join invite is
                // still held.
                if (status == ConnectionState.REJECTED && joinInvite != null) {
                    composer.startReplaceGroup(-1138546119);
                    Buttons.outlined((ActionReference) viewModel.retryJoin, SizeModifiers.fillMaxWidth(base), false,
                            null, null, null, null, GroupScreenSlots.retryLabel, composer, 805306416, 508);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1138407735);
                    composer.endReplaceGroup();
                }
                // Shown only when an invite was opened while a group is already joined and no join
                // invite is pending.
                if (this.openedInvite != null && joinInvite == null) {
                    composer.startReplaceGroup(-1138312844);
                    long noticeSize = TextUnits.sp(13);
                    Texts.text("You opened an invite, but you're already in a group. To join that one, leave this group (Settings below), then open the invite again.",
                            null, ColorConverter.fromArgb(4289882624L), noticeSize, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composer, 24966, 0, 262122);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1138063511);
                    composer.endReplaceGroup();
                }
                // The remembered factory creates an IntHolder starting at initialTab and is
                // rebuilt when initialTab changes. rememberSaveable receives no inputs, so its key
                // depends only on this call site.
                Object[] inputs = new Object[0];
                int initialTab = this.initialTab;
                boolean tabChanged = composer.changed(initialTab);
                Object tabFactory = composer.rememberedValue();
                if (tabChanged || tabFactory == empty) {
                    tabFactory = (Action) () -> new IntHolder(initialTab);
                    composer.updateRememberedValue(tabFactory);
                }
                IntHolder selectedTab = (IntHolder) Saveables.rememberSaveable(inputs, (Action) tabFactory, composer, 0);
                TabRows.tabRow(selectedTab.get(), null, 0L, 0L, null, null,
                        (Function2) ComposableLambdas.remember(1305429073, new ValueContentLambda(selectedTab, (byte) 15), composer),
                        composer, 1572864);
                // Any index other than 1 draws the member list, invite tools and settings; index 1
                // composes secondTabContent instead.
                if (selectedTab.get() != 1) {
                    composer.startReplaceGroup(-1137409783);
                    composer.endReplaceGroup();
                    // Self row label: a blank display name gives "You (you)", and a display name X
                    // gives "X (you)". The initial falls back to 'Y' only when the name has no
                    // first character.
                    String selfLabel = String.valueOf(StringUtils.isBlank(displayName) ? "You" : displayName) + " (you)";
                    Character selfFirst = StringUtils.firstCharOrNull(displayName);
                    char selfInitial = selfFirst != null ? selfFirst.charValue() : 'Y';
                    long selfColor = AvatarColors.self;
                    ConnectionState connected = ConnectionState.CONNECTED;
                    // The own row shows as online only while the status is CONNECTED. Its detail
                    // text is the own role label.
                    boolean selfOnline = status == connected;
                    GroupScreen.memberRow(selfLabel, selfInitial, selfColor, selfOnline, GroupScreen.roleLabel(group.role),
                            null, null, composer, 0, 96);
                    // Holds the member awaiting removal as a Pair of id and name. It starts null,
                    // which keeps the dialog hidden.
                    Object removalState = composer.rememberedValue();
                    if (removalState == empty) {
                        removalState = Memo.stateOf(null);
                        composer.updateRememberedValue(removalState);
                    }
                    MutableState pendingRemoval = (MutableState) removalState;
                    Pair removal = (Pair) pendingRemoval.getValue();
                    // When a pair is present, an alert dialog opens. Dismissing it runs a lambda
                    // over pendingRemoval, and confirming runs a lambda capturing viewModel, the
                    // id and the state.
                    if (removal == null) {
                        composer.startReplaceGroup(-1136877855);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1136877854);
                        String removalId = (String) removal.getFirst();
                        String removalName = (String) removal.getSecond();
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new StateActionLambda(pendingRemoval, (byte) 17);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Action onDismiss = (Action) dismissAction;
                        Function2 confirmButton = ComposableLambdas.remember(2102779788,
                                new DialogConfirmLambda(viewModel, removalId, pendingRemoval, (byte) 13), composer);
                        Function2 dismissButton = ComposableLambdas.remember(-1718273522,
                                new DialogDismissLambda(pendingRemoval, (byte) 7), composer);
                        // The dialog body text is built from the member's name, and the title is a
                        // fixed slot.
                        Function2 dialogText = ComposableLambdas.remember(-1244359536,
                                new ComposeLambda2(removalName, (byte) 3), composer);
                        Function2 dialogTitle = GroupScreenSlots.removeDialogTitle;
                        Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, dialogText, dialogTitle, null,
                                0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                        composer.endReplaceGroup();
                    }
                    // Wraps the member loop. Each iteration opens and closes its own click and
                    // menu groups inside it.
                    composer.startReplaceGroup(-867936360);
                    List members = this.members;
                    Iterator iterator = members.iterator();
                    boolean canInvite = this.canInvite;
                    while (iterator.hasNext()) {
                        ListItem member = (ListItem) iterator.next();
                        Reading reading = member.reading;
                        GpsLocation position = member.position;
                        String memberId = member.id;
                        String memberName = member.name;
                        // An empty member name gives the initial '?'.
                        Character memberFirst = StringUtils.firstCharOrNull(memberName);
                        char memberInitial;
                        if (memberFirst != null) {
                            memberInitial = memberFirst;
                        } else {
                            memberInitial = '?';
                        }
                        long memberColor = GroupScreen.colorFor(member.colorKey);
                        boolean memberOnline = member.online;
                        Map roles = this.roles;
                        // Only roles other than MEMBER are labelled, so a missing id or a plain
                        // member contributes no role text.
                        MemberRole shownRole = (MemberRole) roles.get(memberId);
                        String roleText;
                        // Plain members get no role label.
                        if (shownRole != null && shownRole != MemberRole.MEMBER) {
                            roleText = GroupScreen.roleLabel(shownRole);
                        } else {
                            roleText = null;
                        }
                        // Only a missing position is mentioned; a known position adds nothing to
                        // the details.
                        String positionText = position == null ? "no position yet" : null;
                        String readingText;
                        if (reading != null) {
                            // A reading becomes its formatted value, a space and its unit.
                            readingText = ComposeHelpers.concat(new NumberFormatter().format(reading.value), " ",
                                    reading.unit());
                        } else {
                            readingText = null;
                        }
                        // Age under 60,000 ms reads "now". Otherwise it is shown in whole minutes
                        // below 3,600,000 ms and in whole hours above that: 90,000 gives "1m ago",
                        // 3,599,999 gives "59m ago" and 7,200,000 gives "2h ago".
                        Number age = member.ageMillis;
                        String ageText;
                        if (age != null) {
                            long longValue = age.longValue();
                            ageText = longValue < 60000L ? "now"
                                    : longValue < 3600000L ? longValue / 60000L + "m ago"
                                    : longValue / 3600000L + "h ago";
                        } else {
                            ageText = null;
                        }
                        // Only the non-null parts are kept and joined with a middle dot. For
                        // example, a member with no role, a position, no reading and an age of
                        // 90,000 ms gets just "1m ago".
                        String details = ListJoin.joinToString(
                                ListBuilders.nonNullList(new String[]{roleText, positionText, readingText, ageText}),
                                " \u00b7 ", null, null, null, 62);
                        Action onClick;
                        // Rows without a position get no click action. Otherwise a
                        // MemberClickLambda is built over the callback and the member, and rebuilt
                        // when either changes.
                        if (position == null) {
                            composer.startReplaceGroup(1513743294);
                            composer.endReplaceGroup();
                            onClick = null;
                        } else {
                            composer.startReplaceGroup(1513743295);
                            ValueListener onMemberClick = this.onMemberClick;
                            boolean clickChanged = composer.changed(onMemberClick) | composer.changedInstance(member);
                            Object clickAction = composer.rememberedValue();
                            if (clickChanged || clickAction == empty) {
                                clickAction = new MemberClickLambda(onMemberClick, member, (byte) 0);
                                composer.updateRememberedValue(clickAction);
                            }
                            onClick = (Action) clickAction;
                            composer.endReplaceGroup();
                        }
                        // Builds this member's overflow menu. In each check below the replace
                        // group is started in either branch and closed by the single
                        // endReplaceGroup that follows, so each start must keep its shared end.
                        composer.startReplaceGroup(-867911996);
                        List menu = Lists.newBuilder();
                        // A member with no entry in roles counts as MEMBER here, so it can be
                        // promoted or removed.
                        MemberRole memberRole = (MemberRole) roles.get(memberId);
                        if (memberRole == null) {
                            memberRole = MemberRole.MEMBER;
                        }
                        boolean canManageRoles = this.canManageRoles;
                        // "Make admin" is offered only to plain members, and only when roles can
                        // be managed.
                        if (canManageRoles && memberRole == MemberRole.MEMBER) {
                            composer.startReplaceGroup(-1471074745);
                            boolean promoteChanged = composer.changedInstance(viewModel) | composer.changedInstance(member);
                            Object promoteAction = composer.rememberedValue();
                            if (promoteChanged || promoteAction == empty) {
                                promoteAction = new RoleAssigner(viewModel, member, (byte) 0);
                                composer.updateRememberedValue(promoteAction);
                            }
                            menu.add(MenuItems.of("Make admin", (Action) promoteAction));
                        } else {
                            composer.startReplaceGroup(1641386589);
                        }
                        composer.endReplaceGroup();
                        // "Remove admin" is offered only for admins, under the same permission.
                        if (canManageRoles && memberRole == MemberRole.ADMIN) {
                            composer.startReplaceGroup(-1471070646);
                            boolean demoteChanged = composer.changedInstance(viewModel) | composer.changedInstance(member);
                            Object demoteAction = composer.rememberedValue();
                            if (demoteChanged || demoteAction == empty) {
                                demoteAction = new RoleAssigner(viewModel, member, (byte) 1);
                                composer.updateRememberedValue(demoteAction);
                            }
                            menu.add(MenuItems.of("Remove admin", (Action) demoteAction));
                        } else {
                            composer.startReplaceGroup(1641516541);
                        }
                        composer.endReplaceGroup();
                        // Owners are never removable. A role manager may remove anyone else, while
                        // an inviter without role rights may remove only plain members. For
                        // example, canInvite true, canManageRoles false and an ADMIN member gives
                        // no remove item.
                        if (memberRole != MemberRole.OWNER && (canManageRoles || canInvite && memberRole == MemberRole.MEMBER)) {
                            composer.startReplaceGroup(-1471063509);
                            boolean removeChanged = composer.changedInstance(member);
                            Object removeAction = composer.rememberedValue();
                            if (removeChanged || removeAction == empty) {
                                // The remove action captures the member and pendingRemoval, which
                                // feeds the confirmation dialog above. It is rebuilt when the
                                // member instance changes.
                                removeAction = new ActionDispatcher(member, pendingRemoval, (byte) 24);
                                composer.updateRememberedValue(removeAction);
                            }
                            menu.add(MenuItems.of("Remove from group", (Action) removeAction));
                        } else {
                            composer.startReplaceGroup(1641738749);
                        }
                        composer.endReplaceGroup();
                        // Finishes the builder into the list passed to memberRow. The next
                        // endReplaceGroup closes the menu group opened before the builder.
                        List menuItems = Lists.build(menu);
                        composer.endReplaceGroup();
                        GroupScreen.memberRow(memberName, memberInitial, memberColor, memberOnline, details, onClick,
                                menuItems, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    // With no other members, a muted placeholder is drawn with 52 of start
                    // padding.
                    if (members.isEmpty()) {
                        composer.startReplaceGroup(-1134815269);
                        long emptySize = TextUnits.sp(13);
                        long emptyColor = Palette.muted;
                        Texts.text("No one else yet.", LayoutMath.paddingEach(base, 52.0F, 0.0F, 0.0F, 0.0F, 14),
                                emptyColor, emptySize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 25014, 0,
                                262120);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1134695671);
                        composer.endReplaceGroup();
                    }
                    // The invite section appears only when the user may invite.
                    if (canInvite) {
                        composer.startReplaceGroup(-1134593433);
                        ComposeWidgets.spacer(composer, SizeModifiers.height(base, 4.0F));
                        ActionReference createInvite = (ActionReference) viewModel.createInvite;
                        // Creating an invite is enabled only while CONNECTED, and the offline hint
                        // below covers every other status.
                        boolean online = status == connected;
                        Buttons.filled(createInvite, SizeModifiers.fillMaxWidth(base), online, null, null, null, null,
                                null, GroupScreenSlots.createInviteLabel, composer, 805306416, 504);
                        // Again, the group starts in either branch and the shared endReplaceGroup
                        // after the if closes it.
                        if (status != connected) {
                            composer.startReplaceGroup(-1134280705);
                            long offlineSize = TextUnits.sp(12);
                            Texts.text("Inviting needs internet.", null, Palette.muted, offlineSize, null, null, 0L, 0L,
                                    0, false, 0, 0, null, composer, 24966, 0, 262122);
                        } else {
                            composer.startReplaceGroup(-1134209591);
                        }
                        composer.endReplaceGroup();
                        // Screen-local flag for the invite options dialog, starting false and
                        // created once.
                        Object optionsState = composer.rememberedValue();
                        if (optionsState == empty) {
                            optionsState = Memo.stateOf(Boolean.FALSE);
                            composer.updateRememberedValue(optionsState);
                        }
                        MutableState showInviteOptions = (MutableState) optionsState;
                        // The options button uses the same CONNECTED rule as invite creation.
                        boolean optionsEnabled = status == connected;
                        Modifier optionsModifier = SizeModifiers.fillMaxWidth(base);
                        Object openOptions = composer.rememberedValue();
                        if (openOptions == empty) {
                            openOptions = new StateActionLambda(showInviteOptions, (byte) 18);
                            composer.updateRememberedValue(openOptions);
                        }
                        Buttons.outlined((Action) openOptions, optionsModifier, optionsEnabled, null, null, null, null,
                                GroupScreenSlots.inviteOptionsLabel, composer, 805306422, 504);
                        // While the flag is true, the options dialog receives the view model's
                        // inviteOptions and a close lambda over the same flag.
                        if ((Boolean) showInviteOptions.getValue()) {
                            composer.startReplaceGroup(-867861236);
                            StateLoader inviteOptions = (StateLoader) viewModel.inviteOptions;
                            Object closeOptions = composer.rememberedValue();
                            if (closeOptions == empty) {
                                closeOptions = new StateActionLambda(showInviteOptions, (byte) 19);
                                composer.updateRememberedValue(closeOptions);
                            }
                            GroupScreen.inviteOptionsDialog(inviteOptions, (Action) closeOptions, composer, 48);
                        } else {
                            composer.startReplaceGroup(-1133845527);
                        }
                        composer.endReplaceGroup();
                        Pair activeInvite = this.activeInvite;
                        // With no active invite, nothing is drawn. Otherwise the QR code, expiry
                        // hint, share button and warning appear.
                        if (activeInvite == null) {
                            composer.startReplaceGroup(-1133775096);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1133775095);
                            InviteLink invite = (InviteLink) activeInvite.getFirst();
                            InviteCreated expiry = (InviteCreated) activeInvite.getSecond();
                            // Formats expiresAt, in epoch milliseconds, as abbreviated month, day
                            // and 24-hour time, using the first locale of the current
                            // configuration.
                            String expiresText = new SimpleDateFormat("MMM d HH:mm",
                                    ((Configuration) composer.consume(CompositionLocals.configuration)).getLocales().get(0))
                                    .format(new Date(expiry.expiresAt));
                            String inviteCode = invite.toUrl();
                            Alignment.Horizontal center = ColorPalette2.centerHorizontally;
                            // The QR code encodes the invite's URL form, is centred horizontally
                            // and is 240 in size.
                            GroupScreen.qrCode(inviteCode, SizeModifiers.size(new AlignModifier(center), 240.0F),
                                    composer, 0);
                            String scanHint = ComposeHelpers.concat("Scan with their phone camera. Works once, until ",
                                    expiresText, ".");
                            long hintSize = TextUnits.sp(13);
                            Texts.text(scanHint, new AlignModifier(center), 0L, hintSize, null, null, 0L, 0L, 0, false, 0,
                                    0, null, composer, 24576, 0, 262124);
                            // The share action captures context and the invite, and is rebuilt
                            // when either instance changes.
                            boolean shareChanged = composer.changedInstance(invite) | composer.changedInstance(context);
                            Object shareAction = composer.rememberedValue();
                            if (shareChanged || shareAction == empty) {
                                shareAction = new ActionDispatcher(context, invite, (byte) 25);
                                composer.updateRememberedValue(shareAction);
                            }
                            Buttons.outlined((Action) shareAction, SizeModifiers.fillMaxWidth(base), false, null, null,
                                    null, null, GroupScreenSlots.shareInviteLabel, composer, 805306416, 508);
                            long noteSize = TextUnits.sp(11);
                            Texts.text("Anyone with the code or link can join, so share it only with them. Everyone sees when someone joins.",
                                    null, Palette.muted, noteSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                                    24966, 0, 262122);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1132346615);
                        composer.endReplaceGroup();
                    }
                    // Remembered once. It acts on showSettings, and the label lambda reads the
                    // same state.
                    Object settingsToggle = composer.rememberedValue();
                    MutableState showSettings = this.showSettings;
                    if (settingsToggle == empty) {
                        settingsToggle = new StateActionLambda(showSettings, (byte) 20);
                        composer.updateRememberedValue(settingsToggle);
                    }
                    Buttons.text((Action) settingsToggle, null, false, null, null, null,
                            ComposableLambdas.remember(-1790104970, new DialogContentLambda(showSettings, (byte) 1),
                                    composer),
                            composer, 805306374, 510);
                    // Settings holds a row with the name editor and a save button, then the group
                    // code and the leave button.
                    if ((Boolean) showSettings.getValue()) {
                        composer.startReplaceGroup(-1132016651);
                        // Settings row node, built with the same sequence as the header row and
                        // closed by the endNode after the save button.
                        MeasurePolicy settingsPolicy = RowLayout.measurePolicy(arrangement, alignment, composer, 48);
                        int settingsKeyHash = Long.hashCode(CompositeKeys.currentKeyHash(composer));
                        CompositionLocalMap settingsLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier settingsModifier = ModifierMaterializer.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, settingsPolicy);
                        Updater.set(setLocalMap, composer, settingsLocalMap);
                        ComposeHelpers.applyKeyHash(settingsKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, settingsModifier);
                        // The same nameInput as the create form. The field takes weight 1 so the
                        // save button stays at the row end.
                        String nameText = GroupScreen.readText(nameInput);
                        WeightModifier nameWeight = new WeightModifier(1.0F, true);
                        Object nameSetter = composer.rememberedValue();
                        if (nameSetter == empty) {
                            nameSetter = new StateUpdateLambda(nameInput, (byte) 6);
                            composer.updateRememberedValue(nameSetter);
                        }
                        TextFields.outlinedField(nameText, (ValueListener) nameSetter, nameWeight, false, null,
                                GroupScreenSlots.editNameLabel, null, null, null, false, null, null, null, true, 0, 0,
                                null, null, composer, 1572912, 12582912, 8257464);
                        // The save action captures viewModel, nameInput and sharingEnabled, and is
                        // rebuilt when viewModel or sharingEnabled changes.
                        boolean saveChanged = composer.changedInstance(viewModel) | composer.changed(sharingEnabled);
                        Object saveAction = composer.rememberedValue();
                        if (saveChanged || saveAction == empty) {
                            saveAction = new GroupStateLambda(viewModel, nameInput, sharingEnabled, (byte) 0);
                            composer.updateRememberedValue(saveAction);
                        }
                        // Save is enabled only for a non-blank name that differs from the current
                        // display name. With display name "abc", the field "abc" disables it and
                        // "abcd" enables it.
                        Buttons.text((Action) saveAction, null,
                                !StringUtils.isBlank(GroupScreen.readText(nameInput))
                                        && !Equality.equal(GroupScreen.readText(nameInput), displayName),
                                null, null, null, GroupScreenSlots.saveNameLabel, composer, 805306368, 506);
                        composer.endNode();
                        // Shows the first six characters of the group id in upper case using the
                        // root locale, so an id "9f3ac27e…" reads "9F3AC2".
                        String groupCode = StringUtils.take(6, group.groupId).toUpperCase(Locale.ROOT);
                        String codeText = "Group code " + groupCode + " (if someone asks which group you're in)";
                        long codeSize = TextUnits.sp(11);
                        Texts.text(codeText, null, Palette.muted, codeSize, null, null, 0L, 0L, 0, false, 0, 0, null,
                                composer, 24960, 0, 262122);
                        // The leave action captures viewModel and leaveConfirm and is rebuilt when
                        // the view model instance changes. Its label is a remembered lambda over
                        // leaveConfirm.
                        boolean leaveChanged = composer.changedInstance(viewModel);
                        Object leaveAction = composer.rememberedValue();
                        MutableState leaveConfirm = this.leaveConfirm;
                        if (leaveChanged || leaveAction == empty) {
                            leaveAction = new ActionDispatcher(viewModel, leaveConfirm, (byte) 26);
                            composer.updateRememberedValue(leaveAction);
                        }
                        Buttons.text((Action) leaveAction, SizeModifiers.fillMaxWidth(base), false, null, null, null,
                                ComposableLambdas.remember(-841526643, new DialogContentLambda(leaveConfirm, (byte) 2),
                                        composer),
                                composer, 805306416, 508);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1131044119);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1137478975);
                    Integer zero = 0;
                    // The second tab's content is composed with this composer and zero changed
                    // flags, inside its own group.
                    this.secondTabContent.invoke(composer, zero);
                    composer.endReplaceGroup();
                }
            }
            // Closes the replace group opened right after the column node was set up.
            composer.endReplaceGroup();
            // Closes the column node opened at the top.
            composer.endNode();
        } else {
            // Reached when skipping is allowed: the previous output of this group is reused.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
