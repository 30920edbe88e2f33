package sdk.ui.events;

import com.welrolix.sdkcore.utils.ChatEvent;

import org.jetbrains.annotations.Nullable;

/**
 * A "data" event that carries the chat's account, so the account info provider can store its
 * updated fields.
 */
public class AccountInfoEvent extends ChatEvent {
    public AccountInfoEvent(@Nullable Object account) {
        super("data", account);
    }
}
