/*
 * A session element for a StateNode. It either creates a fresh node from its owner and three
 * animation-state values, or rebinds an existing node to them. Equality and hashing cover all four
 * fields.
 */
package unnamed;

final class StateBinding extends BaseSession {
   public final NodeOwner owner;
   public final AnimationState stateFactory;
   public final AnimationState saver;
   public final AnimationState restorer;

   public StateBinding(NodeOwner owner, AnimationState stateFactory, AnimationState saver, AnimationState restorer) {
      this.owner = owner;
      this.stateFactory = stateFactory;
      this.saver = saver;
      this.restorer = restorer;
   }

   @Override
   public final Node newPayload() {
      return new StateNode(this.owner, this.stateFactory, this.saver, this.restorer);
   }

   @Override
   public final void bind(Node payload) {
      StateNode stateNode = (StateNode)payload;
      // Unlinks the node's previous owner first; without this, that owner would keep pointing at a
      // node that now serves another owner.
      stateNode.owner.node = null;
      NodeOwner owner = this.owner;
      stateNode.owner = owner;
      owner.node = stateNode;
      // The owner's state follows whether the node has already started: a started node gives
      // Attached, otherwise Detached.
      owner.state = (stateNode.started ? AttachmentState.Attached : AttachmentState.Detached);
      stateNode.stateFactory = this.stateFactory;
      stateNode.saver = this.saver;
      stateNode.restorer = this.restorer;
   }

   @Override
   public final int hashCode() {
      // Only saver may be null here; a null owner, stateFactory or restorer throws
      // NullPointerException.
      int result = this.owner.hashCode();
      result = result * 31 + this.stateFactory.hashCode();
      result = result * 31 + (this.saver != null ? this.saver.hashCode() : 0);
      result = result * 31 + this.restorer.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof StateBinding) {
         StateBinding that = (StateBinding)other;
         // All four fields compare by reference, not through their equals methods.
         if ((this.owner == that.owner) && this.stateFactory == that.stateFactory && this.saver == that.saver && this.restorer == that.restorer) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }
}
