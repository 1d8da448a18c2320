package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable slot of no parameters, invoke(composer, changed), as the group screen's second tab
 * takes it. Raw, like Effect, where Compose takes Function2<Composer, Integer, Unit>.
 */
public interface ContentBlock extends Function2 {
}
