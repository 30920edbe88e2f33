/*
 * Abstract base for file requests: it holds the FileOptions that FileLoader reads for the path and
 * the replace rules, and narrows createTask to FileTask.
 */
package com.norledex.framework.services.modules.files.requests;

import androidx.annotation.NonNull;

import com.norledex.framework.services.modules.files.tasks.FileTask;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.models.FileOptions;

/**
 ***********************************************
 * Base request for file operations
 ***********************************************
 */
public abstract class FileRequest extends Request
{
	/**
	 * Final, but the FileOptions object itself is changed by FileLoader, which writes
	 * options.path.
	 */
	public final FileOptions options;

	public FileRequest(final FileOptions options)
	{
		this.options = options;
	}

	@Override
	@NonNull
	public FileTask createTask()
	{
		// Casts whatever Request.createTask returns; each subclass in this package overrides it
		// with a concrete task.
		return (FileTask) super.createTask();
	}

	//region Accessor

	public FileOptions getOptions()
	{
		return options;
	}

	//endregion
}
