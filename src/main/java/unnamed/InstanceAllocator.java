package unnamed;

import com.google.gson.internal.UnsafeAllocator;

/** Gson's UnsafeAllocator: creates an instance of a class without calling a constructor. */
public abstract class InstanceAllocator extends UnsafeAllocator {
}
