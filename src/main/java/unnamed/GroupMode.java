/*
 * A plain enum with no fields or methods, just three constants.
 */
package unnamed;

/** How the places list groups its waypoints: by folder, by kind or by trip. */
public enum GroupMode {
    FOLDER,
    KIND,
    TRIP
}
