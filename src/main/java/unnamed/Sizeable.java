package unnamed;

/** The lambda an EffectBlock holds beside its style: Callbacks for type 0, an Effect otherwise. */
public interface Sizeable {
}
