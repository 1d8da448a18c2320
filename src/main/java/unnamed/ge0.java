package unnamed;

/** Plain stand-in for firebase-encoders' EncoderConfig: b registers an encoder for a type. */
public interface ge0 {
    ge0 b(Class<?> type, BiAction encoder);
}
