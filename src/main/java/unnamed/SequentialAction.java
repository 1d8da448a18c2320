/*
 * Supplier that runs first and then second, and returns Unit. Every kind branch does the same
 * thing.
 */
package unnamed;

import kotlin.Unit;

public final class SequentialAction implements Supplier {
  public final byte kind;

  public final Supplier first;

  public final Supplier second;

  @Override
  public final Object invoke() {
      return get();
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        // Order is fixed: second runs only after first returns, and it does not run if first
        // throws.
        this.first.get();
        this.second.get();
        break;
      }
      case 1: {
        this.first.get();
        this.second.get();
        break;
      }
      default: {
        this.first.get();
        this.second.get();
        break;
      }
    }
    return Unit.INSTANCE;
  }

  public SequentialAction(Supplier first, Supplier second, byte tag) {
    kind = tag;
    this.first = first;
    this.second = second;
  }
}
