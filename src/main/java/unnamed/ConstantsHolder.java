/*
 * Exposes DefaultValues2.DEFAULT as a constant for every implementer.
 */
package unnamed;

public interface ConstantsHolder {
    DefaultValues2 DEFAULT = DefaultValues2.DEFAULT;
}
