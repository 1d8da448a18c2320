/*
 * Holds the state for one session on behalf of an owner object: a session id, extras, and a
 * pending flag that starts as TRUE. Subclasses deliver the outcome and report whether they are
 * available, and disconnect detaches the holder from its owner.
 */
package unnamed;

import android.os.Bundle;

public abstract class ConnectionHolder {
    public final com.google.android.gms.common.internal.a client;
    public final com.google.android.gms.common.internal.a owner;
    public Boolean pending;
    public boolean connecting;
    public final int sessionId;
    public final Bundle extras;

    public ConnectionHolder(com.google.android.gms.common.internal.a client, int sessionId, Bundle extras) {
        this.client = client;
        Boolean initial = Boolean.TRUE;
        this.owner = client;
        this.pending = initial;
        this.connecting = false;
        this.sessionId = sessionId;
        this.extras = extras;
    }

    /**
     * Clears pending while holding this object's monitor, then removes the holder from the owner's
     * k collection while holding that collection's monitor. The two locks are taken one after the
     * other, not nested.
     */
    public final void disconnect() {
        synchronized (this) {
            this.pending = null;
        }
        synchronized (this.owner.k) {
            this.owner.k.remove(this);
            return;
        }
    }

    public abstract void deliverResult(ConnectionOutcome result);

    public abstract boolean isAvailable();
}
