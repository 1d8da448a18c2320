/*
 * Turns incoming events into system notifications, but only while the app's started flag is false.
 * Kind 0 takes a message entity and posts a chat notification with a free-text reply action and a
 * one-tap "I'M OK" action, both aimed at QuickReplyReceiver. Any other kind takes a member id and
 * posts a notice that this member checked the device's position. Each path returns
 * UnitResult.INSTANCE whether or not it posted anything.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyletor.BackcountryApp;
import com.cyletor.notify.QuickReplyReceiver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NotificationActions implements Transformer {
    public final byte kind;
    public final BackcountryApp app;

    public NotificationActions(BackcountryApp backcountryApp, byte b) {
        this.kind = b;
        this.app = backcountryApp;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj, Continuation continuation) {
        List recipients;
        switch (this.kind) {
            case 0:
                MessageEntity message = (MessageEntity) obj;
                if (!this.app.started) {
                    recipients = MessageUtils.recipients;
                    // Messages that MessageUtils reports as known are skipped and raise no
                    // notification.
                    if (!MessageUtils.isKnown(message.text)) {
                        BackcountryApp backcountryApp = this.app;
                        ChatEntry findChat = MessageUtils.findChat(message.text);
                        // The quick "I'M OK" reply goes to the tracker of the chat found for the
                        // text, falling back to the sender.
                        String trackerKey = findChat != null ? GroupSession.trackerKey(((Number) findChat.trackerId).longValue()) : message.from;
                        String str;
                        // str is the conversation key. It is the tracker key if that has the trk:
                        // prefix, else a trk: sender, else a trk: recipient, else "Group" when
                        // there is no recipient. Failing those, it is the sender for messages
                        // whose direction is not "out" and the recipient for outgoing ones. For
                        // example, from u1 to u2 with direction in gives u1.
                        if (StringMatching.hasPrefix(trackerKey, "trk:", false)) {
                            str = trackerKey;
                        } else {
                            String str2 = message.to;
                            String from = message.from;
                            str = StringMatching.hasPrefix(from, "trk:", false) ? from : (str2 != null && StringMatching.hasPrefix(str2, "trk:", false)) ? str2 : str2 == null ? null : !ComposeUtils.isEqual(message.direction, "out") ? from : str2;
                            if (str == null) {
                                str = "Group";
                            }
                        }
                        List list = RecipientUtils.formatters;
                        String displayNameOf = RecipientUtils.displayNameOf(MessageUtils.recipientIdOf(message.text));
                        NotificationHelper notificationHelper = (NotificationHelper) backcountryApp.mapHolder.getValue();
                        String displayName = backcountryApp.getController().getGroupSession().getDisplayName(trackerKey);
                        // The key's hash serves as both the notification id and the request code,
                        // so a later message in the same conversation reuses the id. hashCode + 1
                        // keeps the reply intent's request code apart from the I'M OK one.
                        int hashCode = str.hashCode();
                        boolean equals = str.equals("Group");
                        Context context = notificationHelper.context;
                        PendingIntent broadcast = PendingIntent.getBroadcast(context, hashCode, new Intent(context, (Class<?>) QuickReplyReceiver.class).putExtra("to", trackerKey).putExtra("text", "I'M OK").putExtra("notification_id", hashCode), 67108864 | 134217728);
                        PendingIntent broadcast2 = PendingIntent.getBroadcast(context, hashCode + 1, new Intent(context, (Class<?>) QuickReplyReceiver.class).putExtra("to", str).putExtra("notification_id", hashCode), 33554432 | 134217728);
                        // A "Group" key labels the reply as going to everyone and adds an Everyone
                        // subtext; any other key uses the conversation's display name.
                        RemoteInputAction remoteInputAction = new RemoteInputAction(equals ? "Reply to everyone" : "Reply to ".concat(displayName), new Bundle(), new HashSet());
                        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "group-messages");
                        notificationBuilder.notification.icon = android.R.drawable.stat_notify_chat;
                        notificationBuilder.title = NotificationBuilder.asCharSequence(displayName);
                        notificationBuilder.text = NotificationBuilder.asCharSequence(displayNameOf);
                        notificationBuilder.subText = NotificationBuilder.asCharSequence(equals ? "Everyone" : null);
                        NotificationStyle notificationStyle = new NotificationStyle((byte) 0);
                        notificationStyle.bigText = NotificationBuilder.asCharSequence(displayNameOf);
                        notificationBuilder.setStyle(notificationStyle);
                        notificationBuilder.category = "msg";
                        notificationBuilder.priority = 1;
                        notificationBuilder.setFlags(16);
                        // The content intent is built from the conversation key under a messages:
                        // prefix.
                        notificationBuilder.contentIntent = notificationHelper.createPendingIntent("messages:".concat(str));
                        Bundle bundle = new Bundle();
                        CharSequence asCharSequence = NotificationBuilder.asCharSequence("Reply");
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(remoteInputAction);
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList arrayList3 = new ArrayList();
                        // Every remote input collected here ends up in the reply action; the I'M
                        // OK action is added without one.
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            RemoteInputAction remoteInputAction2 = (RemoteInputAction) it.next();
                            arrayList3.add(remoteInputAction2);
                        }
                        if (!arrayList2.isEmpty()) {
                            RemoteInputAction[] remoteInputActionArr = (RemoteInputAction[]) arrayList2.toArray(new RemoteInputAction[arrayList2.size()]);
                        }
                        RemoteInputAction[] remoteInputActionArr2 = arrayList3.isEmpty() ? null : (RemoteInputAction[]) arrayList3.toArray(new RemoteInputAction[arrayList3.size()]);
                        notificationBuilder.actions.add(new NotificationAction(null, asCharSequence, broadcast2, bundle, remoteInputActionArr2));
                        notificationBuilder.addAction(0, "I'M OK", broadcast);
                        Notification build = notificationBuilder.build();
                        notificationHelper.postNotification(hashCode, build);
                    }
                }
                return UnitResult.INSTANCE;
            default:
                // The default branch treats the event as a member id and names the member from the
                // group session's member map, or "Someone" when the id is absent.
                String str3 = (String) obj;
                if (!this.app.started) {
                    NotificationHelper notificationHelper2 = (NotificationHelper) this.app.mapHolder.getValue();
                    Map names = (Map) this.app.getController().getGroupSession().getMembers().getValue();
                    String str4 = (String) names.get(str3);
                    if (str4 == null) {
                        str4 = "Someone";
                    }
                    NotificationBuilder notificationBuilder2 = new NotificationBuilder(notificationHelper2.context, "location-checks");
                    notificationBuilder2.notification.icon = android.R.drawable.ic_menu_mylocation;
                    notificationBuilder2.title = NotificationBuilder.asCharSequence(str4.concat(" checked where you are"));
                    notificationBuilder2.text = NotificationBuilder.asCharSequence("Your current position was sent to them.");
                    notificationBuilder2.setFlags(16);
                    notificationBuilder2.contentIntent = notificationHelper2.createPendingIntent(null);
                    Notification build2 = notificationBuilder2.build();
                    // Every location-check notice uses the fixed id 2, unlike chat messages, which
                    // get per-conversation ids.
                    notificationHelper2.postNotification(2, build2);
                }
                return UnitResult.INSTANCE;
        }
    }
}
