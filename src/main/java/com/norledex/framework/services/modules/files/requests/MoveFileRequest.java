/*
 * Save request that runs a MoveFileTask. FileLoader resolves the FileOptions into the task's
 * target path, while originalPath and keepOriginal are exposed through the accessors below.
 */
package com.norledex.framework.services.modules.files.requests;

import androidx.annotation.NonNull;

import com.norledex.framework.services.modules.files.tasks.FileTask;
import com.norledex.framework.services.modules.files.tasks.MoveFileTask;
import com.norledex.tools.models.FileOptions;

import java.io.File;

/**
 ***********************************************
 * Move or rename a file
 ***********************************************
 */
public class MoveFileRequest extends SaveFileRequest
{
	/**
	 * Null until setOriginalPath is called; the constructor leaves it unset.
	 */
	public File originalPath;
	/**
	 * True by default and changed only through setKeepOriginal.
	 */
	public boolean keepOriginal = true;

	public MoveFileRequest(final FileOptions options)
	{
		super(options);

		//default behaviour is to keep the original
	}

	/**
	 * Replaces the parent's SaveFileTask, so the target-exists rules in FileLoader still apply
	 * before the move runs.
	 */
	@Override
	@NonNull
	public FileTask createTask()
	{
		return new MoveFileTask();
	}

	//region ACCESSORS

	public File getOriginalPath()
	{
		return originalPath;
	}

	public boolean isKeepOriginal()
	{
		return keepOriginal;
	}

	public void setKeepOriginal(final boolean keepOriginal)
	{
		this.keepOriginal = keepOriginal;
	}

	public void setOriginalPath(final File originalPath)
	{
		this.originalPath = originalPath;
	}

	//endregion
}
