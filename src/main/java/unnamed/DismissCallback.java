package unnamed;

import kotlin.jvm.functions.Function0;

/** The marker editor's cancel and dismiss request. */
public interface DismissCallback extends Function0 {
}
