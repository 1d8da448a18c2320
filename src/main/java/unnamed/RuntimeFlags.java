/*
 * Copies Gson's SQL-types flag once when the class loads; the copy never changes afterwards.
 */
package unnamed;

import com.google.gson.internal.sql.SqlTypesSupport;

/** Whether java.sql types are there for Gson's date adapters. */
public final class RuntimeFlags {
    public static final boolean enabled = SqlTypesSupport.SUPPORTS_SQL_TYPES;

    private RuntimeFlags() {
    }
}
