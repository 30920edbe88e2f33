package common.app.chat.listeners;

/**
 * Host of the chat screens: asked to move on to the live chat once the customer starts it.
 */
public interface OnChatNavigationListener {
    void onChatNavigationRequested();
}
