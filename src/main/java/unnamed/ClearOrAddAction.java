/*
 * Supplier that changes a list stack and a MutableState in one of two ways chosen by kind, and
 * returns Unit. Kind 0 pops the stack's top entry and sets the state to false. Any other kind
 * pushes the state's current list onto the stack, but only when it holds more than one element,
 * and then resets the state to an empty list. The type held in state therefore depends on kind: a
 * Boolean for kind 0 and a List otherwise.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ClearOrAddAction implements Supplier {
  public final byte kind;

  public final SnapshotStateList stack;

  public final MutableState state;

  @Override
  public final Object invoke() {
      return get();
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        // Popping an empty stack is skipped, but the state is still set to false.
        if (!this.stack.isEmpty()) {
          this.stack.remove((this.stack.size() - 1));
        }
        this.state.setValue(Boolean.valueOf(false));
        break;
      }
      default: {
        int strokeFlags = StrokeDefaults.FLAGS;
        // A list of zero or one element is not pushed, yet the state is cleared in either case.
        // For example, a one-element list is discarded.
        if ((((List) this.state.getValue()).size() > 1)) {
          this.stack.add((List) this.state.getValue());
        }
        this.state.setValue(EmptyCollections.EMPTY_LIST);
        break;
      }
    }
    return Unit.INSTANCE;
  }

  public ClearOrAddAction(SnapshotStateList stack, MutableState state, byte tag) {
    kind = tag;
    this.stack = stack;
    this.state = state;
  }
}
