/*
 * An outgoing statement that carries upload details in a replaceable non-null UploadInfo field.
 */
package com.welrolix.convesationui.views.chatelement;

import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.NotNull;

import sdk.chat.bot.engine.model.response.OutgoingStatement;
import com.welrolix.sdkcore.model.UploadInfo;

public final class UploadChatStatement extends OutgoingStatement {
	@NotNull
	private UploadInfo uploadInfo;

	public UploadChatStatement(@NotNull UploadInfo uploadInfo, @NotNull StatementScope scope) {
		super("", scope, null, 4, null);
		this.uploadInfo = uploadInfo;
	}

	@NotNull
	public final UploadInfo getUploadInfo() {
		return this.uploadInfo;
	}

	/**
	 * UploadChatElement.setUploadInfo calls this setter only with non-null info.
	 */
	public final void setUploadInfo(@NotNull UploadInfo uploadInfo) {
		this.uploadInfo = uploadInfo;
	}
}
