/*
 * Gives Context3 implementations StyleDefaults.empty as their style unless they override
 * defaultStyle.
 */
package unnamed;

public interface HasDefaultStyle extends Context3 {

    default Style defaultStyle() {
        return StyleDefaults.empty;
    }
}
