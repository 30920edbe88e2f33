package com.norledex.framework.services.modules.files.requests;

import com.norledex.tools.models.FileOptions;

import java.io.ByteArrayInputStream;

public class SaveStringRequest extends SaveFileRequest
{
	/**
	 * Uses the string's bytes as the stream to save;
	 * an empty string leaves the stream unset
	 */
	public SaveStringRequest(final FileOptions options, final String string)
	{
		super(options);

		// An empty string leaves options.stream as it was, so any earlier stream is saved instead.
		// A null string throws here.
		if (string.length() != 0)
		{
			// Bytes use the platform default charset.
			options.stream = new ByteArrayInputStream(string.getBytes());
		}
	}
}
