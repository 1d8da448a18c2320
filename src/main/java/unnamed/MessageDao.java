/*
 * Data access for message records: a flow observing the messages table, a read by key, an insert
 * and an update by key. Each operation runs as a suspending call on the database. The writes
 * return the suspension marker when the call suspends and Unit once it completes.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.cyletor.database.TrackerDatabase;

public final class MessageDao {
    public final TrackerDatabase database;
    public final EntityInsertHelper mutex;

    public MessageDao(TrackerDatabase database) {
        this.database = database;
        this.mutex = new EntityInsertHelper((byte) 0);
    }

    public static Flow createMessagesFlow(MessageDao dao) {
        // The flow is built over the messages table with a query mapper.
        return DatabaseCalls.createFlow(dao.database, new String[]{"messages"}, new QueryMapper((byte) 27));
    }

    public final Object fetchRecord(String key, Continuation continuation) {
        return DatabaseCalls.performSuspending(continuation, new TripDbAction(key, (byte) 6), database, true, false);
    }

    public final Object insertItem(MessageEntity entity, Continuation continuation) {
        Object obj = DatabaseCalls.performSuspending(continuation, new DispatchFunction2(this, entity, (byte) 27), database, false, true);
        // The suspension marker is passed through so the caller suspends; any completed result is
        // reported as Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    public final Object updateRecord(String key, String value, Continuation continuation) {
        // The action takes value before key, the reverse of this method's parameters.
        Object obj = DatabaseCalls.performSuspending(continuation, new StringPairDbAction(value, key, (byte) 1), database, false, true);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
