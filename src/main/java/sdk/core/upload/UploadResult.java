package sdk.core.upload;

import com.welrolix.sdkcore.model.UploadInfo;
import com.welrolix.sdkcore.utils.ChatError;

import org.jetbrains.annotations.Nullable;

/**
 * The outcome of a file upload: the upload it concerns and, when it failed, the error.
 */
public class UploadResult {
    @Nullable
    private final UploadInfo data;
    @Nullable
    private final ChatError error;

    public UploadResult(@Nullable UploadInfo data, @Nullable ChatError error) {
        this.data = data;
        this.error = error;
    }

    @Nullable
    public final UploadInfo getData() {
        return data;
    }

    @Nullable
    public final ChatError getError() {
        return error;
    }
}
