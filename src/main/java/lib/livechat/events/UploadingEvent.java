package lib.livechat.events;

import com.welrolix.sdkcore.utils.ChatEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The event of type "upload": the progress of a file upload ("progress", with the percentage)
 * or its outcome ("results"), with the upload as data.
 */
public class UploadingEvent extends ChatEvent {
    @NotNull
    private final String operation;
    private final int progress;

    public UploadingEvent(@NotNull String operation, int progress, @Nullable Object data) {
        super("upload", data);
        this.operation = operation;
        this.progress = progress;
    }

    public UploadingEvent(int progress, @Nullable Object data) {
        this("progress", progress, data);
    }

    @NotNull
    public final String getOperation() {
        return operation;
    }

    public final int getProgress() {
        return progress;
    }
}
