package common.app.chat.listeners;

/**
 * Told by the chat screens when each step is shown, so the host records the matching analytics
 * state.
 */
public interface OnChatReadyListener {
    void trackStartChat();

    void trackOfflineHours();

    void trackUnavailableState();

    void trackChatDetails();

    void trackChatCompleted();
}
