/*
 * The three operations the actions sheet needs from the chat that shows the message; the sheet's
 * action classes call one of them and then close the sheet themselves.
 */
package unnamed;

/**
 * What the message actions sheet does to a message through the chat that shows it: its view model
 * (an own failed message is sent again through it, RadioSessionCoroutine variant 2), delete it on
 * this phone, or react to it with an emoji (RecipientUtils).
 */
public interface MessageStore {
    MapViewModel getViewModel();

    void deleteForMe(ChatMessage message);

    void react(ChatMessage message, String emoji);
}
