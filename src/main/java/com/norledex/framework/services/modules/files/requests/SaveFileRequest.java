package com.norledex.framework.services.modules.files.requests;

import androidx.annotation.NonNull;

import com.norledex.framework.services.modules.files.tasks.FileTask;
import com.norledex.framework.services.modules.files.tasks.SaveFileTask;
import com.norledex.tools.models.FileOptions;

/**
 ***********************************************
 * The default aka "simple" file saver
 *
 * It saves a file onto the system
 * using a SaveFileTask
 ***********************************************
 */
public class SaveFileRequest extends FileRequest
{
	public SaveFileRequest(final FileOptions options)
	{
		super(options);
	}

	@Override
	@NonNull
	public FileTask createTask()
	{
		return new SaveFileTask();
	}
}
