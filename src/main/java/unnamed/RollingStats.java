package unnamed;

public final class RollingStats {
   public long first;
   public long second;
   public long third;
   public long fourth;
   public int count;

   // Blends a new sample into the previous value, which keeps three quarters of the weight.
   public static long weightedSum(long sample, long previous) {
      // A zero previous value counts as no history, so the first sample is taken as is. Each part
      // is divided before it is weighted to avoid overflow. For example, sample 100 and previous
      // 200 give 25 + 150 = 175.
      return previous == 0L ? sample : sample / 4L + previous / 4L * 3L;
   }

   public RollingStats() {
   }
}
