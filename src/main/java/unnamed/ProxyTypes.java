/*
 * Lookup table from Proxy.Type ordinals to branch numbers: DIRECT maps to 1, HTTP to 2 and any
 * other type to 0; a missing constant only leaves its slot at 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypes {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] is = new int[Proxy.Type.values().length];
        try {
            is[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = is;
    }
}
