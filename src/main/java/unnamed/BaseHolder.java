package unnamed;

/** The common base that ScopeHolder and TimestampHolder were merged under; it declares nothing. */
public abstract class BaseHolder {
}
