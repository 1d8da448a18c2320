package unnamed;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * A DatabaseDriver over SQLite through JDBC (the sqlite-jdbc driver, which brings its own SQLite
 * build), like Room's bundled driver: for hosts whose framework SQLite has no native library, such
 * as Robolectric on Arm. Statements behave as the framework's: 0-based columns, a query runs on its
 * first use, a write on its first step.
 */
public final class JdbcSqliteDriver implements DatabaseDriver {
    @Override
    public DatabaseConnection open(String fileName) {
        try {
            return new JdbcConnection(DriverManager.getConnection("jdbc:sqlite:" + fileName));
        } catch (SQLException e) {
            throw new IllegalStateException("cannot open " + fileName, e);
        }
    }

    /** One JDBC connection in auto-commit mode; BEGIN and COMMIT statements make transactions. */
    static final class JdbcConnection implements DatabaseConnection {
        final Connection connection;

        JdbcConnection(Connection connection) {
            this.connection = connection;
        }

        @Override
        public SqlStatement prepare(String sql) {
            try {
                return new JdbcStatement(connection.prepareStatement(sql));
            } catch (SQLException e) {
                throw new IllegalStateException("cannot prepare " + sql, e);
            }
        }

        @Override
        public void close() {
            try {
                connection.close();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static final class JdbcStatement implements SqlStatement {
        final PreparedStatement statement;
        ResultSet rows;
        boolean executed;

        JdbcStatement(PreparedStatement statement) {
            this.statement = statement;
        }

        // Runs the statement once; a query keeps its rows for the steps and the column reads.
        private ResultSet execute() {
            if (!executed) {
                executed = true;
                try {
                    if (statement.execute()) {
                        rows = statement.getResultSet();
                    }
                } catch (SQLException e) {
                    throw new IllegalStateException(e);
                }
            }
            return rows;
        }

        private ResultSet row() {
            ResultSet result = execute();
            if (result == null) {
                throw new IllegalStateException("no rows");
            }
            return result;
        }

        @Override
        public boolean moveToNext() {
            ResultSet result = execute();
            try {
                return result != null && result.next();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void bindNull(int i) {
            try {
                statement.setNull(i, Types.NULL);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void bindDouble(int i, double d) {
            try {
                statement.setDouble(i, d);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void bindLong(long j, int i) {
            try {
                statement.setLong(i, j);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void bindString(int i, String str) {
            try {
                statement.setString(i, str);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void clearBindings() {
            try {
                statement.clearParameters();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int getColumnCount() {
            try {
                ResultSet result = execute();
                return result == null ? 0 : result.getMetaData().getColumnCount();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String getColumnName(int i) {
            try {
                return row().getMetaData().getColumnName(i + 1);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public double getDouble(int i) {
            try {
                return row().getDouble(i + 1);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public long getLong(int i) {
            try {
                return row().getLong(i + 1);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean isNull(int i) {
            try {
                return row().getObject(i + 1) == null;
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String getString(int i) {
            try {
                return row().getString(i + 1);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void reset() {
            try {
                if (rows != null) {
                    rows.close();
                    rows = null;
                }
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
            executed = false;
        }

        @Override
        public void close() {
            reset();
            try {
                statement.close();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
