/*
 * One untyped listener field, null until assigned; nothing here calls it.
 */
package unnamed;

/** Taps with several fingers. */
public final class TapCountDetector {
    public Object listener;
}
