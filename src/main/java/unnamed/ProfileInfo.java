/*
 * An immutable pair of a name and a note, both set once in the constructor.
 */
package unnamed;

/** The profile details stored for a picked place, looked up by the place's id. */
public final class ProfileInfo {
    public final String name;
    public final String note;

    public ProfileInfo(String name, String note) {
        this.name = name;
        this.note = note;
    }
}
