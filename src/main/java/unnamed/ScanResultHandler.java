/*
 * Turns a module availability answer into a task that is already settled. The continuation
 * receives the answer and returns a new CompletionState, so the next step in the chain sees either
 * success or a failure.
 */
package unnamed;

/** Continues an availability answer: fails when the scanner module is not available. */
public final class ScanResultHandler implements TaskContinuation {
    public final CodeScanner scanner;

    public ScanResultHandler(CodeScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public CompletionSource apply(Object result) {
        CompletionState task = new CompletionState();
        // Anything other than an available ModuleAvailability takes the failure branch with code
        // 200, including null or a value of another type.
        if (result instanceof ModuleAvailability && ((ModuleAvailability) result).available) {
            task.setResult(result);
        } else {
            task.setException(new ModuleException(200, "Code scanner module is not available."));
        }
        return task;
    }
}
