package sdk.ui.events;

import com.welrolix.sdkcore.utils.ChatEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The event of type "statement_status": the status (pending, sent, failed...) that the statement
 * with the given id reached, with the statement as its data.
 */
public class StatementStatusEvent extends ChatEvent {
    @NotNull
    private final String id;
    private final int status;

    public StatementStatusEvent(@NotNull String id, int status, @Nullable Object data) {
        super("statement_status", data);
        this.id = id;
        this.status = status;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    public final int getStatus() {
        return status;
    }
}
