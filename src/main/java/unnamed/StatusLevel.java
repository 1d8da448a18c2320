/*
 * Four freshness levels declared from newest to none, so their ordinals rise as a position ages.
 */
package unnamed;

/** How fresh a member's position is, as the group screen colours it: green, yellow, orange, grey. */
public enum StatusLevel {
    FRESH,
    AGING,
    STALE,
    NONE
}
