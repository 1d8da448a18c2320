package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Plain stand-in for Firebase datatransport's field annotation type (firebase-encoders' @Protobuf). */
@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentType {
}
