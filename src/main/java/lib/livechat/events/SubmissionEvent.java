package lib.livechat.events;

import com.welrolix.sdkcore.utils.ChatEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A "data" event that reports a form submission ("prechatSubmission", "unavailabilitySubmission"
 * ...) with the submitted data.
 */
public class SubmissionEvent extends ChatEvent {
    @NotNull
    private final String operation;

    public SubmissionEvent(@NotNull String operation, @Nullable Object data) {
        super("data", data);
        this.operation = operation;
    }

    @NotNull
    public final String getOperation() {
        return operation;
    }

    @NotNull
    public final String getName() {
        return operation;
    }
}
