package unnamed;

/** Something that hands out the database connection it holds (DatabaseHolder). */
public interface DatabaseSource {
}
