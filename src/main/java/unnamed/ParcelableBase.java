package unnamed;

/** Play services' AbstractSafeParcelable, under the name NamedVersion and LabeledItem use: ParcelBase. */
public abstract class ParcelableBase extends ParcelBase {
}
