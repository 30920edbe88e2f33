/*
 * Chat notification that carries an UploadInfo under a name chosen by the caller;
 * ProgressNotification builds on it with the fixed name "upload_progress".
 */
package com.welrolix.convesationui.structure;

import com.welrolix.sdkcore.model.UploadInfo;
import com.welrolix.sdkcore.utils.ChatNotification;
import org.jetbrains.annotations.NotNull;

public class UploadNotification extends ChatNotification {
    @NotNull
    private final UploadInfo uploadInfo;

    @NotNull
    public final UploadInfo getUploadInfo() {
        return this.uploadInfo;
    }

    public UploadNotification(@NotNull String name, @NotNull UploadInfo uploadInfo) {
        super(name, null, 2, null);
        this.uploadInfo = uploadInfo;
    }
}
