package unnamed;

import javax.inject.Provider;

/** A provider of one value: javax.inject's Provider, as datatransport's components are handed out. */
public interface ValueProvider extends Provider {
}
