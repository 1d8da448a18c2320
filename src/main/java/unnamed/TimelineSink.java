/*
 * The contract for a sink that is reset, checked for readiness and seeking, and advanced by sample
 * time.
 */
package unnamed;

public interface TimelineSink {
  void reset();

  boolean isReady(long sampleTimeUs);

  boolean tryAdvance(long sampleTimeUs, SelectionMode callback, int forceDrainLimit);

  boolean advanceTo(long sampleTimeUs, SelectionMode callback);

  boolean canSeek(long nextSampleUs);
}
