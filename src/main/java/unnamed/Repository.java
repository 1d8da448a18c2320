package unnamed;

import kotlin.jvm.functions.Function7;

/** A seven-argument lambda (a suspend action of six arguments and its continuation): kotlin's Function7. */
public interface Repository extends Function7 {
}
