/*
 * ServiceBase subclass with a no-argument constructor and one that takes a Binder.
 */
package unnamed;

public class ServiceWrapper extends ServiceBase {
   public ServiceWrapper() {
   }

   public ServiceWrapper(Binder binder) {
      super(binder);
   }
}
