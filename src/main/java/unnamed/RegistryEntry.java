package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/** Compose's SaveableStateRegistry.Entry: unregisters a provider. */
public interface RegistryEntry extends SaveableStateRegistry.Entry {
}
