package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** androidx.sqlite's SupportSQLiteDatabase under its R8 name, as a database helper hands it out. */
public interface om0 {
    // The framework database the helper opened.
    SQLiteDatabase getDatabase();
}
