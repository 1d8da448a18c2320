/*
 * One Comparator class serves two lists. Kind 18 casts both arguments to KeyData and every other
 * kind casts them to NearbyRadio, so mixing the types throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * The list orders, by kind: the radios a scan found, strongest signal (the closest radio) first,
 * then by name; and (kind 18) the tracker summaries, by name, then by number.
 */
public final class SortOrder implements Comparator<Object> {
    public final byte kind;

    public SortOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 18) {
            KeyData a = (KeyData) first;
            KeyData b = (KeyData) second;
            int byName = a.name.compareToIgnoreCase(b.name);
            // When names tie ignoring case, the lower id comes first.
            return byName != 0 ? byName : Long.compare(a.id, b.id);
        }
        NearbyRadio a = (NearbyRadio) first;
        NearbyRadio b = (NearbyRadio) second;
        // The arguments are swapped so the higher RSSI sorts first: with a at -40 and b at -70,
        // compare(-70, -40) is negative, so a leads.
        int bySignal = Integer.compare(b.rssi, a.rssi);
        return bySignal != 0 ? bySignal : a.name.compareToIgnoreCase(b.name);
    }
}
