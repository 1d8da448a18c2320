/*
 * Thirteen page identifiers, with NONE first at ordinal 0.
 */
package unnamed;

public enum Page {
   NONE,
   REGIONS,
   EXPORT,
   GROUP,
   MESSAGES,
   STATUS,
   SEARCH,
   READY,
   RADIO,
   RADIO_LOG,
   LAYERS,
   BEARING,
   SETTINGS;
}
