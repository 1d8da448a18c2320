package unnamed;

/** The source a TaggedCallback case 10 wraps; only passed on. */
public interface EffectSource {
}
