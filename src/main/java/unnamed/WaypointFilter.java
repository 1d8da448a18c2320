/*
 * Immutable filter over waypoints: a text query, a set of kinds, a shared-only switch, a grouping
 * mode and an on-map flag. matches checks the query against label or alias, then kind membership,
 * then the shared flag. isActive reports whether any of the three narrowing criteria is set.
 * copy$default builds a modified copy, with mask bits choosing which values come from the source.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class WaypointFilter {
  public final String query;
  public final Set kinds;
  public final boolean sharedOnly;
  public final GroupMode groupBy;
  public final boolean onMap;

  public WaypointFilter(String query, Set kinds, boolean sharedOnly, GroupMode groupBy, boolean onMap) {
    // kinds and groupBy must be non-null; getClass throws NullPointerException otherwise. query is
    // not checked here.
    kinds.getClass();
    groupBy.getClass();
    this.query = query;
    this.kinds = kinds;
    this.sharedOnly = sharedOnly;
    this.groupBy = groupBy;
    this.onMap = onMap;
  }

  // Each set bit of mask takes that value from the source filter; an unset query bit gives ""
  public static WaypointFilter copy$default(WaypointFilter waypointFilter, LinkedHashSet linkedHashSet, boolean sharedOnly, GroupMode groupMode, boolean onMap, int mask) {
    Set kinds = linkedHashSet;
    // e.g. mask 30 (bits 2, 4, 8 and 16) keeps every source value except query, which becomes
    // empty.
    String query = (mask & 1) != 0 ? waypointFilter.query : "";
    if ((mask & 2) != 0) {
      kinds = waypointFilter.kinds;
    }
    if ((mask & 4) != 0) {
      sharedOnly = waypointFilter.sharedOnly;
    }
    if ((mask & 8) != 0) {
      groupMode = waypointFilter.groupBy;
    }
    boolean onMapValue = (mask & 16) != 0 ? waypointFilter.onMap : onMap;
    waypointFilter.getClass();
    // The null checks run on the chosen values, so a null linkedHashSet is allowed when mask bit 2
    // takes kinds from the source.
    kinds.getClass();
    groupMode.getClass();
    return new WaypointFilter(query, kinds, sharedOnly, groupMode, onMapValue);
  }

  public final boolean isActive() {
    // groupBy and onMap do not count; e.g. a blank query, no kinds and sharedOnly false make the
    // filter inactive whatever the grouping.
    return (!StringUtils.isBlank(this.query)) || (!((Collection) this.kinds).isEmpty()) || this.sharedOnly;
  }

  public final boolean matches(Waypoint positionEntity2) {
    positionEntity2.getClass();
    String str = this.query;
    // A nonblank query is trimmed and compared with StringUtils.equalsIgnoreCase, first against
    // the label and then against the alias when there is one. Failing both rejects the waypoint; a
    // blank query skips this step.
    if (!StringUtils.isBlank(str)
        && !StringUtils.equalsIgnoreCase(positionEntity2.label, StringUtils.trim(str).toString(), true)) {
      String alias = positionEntity2.alias;
      if (alias == null || !StringUtils.equalsIgnoreCase(alias, StringUtils.trim(str).toString(), true)) {
        return false;
      }
    }
    Set set = this.kinds;
    String kind = positionEntity2.kind;
    // An empty kinds set accepts every kind, and sharedOnly false accepts unshared waypoints.
    return (!set.isEmpty() ? set.contains(kind) : true) && (!this.sharedOnly ? true : positionEntity2.shared);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WaypointFilter)) {
      return false;
    }
    WaypointFilter waypointFilter = (WaypointFilter) other;
    // Compares all five fields, including groupBy and onMap, which isActive ignores.
    return this.query.equals(waypointFilter.query)
        && ComposeUtils.areEqual(this.kinds, waypointFilter.kinds)
        && this.sharedOnly == waypointFilter.sharedOnly
        && this.groupBy == waypointFilter.groupBy
        && this.onMap == waypointFilter.onMap;
  }

  @Override
  public final int hashCode() {
    // Folds the same five fields that equals compares, query first and onMap last, with multiplier
    // 31 between steps, so equal filters give equal hashes.
    return Boolean.hashCode(this.onMap)
        + ((this.groupBy.hashCode()
                + Builders.combineHash(
                    ((this.kinds.hashCode() + (this.query.hashCode() * 31)) * 31),
                    31,
                    this.sharedOnly))
            * 31);
  }

  @Override
  public final String toString() {
    return "WaypointFilter(query="
        + this.query
        + ", kinds="
        + this.kinds
        + ", sharedOnly="
        + this.sharedOnly
        + ", groupBy="
        + this.groupBy
        + ", onMap="
        + this.onMap
        + ")";
  }
}
