package unnamed;

/**
 * androidx.navigationevent's dispatcher, which activity 1.10.1 doesn't have: here back events go
 * through the OnBackPressedDispatcher of the pair alone.
 */
public final class NavigationEventDispatcher {
}
