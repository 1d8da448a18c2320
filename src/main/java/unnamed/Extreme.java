/*
 * Names one of two extremes: the minimum or the maximum.
 */
package unnamed;

public enum Extreme {
    Min,
    Max
}
