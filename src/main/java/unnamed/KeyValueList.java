package unnamed;

import java.util.ArrayList;

public final class KeyValueList {

	/**
	 * Passing 1 gives a default-capacity list; any other value preallocates room for 20 items,
	 * which is 10 pairs.
	 */
	public KeyValueList(byte emptyParameters) {
		switch (emptyParameters) {
			case 1:
				data = new ArrayList<>();
				return;
			default:
				data = new ArrayList<>(20);
				return;
		}
	}
	/**
	 * Removes all occurrences of the specified key and its corresponding value from the data list. This comparison ignores case sensitivity, so variations in
	 * letter casing will result in the removal of matching entries. The method iterates through the list of data entries, starting from index zero. If a match
	 * is found based on the provided key, both the key and its associated value are removed from the list. The iteration then adjusts by decrementing the
	 * index to account for the shift in subsequent elements caused by the removal.
	 *
	 * @param keyOfParameterToRemove The key of the parameter to be removed from the data list. The comparison against the keys in the data is performed in a
	 *                               case-insensitive manner. All instances where the key matches the data will lead to the key-value pair being removed.
	 */
	public void removeEntry(String keyOfParameterToRemove) {
		int index = 0;
		while (index < data.size()) {
			String keyInData = (String) data.get(index);
			// Keys are compared case-insensitively; a null keyOfParameterToRemove throws before
			// any removal.
			if (keyOfParameterToRemove.equalsIgnoreCase(keyInData)) {
				// Removing twice at the same index drops the key and then its value, which has
				// shifted down into that slot.
				data.remove(index);
				data.remove(index);
				// Stepping back by 2 cancels the following +2, so the entry that moved into this
				// index gets checked too.
				index -= 2;
			}
			index += 2;
		}
	}
	/**
	 * Keys and values stored one after the other: a key at each even index, its value right after it.
	 */
	public final ArrayList data;
}
