/*
 * Adapts a three-argument call to MapViewModel.saveRadioTracker, unboxing a Number to long and
 * requiring two non-null strings.
 */
package unnamed;

public final class ThreeArgAdapter extends yn0 implements on0 {
    public ThreeArgAdapter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // unnamed.on0
    public final Object g(Object obj, Object obj2, Object obj3) {
        long longValue = ((Number) obj).longValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        // getClass() forces a NullPointerException on either null string before the save is
        // reached.
        str.getClass();
        str2.getClass();
        ((MapViewModel) this.g).saveRadioTracker(longValue, str, str2);
        return la3.a;
    }
}
