package unnamed;

import kotlin.jvm.functions.Function2;

/** Answers an invite shown in the group sheet: the invite link and the id of the invite being loaded (null for none). */
public interface InviteHandler extends Function2<Object, Object, Object> {
}
