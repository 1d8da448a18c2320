package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

/**
 * Looks up the position of the given message in the list and opens it there,
 * or tells the user that the message is no longer on the phone.
 */
public final class MessageOpenAction implements AnimationState {
    /**
     * Elements are cast to CacheKey while scanning, so every element must be a CacheKey; only
     * MessageItem entries can match.
     */
    public final List allMessages;
    public final CoroutineScope coroutineScope;
    public final Context appContext;
    public final MessageItem srcMessage;
    public final MessageCallback openMessage;

    public MessageOpenAction(List allMessages, CoroutineScope coroutineScope, Context appContext,
            MessageItem srcMessage, MessageCallback openMessage) {
        this.allMessages = allMessages;
        this.coroutineScope = coroutineScope;
        this.appContext = appContext;
        this.srcMessage = srcMessage;
        this.openMessage = openMessage;
    }

    @Override
    public final Object invoke(Object input) {
        // The found index counts every list element, MessageItems or not, so srcPos is a position
        // in allMessages itself.
        MessageTarget openedMessage = (MessageTarget) input;
        Iterator iterator = allMessages.iterator();
        int srcPos = 0;
        while (true) {
            if (!iterator.hasNext()) {
                srcPos = -1;
                break;
            }
            CacheKey item = (CacheKey) iterator.next();
            if (item instanceof MessageItem) {
                ChatMessage ref = ((MessageItem) item).ref;
                MessageEntity entity = ref.entity;
                long sentAt = entity.sentAt;
                MessageEntity srcEntity = this.srcMessage.ref.entity;
                // A candidate must be sent no later than the source message. The list holds one
                // conversation, so peers are not compared: in a direct one every row has the same.
                boolean sameSource = sentAt <= srcEntity.sentAt;
                // Outgoing messages match any sender; incoming ones must carry the opened
                // message's sender key.
                boolean sameSender = ref.isOutgoing() ? true : Equality.areEqual(ref.senderKey, openedMessage.senderKey);
                if (sameSource && sameSender) {
                    String messageId = openedMessage.messageId;
                    String externalId = ref.entity.externalId;
                    // The external id is normalized before comparing, and the first match in list
                    // order wins.
                    if (MessageIds.normalize(externalId).equals(messageId)) {
                        break;
                    }
                }
            }
            srcPos++;
        }
        // srcPos is -1 only when the iterator ran out without a match.
        if (srcPos >= 0) {
            OpenMessageBlock block = new OpenMessageBlock(openMessage, srcPos, null, (byte) 0);
            Coroutines.launch(coroutineScope, null, block, 3);
        } else {
            Toast.makeText(appContext, "That message isn't on this phone any more.", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
