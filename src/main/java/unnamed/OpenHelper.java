package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** androidx.sqlite's framework OpenHelper: an SQLiteOpenHelper that runs the callback's create and upgrade. */
public final class OpenHelper extends SQLiteOpenHelper {
    public final HelperCallback callback;

    public OpenHelper(Context context, String name, HelperCallback callback) {
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    public DatabaseConnection getDatabase(boolean writable) {
        return new DatabaseConnection(writable ? getWritableDatabase() : getReadableDatabase());
    }
}
