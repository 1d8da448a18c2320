/*
 * A value object for one reaction: its string, the list of users, and an isMine flag. Equality,
 * hashing and string form are all based on the values.
 */
package unnamed;

import java.util.ArrayList;

public final class Reaction {
    public final String emoji;
    public final ArrayList users;
    public final boolean isMine;

    public Reaction(String str, ArrayList arrayList, boolean z) {
        // Rejects a null string at construction; the users list is not checked.
        str.getClass();
        this.emoji = str;
        this.users = arrayList;
        this.isMine = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Reaction)) {
                return false;
            }
            Reaction reaction = (Reaction) obj;
            if (!ComposeUtils.areEqual(this.emoji, reaction.emoji) || !this.users.equals(reaction.users) || this.isMine != reaction.isMine) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Equivalent to 31 * (31 * emoji + users) + mine, the usual field-by-field hash.
        return Boolean.hashCode(this.isMine) + ((this.users.hashCode() + (this.emoji.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Reaction(emoji=" + this.emoji + ", who=" + this.users + ", mine=" + this.isMine + ")";
    }
}
