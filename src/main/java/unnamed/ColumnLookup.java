/*
 * Finds a result column's index by name, trying the bare name and the backticked form at each
 * position. columnIndexOrThrow runs the private scan first and only builds the error text on a
 * miss. The two other public names forward to it, so they throw too.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's column lookup on a prepared statement (SQLiteStatementUtil.getColumnIndexOrThrow): the
 * index of a result column by name, also when the statement names it in backticks.
 */
public final class ColumnLookup {
    private ColumnLookup() {
    }

    /**
     * Example: looking up "id" over columns ["`id`", "title"] returns 0 through the backticked
     * match.
     */
    public static int columnIndexOrThrow(SqlStatement statement, String name) {
        int index = find(statement, name);
        if (index >= 0) {
            return index;
        }
        // Names are gathered only on failure, so the message lists every column the statement
        // returns.
        int count = statement.getColumnCount();
        List<String> columns = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            columns.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + columns);
    }

    public static int columnIndex(SqlStatement statement, String name) {
        return columnIndexOrThrow(statement, name);
    }

    public static int indexOf(SqlStatement statement, String name) {
        return columnIndexOrThrow(statement, name);
    }

    /**
     * Linear scan where the first match wins, so a name that appears twice gives the lower index.
     * The comparison is exact and case-sensitive, and name must be non-null because name.equals is
     * called on it. Returns -1 when nothing matches.
     */
    private static int find(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        return -1;
    }
}
