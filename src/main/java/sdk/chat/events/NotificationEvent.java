package sdk.chat.events;

import com.welrolix.sdkcore.utils.ChatEvent;
import com.welrolix.sdkcore.utils.ChatNotification;

import org.jetbrains.annotations.NotNull;

/**
 * The event of type "notification": a chat notification for the app's notification listeners.
 */
public class NotificationEvent extends ChatEvent {
    @NotNull
    private final ChatNotification notification;

    public NotificationEvent(@NotNull ChatNotification notification) {
        super("notification", notification);
        this.notification = notification;
    }

    @NotNull
    public final ChatNotification getNotification() {
        return notification;
    }
}
