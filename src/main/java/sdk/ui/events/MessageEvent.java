package sdk.ui.events;

import com.welrolix.sdkcore.utils.ChatEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * The event of type "message": a statement that arrived or was sent, and what to run once the
 * handler has shown it.
 */
public class MessageEvent extends ChatEvent {
    public MessageEvent(@Nullable Object message, @Nullable Function0<Unit> postEvent) {
        super("message", message);
        setPostEvent(postEvent);
    }

    public MessageEvent(@Nullable Object message) {
        this(message, null);
    }
}
