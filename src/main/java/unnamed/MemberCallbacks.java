package unnamed;

/** The group screen's tap on a member row: invoke(member) shows that member on the map. */
public interface MemberCallbacks extends ValueListener {
}
