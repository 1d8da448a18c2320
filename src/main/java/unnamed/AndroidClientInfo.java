/*
 * Immutable value holding an Android client's SDK level, device and build strings, locale,
 * country, network code pair and app build. The constructor sets all twelve fields once, and
 * equals, hashCode and toString each read them in the same declaration order, so the three stay
 * consistent with each other.
 */
package unnamed;

/** Describes the Android device and app build of a client. */
public final class AndroidClientInfo extends ClientInfoBase {
	/** Android SDK version. */
	public final Integer sdkVersion;
	/** Device model string reported by the OS. */
	public final String model;
	/** Hardware identifier reported by the OS. */
	public final String hardware;
	/** Device codename reported by the OS. */
	public final String device;
	/** Product identifier reported by the OS. */
	public final String product;
	/** Android build descriptor. */
	public final String osBuild;
	/** Device manufacturer reported by the OS. */
	public final String manufacturer;
	/** Build fingerprint. */
	public final String fingerprint;
	/** Device locale. */
	public final String locale;
	/** Country code. */
	public final String country;
	/** Mobile country code and mobile network code pair. */
	public final String mccMnc;
	/** Application version/build identifier. */
	public final String applicationBuild;

    /**
     * Stores each argument as given, with no checks. Because equals and hashCode call a method on
     * every field, all twelve must be non-null for those two methods to work; toString prints a
     * null field as "null".
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

	/** Only another AndroidClientInfo with the same fields is equal. */
	@Override public final boolean equals(Object o) {
		// Identity short-circuits the field-by-field comparison.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false; the class is final, so no
		// subclass can make the comparison asymmetric.
		if (o instanceof AndroidClientInfo) {
			AndroidClientInfo w = (AndroidClientInfo) o;
			// Calls equals on this object's fields with the other's as arguments, in declaration
			// order; the first mismatch ends the && chain and falls through to false.
			if (this.sdkVersion.equals(((AndroidClientInfo) w).sdkVersion)
				&& this.model.equals(((AndroidClientInfo) w).model)
				&& this.hardware.equals(((AndroidClientInfo) w).hardware)
				&& this.device.equals(((AndroidClientInfo) w).device)
				&& this.product.equals(((AndroidClientInfo) w).product)
				&& this.osBuild.equals(((AndroidClientInfo) w).osBuild)
				&& this.manufacturer.equals(((AndroidClientInfo) w).manufacturer)
				&& this.fingerprint.equals(((AndroidClientInfo) w).fingerprint)
				&& this.locale.equals(((AndroidClientInfo) w).locale)
				&& this.country.equals(((AndroidClientInfo) w).country)
				&& this.mccMnc.equals(((AndroidClientInfo) w).mccMnc)
				&& this.applicationBuild.equals(((AndroidClientInfo) w).applicationBuild)) {
				return true;
			}
		}
		return false;
	}

	@Override public final int hashCode() {
		int hashMultiplier = 1000003;
		// Seeds with sdkVersion's hash XORed with 1000003. For each later field it multiplies by
		// 1000003, with int overflow wrapping, then XORs in that field's hash, so field order
		// counts: swapping model and hardware values usually changes the result. Every field used
		// here is also compared in equals, so equal objects hash equal.
		int hash = this.sdkVersion.hashCode() ^ 1000003;
		hash *= hashMultiplier;
		hash ^= this.model.hashCode();
		hash *= hashMultiplier;
		hash ^= this.hardware.hashCode();
		hash *= hashMultiplier;
		hash ^= this.device.hashCode();
		hash *= hashMultiplier;
		hash ^= this.product.hashCode();
		hash *= hashMultiplier;
		hash ^= this.osBuild.hashCode();
		hash *= hashMultiplier;
		hash ^= this.manufacturer.hashCode();
		hash *= hashMultiplier;
		hash ^= this.fingerprint.hashCode();
		hash *= hashMultiplier;
		hash ^= this.locale.hashCode();
		hash *= hashMultiplier;
		hash ^= this.country.hashCode();
		hash *= hashMultiplier;
		hash ^= this.mccMnc.hashCode();
		hash *= hashMultiplier;
		return hash ^ this.applicationBuild.hashCode();
	}

	@Override public final String toString() {
		// String concatenation turns null fields into the text null instead of failing.
		return "AndroidClientInfo{"
			+ "sdkVersion=" + this.sdkVersion + ", "
			+ "model=" + this.model + ", "
			+ "hardware=" + this.hardware + ", "
			+ "device=" + this.device + ", "
			+ "product=" + this.product + ", "
			+ "osBuild=" + this.osBuild + ", "
			+ "manufacturer=" + this.manufacturer + ", "
			+ "fingerprint=" + this.fingerprint + ", "
			+ "locale=" + this.locale + ", "
			+ "country=" + this.country + ", "
			+ "mccMnc=" + this.mccMnc + ", "
			+ "applicationBuild=" + this.applicationBuild
			+ "}";
	}
}
