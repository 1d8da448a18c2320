package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx.serialization's SerialKind objects: ENUM, and CONTEXTUAL for a sealed/polymorphic value. */
public final class SerialKinds {
    public static final SerialKind enumKind = SerialKind.ENUM.INSTANCE;
    public static final SerialKind DEFAULT_KIND = SerialKind.CONTEXTUAL.INSTANCE;
}
