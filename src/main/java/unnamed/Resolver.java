package unnamed;

/**
 * Maps one ResolveInput to a ResolvedTarget.
 */
public interface Resolver {

    Flow resolve(ResolveRequest inputData);
}
