package unnamed;

/** Plain stand-in for Play services' Task, as the registration call sees it (see CompletionSource). */
public abstract class TaskImpl extends CompletionSource {
}
