/*
 * Supplier that changes one member's role through the view model's manager. Type 0 sets the item's
 * id to admin, and any other type sets it to member. Controller and item are captured at
 * construction, while the manager and the item's id are read each time invoke runs.
 */
package unnamed;

import kotlin.Unit;

public final class RoleAssigner implements Supplier {

    public final byte type;
    public final GroupViewModel host;
    public final ListItem request;

    public RoleAssigner(GroupViewModel controller, ListItem item, byte type) {
        this.type = type;
        this.host = controller;
        this.request = item;
    }

    @Override
    public final Object invoke() {
        GroupViewModel controller = this.host;
        byte mode = this.type;
        Unit charge;
        ListItem item = this.request;
        switch (mode) {
            case 0: {
                // The manager is cast to MemberManager at call time, so it must hold one whenever
                // this runs.
                MemberManager driver = (MemberManager) controller.manager;
                String identity = item.id;
                driver.setRole(identity, Role.ADMIN);
                charge = Unit.INSTANCE;
                return charge;
            }
            default: {
                MemberManager driver = (MemberManager) controller.manager;
                String identity = item.id;
                driver.setRole(identity, Role.MEMBER);
                charge = Unit.INSTANCE;
                return charge;
            }
        }
    }
}
