/*
 * Records a user action as an event of type "user_action" along with its data. One group of
 * constructors takes an explicit scope and no statement. The other takes the statement and derives
 * the scope from it, so the request and the scope always agree.
 */
package sdk.ui.events;

import com.welrolix.sdkcore.model.ChatMessage;
import com.welrolix.sdkcore.model.StatementScope;
import com.welrolix.sdkcore.utils.ChatEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The event of type "user_action": what the user did ("link_clicked", "phone_number_clicked",
 * "file_upload", "feedback", ...), the data that goes with it, and where known the statement it
 * concerns and the chat scope.
 */
public class UserActionEvent extends ChatEvent {
    @NotNull
    private final String action;
    @Nullable
    private final ChatMessage request;
    @Nullable
    private final StatementScope scope;

    public UserActionEvent(@NotNull String action, @Nullable Object data, @Nullable StatementScope scope) {
        super("user_action", data);
        this.action = action;
        // No statement is known on this path, so getRequest returns null.
        this.request = null;
        this.scope = scope;
    }

    public UserActionEvent(@NotNull String action, @Nullable Object data) {
        this(action, data, (StatementScope) null);
    }

    public UserActionEvent(@NotNull String action) {
        this(action, null, (StatementScope) null);
    }

    public UserActionEvent(@Nullable ChatMessage request, @NotNull String action, @Nullable Object data) {
        super("user_action", data);
        this.action = action;
        this.request = request;
        // A null statement leaves the scope null. Otherwise the scope is taken from the statement
        // at construction, and getScope returns that value.
        this.scope = request != null ? request.getScope() : null;
    }

    @NotNull
    public final String getAction() {
        return action;
    }

    @Nullable
    public final ChatMessage getRequest() {
        return request;
    }

    @Nullable
    public final StatementScope getScope() {
        return scope;
    }
}
