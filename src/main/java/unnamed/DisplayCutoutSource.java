package unnamed;

/** Where an insets impl gets its display cutout from (androidx.core's DisplayCutoutCompat source). */
public interface DisplayCutoutSource {
}
