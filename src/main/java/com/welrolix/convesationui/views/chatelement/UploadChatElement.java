/*
 * Wraps an UploadChatStatement as a local chat element and exposes that statement's upload info.
 */
package com.welrolix.convesationui.views.chatelement;

import com.welrolix.convesationui.structure.elements.LocalChatElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.welrolix.sdkcore.model.ChatMessage;
import com.welrolix.sdkcore.model.UploadInfo;

public final class UploadChatElement extends LocalChatElement {

	@Nullable
	public final UploadInfo getUploadInfo() {
		// Returns null when the wrapped statement is not an UploadChatStatement.
		ChatMessage chatStatement = this.getChatStatement();
		UploadChatStatement statement = chatStatement instanceof UploadChatStatement ? (UploadChatStatement) chatStatement : null;
		return statement != null ? statement.getUploadInfo() : null;
	}

	public final void setUploadInfo(@Nullable UploadInfo uploadInfo) {
		// Null info and statements of any other type are ignored, so the stored info never becomes
		// null through this method.
		if (uploadInfo != null) {
			ChatMessage chatStatement = this.getChatStatement();
			UploadChatStatement statement = chatStatement instanceof UploadChatStatement ? (UploadChatStatement) chatStatement : null;
			if (statement != null) {
				statement.setUploadInfo(uploadInfo);
			}
		}
	}

	public UploadChatElement(@NotNull UploadChatStatement uploadStatement) {
		super(9, uploadStatement, 0, 4, null);
		// The status is set right after the superclass constructor has stored the statement.
		this.setStatus(1);
	}
}
