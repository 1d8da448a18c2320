package unnamed;

/**
 * Receiver for timed samples; all times are in microseconds.
 */
public interface TimelineSink {
  void reset();

  boolean isReady(long sampleTimeUs);

  boolean tryAdvance(long sampleTimeUs, TimelineListener callback, int forceDrainLimit);

  boolean advanceTo(long sampleTimeUs, TimelineListener callback);

  boolean canSeek(long nextSampleUs);
}
