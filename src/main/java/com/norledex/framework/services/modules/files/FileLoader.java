/*
 * Routes file requests: it resolves the storage path from the request's FileOptions, then either
 * answers at once or hands a task to be run. If the target file exists and replaceExisting is
 * false, the existing file is returned as a 200 response and no task runs. With replaceExisting
 * and deleteExisting set, the file is deleted first. makeRequest reports completion through
 * ObserverFragment and runs tasks through InitiatorFragment, while makeNonObservingRequest runs
 * the task itself and only adds responses to the request.
 */
package com.norledex.framework.services.modules.files;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.ObserverFragment;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.requests.FileRequest;
import com.norledex.framework.services.modules.files.tasks.FileTask;
import com.norledex.tools.models.FileOptions;

import java.io.File;

public class FileLoader
{
	/**
	 * Expects options.path to be set already, as makeRequest does before calling it.
	 */
	public static void startRequest(final FragmentManager fm, final FileRequest request, final FileOptions options)
	{
		//checks to see if we need to bother talking to the controller
		final File file = options.createFullPath();
		if (file.exists())
		{
			// With replaceExisting set but deleteExisting not, the old file stays in place and the
			// task still runs with it as the target.
			if (options.replaceExisting)
			{
				if (options.deleteExisting)
				{
					file.delete();
				}
			}
			else
			{
				request.addResponse(new Response(200, file));
				ObserverFragment.get(fm).complete(request);
				return;
			}
		}

		final FileTask task = request.createTask();
		task.setFullPath(file);
		// Each request subclass picks its task type; the task gets the resolved file and runs
		// under the request's code.
		InitiatorFragment.Companion.get(fm).makeRequest(task, request, request.getRequestCode());
	}

	/**
	 * Recursively delete everything in {@code dir}.
	 */
	public boolean removeDirectory(final File dir)
	{
		if (dir == null)
		{
			return false;
		}

		// Depth first: children go before their directory, and the first failure stops the walk
		// with false, leaving the remaining entries. A plain file skips this block and is deleted
		// directly.
		if (dir.isDirectory())
		{
			final String[] children = dir.list();
			// File.list returns null on an I/O error; the directory delete is then still tried and
			// fails if anything is left.
			if (children != null)
			{
				for (final String file : children)
				{
					if (removeDirectory(new File(dir, file)) == false)
					{
						return false;
					}
				}
			}
		}
		return dir.delete();
	}

	//region ACCESSORS

	public void flush(final Context context)
	{
		// One entry per external storage volume, and only the first, the primary one, is cleared.
		// An entry is null when that storage is unavailable, and removeDirectory returns false for
		// it.
		final File[] cacheFiles = ContextCompat.getExternalCacheDirs(context);
		if (cacheFiles != null)
		{
			removeDirectory(cacheFiles[0]);
		}
	}

	/*
	 * Runs the task directly, without a FragmentManager or an observer
	 */
	public void makeNonObservingRequest(final Context context, final FileTask task, final FileRequest request)
	{
		final FileOptions options = request.getOptions();

		//this is occurring on the caller's thread
		options.path = options.getPath(context);
		// A null path gives two responses, 103 with the exception and then 403 with a new
		// Problems, and no task runs; nothing is notified.
		if (options.path == null)
		{
			request.addResponse(new Response(103, new Exception("FileLoader - the path to the storage is null :(")));
			request.addResponse(new Response(403, new Problems()));
			return;
		}

		//checks to see if we need to bother talking to the controller
		final File file = options.createFullPath();
		if (file.exists())
		{
			if (options.replaceExisting)
			{
				if (options.deleteExisting)
				{
					file.delete();
				}
			}
			else
			{
				request.addResponse(new Response(200, file));

				return;
			}
		}

		//only do work when we actually have a task
		if (task != null)
		{
			task.setFullPath(file);
			task.setRequest(request);
			task.setCallback(null);
			task.execute();
		}
	}

	/**
	 * Synchronized on this FileLoader instance only.
	 */
	public synchronized void makeRequest(final FragmentActivity activity, final FileRequest request, final int requestCode)
	{
		final FragmentManager fm = activity.getSupportFragmentManager();
		final FileOptions options = request.getOptions();

		//this is occurring on the caller's thread
		options.path = options.getPath(activity);
		// Set before either branch, so the observer sees the code on the failure path too.
		request.setRequestCode(requestCode);
		if (options.path == null)
		{
			request.addResponse(new Response(103, new Exception("FileLoader - the path to the storage is null :(")));
			request.addResponse(new Response(403, new Problems()));
			ObserverFragment.get(fm).complete(request);
		}
		else
		{
			startRequest(fm, request, options);
		}
	}

	//endregion
}
