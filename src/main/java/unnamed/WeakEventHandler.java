/*
 * A Handler that routes events to an EventDispatcher reached only through a weak reference, so
 * once the dispatcher is collected every post and message does nothing. Message codes pick the
 * action: 0 resumes, 1 notifies event listeners, 2 propagates to child dispatchers, 3 pauses, and
 * the listeners run on this handler's thread. Pause and resume flip the dispatcher's paused flag,
 * and codes 1 and 2 are dropped while it is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WeakEventHandler extends Handler {
    /**
     * Must be assigned before any post or message, since both dereference it.
     */
    public WeakReference ownerRef;

    public final void postEvent(int what) {
        EventDispatcher stateContainer = (EventDispatcher) ownerRef.get();
        if (stateContainer == null) {
            return;
        }
        boolean pending = false;
        if (what == 0) {
            // A resume cancels still queued events instead of being posted itself
            if (!stateContainer.paused && (hasMessages(3) || hasMessages(2))) {
                pending = true;
            }
            // Queued 3 and 2 messages are cleared on every resume; e.g. while paused, a resume
            // drops them and is still sent.
            removeMessages(3);
            removeMessages(2);
            if (pending) {
                return;
            }
        }
        Message message = new Message();
        message.what = what;
        sendMessage(message);
    }

    @Override
    public final void handleMessage(Message message) {
        EventDispatcher stateContainer = (EventDispatcher) ownerRef.get();
        if (stateContainer == null) {
            return;
        }

        CopyOnWriteArrayList copyOnWriteArrayList;
        int what = message.what;
        if (what == 0) {
            copyOnWriteArrayList = stateContainer.resumeListeners;
            // Resume listeners fire only on the paused-to-running transition and receive the
            // dispatcher's state; a repeated resume does nothing.
            if (stateContainer.paused) {
                stateContainer.paused = false;
                if (!copyOnWriteArrayList.isEmpty()) {
                    for (Object cb : copyOnWriteArrayList) {
                        ((ResumeListener) cb).onResume(stateContainer.state);
                    }
                }
            }
        } else if (what == 1) {
            copyOnWriteArrayList = stateContainer.eventListeners;
            if (!copyOnWriteArrayList.isEmpty() && !stateContainer.paused) {
                for (Object cb : copyOnWriteArrayList) {
                    ((EventListener) cb).onEvent();
                }
            }
        } else if (what == 2) {
            copyOnWriteArrayList = stateContainer.children;
            if (copyOnWriteArrayList.isEmpty() || stateContainer.paused) {
                return;
            }
            // Propagation posts 2 on each child's own handler, so each child applies its own
            // paused check.
            for (Object cb : copyOnWriteArrayList) {
                ((EventDispatcher) cb).handler.postEvent(2);
            }
        } else if (what == 3) {
            copyOnWriteArrayList = stateContainer.pauseListeners;
            // Pause listeners fire only on the running-to-paused transition; a repeated pause does
            // nothing.
            if (!stateContainer.paused) {
                stateContainer.paused = true;
                if (!copyOnWriteArrayList.isEmpty()) {
                    for (Object cb : copyOnWriteArrayList) {
                        ((PauseListener) cb).onPause();
                    }
                }
            }
        }
    }
}
