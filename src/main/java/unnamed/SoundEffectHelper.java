/*
 * A singleton that maps a focus direction and an RTL flag to a sound effect constant, using
 * SoundEffectConstants.getConstantForFocusDirection.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class SoundEffectHelper {
    public static final SoundEffectHelper INSTANCE = new SoundEffectHelper();

    public final int getFocusSoundEffect(int direction, boolean isRtl) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, isRtl);
    }
}
