package app.modules.chat.listeners;

import android.view.View;

import com.norledex.chat.fragments.OmniChatAgentAvailableFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The agent-available screen's start-chat button: asks the screen's host to open the live chat.
 */
public final class StartButtonClickListener implements View.OnClickListener {
    private final OmniChatAgentAvailableFragment fragment;

    public StartButtonClickListener(@NotNull OmniChatAgentAvailableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A host that does not implement the navigation listener is not told.
        if (fragment.chatNavigator != null) {
            fragment.chatNavigator.onChatNavigationRequested();
        }
    }
}
