/*
 * Request that runs a ResizeImageTask on a local file. It holds the original file given to the
 * constructor plus output settings, while FileLoader resolves the FileOptions into the task's
 * target and checks for an existing file there.
 */
package com.norledex.framework.services.modules.files.requests;

import android.graphics.Bitmap.CompressFormat;

import androidx.annotation.NonNull;

import com.norledex.framework.services.modules.files.tasks.FileTask;
import com.norledex.framework.services.modules.files.tasks.ResizeImageTask;
import com.norledex.tools.models.FileOptions;

import java.io.File;

/**
 ***********************************************
 * Works on the local system so
 * it doesn't go over the network
 *
 * It resizes based on FileOptions
 ***********************************************
 */
public class ResizeImageRequest extends FileRequest
{
	/**
	 * Set in the constructor and replaceable with setOriginalPath; the constructor does not check
	 * it for null.
	 */
	public File originalPath;
	public CompressFormat format;
	/**
	 * Stored as given by setQuality, with no range check here.
	 */
	public int quality;
	/**
	 * False unless setDeleteOriginal is called, and read through shouldDeleteOriginal.
	 */
	public boolean deleteOriginal;

	public ResizeImageRequest(final FileOptions options, final File original)
	{
		super(options);

		originalPath = original;
		// Defaults are PNG at quality 100 until the setters change them.
		format = CompressFormat.PNG;
		quality = 100;
	}

	@Override
	@NonNull
	public FileTask createTask()
	{
		return new ResizeImageTask();
	}

	//region Accessor

	public CompressFormat getFormat()
	{
		return format;
	}

	public File getOriginalPath()
	{
		return originalPath;
	}

	public int getQuality()
	{
		return quality;
	}

	public void setDeleteOriginal(final boolean deleteOriginal)
	{
		this.deleteOriginal = deleteOriginal;
	}

	public void setFormat(final CompressFormat format)
	{
		this.format = format;
	}

	public void setOriginalPath(final File originalPath)
	{
		this.originalPath = originalPath;
	}

	public void setQuality(final int quality)
	{
		this.quality = quality;
	}

	public boolean shouldDeleteOriginal()
	{
		return deleteOriginal;
	}

	//endregion
}
