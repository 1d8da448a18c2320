/*
 * Single accessor: an implementation supplies the AstralDatabase a transaction block works
 * against.
 */
package unnamed;

/**
 * The scope a transaction block runs in (Room's TransactionScope with its raw-connection accessor):
 * the block reads the connection it works on from here.
 */
public interface ResultScope {
    AstralDatabase getAstralDB();
}
