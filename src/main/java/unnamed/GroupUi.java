/*
 * Builds the Jetpack Compose UI for a group whose members share positions: a loading screen, a
 * status line, a details sheet that parses pasted invite links, list rows with an optional
 * dropdown menu, a position details block with ping feedback, and a QR image of an invite. Every
 * composable follows one restart pattern: it opens a restart group, folds per-argument change
 * checks into a dirty bitmask, skips its body when the mask reports nothing changed, and registers
 * an update scope that calls it again with the same arguments. Per-call state lives in remembered
 * slots that are read back in call order, so the sequence of rememberedValue calls inside a body
 * must stay stable. statusColor feeds positionDetails, while statusColorHex and roleLabel are
 * standalone enum-to-value mappings.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import kotlin.collections.MapsKt;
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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class GroupUi {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Paddings.padding(Backgrounds.background(Sizes.FILL_MAX_WIDTH, ColorConverter.shiftToHighBits(4009754623L), Shapes.rounded(8.0F)), 12.0F);
    }

    /**
     * Shows a scaffold whose top bar comes from content and whose body renders a nullable state
     * that is shared with a loading task. The state and an IntHolder counter are created once per
     * call site. A CoroutineTask built from loader and that state is launched through
     * Effects.launchedEffect, with the counter's current value as its key. The body lambda
     * receives the same state, the counter and the Android context, so the task and the body read
     * and write one shared state object.
     */
    public static final void GroupScreen(StateLoader loader, Callback content, Composer composer, int i) {
        composer.startRestartGroup(-1413791457);
        // Bits 1-3 hold loader's slot: 4 when composer.changed reports a different loader, 2 when
        // it is the same. All other bits, including bit 0, come from the caller's i.
        int dirty = i | (composer.changed(loader) ? 4 : 2);
        int unchanged = 0;
        // The body is skipped only when the masked bits equal 18, meaning loader reads as
        // unchanged (2) and the caller set 16 in i. In that case skipToGroupEnd keeps the
        // previously emitted output. Bit 0 of dirty is passed along as the second argument.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // EMPTY marks a slot that has never been written, so the state is created on first
            // composition only and read back from the same slot afterwards.
            if (remembered == empty) {
                remembered = States.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState state = (MutableState) remembered;
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                // The counter starts at 0 and survives recomposition. Its current value is the
                // effect key, so a different value makes the effect start over with that key.
                rememberedCounter = new IntHolder(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            IntHolder counter = (IntHolder) rememberedCounter;
            Integer resume = counter.current();
            // (dirty & 0xe) == 4 holds only when loader changed. The remembered task is therefore
            // replaced when a new loader arrives and reused otherwise.
            int loaderChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object rememberedTask = composer.rememberedValue();
            if (loaderChanged != 0 || rememberedTask == empty) {
                rememberedTask = new CoroutineTask(loader, state, null, (byte) 15);
                composer.updateRememberedValue(rememberedTask);
            }
            Effects.launchedEffect((Function2) rememberedTask, composer, resume);
            // Both slot lambdas are wrapped with fixed keys, so their identity stays stable across
            // recompositions of this function.
            Function2 topBar = ComposableLambdas.composableLambda(-562360985, new DialogSlotLambda(content, (byte) 1), composer);
            Function2 body = ComposableLambdas.composableLambda(2112485932, new ContentLambda2(state, counter, context, (byte) 14), composer);
            // content is passed both as the scaffold's first argument and inside the top-bar
            // lambda. The scaffold uses the default content window insets.
            Scaffolds.scaffold(content, topBar, null, null, ScaffoldDefaults.contentWindowInsets, body, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets the runtime re-run only this function later with the same loader, content and
            // flags.
            scope.updateScope(new GroupScreenUpdate((byte) 11, i, loader, content));
        }
    }

    /**
     * str is used both as the clip label and as the toast prefix, and str2 is the text placed on
     * the clipboard. For example, a label of "Invite link" gives the toast "Invite link copied".
     * The toast is shown even when getSystemService returns no ClipboardManager, and in that case
     * nothing is copied.
     */
    public static final void copyToClipboard(Context context, String str, String str2) {
        ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(str, str2));
        }
        Toast.makeText(context, str.concat(" copied"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Picks one colored status message for the group, then lays out a row with either a lock icon
     * or a colored dot, an 8 dp spacer and 13 sp muted text. The chosen color tints both the icon
     * or dot.
     */
    public static final void groupStatusLine(GroupState group, ConnectionState connectionState, String str, boolean radioFallback, Composer composer, int i) {
        String errorText = str;
        composer.startRestartGroup(-895132743);
        // There are four 3-bit slots starting at bits 1, 4, 7 and 10, for group, the connection
        // state, the error text and radioFallback. Each slot gets its higher bit when the value
        // changed. The connection state is compared by its ordinal, so only a move to another
        // constant counts as a change.
        int dirty = i | (composer.changed(group) ? 4 : 2) | (composer.changed(connectionState.ordinal()) ? 32 : 16) | (composer.changed(str) ? 256 : 128)
                | (composer.changed(radioFallback) ? 2048 : 1024);
        // 0x493 keeps the upper bit of each slot plus bit 0. 1170 is 2+16+128+1024, which is all
        // four slots reporting unchanged, and only that combination skips the body.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean legacy = group.isLegacy();
            String key = group.encryptionKey;
            // A legacy group with no encryption key counts as unencrypted, and that case outranks
            // every other status below.
            int unencrypted = legacy && key == null ? 1 : 0;
            boolean sharing = group.sharing;
            ConnectionState connected = ConnectionState.CONNECTED;
            // The first match wins, in this order: unencrypted, creating, REJECTED, pending
            // joinInvite, not sharing, CONNECTED, radio fallback, and reconnecting otherwise. A
            // rejected invite is therefore reported even while group.joinInvite is still set.
            Pair status;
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
                    // A null error uses the default sentence. Otherwise the caller's text leads,
                    // so "Bad key" becomes "Bad key. Ask for a new invite, then use it here."
                    String message = (str == null ? "The invite didn't work" : errorText)
                            .concat(". Ask for a new invite, then use it here.");
                    status = new Pair(colorBox, message);
                } else if (group.joinInvite != null) {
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
            // Here the Pair holds the color box first and the text second. pingStatusLine builds
            // its pairs the other way round.
            long color = ((ColorBox) status.getFirst()).value;
            String message = (String) status.getSecond();
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The row places children from the start edge and centers them vertically.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = BaseModifier.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // Emits the row's layout node. A new node is created while the composer is inserting,
            // otherwise the existing node is reused. The setters then push the measure policy,
            // composition locals, key hash and modifier, and endNode closes it after the children.
            composer.startReusableNode();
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
            // The icon test ignores creating and joinInvite. A connected, encrypted, sharing group
            // therefore shows the lock even next to the "Creating group…" or "Joining…" text.
            if (connectionState == connected && (!group.isLegacy() || key != null) && sharing) {
                // The two branches use different replace-group keys, so switching between lock and
                // dot swaps the slot contents cleanly instead of reusing mismatched ones.
                composer.startReplaceGroup(582244545);
                ImageVector lockIcon = LockIcon.cached;
                // LockIcon.cached is a static field shared by every call. The first call that
                // reaches this branch builds the vector, and later calls reuse it.
                if (lockIcon == null) {
                    // Lock icon is built once and cached
                    VectorBuilder builder = new VectorBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathFillTypes.NON_ZERO;
                    SolidBrush fill = new SolidBrush(ColorBox.ICON_FILL);
                    PathBuilder path = new PathBuilder();
                    // There are three subpaths, each closed. The first is the outer body with the
                    // shackle, the second is a round shape centered near (12, 15), and the third
                    // is the inner shackle opening between x 8.9 and 15.1.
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
                    // All path nodes go into the builder as one path with a solid ICON_FILL brush.
                    // build() then produces the ImageVector that is cached.
                    VectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
                    lockIcon = builder.build();
                    LockIcon.cached = lockIcon;
                }
                // The icon is drawn at 14 dp and tinted with the status color chosen above. It has
                // no content description.
                IconViews.icon(lockIcon, null, Sizes.size(modifier, 14.0F), color, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(582335902);
                // In the non-lock case, an 8 dp circle filled with the status color stands in for
                // the icon.
                Boxes.box(Backgrounds.background(Sizes.size(modifier, 8.0F), color, Shapes.CIRCLE), composer, 0);
                composer.endReplaceGroup();
            }
            Widgets.spacer(composer, Sizes.width(modifier, 8.0F));
            long textSize = TextUnits.sp(13);
            // The message is always drawn in MUTED at 13 sp, whatever color the indicator got.
            Texts.text(message, null, ColorBox.MUTED, textSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupStatusUpdate(group, connectionState, str, radioFallback, i));
        }
    }

    /**
     * Shows a modal bottom sheet for one group. It keeps local editable copies of the display
     * name, sharing flag, relay URL and invite text, plus three boolean flags for a dialog, a menu
     * and a confirmation. It parses the invite text into an InviteLink whenever that text changes.
     * Everything is handed to a GroupScreenContent lambda that renders the sheet body and can
     * write the states back.
     */
    public static final void groupDetailsScreen(GroupState group, ConnectionState connectionState, String errorText, List members, Map memberStates,
            MemberCallbacks callbacks, Pair banner, String inviteInput, GroupViewModel actions, Callback onDismiss,
            ContentBlock extraContent, int tab, Action onExtraAction, boolean radioFallback, Composer composer, int i) {
        String inviteText = inviteInput;
        String title = group.relayUrl;
        boolean sharing = group.sharing;
        composer.startRestartGroup(2029052897);
        // Nine slots occupy bits 1-27, one per argument from group to actions. callbacks, banner
        // and actions use changedInstance, which compares by instance rather than by equals.
        int dirty = i | (composer.changed(group) ? 4 : 2) | (composer.changed(connectionState.ordinal()) ? 32 : 16) | (composer.changed(errorText) ? 256 : 128)
                | (composer.changed(members) ? 2048 : 1024) | (composer.changed(memberStates) ? 16384 : 8192) | (composer.changedInstance(callbacks) ? 131072 : 65536)
                | (composer.changedInstance(banner) ? 1048576 : 524288) | (composer.changed(inviteInput) ? 8388608 : 4194304) | (composer.changedInstance(actions) ? 67108864 : 33554432);
        // tab and radioFallback get real change bits. The slots of extraContent and onExtraAction
        // are fixed constant bits and are never compared, and onDismiss's slot comes only from the
        // caller's i.
        int dirty1 = 0x186 | (composer.changed(tab) ? 32 : 16) | (composer.changed(radioFallback) ? 2048 : 1024);
        boolean allowed = true;
        // The body runs when either mask shows a changed argument. Skipping needs both masks to
        // match their all-unchanged patterns.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object rememberedId = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedId == empty) {
                // The display name is seeded once and not keyed. A later change to
                // group.displayName does not reach this state while the call site stays composed,
                // and edits made in the sheet survive recomposition.
                rememberedId = States.mutableStateOf(group.displayName);
                composer.updateRememberedValue(rememberedId);
            }
            State idState = (State) rememberedId;
            // Unlike the display name, the sharing flag and relay URL are keyed on the group's
            // values. A new value from group discards local edits and reseeds the state.
            boolean sharingChanged = composer.changed(sharing);
            Object rememberedSharing = composer.rememberedValue();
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
            // The invite state is rebuilt only when inviteInput's slot reads 8388608, which means
            // changed. A null input seeds an empty string.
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
            // The parse result is keyed on the current invite text. Typing re-parses, while
            // recomposing with the same text reuses the cached result, which may be null.
            boolean inviteTextChanged = composer.changed((String) inviteState.getValue());
            Object rememberedInvite = composer.rememberedValue();
            if (inviteTextChanged || rememberedInvite == empty) {
                // Accepts either an app link (relay in "r") or a web link whose host is the relay
                InviteLinkCompanion companion = InviteLink.Companion;
                String value = (String) inviteState.getValue();
                // The regex accepts the literal app prefix followed by non-whitespace. The search
                // starts at index 0 and takes the first match, so the link may sit inside other
                // pasted text.
                Pattern pattern = Pattern.compile("bcm://join\\?\\S+");
                Matcher matcher = pattern.matcher(value);
                RegexMatch match = RegexUtils.find(matcher, 0, value);
                String plainScheme = "ws://";
                if (match != null) {
                    String link = match.matcher.group();
                    // The part after the first '?' is parsed into a map. "r" supplies the relay,
                    // and "g", "i" and "k" go to create unchanged, possibly null.
                    Map params = InviteLinkCompanion.parseParams(StringUtils.substringAfter('?', link, link));
                    String relay = (String) params.get("r");
                    if (relay != null) {
                        if (!StringChecks.startsWith(relay, "ws://", false) && !StringChecks.startsWith(relay, "wss://", false)) {
                            relay = null;
                        }
                        if (relay != null) {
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
                    // The web form needs http or https, an authority without whitespace, '#' or
                    // '/', then "/join#" and the rest of the token.
                    Pattern webPattern = Pattern.compile("https?://[^\\s#/]+/join#\\S+");
                    Matcher webMatcher = webPattern.matcher(value);
                    RegexMatch webMatch = RegexUtils.find(webMatcher, 0, value);
                    if (webMatch != null) {
                        String link = webMatch.matcher.group();
                        Object parsed;
                        // new URI throws on malformed text. The throwable is captured as a
                        // Result.Failure and turned into null, so a bad link yields no invite
                        // rather than an exception.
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
                                // The fragment carries the same "g", "i" and "k" keys as the app
                                // link's query.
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
                // A null result is stored as well, so text that contains no valid invite is not
                // re-parsed until it changes.
                composer.updateRememberedValue(rememberedInvite);
            }
            InviteLink invite = (InviteLink) rememberedInvite;
            Role role = group.role;
            Role owner = Role.OWNER;
            // Only OWNER counts as owner, while canManage is true for OWNER or ADMIN and false for
            // every other role.
            boolean isOwner = role == owner;
            boolean canManage = role != owner && role != Role.ADMIN ? false : allowed;
            // The sheet state is remembered through SheetStates.remember. The states are passed
            // cast to MutableState so the content lambda can write edits, open menus and dialogs,
            // and update the invite text.
            BottomSheets.modalBottomSheet(onDismiss, null, SheetStates.remember(composer), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdas.composableLambda(1237548099,
                    new GroupScreenContent(group, actions, (MutableState) titleState, context, (MutableState) inviteState, invite, connectionState, errorText, radioFallback, inviteInput, tab, extraContent, members, canManage, banner, onExtraAction, (MutableState) sharingState, (MutableState) idState, (MutableState) showDialogState, memberStates,
                    callbacks, isOwner, (MutableState) showConfirmState, (MutableState) showMenuState), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupDetailsUpdate(group, connectionState, errorText, members, memberStates, callbacks, banner, inviteInput, actions, onDismiss, extraContent, tab, onExtraAction, radioFallback, i));
        }
    }

    /**
     * Casts the state's value to String. A null value is returned as null, and a non-String value
     * throws ClassCastException.
     */
    public static final String readStateString(State bu) {
        return (String) bu.getValue();
    }

    /**
     * Draws one list row: an initial badge, a title and a subtitle that take the remaining width,
     * and an overflow button with a dropdown when menuItems is non-empty. defaultMask tells which
     * trailing arguments the caller left at their defaults. For example, bit 0x20 turns onClick
     * into null, which leaves the row not clickable, and bit 0x40 turns menuItems into an empty
     * list, which hides the menu.
     */
    public static final void codeItemRow(String title, char initial, long color, boolean highlighted, String subtitle, Callback onClick, List menuItems, Composer composer, int i,
            int defaultMask) {
        composer.startRestartGroup(-233461228);
        int dirty = i | (composer.changed(title) ? 4 : 2);
        // char parameters are compared against the slot table directly
        Object previous = composer.rememberedValue();
        int initialFlag;
        // The same char as the stored one gives 16 (unchanged) in slot 1. Otherwise the new char
        // is stored and 32 (changed) is used. This slot is consumed before the remembered menu
        // state, so moving it would shift every later slot.
        if (previous instanceof Character && initial == ((Character) previous).charValue()) {
            initialFlag = 16;
        } else {
            composer.updateRememberedValue(initial);
            initialFlag = 32;
        }
        int flags = dirty | initialFlag | (composer.changed(color) ? 256 : 128) | (composer.changed(highlighted) ? 2048 : 1024) | (composer.changed(subtitle) ? 16384 : 8192);
        // A defaulted argument gets both bits of its slot set, 0x30000 for onClick and 0x180000
        // for menuItems, without any comparison. The real default values are substituted only
        // inside the body.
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
        // 0x92493 keeps bit 0 and the upper bit of slots 0-6, and 599186 is the pattern where all
        // seven read unchanged.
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
            // Clicks are enabled only when a callback exists. The wrapper is rebuilt only when
            // onClick's slot reads 131072, which means changed, and otherwise the remembered one
            // is reused.
            boolean clickable = click != null;
            int clickChanged = (allFlags & 0x70000) == 131072 ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ActionLambda(click, (byte) 0);
                composer.updateRememberedValue(rememberedClick);
            }
            // The full-width row is clickable and padded by 6 dp vertically only.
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
            // The row's mask is remapped to the badge's argument slots. Color bits 7-9 shift down
            // to 1-3, initial bits 4-6 stay, and highlighted bits 10-12 shift up to 13-15,
            // matching the badge's argument order.
            CommonUi.initialBadge(color, initial, null, 0.0F, highlighted, composer, allFlags >> 6 & 0xe | allFlags & 0x70 | allFlags << 3 & 0xe000, 12);
            Modifier modifier = BaseModifier.INSTANCE;
            Widgets.spacer(composer, Sizes.width(modifier, 12.0F));
            // Weight 1 with fill makes the text column take all width left over after the badge,
            // spacer and menu button.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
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
            // allFlags & 0xe passes the title's own change bits through to the text call.
            Texts.text(title, null, 0L, 0L, FontWeights.MEDIUM, null, 0L, 0L, 2, false, 1, 0, null, composer, allFlags & 0xe | 0x180000, 24960, 241598);
            long subtitleSize = TextUnits.sp(13);
            // The subtitle's slot at bits 13-15 shifts down by 12 to become the first slot of the
            // text call.
            Texts.text(subtitle, null, ColorBox.MUTED, subtitleSize, null, null, 0L, 0L, 0, false, 1, 0, null, composer, allFlags >> 12 & 0xe | 0x6180, 24576,
                    245738);
            composer.endNode();
            // The empty-list branch still opens and closes a replace group, under a different key,
            // so the slot layout stays aligned when the list becomes empty or non-empty.
            if (!items.isEmpty()) {
                composer.startReplaceGroup(908833280);
                MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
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
                    // The open and dismiss callbacks are created once and both capture the same
                    // menuOpen state, so they never need rebuilding.
                    rememberedOpen = new ActionLambda(menuState = menuOpen, (byte) 24);
                    composer.updateRememberedValue(rememberedOpen);
                } else {
                    menuState = menuOpen;
                }
                Widgets.iconButton((Callback) rememberedOpen, null, false, null, null, ComposableLambdas.composableLambda(1030508049, new TextLambda(title, (byte) 5), composer), composer, 1572870, 62);
                // The dropdown's visibility is read from the remembered state on each
                // recomposition.
                boolean expanded = (Boolean) menuState.getValue();
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ActionLambda(menuState, (byte) 25);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // The item lambda also receives menuState, so choosing an entry can close the
                // menu.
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
            // The restart captures click and itemsUsed after default substitution, together with
            // the original defaultMask. A restart therefore re-applies the same defaults.
            scope.updateScope(new CodeItemUpdate(title, initial, color, highlighted, subtitle, click, itemsUsed, i, defaultMask));
        }
    }

    /**
     * Renders a column for one member's position: a headline with times, a details line, an
     * optional ping status line, and a card of trip controls. The card receives the three
     * callbacks, our own location, the member's location and the enabled flag.
     */
    public static final void positionDetails(MemberPosition position, GpsLocation myLocation, Double distance, PingStatus pingStatus, boolean controlsEnabled,
            Callback primaryAction, Callback secondaryAction, Callback tertiaryAction, Composer composer, int i) {
        composer.startRestartGroup(1504349396);
        int dirty = i | (composer.changedInstance(position) ? 4 : 2) | (composer.changedInstance(myLocation) ? 32 : 16) | (composer.changed(distance) ? 256 : 128) | (composer.changed(pingStatus) ? 2048 : 1024)
                | (composer.changed(controlsEnabled) ? 16384 : 8192) | (composer.changedInstance(primaryAction) ? 131072 : 65536) | (composer.changedInstance(secondaryAction) ? 1048576 : 524288)
                | (composer.changedInstance(tertiaryAction) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                // A MapState is created once per call site. It supplies formatAltitude and
                // formatDistance and the unit system used for speed below.
                remembered = new MapState();
                composer.updateRememberedValue(remembered);
            }
            MapState formatter = (MapState) remembered;
            GpsLocation location = position.location;
            // Children are stacked from the start edge with 4 dp between them.
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new Spacing(4.0F, new Check((byte) 1)), Alignments.START, composer, 6);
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
            // Without a location only the placeholder text is shown, but the ping line and the
            // control card below still render.
            if (location == null) {
                composer.startReplaceGroup(1230494798);
                Texts.text("No position received yet", null, 0L, TextUnits.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                        24582, 0, 262126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1230606119);
                Number positionTime = position.positionTime;
                String missing = null;
                // Null parts are dropped before joining with " · ". With only a position time the
                // headline is "Position …". With both times it is "Position … · heard …". With
                // neither it is an empty string.
                String positionText = positionTime != null ? "Position ".concat(TimeFormat.relative(positionTime.longValue())) : null;
                Number heardTime = position.heardTime;
                String headline = Joins.joinToString(Lists.listOfNotNull(new String[]{positionText, heardTime != null ? "heard ".concat(TimeFormat.relative(heardTime.longValue())) : null}),
                        " · ", null, null, null, 62);
                long headlineSize = TextUnits.sp(14);
                // The headline color follows the position's freshness through statusColor. A null
                // freshness gets statusColor's fallback color.
                Texts.text(headline, null, statusColor(position.freshness), headlineSize, FontWeights.BOLD, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                FixSource source = position.source;
                String sourceText;
                if (source != null) {
                    // The labels depend on FixSource's constant order. Reordering the enum changes
                    // which text is shown.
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
                // A supplied distance wins. Otherwise the fix accuracy is shown with " GPS"
                // appended, and if both are missing the part is omitted.
                if (distance != null) {
                    distanceText = formatter.formatDistance(distance.doubleValue());
                } else {
                    Number accuracy = location.accuracy;
                    distanceText = accuracy != null ? formatter.formatDistance(accuracy.doubleValue()).concat(" GPS") : null;
                }
                Number speed = location.speed;
                String speedText;
                if (speed != null) {
                    // Speeds of 0.3 m/s or below count as standing still and are dropped. A NaN
                    // speed also fails the > test and is dropped.
                    if (!(speed.doubleValue() > 0.3)) {
                        speed = null;
                    }
                    if (speed != null) {
                        double metersPerSecond = speed.doubleValue();
                        // Unit ordinal 0 means imperial and 1 means metric. For example, 10 m/s
                        // prints as "22.4 mph" or "36.0 km/h".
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
                        // The direction is attached to the speed text, so a missing or dropped
                        // speed also hides the bearing.
                        speedText = formatted.concat(directionText);
                    } else {
                        speedText = null;
                    }
                } else {
                    speedText = null;
                }
                Number battery = location.battery;
                // Source, altitude, distance, speed and battery are joined in that order with " ·
                // ". Missing parts are skipped, and the battery part is built from its integer
                // value with "battery " and "%".
                String details = Joins.joinToString(Lists.listOfNotNull(new String[]{sourceText, altitudeText, distanceText, speedText,
                        battery != null ? Strings.surround(battery.intValue(), "battery ", "%") : missing}), " · ", null, null, null, 62);
                long detailsSize = TextUnits.sp(13);
                Texts.text(details, null, ColorBox.MUTED, detailsSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.endReplaceGroup();
            }
            // The replace-group key differs by one between the two cases, so showing or hiding the
            // ping line keeps the slot layout consistent.
            if (pingStatus == null) {
                composer.startReplaceGroup(1231683523);
            } else {
                composer.startReplaceGroup(1231683524);
                pingStatusLine(pingStatus, composer, 0);
            }
            composer.endReplaceGroup();
            // The control card is always shown, even when location is null, and its content lambda
            // gets the possibly null location.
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

    /**
     * Shows one 12 sp medium-weight line describing the last ping to a member. The text and color
     * depend only on pingStatus.state.
     */
    public static final void pingStatusLine(PingStatus pingStatus, Composer composer, int i) {
        composer.startRestartGroup(1818252747);
        int dirty = i | (composer.changed(pingStatus) ? 4 : 2);
        // There is only one slot, for pingStatus, so the mask is 3 and the unchanged pattern is 2.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int ordinal = pingStatus.state.ordinal();
            Pair line;
            // Ordinal 0 means not sent, 1 sent and waiting, 2 received without a new position, 3
            // new position, 4 no response, and 5 not reachable. Any other ordinal goes to
            // Check.unreachable.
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
            // The Pair here holds text first and color second, the reverse of groupStatusLine's
            // pairs.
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

    /**
     * Renders content as a QR code image scaled into modifier's bounds. The bitmap is built once
     * per distinct content and then turned into a painter.
     */
    public static final void inviteQrCode(String content, Modifier modifier, Composer composer, int i) {
        // The try wraps the whole body so that any Throwable, including ZXing's checked encoding
        // exception, is rethrown unchanged through sneakyThrow.
        try {
            composer.startRestartGroup(-1363733795);
            int dirty = i | (composer.changed(content) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
            if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                // (dirty & 0xe) == 4 means content changed, and only then is the QR bitmap
                // re-encoded.
                int contentChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                Object empty = ComposerConstants.EMPTY;
                if (contentChanged != 0 || remembered == empty) {
                    // Encodes the invite text into a QR code bitmap
                    Pair[] hintPairs = new Pair[2];
                    // The margin is the quiet zone measured in modules around the symbol.
                    Integer margin = 2;
                    EncodeHintType marginHint;
                    hintPairs[0] = new Pair(marginHint = EncodeHintType.MARGIN, margin);
                    EncodeHintType levelHint;
                    // Only margin and error level are present in the hints. The writer uses its
                    // defaults for everything else.
                    hintPairs[1] = new Pair(levelHint = EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
                    Map hints = MapsKt.mapOf(hintPairs);
                    // Empty content is rejected through Check.fail before any encoding is tried.
                    if (content.isEmpty()) {
                        Check.fail("Found empty contents");
                        return;
                    }
                    // ZXing's QR writer encodes the text and adds the quiet zone; with no size asked
                    // for, each module is one pixel.
                    BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints);
                    int outputWidth = matrix.getWidth();
                    int outputHeight = matrix.getHeight();
                    int pixelCount = outputWidth * outputHeight;
                    int[] pixels = new int[pixelCount];
                    // Pixels are filled row-major. With a width of 25, index 27 maps to x = 2 and
                    // y = 1.
                    for (int p = 0; p < pixelCount; p++) {
                        int x = p % outputWidth;
                        int y = p / outputWidth;
                        // Set modules become opaque black (0xFF000000) and unset ones opaque white
                        // (0xFFFFFFFF), as ARGB ints.
                        pixels[p] = matrix.get(x, y) ? -16777216 : -1;
                    }
                    // The bitmap has exactly one pixel per module including the margin. Any
                    // enlargement is left to the painter and the image's content scale.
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
                    // The bitmap size is packed into one long, width in the high 32 bits and
                    // height in the low 32. A 29 by 29 bitmap gives (29 << 32) | 29.
                    long packedSize = image.bitmap.getHeight() & 0xffffffffL | (long) imageWidth << 32;
                    ImagePainter painter = new ImagePainter(image, packedSize);
                    // Filtering is switched off on the painter before it is stored.
                    painter.filtered = false;
                    composer.updateRememberedValue(painter);
                    rememberedPainter = painter;
                }
                // FIT keeps the square aspect inside modifier, the image is drawn at full alpha,
                // and "Invite QR code" is its content description.
                Images.image((ImagePainter) rememberedPainter, "Invite QR code", modifier, center, ContentScales.FIT, 1.0F, composer, 0x38 | modifierFlags & 0x380, 0);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new QrCodeUpdate(content, modifier, i, (byte) 0));
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw keyword only satisfies the compiler's flow
            // check.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps a freshness level to a packed color. EnumMappings.STATUS_LEVEL turns the ordinal into a
     * case number from 1 to 4. A null level becomes -1 and, like case 4, falls through to the last
     * color. Any other case number goes to Check.unreachable.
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
     * Uses the same branch structure as statusColor but returns a hex string, with null and case 4
     * sharing "#757575". Changes to one mapping need the matching change in the other.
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
     * Turns a Role into a lowercase label. Case 1 gives "owner" and case 2 gives "admin", while
     * case 3 and a null role both give "member".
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
     * Because T is erased, the cast is unchecked and the original Throwable, checked or not, is
     * thrown without being wrapped or declared. The RuntimeException return type lets callers
     * write throw sneakyThrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
