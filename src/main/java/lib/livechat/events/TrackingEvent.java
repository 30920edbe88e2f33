package lib.livechat.events;

import com.welrolix.sdkcore.model.StatementScope;
import com.welrolix.sdkcore.utils.ChatEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The event of type "operator": what the live agent did ("operator_changed", "operator_typing")
 * in the given scope, with the agent or the typing state as data.
 */
public class TrackingEvent extends ChatEvent {
    @NotNull
    private final String operation;
    @Nullable
    private final StatementScope scope;

    public TrackingEvent(@NotNull String operation, @Nullable StatementScope scope, @Nullable Object data) {
        super("operator", data);
        this.operation = operation;
        this.scope = scope;
    }

    @NotNull
    public final String getOperation() {
        return operation;
    }

    @NotNull
    public final String getName() {
        return operation;
    }

    @Nullable
    public final StatementScope getScope() {
        return scope;
    }
}
