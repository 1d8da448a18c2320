package unnamed;

import kotlin.Unit;

/** A member menu's role entry: 0 makes the member an admin, 1 takes the admin role back. */
public final class MemberRoleLambda implements Action {
    public final GroupViewModel viewModel;
    public final ListItem member;
    public final byte kind;

    public MemberRoleLambda(GroupViewModel viewModel, ListItem member, byte kind) {
        this.viewModel = viewModel;
        this.member = member;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.setAdmin(member.id, kind == 0);
        return Unit.INSTANCE;
    }
}
