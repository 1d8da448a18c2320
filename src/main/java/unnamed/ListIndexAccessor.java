package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListIndexAccessor
  implements Function1 {

  public final byte kind;
  public final List items;

  public ListIndexAccessor(List items, byte kind) {
    this.kind = kind;
    this.items = items;
  }

  // Each kind only reads the element at the given index; the element itself is discarded.
  @Override public final Object invoke(Object arg) {
    return switch (kind) {
      case 0 -> {
        items.get(((Number)arg).intValue());
        yield null;
      }
      case 1 -> {
        items.get(((Number)arg).intValue());
        yield null;
      }
      default -> {
        items.get(((Number)arg).intValue());
        yield null;
      }
    };
  }
}
