/*
 * An immutable person row whose name mirrors displayName. Equality and hashing use updatedAt, id
 * and displayName, so two rows that differ only in their timestamp are not equal.
 */
package unnamed;

import java.util.Objects;

/** One row of the people table: a member's id and display name, and when the name was last seen. */
public final class PersonEntity {
    public final long updatedAt;
    public final String id;
    public final String displayName;
    // The display name as the group session names it.
    public final String name;

    public PersonEntity(long updatedAt, String id, String displayName) {
        this.updatedAt = updatedAt;
        this.id = id;
        this.displayName = displayName;
        // name always holds the same reference as displayName.
        this.name = displayName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PersonEntity)) {
            return false;
        }
        PersonEntity that = (PersonEntity) other;
        return updatedAt == that.updatedAt && id.equals(that.id) && Objects.equals(displayName, that.displayName);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the three values and combines them, matching the fields that equals
        // compares.
        return Objects.hash(updatedAt, id, displayName);
    }

    @Override
    public String toString() {
        return "PersonEntity(id=" + id + ", displayName=" + displayName + ", updatedAt=" + updatedAt + ")";
    }
}
