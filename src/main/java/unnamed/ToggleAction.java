/*
 * Carries one setter callback and a kind that selects what apply does. Kind 0 queues the setter on
 * a pending node, marks it dirty, refreshes it and answers FALSE. Any other kind turns a toggle
 * autofill value into an On or Off toggle state sent through the setter, returning whether a
 * toggle was found.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleAction implements OneArgFunction {
   public final byte kind;
   public final Callback setter;

   public ToggleAction(Callback setter, byte kind) {
      this.kind = kind;
      this.setter = setter;
   }

   @Override
   public final Object invoke(Object arg) {
       return apply(arg);
   }

   @Override
   public final Object apply(Object input) {
      byte kind = this.kind;
      boolean handled = true;
      Callback setter = this.setter;
      switch (kind) {
         // The input must be a PendingNode; it is marked dirty before refresh so the refresh sees
         // it as changed.
         case 0: {
            Deferred2 deferred = (Deferred2) input;
            PendingNode node = (PendingNode) deferred;
            node.dirty = true;
            node.receivers.add(setter);
            TextUtils2.refresh(node);
            return Boolean.FALSE;
         }
         default: {
            AutofillValue value = ((AutofillEntry) input).value;
            Boolean toggled;
            // Non-toggle autofill values give null, which leaves the setter untouched and makes
            // the result false.
            if (value.isToggle()) {
               toggled = value.getToggleValue();
            } else {
               toggled = null;
            }

            if (toggled != null) {
               ToggleValue state = toggled.booleanValue() ? ToggleValue.On : ToggleValue.Off;
               PropertyRef[] properties = SemanticsProps.PROPERTIES;
               SemanticsKey key = SemanticsKeys.TOGGLE_STATE;
               PropertyRef property = SemanticsProps.PROPERTIES[26];
               // The key is always TOGGLE_STATE; true maps to On and false to Off.
               setter.set(key, state);
            } else {
               handled = false;
            }

            return handled;
         }
      }
   }
}
