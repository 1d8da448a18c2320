/*
 * Exposes the enum serial kind singleton as a static field for descriptor kind checks.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx.serialization's SerialKind.ENUM object. */
public final class SerialKinds {
    public static final SerialKind enumKind = SerialKind.ENUM.INSTANCE;
}
