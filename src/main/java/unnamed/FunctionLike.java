package unnamed;

import kotlin.Function;

/** kotlin.Function, the marker of every Kotlin function type, under another name. */
public interface FunctionLike extends Function {
}
