/*
 * Upload notification named "upload_progress" that also carries an integer progress value, stored
 * as given without a range check.
 */
package com.welrolix.convesationui.structure;

import com.welrolix.sdkcore.model.UploadInfo;

import org.jetbrains.annotations.NotNull;

public final class ProgressNotification extends UploadNotification {
    private final int progress;

    public final int getProgress() {
        return this.progress;
    }

    public ProgressNotification(@NotNull UploadInfo uploadInfo, int progress) {
        super("upload_progress", uploadInfo);
        this.progress = progress;
    }
}
