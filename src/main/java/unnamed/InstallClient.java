/*
 * Bundles a context, an API key and settings, and answers each module call with a task that
 * already holds its result.
 */
package unnamed;

import android.content.Context;

/** The module install client: runs availability calls as tasks. */
public final class InstallClient {
    public static final Object API = "ModuleInstall.API";
    public final Context context;
    public final Object api;
    public final NoOptions options;
    public final ApiSettings settings;

    public InstallClient(Context context, Object api, NoOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /**
     * Runs a built call. Without the module service in this build, every requested module counts
     * as unavailable (status 0).
     */
    public CompletionState execute(int type, TaskBuilder call) {
        CompletionState task = new CompletionState();
        // The second ModuleAvailability value is true only when the request names no APIs. The
        // result is set before the task is returned to the caller.
        task.setResult(new ModuleAvailability(0, call.call.request.apis.isEmpty()));
        return task;
    }
}
