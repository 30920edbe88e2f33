/*
 * Save request that runs a DocumentDownloadSaveTask and keeps the network request, typed to
 * FileNameData, that it was built with.
 */
package com.norledex.framework.services.modules.files.requests;

import androidx.annotation.NonNull;

import com.norledex.framework.services.modules.files.tasks.DocumentDownloadSaveTask;
import com.norledex.framework.services.modules.files.tasks.FileTask;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.tools.models.FileNameData;
import com.norledex.tools.models.FileOptions;

public class DocumentDownloadSaveRequest extends SaveFileRequest
{
	/**
	 * Fixed at construction and exposed through getOriginalRequest; the FileOptions go to
	 * SaveFileRequest.
	 */
	public final NetworkRequest<FileNameData> originalRequest;

	public DocumentDownloadSaveRequest(final NetworkRequest<FileNameData> aRequest, final FileOptions options)
	{
		super(options);
		originalRequest = aRequest;
	}

	@Override
	@NonNull
	public FileTask createTask()
	{
		return new DocumentDownloadSaveTask();
	}

	//region Accessor

	public NetworkRequest<FileNameData> getOriginalRequest()
	{
		return originalRequest;
	}

	//endregion
}
