package unnamed;

/** androidx.sqlite's SupportSQLiteDatabase under its R8 name, as a database helper hands it out. */
public interface om0 {
}
