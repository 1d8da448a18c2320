package unnamed;

/** What a callback stands for; only stored on the callback. */
public class CallbackInfo {
}
