/*
 * Exposes the JSON lexer's own character-to-token array, not a copy of it.
 */
package unnamed;

import kotlinx.serialization.json.internal.CharMappings;

/** kotlinx.serialization's JSON lexer table: the token class of each char below '~'. */
public final class CharClasses {
    public static final byte[] TABLE = CharMappings.CHAR_TO_TOKEN;

    private CharClasses() {}
}
