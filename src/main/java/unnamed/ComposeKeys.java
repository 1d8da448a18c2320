package unnamed;

/**
 * Supplies the default factory used as the compose key.
 */
public interface ComposeKeys {
    BaseViewModelFactory DEFAULT_KEY = BaseViewModelFactory.DEFAULT;
}
