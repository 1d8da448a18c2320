package unnamed;

/** The job a lifecycle observer keeps between its start and stop events (a Ref.ObjectRef). */
public final class TaskHolder {
    public Object task;
}
