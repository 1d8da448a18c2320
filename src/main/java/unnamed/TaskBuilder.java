/*
 * Collects a call's settings in public fields, autoResolve starting true. build hands call to
 * WaterIcons.checkNotNull with the message "execute parameter required" and returns this same
 * builder.
 */
package unnamed;

/** Builds a services API call: required features, method key, auto-resolve flag and the call. */
public final class TaskBuilder {
    public NamedVersion[] features;
    public int methodKey;
    public boolean autoResolve = true;
    public TaggedHolder call;

    public TaskBuilder build() {
        WaterIcons.checkNotNull("execute parameter required", call);
        return this;
    }
}
