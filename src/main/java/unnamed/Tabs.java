/*
 * Keys that keep the tab row's tab, divider and indicator subcompositions apart.
 */
package unnamed;

/** The slots a tab row subcomposes (material3's TabSlots, package-private there). */
public enum Tabs {
    Tabs,
    Divider,
    Indicator
}
