/*
 * File request that pairs FileOptions with a NetworkRequest and gives FileLoader a LoadStringTask;
 * unlike the download requests, its constructor takes the options first.
 */
package com.norledex.framework.services.modules.files.requests;

import androidx.annotation.NonNull;

import com.norledex.framework.services.modules.files.tasks.FileTask;
import com.norledex.framework.services.modules.files.tasks.LoadStringTask;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.tools.models.FileOptions;

public class LoadStringRequest extends FileRequest
{
	/**
	 * Untyped NetworkRequest set once in the constructor and read through getOriginalRequest.
	 */
	public final NetworkRequest originalRequest;

	public LoadStringRequest(final FileOptions options, final NetworkRequest aRequest)
	{
		super(options);
		originalRequest = aRequest;
	}

	@Override
	@NonNull
	public FileTask createTask()
	{
		return new LoadStringTask();
	}

	//region Accessor

	public NetworkRequest getOriginalRequest()
	{
		return originalRequest;
	}

	//endregion
}
