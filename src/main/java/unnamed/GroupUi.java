package unnamed;

import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Pair;
import androidx.compose.ui.Modifier;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

public abstract class GroupUi {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Paddings.padding(Backgrounds.background(Sizes.FILL_MAX_WIDTH, ColorConverter.shiftToHighBits(4009754623L), Shapes.rounded(8.0F)), 12.0F);
    }

    public static final void GroupScreen(StateLoader loader, Callback content, Composer composer, int i) {
        composer.startRestartGroup(-1413791457);
        // Each parameter owns three bits of the change mask, starting at bit 1. A slot value of 2
        // means the argument matched the last composition, 4 means it changed, and bit 0 of i
        // forces execution.
        int dirty = i | (composer.changed(loader) ? 4 : 2);
        int unchanged = 0;
        // 0x13 covers the force bit plus the "same" bit of the first two slots. 18 (2 | 16) means
        // neither slot changed and nothing is forced, and only then is the body skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // Holds null until the task stores a loaded value.
                remembered = States.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            State state = (State) remembered;
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = new IntHolder(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            IntHolder counter = (IntHolder) rememberedCounter;
            Integer resume = counter.current();
            // A slot value of exactly 4 means loader differs from the last composition. That
            // replaces the remembered task; otherwise the same task instance survives
            // recomposition.
            int loaderChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object rememberedTask = composer.rememberedValue();
            if (loaderChanged != 0 || rememberedTask == empty) {
                rememberedTask = new CoroutineTask(loader, state, null, (byte) 15);
                composer.updateRememberedValue(rememberedTask);
            }
            // The counter's current value is the effect key, so bumping the counter restarts the
            // task even when loader is unchanged.
            Effects.launchedEffect((EffectBlock) rememberedTask, composer, resume);
            ComposableBlock topBar = ComposableLambdas.composableLambda(-562360985, new ComposeLambda(content, (byte) 1), composer);
            ComposableBlock body = ComposableLambdas.composableLambda(2112485932, new ComposeLambda2(state, counter, context, (byte) 14), composer);
            Scaffolds.scaffold(content, topBar, null, null, ScaffoldDefaults.contentWindowInsets, body, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays this call with the same loader, content and raw flags.
            scope.updateScope(new GroupScreenUpdate((byte) 11, i, loader, content));
        }
    }

    /**
     * str serves as both the clip label and the toast prefix, so "Invite link" shows "Invite link
     * copied". The toast appears even when no clipboard service is returned.
     */
    public static final void copyToClipboard(Context context, String str, String str2) {
        ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(str, str2));
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, str.concat(" copied"), 0).show();
    }

    public static final void groupStatusLine(GroupInfo group, ConnectionState connectionState, String str, boolean radioFallback, Composer composer, int i) {
        String errorText = str;
        composer.startRestartGroup(-895132743);
        // connectionState is compared by ordinal rather than by reference. The four slots sit at
        // bits 1–3, 4–6, 7–9 and 10–12.
        int dirty = i | (composer.changed(group) ? 4 : 2) | (composer.changed(connectionState.ordinal()) ? 32 : 16) | (composer.changed(str) ? 256 : 128)
                | (composer.changed(radioFallback) ? 2048 : 1024);
        // 0x493 tests the force bit and the "same" bit of each of the four slots. 1170 = 2 | 16 |
        // 128 | 1024 means group, connectionState, str and radioFallback are all unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean legacy = group.isLegacy();
            String key = group.encryptionKey;
            // A legacy group without a key is reported as unencrypted, and that status takes
            // precedence over every other state.
            int unencrypted = legacy && key == null ? 1 : 0;
            boolean sharing = group.sharing;
            ConnectionState connected = ConnectionState.CONNECTED;
            Pair status;
            // The first matching case wins. Creating beats rejected, rejected beats a pending
            // invite, a pending invite beats not sharing, and so on down to reconnecting.
            if (unencrypted != 0) {
                long color = ColorConverter.shiftToHighBits(4293212469L);
                ColorBox colorBox = new ColorBox(color);
                status = new Pair(colorBox, "This group was made before encryption. Leave it (Settings) and create a new one.");
            } else if (group.creating) {
                long color = ColorConverter.shiftToHighBits(4294947584L);
                ColorBox colorBox = new ColorBox(color);
                status = new Pair(colorBox, "Creating group…");
            } else {
                ConnectionState rejected = ConnectionState.REJECTED;
                if (connectionState == rejected) {
                    long color = ColorConverter.shiftToHighBits(4293212469L);
                    ColorBox colorBox = new ColorBox(color);
                    // A null str falls back to a generic sentence. In both cases the request to
                    // get a new invite is appended.
                    String message = (str == null ? "The invite didn't work" : errorText)
                            .concat(". Ask for a new invite, then use it here.");
                    status = new Pair(colorBox, message);
                } else if (group.pendingInvite != null) {
                    long color = ColorConverter.shiftToHighBits(4294947584L);
                    ColorBox colorBox = new ColorBox(color);
                    status = new Pair(colorBox, "Joining…");
                } else if (!sharing) {
                    long color = ColorConverter.shiftToHighBits(4288585374L);
                    ColorBox colorBox = new ColorBox(color);
                    status = new Pair(colorBox, "Not sharing: others can't see you, and you won't get updates");
                } else if (connectionState == connected) {
                    long color = ColorConverter.shiftToHighBits(4282622023L);
                    ColorBox colorBox = new ColorBox(color);
                    status = new Pair(colorBox, "Connected · end-to-end encrypted");
                } else if (connectionState == rejected) {
                    long color = ColorConverter.shiftToHighBits(4293212469L);
                    ColorBox colorBox = new ColorBox(color);
                    String message = str == null ? "Rejected by the relay" : errorText;
                    status = new Pair(colorBox, message);
                } else if (radioFallback) {
                    long color = ColorConverter.shiftToHighBits(4294947584L);
                    ColorBox colorBox = new ColorBox(color);
                    status = new Pair(colorBox, "No internet right now. Sharing by radio.");
                } else {
                    long color = ColorConverter.shiftToHighBits(4294947584L);
                    ColorBox colorBox = new ColorBox(color);
                    status = new Pair(colorBox, "Reconnecting… the map keeps working");
                }
            }
            // In this method status is (color, message). pingStatusLine builds its pairs the other
            // way round, as (message, color).
            long color = ((ColorBox) status.getFirst()).value;
            String message = (String) status.getSecond();
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = BaseModifier.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            // On first composition a new row node is created; on later passes the existing node is
            // reused and only its setters run.
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // The lock appears only when the connection is up, sharing is on and the group is not
            // an unencrypted legacy one. Every other case shows an 8 dp dot in the status color.
            if (connectionState == connected && (!group.isLegacy() || key != null) && sharing) {
                composer.startReplaceGroup(582244545);
                ImageVector lockIcon = LockIcon.cached;
                if (lockIcon == null) {
                    // Lock icon is built once and cached
                    VectorBuilder builder = new VectorBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathFillTypes.NON_ZERO;
                    SolidBrush fill = new SolidBrush(ColorBox.ICON_FILL);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(18.0F, 8.0F);
                    path.horizontalLineToRelative(-1.0F);
                    path.lineTo(17.0F, 6.0F);
                    path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                    path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(6.0F, 8.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(12.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(20.0F, 10.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(12.0F, 17.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.close();
                    path.moveTo(15.1F, 8.0F);
                    path.lineTo(8.9F, 8.0F);
                    path.lineTo(8.9F, 6.0F);
                    path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                    path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    VectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
                    lockIcon = builder.build();
                    LockIcon.cached = lockIcon;
                }
                // The lock takes the same color as the status text's dot, so it follows the status
                // case chosen above.
                IconViews.icon(lockIcon, null, Sizes.size(modifier, 14.0F), color, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(582335902);
                Boxes.box(Backgrounds.background(Sizes.size(modifier, 8.0F), color, Shapes.CIRCLE), composer, 0);
                composer.endReplaceGroup();
            }
            Widgets.spacer(composer, Sizes.width(modifier, 8.0F));
            long textSize = TextUnits.sp(13);
            Texts.text(message, null, ColorBox.MUTED, textSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // Closes the row node opened above; true marks a node group rather than a replace
            // group.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupStatusUpdate(group, connectionState, str, radioFallback, i));
        }
    }

    public static final void groupDetailsScreen(GroupInfo group, ConnectionState connectionState, String errorText, List members, Map memberStates,
            MemberCallbacks callbacks, Pair banner, String inviteInput, GroupActions actions, Callback onDismiss,
            ComposableBlock extraContent, int tab, Callback onExtraAction, boolean radioFallback, Composer composer, int i) {
        String inviteText = inviteInput;
        String title = group.title;
        boolean sharing = group.sharing;
        composer.startRestartGroup(2029052897);
        // Nine parameters are compared here, filling slots 0–8 (bits 1–27) of the first mask.
        // onDismiss, extraContent and onExtraAction are not compared.
        int dirty = i | (composer.changed(group) ? 4 : 2) | (composer.changed(connectionState.ordinal()) ? 32 : 16) | (composer.changed(errorText) ? 256 : 128)
                | (composer.changed(members) ? 2048 : 1024) | (composer.changed(memberStates) ? 16384 : 8192) | (composer.changedInstance(callbacks) ? 131072 : 65536)
                | (composer.changedInstance(banner) ? 1048576 : 524288) | (composer.changed(inviteInput) ? 8388608 : 4194304) | (composer.changedInstance(actions) ? 67108864 : 33554432);
        // 0x186 fixes bits in slots 0 and 2 of the second mask, and both already carry the "same"
        // bit. Only tab (bit 4 or 5) and radioFallback (bit 10 or 11) can make that half fail the
        // skip test.
        int dirty1 = 0x186 | (composer.changed(tab) ? 32 : 16) | (composer.changed(radioFallback) ? 2048 : 1024);
        boolean allowed = true;
        // 306783378 is 0x12492492, the "same" bit of all nine slots with no force bit. The body
        // runs if either mask shows a change.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object rememberedId = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedId == empty) {
                // Nothing keys this state, so it keeps the id of the group from the first
                // composition even if a different group is passed later.
                rememberedId = States.mutableStateOf(group.id);
                composer.updateRememberedValue(rememberedId);
            }
            State idState = (State) rememberedId;
            boolean sharingChanged = composer.changed(sharing);
            Object rememberedSharing = composer.rememberedValue();
            // The local sharing and title copies are recreated whenever the group's own value
            // changes, which drops any local edit not yet applied.
            if (sharingChanged || rememberedSharing == empty) {
                rememberedSharing = States.mutableStateOf(sharing);
                composer.updateRememberedValue(rememberedSharing);
            }
            State sharingState = (State) rememberedSharing;
            boolean titleChanged = composer.changed(title);
            Object rememberedTitle = composer.rememberedValue();
            if (titleChanged || rememberedTitle == empty) {
                rememberedTitle = States.mutableStateOf(title);
                composer.updateRememberedValue(rememberedTitle);
            }
            State titleState = (State) rememberedTitle;
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialog);
            }
            State showDialogState = (State) rememberedDialog;
            // Slot 7 (bits 22–24) equal to 4 means inviteInput changed. That resets the editable
            // invite text, and a null input becomes "".
            int inviteChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object rememberedInviteText = composer.rememberedValue();
            if (inviteChanged != 0 || rememberedInviteText == empty) {
                rememberedInviteText = States.mutableStateOf(inviteInput == null ? "" : inviteText);
                composer.updateRememberedValue(rememberedInviteText);
            }
            State inviteState = (State) rememberedInviteText;
            Object rememberedMenu = composer.rememberedValue();
            if (rememberedMenu == empty) {
                rememberedMenu = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedMenu);
            }
            State showMenuState = (State) rememberedMenu;
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == empty) {
                rememberedConfirm = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedConfirm);
            }
            State showConfirmState = (State) rememberedConfirm;
            boolean inviteTextChanged = composer.changed((String) inviteState.getValue());
            Object rememberedInvite = composer.rememberedValue();
            // Parsing reruns only when the typed text changes. The result is remembered even when
            // it is null.
            if (inviteTextChanged || rememberedInvite == empty) {
                // Accepts either an app link (relay in "r") or a web link whose host is the relay
                InviteLinkCompanion companion = InviteLink.Companion;
                String value = (String) inviteState.getValue();
                // find scans for the first app link anywhere in the text, so words around the link
                // are tolerated.
                Pattern pattern = Pattern.compile("bcm://join\\?\\S+");
                Matcher matcher = pattern.matcher(value);
                RegexMatch match = RegexUtils.find(matcher, 0, value);
                String plainScheme = "ws://";
                if (match != null) {
                    String link = match.matcher.group();
                    // Parameters are read from everything after the first '?'.
                    Map params = InviteLinkCompanion.parseParams(StringUtils.substringAfter('?', link, link));
                    String relay = (String) params.get("r");
                    if (relay != null) {
                        if (!StringChecks.startsWith(relay, "ws://", false) && !StringChecks.startsWith(relay, "wss://", false)) {
                            relay = null;
                        }
                        if (relay != null) {
                            // g, i and k may be absent, in which case create receives null for
                            // them.
                            rememberedInvite = InviteLinkCompanion.create(relay, (String) params.get("g"), (String) params.get("i"), (String) params.get("k"));
                        } else {
                            rememberedInvite = null;
                        }
                    } else {
                        rememberedInvite = null;
                    }
                } else {
                    rememberedInvite = null;
                }
                if (rememberedInvite == null) {
                    // The host part stops at '/', '#' or whitespace. Parameters come from the
                    // fragment after "/join#".
                    Pattern webPattern = Pattern.compile("https?://[^\\s#/]+/join#\\S+");
                    Matcher webMatcher = webPattern.matcher(value);
                    RegexMatch webMatch = RegexUtils.find(webMatcher, 0, value);
                    if (webMatch != null) {
                        String link = webMatch.matcher.group();
                        Object parsed;
                        try {
                            parsed = new URI(link);
                        } catch (Throwable e) {
                            parsed = new Failure(e);
                        }
                        URI uri = (URI) (parsed instanceof Failure ? null : parsed);
                        if (uri != null) {
                            String rawAuthority = uri.getRawAuthority();
                            if (rawAuthority != null) {
                                String relay = (Equality.areEqual(uri.getScheme(), "https") ? "wss://" : plainScheme).concat(rawAuthority);
                                String rawFragment = uri.getRawFragment();
                                if (rawFragment != null) {
                                    Map params = InviteLinkCompanion.parseParams(rawFragment);
                                    rememberedInvite = InviteLinkCompanion.create(relay, (String) params.get("g"), (String) params.get("i"),
                                            (String) params.get("k"));
                                } else {
                                    rememberedInvite = null;
                                }
                            } else {
                                rememberedInvite = null;
                            }
                        } else {
                            rememberedInvite = null;
                        }
                    } else {
                        rememberedInvite = null;
                    }
                }
                composer.updateRememberedValue(rememberedInvite);
            }
            InviteLink invite = (InviteLink) rememberedInvite;
            Role role = group.role;
            Role owner = Role.OWNER;
            boolean isOwner = role == owner;
            // Owners and admins can manage; isOwner is passed on separately.
            boolean canManage = role != owner && role != Role.ADMIN ? false : allowed;
            BottomSheets.modalBottomSheet(onDismiss, null, SheetStates.remember(composer), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdas.composableLambda(1237548099,
                    new GroupDetailsContent(group, actions, titleState, context, inviteState, invite, connectionState, errorText, radioFallback, inviteInput, tab, extraContent, members, canManage, banner, onExtraAction, sharingState, idState, showDialogState, memberStates,
                    callbacks, isOwner, showConfirmState, showMenuState), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupDetailsUpdate(group, connectionState, errorText, members, memberStates, callbacks, banner, inviteInput, actions, onDismiss, extraContent, tab, onExtraAction, radioFallback, i));
        }
    }

    /**
     * A null value passes through unchanged. A non-String value throws ClassCastException.
     */
    public static final String readStateString(State bu) {
        return (String) bu.getValue();
    }

    public static final void codeItemRow(String title, char initial, long color, boolean highlighted, String subtitle, Callback onClick, List menuItems, Composer composer, int i,
            int defaultMask) {
        composer.startRestartGroup(-233461228);
        int dirty = i | (composer.changed(title) ? 4 : 2);
        // char parameters are compared against the slot table directly
        Object previous = composer.rememberedValue();
        int initialFlag;
        if (previous instanceof Character && initial == ((Character) previous).charValue()) {
            initialFlag = 16;
        } else {
            composer.updateRememberedValue(initial);
            initialFlag = 32;
        }
        int flags = dirty | initialFlag | (composer.changed(color) ? 256 : 128) | (composer.changed(highlighted) ? 2048 : 1024) | (composer.changed(subtitle) ? 16384 : 8192);
        // Bit 0x20 of defaultMask means onClick was omitted, and bit 0x40 means menuItems was.
        // Their slots then get fixed bits instead of a comparison, and inside the body they become
        // null and an empty list.
        int clickDefault = defaultMask & 0x20;
        int flagsWithClick;
        Callback click;
        if (clickDefault != 0) {
            flagsWithClick = flags | 0x30000;
            click = onClick;
        } else {
            click = onClick;
            flagsWithClick = flags | (composer.changedInstance(onClick) ? 131072 : 65536);
        }
        int itemsDefault = defaultMask & 0x40;
        int allFlags;
        List items;
        if (itemsDefault != 0) {
            allFlags = flagsWithClick | 0x180000;
            items = menuItems;
        } else {
            items = menuItems;
            allFlags = flagsWithClick | (composer.changed(menuItems) ? 1048576 : 524288);
        }
        List itemsUsed;
        // 599186 is 0x92492, the "same" bit of all seven slots.
        if (composer.shouldExecute((allFlags & 0x92493) != 599186, allFlags & 1)) {
            if (clickDefault != 0) {
                click = null;
            }
            if (itemsDefault != 0) {
                items = EmptyLists.EMPTY;
            }
            Object rememberedMenu = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedMenu == empty) {
                rememberedMenu = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedMenu);
            }
            MutableState menuOpen = (MutableState) rememberedMenu;
            Modifier fillWidth = Sizes.FILL_MAX_WIDTH;
            // Without a click handler the row keeps its layout but does not react to taps.
            boolean clickable = click != null;
            // The click wrapper is rebuilt only when onClick's slot shows a change. A defaulted
            // onClick has fixed slot bits and is never rebuilt.
            int clickChanged = (allFlags & 0x70000) == 131072 ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ContentWrapper(click, (byte) 0);
                composer.updateRememberedValue(rememberedClick);
            }
            Modifier rowModifier = Paddings.paddingSymmetric(Clickables.clickable(fillWidth, clickable, null, (Callback) rememberedClick, 14), 0.0F, 6.0F, 1);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // Moves slots into initialBadge's layout. color goes from bits 7–9 to 1–3, initial
            // stays at 4–6, and highlighted goes from 10–12 to 13–15 as its fifth parameter.
            CommonUi.initialBadge(color, initial, null, 0.0F, highlighted, composer, allFlags >> 6 & 0xe | allFlags & 0x70 | allFlags << 3 & 0xe000, 12);
            Modifier modifier = BaseModifier.INSTANCE;
            Widgets.spacer(composer, Sizes.width(modifier, 12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            Helpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // allFlags & 0xe hands title's slot on as text's first parameter.
            Texts.text(title, null, 0L, 0L, FontWeights.MEDIUM, null, 0L, 0L, 2, false, 1, 0, null, composer, allFlags & 0xe | 0x180000, 24960, 241598);
            long subtitleSize = TextUnits.sp(13);
            // subtitle's slot (bits 13–15) is shifted down to text's first parameter.
            Texts.text(subtitle, null, ColorBox.MUTED, subtitleSize, null, null, 0L, 0L, 0, false, 1, 0, null, composer, allFlags >> 12 & 0xe | 0x6180, 24576,
                    245738);
            composer.endNode();
            // The menu button and dropdown exist only when there is at least one item. An empty
            // list still opens and closes its own replace group, under a different key.
            if (!items.isEmpty()) {
                composer.startReplaceGroup(908833280);
                BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocals);
                Helpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxModifier);
                Object rememberedOpen = composer.rememberedValue();
                MutableState menuState;
                if (rememberedOpen == empty) {
                    // The open and dismiss lambdas are remembered once. Both capture menuOpen,
                    // which lives as long as this row.
                    rememberedOpen = new ActionLambda(menuState = menuOpen, (byte) 24);
                    composer.updateRememberedValue(rememberedOpen);
                } else {
                    menuState = menuOpen;
                }
                Widgets.iconButton((Callback) rememberedOpen, null, false, null, null, ComposableLambdas.composableLambda(1030508049, new TextLambda(title, (byte) 5), composer), composer, 1572870, 62);
                boolean expanded = (Boolean) menuState.getValue();
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ActionLambda(menuState, (byte) 25);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Menus.dropdownMenu(expanded, (Callback) rememberedDismiss, null, 0L, null, null, null, 0L, 0.0F,
                        ComposableLambdas.composableLambda(753095786, new ListItemsLambda(itemsUsed = items, menuState, (byte) 0), composer), composer, 48);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                itemsUsed = items;
                composer.startReplaceGroup(909496370);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            itemsUsed = items;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with the resolved click and items plus the raw defaultMask, so parameters
            // that were defaulted stay defaulted.
            scope.updateScope(new CodeItemUpdate(title, initial, color, highlighted, subtitle, click, itemsUsed, i, defaultMask));
        }
    }

    public static final void positionDetails(MemberPosition position, GpsLocation myLocation, Double distance, PingStatus pingStatus, boolean controlsEnabled,
            Callback primaryAction, Callback secondaryAction, Callback tertiaryAction, Composer composer, int i) {
        composer.startRestartGroup(1504349396);
        int dirty = i | (composer.changedInstance(position) ? 4 : 2) | (composer.changedInstance(myLocation) ? 32 : 16) | (composer.changed(distance) ? 256 : 128) | (composer.changed(pingStatus) ? 2048 : 1024)
                | (composer.changed(controlsEnabled) ? 16384 : 8192) | (composer.changedInstance(primaryAction) ? 131072 : 65536) | (composer.changedInstance(secondaryAction) ? 1048576 : 524288)
                | (composer.changedInstance(tertiaryAction) ? 8388608 : 4194304);
        // 4793490 is 0x492492, the "same" bit of all eight parameter slots.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                // The formatter is created once and kept for the life of this composable.
                remembered = new MapState();
                composer.updateRememberedValue(remembered);
            }
            MapState formatter = (MapState) remembered;
            GpsLocation location = position.location;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new Spacing(4.0F, new Check((byte) 1)), Alignments.START, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, BaseModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // Without a location only the placeholder is shown, with no headline or details.
            if (location == null) {
                composer.startReplaceGroup(1230494798);
                Texts.text("No position received yet", null, 0L, TextUnits.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                        24582, 0, 262126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1230606119);
                Number positionTime = position.positionTime;
                String missing = null;
                String positionText = positionTime != null ? "Position ".concat(TimeFormat.relative(positionTime.longValue())) : null;
                Number heardTime = position.heardTime;
                // Null parts are dropped before joining, so a missing time leaves no stray " · ".
                // With both times missing, the headline is empty.
                String headline = Joins.joinToString(Lists.listOfNotNull(new String[]{positionText, heardTime != null ? "heard ".concat(TimeFormat.relative(heardTime.longValue())) : null}),
                        " · ", null, null, null, 62);
                long headlineSize = TextUnits.sp(14);
                Texts.text(headline, null, statusColor(position.freshness), headlineSize, FontWeights.BOLD, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                PositionSource source = position.source;
                String sourceText;
                if (source != null) {
                    // Labels follow the constant's ordinal, so reordering PositionSource's
                    // constants changes which label each source gets.
                    switch (source.ordinal()) {
                        case 0:
                            sourceText = "phone GPS";
                            break;
                        case 1:
                            sourceText = "via CELL";
                            break;
                        case 2:
                            sourceText = "via MESH";
                            break;
                        case 3:
                            sourceText = "USB GPS";
                            break;
                        case 4:
                            sourceText = "computer location";
                            break;
                        case 5:
                            sourceText = "Starlink";
                            break;
                        case 6:
                            sourceText = "manual";
                            break;
                        case 7:
                            sourceText = "imported";
                            break;
                        case 8:
                            sourceText = "source unknown";
                            break;
                        default:
                            Check.unreachable();
                            return;
                    }
                } else {
                    sourceText = null;
                }
                Number altitude = location.altitude;
                String altitudeText = altitude != null ? formatter.formatAltitude(altitude.doubleValue()) : null;
                String distanceText;
                // An explicit distance wins. Otherwise the fix's accuracy is shown with " GPS"
                // appended, and with neither the part is left out.
                if (distance != null) {
                    distanceText = formatter.formatDistance(distance.doubleValue());
                } else {
                    Number accuracy = location.accuracy;
                    distanceText = accuracy != null ? formatter.formatDistance(accuracy.doubleValue()).concat(" GPS") : null;
                }
                Number speed = location.speed;
                String speedText;
                if (speed != null) {
                    // Speeds of 0.3 m/s or less, and NaN, are hidden; the direction is hidden with
                    // them.
                    if (!(speed.doubleValue() > 0.3)) {
                        speed = null;
                    }
                    if (speed != null) {
                        double metersPerSecond = speed.doubleValue();
                        // Ordinal 0 shows mph and ordinal 1 shows km/h, so 10 m/s reads "22.4 mph"
                        // or "36.0 km/h". String.format uses the default locale, so the decimal
                        // separator may be a comma.
                        int ordinal = formatter.units.ordinal();
                        String formatted;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Check.unreachable();
                                return;
                            }
                            formatted = String.format("%.1f km/h",
                                    Arrays.copyOf(new Object[]{Double.valueOf(metersPerSecond * 3.6)}, 1));
                        } else {
                            formatted = String.format("%.1f mph",
                                    Arrays.copyOf(new Object[]{Double.valueOf(metersPerSecond * 2.236936)}, 1));
                        }
                        Number bearing = location.bearing;
                        String directionText;
                        if (bearing != null) {
                            // Eight compass sectors of 45 degrees each
                            int sector = (int) (((bearing.doubleValue() % 360.0 + 360.0) % 360.0 + 22.5) / 45.0) % 8;
                            directionText = Strings.concat(" ", States.DIRECTIONS[sector]);
                        } else {
                            directionText = "";
                        }
                        speedText = formatted.concat(directionText);
                    } else {
                        speedText = null;
                    }
                } else {
                    speedText = null;
                }
                Number battery = location.battery;
                String details = Joins.joinToString(Lists.listOfNotNull(new String[]{sourceText, altitudeText, distanceText, speedText,
                        battery != null ? Strings.surround(battery.intValue(), "battery ", "%") : missing}), " · ", null, null, null, 62);
                long detailsSize = TextUnits.sp(13);
                Texts.text(details, null, ColorBox.MUTED, detailsSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.endReplaceGroup();
            }
            // The two cases use different replace-group keys, so the ping line's slots never mix
            // with the empty case.
            if (pingStatus == null) {
                composer.startReplaceGroup(1231683523);
            } else {
                composer.startReplaceGroup(1231683524);
                pingStatusLine(pingStatus, composer, 0);
            }
            composer.endReplaceGroup();
            // The controls card receives the location even when it is null.
            CommonUi.card(ComposableLambdas.composableLambda(1132761507, new TripControlsContent(primaryAction, secondaryAction, tertiaryAction, myLocation, location, controlsEnabled), composer), composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PositionUpdate(position, myLocation, distance, pingStatus, controlsEnabled, primaryAction, secondaryAction, tertiaryAction, i));
        }
    }

    public static final void pingStatusLine(PingStatus pingStatus, Composer composer, int i) {
        composer.startRestartGroup(1818252747);
        int dirty = i | (composer.changed(pingStatus) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // State ordinals 0–5 map to the six texts in enum order, so reordering the enum
            // relabels them. Any other ordinal hits unreachable.
            int ordinal = pingStatus.state.ordinal();
            Pair line;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    Check.unreachable();
                                    return;
                                }
                                long color = ColorConverter.shiftToHighBits(4291176488L);
                                ColorBox colorBox = new ColorBox(color);
                                line = new Pair("Not reachable right now", colorBox);
                            } else {
                                long color = ColorConverter.shiftToHighBits(4291176488L);
                                ColorBox colorBox = new ColorBox(color);
                                line = new Pair("No response to ping", colorBox);
                            }
                        } else {
                            long color = ColorConverter.shiftToHighBits(4281236786L);
                            ColorBox colorBox = new ColorBox(color);
                            line = new Pair("New position received", colorBox);
                        }
                    } else {
                        long color = ColorConverter.shiftToHighBits(4279592384L);
                        ColorBox colorBox = new ColorBox(color);
                        line = new Pair("Ping received by their device; waiting for a fresh position", colorBox);
                    }
                } else {
                    long color = ColorBox.MUTED;
                    ColorBox colorBox = new ColorBox(color);
                    line = new Pair("Ping sent, waiting…", colorBox);
                }
            } else {
                long color = ColorConverter.shiftToHighBits(4291176488L);
                ColorBox colorBox = new ColorBox(color);
                line = new Pair("Ping not sent — not connected", colorBox);
            }
            Texts.text((String) line.getFirst(), null, ((ColorBox) line.getSecond()).value, TextUnits.sp(12), FontWeights.MEDIUM, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597440,
                    0, 262058);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PingUpdate(pingStatus, i, (byte) 16));
        }
    }

    public static final void inviteQrCode(String content, Modifier modifier, Composer composer, int i) {
        try {
            composer.startRestartGroup(-1363733795);
            int dirty = i | (composer.changed(content) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
            if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                int contentChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                Object empty = ComposerConstants.EMPTY;
                if (contentChanged != 0 || remembered == empty) {
                    // Encodes the invite text into a QR code bitmap
                    Pair[] hintPairs = new Pair[2];
                    // The quiet zone is 2 modules on each side; without this hint the default
                    // would be 4.
                    Integer margin = 2;
                    QrHint marginHint;
                    hintPairs[0] = new Pair(marginHint = QrHint.MARGIN, margin);
                    QrHint levelHint;
                    // Only margin and error level are present in the hints. The GS1, compact,
                    // charset, version and mask lookups below therefore fall back to their
                    // defaults.
                    hintPairs[1] = new Pair(levelHint = QrHint.ERROR_CORRECTION, ErrorCorrectionLevel.M);
                    Map hints = Maps.mapOf(hintPairs);
                    // Empty content fails instead of producing a code.
                    if (content.isEmpty()) {
                        Check.fail("Found empty contents");
                        return;
                    }
                    ErrorCorrectionLevel level;
                    if (hints.containsKey(levelHint)) {
                        level = ErrorCorrectionLevel.valueOf(hints.get(levelHint).toString());
                    } else {
                        level = ErrorCorrectionLevel.L;
                    }
                    int quietZone;
                    if (hints.containsKey(marginHint)) {
                        quietZone = Integer.parseInt(hints.get(marginHint).toString());
                    } else {
                        quietZone = 4;
                    }
                    Charset defaultCharset = QrEncoding.DEFAULT_CHARSET;
                    QrHint gs1Hint = QrHint.GS1_FORMAT;
                    boolean gs1;
                    if (hints.containsKey(gs1Hint) && Boolean.parseBoolean(hints.get(gs1Hint).toString())) {
                        gs1 = true;
                    } else {
                        gs1 = false;
                    }
                    QrHint compactHint = QrHint.QR_COMPACT;
                    int compact = hints.containsKey(compactHint) && Boolean.parseBoolean(hints.get(compactHint).toString()) ? 1 : 0;
                    QrHint charsetHint = QrHint.CHARACTER_SET;
                    boolean hasCharset = hints.containsKey(charsetHint);
                    Charset charset;
                    if (hasCharset) {
                        try {
                            charset = Charset.forName(hints.get(charsetHint).toString());
                        } catch (UnsupportedCharsetException e) {
                            charset = defaultCharset;
                        }
                    } else {
                        charset = defaultCharset;
                    }
                    BitBuffer headerAndData;
                    QrVersion version;
                    if (compact != 0) {
                        Charset explicitCharset = charset.equals(defaultCharset) ? null : charset;
                        EncodingResult[] results = new EncodingResult[3];
                        MinimalQrEncoder encoder = new MinimalQrEncoder(content, explicitCharset, gs1, level);
                        ErrorCorrectionLevel encoderLevel = (ErrorCorrectionLevel) encoder.errorLevel;
                        QrVersion[] versions = {MinimalQrEncoder.versionForSize(1), MinimalQrEncoder.versionForSize(2), MinimalQrEncoder.versionForSize(3)};
                        // All three size classes are encoded. The one with the fewest bits that
                        // still fits its version wins, and on equal sizes the earlier, smaller
                        // class is kept.
                        results[0] = encoder.encode(versions[0]);
                        results[1] = encoder.encode(versions[1]);
                        results[2] = encoder.encode(versions[2]);
                        int smallest = Integer.MAX_VALUE;
                        int best = -1;
                        for (int k = 0; k < 3; k++) {
                            EncodingResult candidate = results[k];
                            int bits = candidate.bitSize((QrVersion) candidate.version);
                            if (QrEncoding.willFit(bits, versions[k], encoderLevel) && bits < smallest) {
                                smallest = bits;
                                best = k;
                            }
                        }
                        if (best < 0) {
                            throw new QrWriteException("Data too big for any version");
                        }
                        EncodingResult result = results[best];
                        headerAndData = new BitBuffer();
                        ArrayList nodes = (ArrayList) result.nodes;
                        int size = nodes.size();
                        int n = 0;
                        while (n < size) {
                            Object item = nodes.get(n);
                            n++;
                            EncodingNode node = (EncodingNode) item;
                            int charsetIndex = node.charsetIndex;
                            EncodingResult owner = node.result;
                            MinimalQrEncoder nodeEncoder = (MinimalQrEncoder) owner.encoder;
                            QrMode mode = node.mode;
                            // Each segment writes a 4-bit mode and then a count indicator (only
                            // when it has characters, with a width that depends on the version).
                            // It then writes either the 8-bit ECI value or its characters in that
                            // segment's charset.
                            headerAndData.appendBits(mode.bits, 4);
                            int length = node.characterLength;
                            if (length > 0) {
                                headerAndData.appendBits(node.countIndicator(), mode.countBits((QrVersion) owner.version));
                            }
                            if (mode == QrMode.ECI) {
                                Charset eciCharset = ((CharsetEncoderSet) nodeEncoder.charsets).encoders[charsetIndex].charset();
                                headerAndData.appendBits(CharacterSetECI.getCharacterSetECIByName(eciCharset.name()).getValue(), 8);
                            } else if (length > 0) {
                                String text = (String) nodeEncoder.text;
                                int from = node.fromPosition;
                                QrEncoding.appendBytes(text.substring(from, length + from), mode, headerAndData, ((CharsetEncoderSet) nodeEncoder.charsets).encoders[charsetIndex].charset());
                            }
                        }
                        version = (QrVersion) result.version;
                    } else {
                        Charset shiftJis = KnownCharsets.SHIFT_JIS;
                        QrMode byteMode = QrMode.BYTE;
                        QrMode mode;
                        // Kanji mode is used only when Shift_JIS is the chosen charset and every
                        // character is Kanji.
                        if (shiftJis == null || !shiftJis.equals(charset) || !QrEncoding.isKanjiOnly(content)) {
                            int hasAlphanumeric = 0;
                            int hasNumeric = 0;
                            int pos = 0;
                            // Digits alone give numeric mode. Any character found in the
                            // alphanumeric table switches to alphanumeric, even alongside digits.
                            // Anything else, including every lowercase letter (code 96 or above),
                            // falls back to byte mode.
                            while (true) {
                                if (pos < content.length()) {
                                    char ch = content.charAt(pos);
                                    if (ch >= '0' && ch <= '9') {
                                        hasNumeric = 1;
                                        pos++;
                                        continue;
                                    }
                                    int[] table = QrEncoding.ALPHANUMERIC_TABLE;
                                    if ((ch < '`' ? table[ch] : -1) != -1) {
                                        hasAlphanumeric = 1;
                                        pos++;
                                        continue;
                                    }
                                } else {
                                    if (hasAlphanumeric != 0) {
                                        mode = QrMode.ALPHANUMERIC;
                                        break;
                                    }
                                    if (hasNumeric != 0) {
                                        mode = QrMode.NUMERIC;
                                        break;
                                    }
                                }
                                mode = byteMode;
                                break;
                            }
                        } else {
                            mode = QrMode.KANJI;
                        }
                        BitBuffer header = new BitBuffer();
                        // An ECI header (indicator 7, then the 8-bit ECI value) is written only in
                        // byte mode with an explicit charset that has a known ECI.
                        if (mode == byteMode && hasCharset) {
                            CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByName(charset.name());
                            if (eci != null) {
                                header.appendBits(7, 4);
                                header.appendBits(eci.getValue(), 8);
                            }
                        }
                        // Indicator 5 marks GS1 data and goes before the mode indicator.
                        if (gs1) {
                            header.appendBits(5, 4);
                        }
                        header.appendBits(mode.bits, 4);
                        BitBuffer data = new BitBuffer();
                        QrEncoding.appendBytes(content, mode, data, charset);
                        QrHint versionHint = QrHint.QR_VERSION;
                        // The version search runs in two passes. It first estimates the size using
                        // version 1's count-indicator width to find a candidate. It then
                        // recomputes with that candidate's width and takes the smallest version
                        // from 1 up that fits. The indicator grows with the version, so the
                        // estimate alone can come out too small.
                        if (!hints.containsKey(versionHint)) {
                            QrVersion first = QrVersion.forNumber(1);
                            int headerSize = header.size;
                            int estimate = mode.countBits(first) + headerSize + data.size;
                            int candidateNumber = 1;
                            search: while (true) {
                                // Versions only go up to 40; past that nothing fits.
                                if (candidateNumber > 40) {
                                    throw new QrWriteException("Data too big");
                                }
                                QrVersion candidate = QrVersion.forNumber(candidateNumber);
                                if (QrEncoding.willFit(estimate, candidate, level)) {
                                    int candidateHeader = header.size;
                                    int needed = mode.countBits(candidate) + candidateHeader + data.size;
                                    for (int number = 1; number <= 40; number++) {
                                        version = QrVersion.forNumber(number);
                                        if (QrEncoding.willFit(needed, version, level)) {
                                            break search;
                                        }
                                    }
                                    throw new QrWriteException("Data too big");
                                }
                                candidateNumber++;
                            }
                        } else {
                            version = QrVersion.forNumber(Integer.parseInt(hints.get(versionHint).toString()));
                            int headerSize = header.size;
                            if (!QrEncoding.willFit(mode.countBits(version) + headerSize + data.size, version, level)) {
                                throw new QrWriteException("Data too big for requested version");
                            }
                        }
                        headerAndData = new BitBuffer();
                        int headerBits = header.size;
                        headerAndData.ensureCapacity(headerBits);
                        for (int k = 0; k < headerBits; k++) {
                            headerAndData.appendBit(header.get(k));
                        }
                        int count;
                        // Byte mode counts encoded bytes and the other modes count characters, so
                        // a two-byte character in byte mode counts as 2.
                        if (mode == byteMode) {
                            count = data.sizeInBytes();
                        } else {
                            count = content.length();
                        }
                        int countBits = mode.countBits(version);
                        int limit = 1 << countBits;
                        // The count must fit its indicator. With 8 count bits it can be at most
                        // 255, and the message then names 255.
                        if (count >= limit) {
                            throw new QrWriteException(count + " is bigger than " + --limit);
                        }
                        headerAndData.appendBits(count, countBits);
                        int dataBits = data.size;
                        headerAndData.ensureCapacity(headerAndData.size + dataBits);
                        for (int k = 0; k < dataBits; k++) {
                            headerAndData.appendBit(data.get(k));
                        }
                    }
                    BlockSet blockSet = version.blocksPerLevel[level.ordinal()];
                    int totalCodewords = version.totalCodewords;
                    byte ecPerBlock = blockSet.ecPerBlock;
                    BlockGroup[] groups = blockSet.blocks;
                    int blockCount = 0;
                    for (BlockGroup group : groups) {
                        blockCount += group.count;
                    }
                    // Data capacity is whatever remains after every block's error-correction
                    // bytes. For example, 26 codewords in one block with 10 EC bytes leave 16 data
                    // bytes, so capacityBits is 128.
                    int dataBytes = totalCodewords - blockCount * ecPerBlock;
                    int capacityBits = dataBytes * 8;
                    if (headerAndData.size > capacityBits) {
                        throw new QrWriteException("data bits cannot fit in the QR Code" + headerAndData.size + " > " + capacityBits);
                    }
                    // The terminator is up to four zero bits: fewer when the data sits within four
                    // bits of capacity, none when it fills it exactly.
                    for (int k = 0; k < 4 && headerAndData.size < capacityBits; k++) {
                        headerAndData.appendBit(false);
                    }
                    // Pads to a byte boundary, so 102 bits become 104.
                    int partial = headerAndData.size & 7;
                    if (partial > 0) {
                        for (; partial < 8; partial++) {
                            headerAndData.appendBit(false);
                        }
                    }
                    int padBytes = dataBytes - headerAndData.sizeInBytes();
                    for (int k = 0; k < padBytes; k++) {
                        // Fill bytes alternate 236 and 17, starting with 236. With 13 of 16 bytes
                        // used, the tail is 236, 17, 236.
                        headerAndData.appendBits((k & 1) == 0 ? 236 : 17, 8);
                    }
                    // The padding must land exactly on capacityBits; a mismatch means the block
                    // table and the bit stream disagree.
                    if (headerAndData.size != capacityBits) {
                        throw new QrWriteException("Bits size does not equal capacity");
                    }
                    int numBlocks = 0;
                    for (BlockGroup group : groups) {
                        numBlocks += group.count;
                    }
                    if (headerAndData.sizeInBytes() != dataBytes) {
                        throw new QrWriteException("Number of bits and data bytes does not match");
                    }
                    // Splits the data into blocks and computes Reed-Solomon error correction for each
                    ArrayList blocks = new ArrayList<>(numBlocks);
                    int blockId = 0;
                    int dataOffset = 0;
                    int maxEcBytes = 0;
                    int maxDataBytes = 0;
                    while (blockId < numBlocks) {
                        int[] dataBytesInBlock = new int[1];
                        int[] ecBytesInBlock = new int[1];
                        if (blockId >= numBlocks) {
                            throw new QrWriteException("Block ID too large");
                        }
                        // The codewords split into numBlocks blocks, and the last totalCodewords %
                        // numBlocks of them carry one more data byte. For example, 134 codewords,
                        // 86 data bytes and 4 blocks give two blocks of 21 + 12 and two of 22 +
                        // 12. The checks below enforce equal EC lengths and sizes that add back to
                        // totalCodewords.
                        int group2Blocks = totalCodewords % numBlocks;
                        int group1Blocks = numBlocks - group2Blocks;
                        int group1Total = totalCodewords / numBlocks;
                        int group1Data = dataBytes / numBlocks;
                        int group2Data = group1Data + 1;
                        int group1Ec = group1Total - group1Data;
                        int group2Ec = group1Total + 1 - group2Data;
                        if (group1Ec != group2Ec) {
                            throw new QrWriteException("EC bytes mismatch");
                        }
                        if (numBlocks != group1Blocks + group2Blocks) {
                            throw new QrWriteException("RS blocks mismatch");
                        }
                        if (totalCodewords != (group2Data + group2Ec) * group2Blocks + (group1Data + group1Ec) * group1Blocks) {
                            throw new QrWriteException("Total bytes mismatch");
                        }
                        if (blockId < group1Blocks) {
                            dataBytesInBlock[0] = group1Data;
                            ecBytesInBlock[0] = group1Ec;
                        } else {
                            dataBytesInBlock[0] = group2Data;
                            ecBytesInBlock[0] = group2Ec;
                        }
                        int blockDataSize = dataBytesInBlock[0];
                        byte[] blockData = new byte[blockDataSize];
                        // Blocks take consecutive bytes of headerAndData, most significant bit
                        // first. dataOffset advances by each block's length, so it must end equal
                        // to dataBytes.
                        int bitOffset = dataOffset * 8;
                        for (int b = 0; b < blockDataSize; b++) {
                            int value = 0;
                            for (int bit = 0; bit < 8; bit++) {
                                if (headerAndData.get(bitOffset)) {
                                    value = 1 << 7 - bit | value;
                                }
                                bitOffset++;
                            }
                            blockData[b] = (byte) value;
                        }
                        int ecSize = ecBytesInBlock[0];
                        int totalSize = blockDataSize + ecSize;
                        int[] message = new int[totalSize];
                        for (int b = 0; b < blockDataSize; b++) {
                            message[b] = blockData[b] & 0xff;
                        }
                        GaloisField field = GaloisField.QR_FIELD;
                        // generators[d] holds the generator polynomial of degree d. The list
                        // restarts from the constant 1 for every block, and each block builds up
                        // to its own ecSize.
                        ArrayList generators = new ArrayList<>();
                        generators.add(new FieldPolynomial(field, new int[]{1}));
                        if (ecSize != 0) {
                            int dataSize = totalSize - ecSize;
                            if (dataSize > 0) {
                                if (ecSize >= generators.size()) {
                                    FieldPolynomial last = (FieldPolynomial) generators.get(generators.size() - 1);
                                    for (int degree = generators.size(); degree <= ecSize; degree++) {
                                        int[] factor = new int[2];
                                        factor[0] = 1;
                                        // Each step multiplies by (x + α^(degree − 1)), with the
                                        // exponent raised by one when the field's generator base
                                        // is one. Here addition and subtraction are both XOR.
                                        int expIndex = degree - 1 + (field.generatorBaseOne ? 1 : 0);
                                        factor[1] = field.expTable[expIndex];
                                        if (factor[0] == 0) {
                                            int firstNonZero;
                                            for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {}
                                            if (firstNonZero == 2) {
                                                factor = new int[]{0};
                                            } else {
                                                int trimmedLength = 2 - firstNonZero;
                                                int[] trimmed = new int[trimmedLength];
                                                System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength);
                                                factor = trimmed;
                                            }
                                        }
                                        GaloisField lastField = last.field;
                                        if (!lastField.equals(field)) {
                                            Check.fail("GenericGFPolys do not have same GenericGF field");
                                            return;
                                        }
                                        if (!last.isZero() && factor[0] != 0) {
                                            int[] lastCoefficients = last.coefficients;
                                            int lastLength = lastCoefficients.length;
                                            int factorLength = factor.length;
                                            int[] product = new int[lastLength + factorLength - 1];
                                            for (int a = 0; a < lastLength; a++) {
                                                int coefficient = lastCoefficients[a];
                                                for (int b = 0; b < factorLength; b++) {
                                                    // ^= accumulates the product because adding field
                                                    // elements is XOR.
                                                    product[a + b] ^= lastField.multiply(coefficient, factor[b]);
                                                }
                                            }
                                            last = new FieldPolynomial(lastField, product);
                                        } else {
                                            last = lastField.zero;
                                        }
                                        generators.add(last);
                                    }
                                }
                                FieldPolynomial generator = (FieldPolynomial) generators.get(ecSize);
                                int[] infoCoefficients = new int[dataSize];
                                System.arraycopy(message, 0, infoCoefficients, 0, dataSize);
                                if (dataSize == 0) {
                                    throw new IllegalArgumentException();
                                }
                                // Leading zero coefficients are dropped so the degree matches the
                                // first nonzero term. All-zero data collapses to the single
                                // coefficient 0.
                                if (dataSize > 1 && infoCoefficients[0] == 0) {
                                    int firstNonZero;
                                    for (firstNonZero = 1; firstNonZero < dataSize && infoCoefficients[firstNonZero] == 0; firstNonZero++) {}
                                    if (firstNonZero == dataSize) {
                                        infoCoefficients = new int[]{0};
                                    } else {
                                        int trimmedLength = dataSize - firstNonZero;
                                        int[] trimmed = new int[trimmedLength];
                                        System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                                        infoCoefficients = trimmed;
                                    }
                                }
                                if (ecSize < 0) {
                                    throw new IllegalArgumentException();
                                }
                                int infoLength = infoCoefficients.length;
                                // Multiplies the data polynomial by x^ecSize by appending ecSize
                                // zero slots. The remainder after dividing by the generator
                                // becomes the EC bytes.
                                int[] shifted = new int[infoLength + ecSize];
                                for (int a = 0; a < infoLength; a++) {
                                    shifted[a] = field.multiply(infoCoefficients[a], 1);
                                }
                                FieldPolynomial remainder = new FieldPolynomial(field, shifted);
                                GaloisField generatorField = generator.field;
                                int[] generatorCoefficients = generator.coefficients;
                                boolean sameField = field.equals(generatorField);
                                FieldPolynomial zero = field.zero;
                                if (sameField) {
                                    if (!generator.isZero()) {
                                        int generatorDegree = generator.degree();
                                        int leading = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                                        if (leading == 0) {
                                            throw new ArithmeticException();
                                        }
                                        // This is the multiplicative inverse of the generator's
                                        // leading coefficient, read from the log/exp tables. Each
                                        // step's scale then cancels the remainder's leading term.
                                        int inverseLeading = field.expTable[field.size - field.logTable[leading] - 1];
                                        FieldPolynomial quotient = zero;
                                        FieldPolynomial term;
                                        // Long division: each pass adds
                                        // scale·x^degreeDifference·generator, lowering the
                                        // remainder's degree until it drops below the generator's.
                                        for (; remainder.degree() >= generator.degree() && !remainder.isZero(); remainder = remainder.add(term)) {
                                            int degreeDifference = remainder.degree() - generator.degree();
                                            int remainderDegree = remainder.degree();
                                            int[] remainderCoefficients = remainder.coefficients;
                                            int scale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
                                            GaloisField termField = generator.field;
                                            if (degreeDifference < 0) {
                                                throw new IllegalArgumentException();
                                            }
                                            if (scale == 0) {
                                                term = termField.zero;
                                            } else {
                                                int generatorLength = generatorCoefficients.length;
                                                int[] scaled = new int[generatorLength + degreeDifference];
                                                for (int a = 0; a < generatorLength; a++) {
                                                    scaled[a] = termField.multiply(generatorCoefficients[a], scale);
                                                }
                                                term = new FieldPolynomial(termField, scaled);
                                            }
                                            if (degreeDifference < 0) {
                                                throw new IllegalArgumentException();
                                            }
                                            FieldPolynomial monomial;
                                            if (scale == 0) {
                                                monomial = zero;
                                            } else {
                                                int[] monomialCoefficients = new int[degreeDifference + 1];
                                                monomialCoefficients[0] = scale;
                                                monomial = new FieldPolynomial(field, monomialCoefficients);
                                            }
                                            quotient = quotient.add(monomial);
                                        }
                                        int[] remainderCoefficients = (new FieldPolynomial[]{quotient, remainder})[1].coefficients;
                                        // A remainder shorter than ecSize has lost leading zeros,
                                        // so the EC bytes are left-padded with zeros. A
                                        // 9-coefficient remainder with ecSize 10 gets one leading
                                        // 0.
                                        int padding = ecSize - remainderCoefficients.length;
                                        for (int a = 0; a < padding; a++) {
                                            message[dataSize + a] = 0;
                                        }
                                        System.arraycopy(remainderCoefficients, 0, message, dataSize + padding, remainderCoefficients.length);
                                        byte[] ecBytes = new byte[ecSize];
                                        for (int a = 0; a < ecSize; a++) {
                                            // blockDataSize equals dataSize here, so these reads
                                            // cover exactly the remainder slots written above.
                                            ecBytes[a] = (byte) message[blockDataSize + a];
                                        }
                                        blocks.add(new CodewordBlock(blockData, ecBytes));
                                        maxDataBytes = Math.max(maxDataBytes, blockDataSize);
                                        maxEcBytes = Math.max(maxEcBytes, ecSize);
                                        dataOffset += dataBytesInBlock[0];
                                        blockId++;
                                        continue;
                                    }
                                    Check.fail("Divide by 0");
                                    return;
                                }
                                Check.fail("GenericGFPolys do not have same GenericGF field");
                                return;
                            }
                            Check.fail("No data bytes provided");
                            return;
                        }
                        Check.fail("No error correction bytes");
                        return;
                    }
                    if (dataBytes != dataOffset) {
                        throw new QrWriteException("Data bytes does not match offset");
                    }
                    BitBuffer codewords = new BitBuffer();
                    // Interleaving writes byte k of every block before byte k+1 of any block.
                    // Shorter blocks are skipped once k passes their length, and the EC bytes
                    // follow in the same order after all data.
                    for (int k = 0; k < maxDataBytes; k++) {
                        int size = blocks.size();
                        int n = 0;
                        while (n < size) {
                            Object item = blocks.get(n);
                            n++;
                            byte[] blockBytes = ((CodewordBlock) item).data;
                            if (k < blockBytes.length) {
                                codewords.appendBits(blockBytes[k], 8);
                            }
                        }
                    }
                    for (int k = 0; k < maxEcBytes; k++) {
                        int size = blocks.size();
                        int n = 0;
                        while (n < size) {
                            Object item = blocks.get(n);
                            n++;
                            byte[] blockEcc = ((CodewordBlock) item).ecc;
                            if (k < blockEcc.length) {
                                codewords.appendBits(blockEcc[k], 8);
                            }
                        }
                    }
                    // The interleaved stream must come to exactly totalCodewords bytes.
                    if (totalCodewords != codewords.sizeInBytes()) {
                        throw new QrWriteException(Helpers.startBuilder(totalCodewords, "Interleaving error: ", " and ").append(codewords.sizeInBytes()).append(" differ.")
                                .toString());
                    }
                    // Side length grows by four modules per version: version 1 is 21×21, version 2
                    // is 25×25 and version 40 is 177×177.
                    int dimension = version.number * 4 + 17;
                    ModuleMatrix matrix = new ModuleMatrix(dimension, dimension, (byte) 0);
                    int height = matrix.height;
                    QrHint maskHint = QrHint.QR_MASK_PATTERN;
                    int maskPattern;
                    // Only 0–7 are valid mask numbers. Anything else, or no hint at all, falls
                    // back to choosing by penalty.
                    if (!hints.containsKey(maskHint) || (maskPattern = Integer.parseInt(hints.get(maskHint).toString())) < 0
                            || maskPattern >= 8) {
                        maskPattern = -1;
                    }
                    int width = matrix.width;
                    if (maskPattern == -1) {
                        // Picks the mask with the lowest penalty score
                        maskPattern = -1;
                        int minPenalty = Integer.MAX_VALUE;
                        // Every candidate mask draws the full matrix into the same buffer. That is
                        // why the chosen mask is drawn again after the loop.
                        for (int candidateMask = 0; candidateMask < 8; candidateMask++) {
                            MatrixBuilder.buildMatrix(codewords, level, version, candidateMask, matrix);
                            int horizontalRuns = MaskPenalty.runPenalty(matrix, true);
                            int penalty = MaskPenalty.runPenalty(matrix, false) + horizontalRuns;
                            byte[][] cells = (byte[][]) matrix.cells;
                            int squares = 0;
                            // Every 2×2 square of one color adds 3, and overlapping squares count
                            // separately. A solid 3×3 patch holds 4 squares and scores 12.
                            for (int y = 0; y < height - 1; y++) {
                                byte[] row = cells[y];
                                int next;
                                for (int x = 0; x < width - 1; x = next) {
                                    byte value = row[x];
                                    next = x + 1;
                                    if (value == row[next]) {
                                        byte[] rowBelow = cells[y + 1];
                                        if (value == rowBelow[x] && value == rowBelow[next]) {
                                            squares++;
                                        }
                                    }
                                }
                            }
                            int penaltyWithSquares = squares * 3 + penalty;
                            int finderLike = 0;
                            for (int y = 0; y < height; y++) {
                                for (int x = 0; x < width; x++) {
                                    byte[] row = cells[y];
                                    int end = x + 6;
                                    // A 1:1:3:1:1 dark-light run adds 40 when the four cells on at
                                    // least one side lie inside the row and are all light. A side
                                    // that runs past the edge does not count as light.
                                    horizontal: {
                                        if (end < width && (row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1
                                                && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0
                                                && row[end] == 1)) {
                                            int before = x - 4;
                                            whiteFound: {
                                                if (before >= 0 && row.length >= x) {
                                                    while (true) {
                                                        if (before >= x) {
                                                            break whiteFound;
                                                        }
                                                        if (row[before] == 1) {
                                                            break;
                                                        }
                                                        before++;
                                                    }
                                                }
                                                int after = x + 7;
                                                int afterEnd = x + 11;
                                                if (after >= 0 && row.length >= afterEnd) {
                                                    while (true) {
                                                        if (after >= afterEnd) {
                                                            break whiteFound;
                                                        }
                                                        if (row[after] == 1) {
                                                            break;
                                                        }
                                                        after++;
                                                    }
                                                }
                                                break horizontal;
                                            }
                                            finderLike++;
                                        }
                                    }
                                    // The same test runs down the column, using the four cells
                                    // above or below the run.
                                    int bottom = y + 6;
                                    if (bottom < height && cells[y][x] == 1 && cells[y + 1][x] == 0 && cells[y + 2][x] == 1
                                            && cells[y + 3][x] == 1 && cells[y + 4][x] == 1 && cells[y + 5][x] == 0
                                            && cells[bottom][x] == 1) {
                                        int above = y - 4;
                                        whiteFoundVertical: {
                                            if (above >= 0 && cells.length >= y) {
                                                while (true) {
                                                    if (above >= y) {
                                                        break whiteFoundVertical;
                                                    }
                                                    if (cells[above][x] == 1) {
                                                        break;
                                                    }
                                                    above++;
                                                }
                                            }
                                            int below = y + 7;
                                            int belowEnd = y + 11;
                                            if (below >= 0 && cells.length >= belowEnd) {
                                                while (true) {
                                                    if (below >= belowEnd) {
                                                        break whiteFoundVertical;
                                                    }
                                                    if (cells[below][x] == 1) {
                                                        break;
                                                    }
                                                    below++;
                                                }
                                            }
                                            continue;
                                        }
                                        finderLike++;
                                    }
                                }
                            }
                            int penaltyWithFinders = finderLike * 40 + penaltyWithSquares;
                            int darkCells = 0;
                            for (int y = 0; y < height; y++) {
                                byte[] row = cells[y];
                                for (int x = 0; x < width; x++) {
                                    if (row[x] == 1) {
                                        darkCells++;
                                    }
                                }
                            }
                            int totalCells = height * width;
                            // Dark balance adds 10 for each full 5% step away from half dark, with
                            // integer division truncating before the final * 10. On 441 cells with
                            // 250 dark, |500 − 441| * 10 / 441 = 1, which gives 10.
                            int totalPenalty = Math.abs(darkCells * 2 - totalCells) * 10 / totalCells * 10 + penaltyWithFinders;
                            // The strict < keeps the lowest mask number on ties.
                            if (totalPenalty < minPenalty) {
                                minPenalty = totalPenalty;
                                maskPattern = candidateMask;
                            }
                        }
                    }
                    MatrixBuilder.buildMatrix(codewords, level, version, maskPattern, matrix);
                    int quietTotal = quietZone * 2;
                    int paddedWidth = width + quietTotal;
                    int paddedHeight = quietTotal + height;
                    // The requested size equals the padded size, so scale is 1 and each module
                    // becomes one pixel. 25 modules with margin 2 give a 29×29 bitmap with left =
                    // top = 2.
                    int outputWidth = Math.max(0, paddedWidth);
                    int outputHeight = Math.max(0, paddedHeight);
                    int scale = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
                    int left = (outputWidth - width * scale) / 2;
                    int top = (outputHeight - height * scale) / 2;
                    if (outputWidth < 1 || outputHeight < 1) {
                        Check.fail("Both dimensions must be greater than 0");
                        return;
                    }
                    // Each pixel is one bit, 32 to an int, with rows rounded up to whole ints. A
                    // 29-pixel row takes 1 int and a 33-pixel row takes 2.
                    int rowSize = (outputWidth + 31) / 32;
                    int[] bits = new int[rowSize * outputHeight];
                    int inputY = 0;
                    while (inputY < height) {
                        int outputX = left;
                        int inputX = 0;
                        while (inputX < width) {
                            if (matrix.get(inputX, inputY) == 1) {
                                if (top < 0 || outputX < 0) {
                                    Check.fail("Left and top must be nonnegative");
                                    return;
                                }
                                if (scale < 1 || scale < 1) {
                                    Check.fail("Height and width must be at least 1");
                                    return;
                                }
                                int right = outputX + scale;
                                int bottom = top + scale;
                                if (bottom > outputHeight || right > outputWidth) {
                                    Check.fail("The region must fit inside the matrix");
                                    return;
                                }
                                for (int y = top; y < bottom; y++) {
                                    int offset = y * rowSize;
                                    for (int x = outputX; x < right; x++) {
                                        // Pixel x is bit x & 31 of word x / 32, so pixel 0 is the
                                        // low bit.
                                        bits[x / 32 + offset] |= 1 << (x & 0x1f);
                                    }
                                }
                            }
                            inputX++;
                            outputX += scale;
                        }
                        inputY++;
                        top += scale;
                    }
                    int pixelCount = outputWidth * outputHeight;
                    int[] pixels = new int[pixelCount];
                    for (int p = 0; p < pixelCount; p++) {
                        int x = p % outputWidth;
                        int offset = p / outputWidth * rowSize;
                        // In ARGB_8888, set bits become opaque black and clear bits opaque white,
                        // so the quiet zone stays white.
                        pixels[p] = (bits[x / 32 + offset] >>> (x & 0x1f) & 1) != 0 ? -16777216 : -1;
                    }
                    Bitmap bitmap = Bitmap.createBitmap(pixels, outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
                    remembered = new BitmapImage(bitmap);
                    composer.updateRememberedValue(remembered);
                }
                BitmapImage image = (BitmapImage) remembered;
                int modifierFlags = dirty << 3 & 0x380 | 0x30;
                Alignment center = Alignments.CENTER;
                boolean imageChanged = composer.changed(image);
                Object rememberedPainter = composer.rememberedValue();
                if (imageChanged || rememberedPainter == empty) {
                    int imageWidth = image.bitmap.getWidth();
                    // Width goes in the high 32 bits and height in the low 32. The mask keeps the
                    // height's sign bits out of the width half.
                    long packedSize = image.bitmap.getHeight() & 0xffffffffL | (long) imageWidth << 32;
                    ImagePainter painter = new ImagePainter(image, packedSize);
                    painter.filtered = false;
                    composer.updateRememberedValue(painter);
                    rememberedPainter = painter;
                }
                Images.image((ImagePainter) rememberedPainter, "Invite QR code", modifier, center, ContentScales.FIT, 1.0F, composer, 0x38 | modifierFlags & 0x380, 0);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new QrCodeUpdate(content, modifier, i, (byte) 0));
            }
        } catch (Throwable thrown) {
            // Rethrows whatever the body threw, checked or unchecked, without wrapping it.
            // sneakyThrow never returns normally; the throw keyword here only satisfies flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null status and mapped value 4 both fall through to the same default color. The mapping
     * table picks the case, not the raw ordinal.
     */
    public static final long statusColor(StatusLevel statusLevel) {
        int mapped;
        if (statusLevel == null) {
            mapped = -1;
        } else {
            mapped = EnumMappings.STATUS_LEVEL[statusLevel.ordinal()];
        }
        if (mapped != -1) {
            if (mapped == 1) {
                return ColorConverter.shiftToHighBits(4281236786L);
            }
            if (mapped == 2) {
                return ColorConverter.shiftToHighBits(4294551589L);
            }
            if (mapped == 3) {
                return ColorConverter.shiftToHighBits(4293880832L);
            }
            if (mapped != 4) {
                Check.unreachable();
                return 0L;
            }
        }
        return ColorConverter.shiftToHighBits(4285887861L);
    }

    /**
     * Covers the same cases as statusColor; a change to one mapping needs the same change here.
     */
    public static final String statusColorHex(StatusLevel statusLevel) {
        int mapped;
        if (statusLevel == null) {
            mapped = -1;
        } else {
            mapped = EnumMappings.STATUS_LEVEL[statusLevel.ordinal()];
        }
        if (mapped != -1) {
            if (mapped == 1) {
                return "#2E7D32";
            }
            if (mapped == 2) {
                return "#F9A825";
            }
            if (mapped == 3) {
                return "#EF6C00";
            }
            if (mapped != 4) {
                Check.unreachable();
                return null;
            }
        }
        return "#757575";
    }

    /**
     * A null role and mapped value 3 both give "member".
     */
    public static final String roleLabel(Role role) {
        int mapped;
        if (role == null) {
            mapped = -1;
        } else {
            mapped = EnumMappings.POSITION_SOURCE[role.ordinal()];
        }
        if (mapped != -1) {
            if (mapped == 1) {
                return "owner";
            }
            if (mapped == 2) {
                return "admin";
            }
            if (mapped != 3) {
                Check.unreachable();
                return null;
            }
        }
        return "member";
    }

    /**
     * The unchecked cast to T is erased at run time, so a checked exception passes through a
     * method that declares none. At the call site T is inferred as RuntimeException, which lets
     * callers rethrow anything without wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
