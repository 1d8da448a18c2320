/*
 * Fixed job state that carries only an active flag and never has a parent. toString shows
 * Empty{Active} when the flag is set and Empty{New} when it is not.
 */
package unnamed;

import kotlinx.coroutines.ParentJob;

public final class EmptyState implements ActiveState {
    public final boolean active;

    public EmptyState(boolean z) {
        this.active = z;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final ParentJob getParent() {
        return null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
