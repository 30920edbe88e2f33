/*
 * Save request that keeps an untyped NetworkRequest alongside its FileOptions and gives FileLoader
 * a DownloadSaveTask to run.
 */
package com.norledex.framework.services.modules.files.requests;

import androidx.annotation.NonNull;

import com.norledex.framework.services.modules.files.tasks.DownloadSaveTask;
import com.norledex.framework.services.modules.files.tasks.FileTask;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.tools.models.FileOptions;

/**
 ***********************************************
 * Downloads and saves the file to disk
 ***********************************************
 */
public class DownloadFileRequest extends SaveFileRequest
{
	/**
	 * Raw NetworkRequest fixed in the constructor; unlike DocumentDownloadSaveRequest it carries
	 * no FileNameData type.
	 */
	public final NetworkRequest originalRequest;

	public DownloadFileRequest(final NetworkRequest aRequest, final FileOptions options)
	{
		super(options);
		originalRequest = aRequest;
	}

	/**
	 * Replaces the parent's SaveFileTask, so FileLoader runs a DownloadSaveTask with the file
	 * resolved from the options.
	 */
	@Override
	@NonNull
	public FileTask createTask()
	{
		return new DownloadSaveTask();
	}

	//region Accessor

	public NetworkRequest getOriginalRequest()
	{
		return originalRequest;
	}

	//endregion
}
