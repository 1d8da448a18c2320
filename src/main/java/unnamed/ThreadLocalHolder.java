package unnamed;

public abstract class ThreadLocalHolder {
  public static final ThreadLocalStore scratchHolder = new ThreadLocalStore((byte) 3);

  public static final ThreadLocalStore holder = new ThreadLocalStore((byte) 3);

  /**
   * Creates an empty pool the first time each thread calls this and stores it, so later calls on
   * the same thread get the same pool.
   */
  public static final ObjectPool getDefaultPool() {
    ThreadLocalStore tl = holder;
    ObjectPool pool = (ObjectPool) tl.get();
    if (pool == null) {
      pool = new ObjectPool(new PoolItem[0]);
      tl.put(pool);
    }
    return pool;
  }

  public static final ActionWrapper wrapAction(Supplier action) {
    return new ActionWrapper(action, null);
  }
}
