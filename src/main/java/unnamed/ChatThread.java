/*
 * Immutable value holding a chat thread's id, display name, last message and unread count, with
 * field-by-field equality, hashing and a readable toString.
 */
package unnamed;

public final class ChatThread {
  public final String id;
  public final String name;
  public final ChatMessage last;
  public final int unread;
  public ChatThread(String id, String name, ChatMessage last, int unread) {
    // Forces a NullPointerException at construction when name is null, so later code such as
    // hashCode can call name.hashCode() without a check.
    name.getClass();
    this.id = id;
    this.name = name;
    this.last = last;
    this.unread = unread;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChatThread)) {
      return false;
    }
    ChatThread other = (ChatThread) o;
    if (!ComposeUtils.equal(id, other.id)) {
      return false;
    }
    if (!ComposeUtils.equal(name, other.name)) {
      return false;
    }
    if (!ComposeUtils.equal(last, other.last)) {
      return false;
    }
    return unread == other.unread;
  }

  @Override
  public final int hashCode() {
    // id and last may be null and then hash as 0. name is never null because the constructor
    // rejects it.
    int result = id == null ? 0 : id.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + (last != null ? last.hashCode() : 0);
    result = 31 * result + Integer.hashCode(unread);
    return result;
  }

  @Override
  public final String toString() {
    return (("ChatThread(id="
        + (id) + ", name="
        + (name) + ", last=") + (last) + ", unread=") + (unread) + ")";
  }
}
