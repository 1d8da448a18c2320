package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** androidx.sqlite's SupportSQLiteOpenHelper.Callback: the schema version and how to create or upgrade it. */
public abstract class HelperCallback {
    public final int version;

    protected HelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
