package unnamed;

/**
 * Maps one ResolveInput to a ResolvedTarget.
 */
public interface Resolver {

    ResolvedTarget resolve(ResolveInput inputData);
}
