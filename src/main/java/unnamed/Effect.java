package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable lambda of no parameters: invoke(composer, changed). Raw, as the lowered callers
 * pass it where Compose takes Function2<Composer, Integer, Unit>.
 */
public interface Effect extends Function2 {
}
