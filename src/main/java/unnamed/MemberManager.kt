package unnamed

/** Member roles on the group screen, through the group's relay connection. */
class MemberManager(private val controller: GroupController) {
    /** Makes a member admin or plain member; only owners and admins may, and the relay checks it. */
    fun setRole(personId: String, role: Role): Boolean = controller.setRole(personId, role)
}
