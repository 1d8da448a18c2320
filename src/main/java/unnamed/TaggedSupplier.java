package unnamed;

import kotlin.jvm.functions.Function0;

/** Lazy initializers, by kind: 18 opens the SafeDatabaseHelper's OpenHelper. */
public final class TaggedSupplier implements Function0 {
    public final Object owner;
    public final byte kind;

    public TaggedSupplier(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SafeDatabaseHelper helper = (SafeDatabaseHelper) owner;
        OpenHelper openHelper = new OpenHelper(helper.context, helper.databaseName, helper.helperCallback);
        openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLogging);
        return openHelper;
    }
}
