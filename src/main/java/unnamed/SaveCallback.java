package unnamed;

import kotlin.jvm.functions.Function3;

/** The marker editor's save: invoke(name, type, notes). */
public interface SaveCallback extends Function3 {
}
