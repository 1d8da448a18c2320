package unnamed;

public interface ChildFactory extends Flow2 {
   /**
    * Builds a child flow with the given buffer capacity and overflow policy.
    */
   Flow2 create(TaskContext context, int capacity, OverflowPolicy overflow);
}
