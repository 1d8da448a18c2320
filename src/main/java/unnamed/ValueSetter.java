/*
 * Supplier that writes its captured Choice into a Compose MutableState and returns Unit. The type
 * byte selects a case, but every case performs the same write, so all types behave alike.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ValueSetter implements Supplier {

    public final byte type;
    public final Choice value;
    public final MutableState target;

    public ValueSetter(Choice value, MutableState holder, byte type) {
        this.type = type;
        this.value = value;
        this.target = holder;
    }

    @Override
    public final Object invoke() {
        Choice sync = this.value;
        byte mode = this.type;
        Unit charge;
        MutableState holder = this.target;
        switch (mode) {
            case 0:
                holder.setValue(sync);
                charge = Unit.INSTANCE;
                return charge;
            case 1:
                holder.setValue(sync);
                charge = Unit.INSTANCE;
                return charge;
            default:
                holder.setValue(sync);
                charge = Unit.INSTANCE;
                return charge;
        }
    }
}
