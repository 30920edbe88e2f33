/*
 * Copies a PDF byte stream to a file under the external storage directory on a background thread,
 * then offers the file to a viewer. execute hands the stream to doInBackground, which returns the
 * File, or null on an IO failure. That result reaches onPostExecute on the main thread, which
 * opens a chooser for an application/pdf view intent. Both steps build paths from directoryName
 * and fileName.
 */
package com.norledex.android.mobi.selrora.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.norledex.android.mobi.selrora.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WritePdfToFile extends AsyncTask<InputStream, Void, File>
{
    public final Activity activity;
    public String directoryName;
    public String fileName;

    /**
     * Leaves directoryName and fileName unset, so callers assign the public fields before execute,
     * because both the background step and the post-execute step build paths from them.
     */
    public WritePdfToFile(Activity activity)
    {
        this.activity = activity;
    }

    public WritePdfToFile(Activity activity, String message, String directoryName, String fileName)
    {
        this.activity = activity;
        this.directoryName = directoryName;
        this.fileName = fileName;
    }

    @Override
    public File doInBackground(InputStream... params)
    {
        File file = null;
        InputStream inputStream = params[0];
        FileOutputStream outputStream = null;
        try
        {
            // mkdir creates only the last path level; if the directory is still absent, opening
            // the output stream below throws and the task yields null.
            File path = new File(Environment.getExternalStorageDirectory() + "/" + directoryName + "/");
            if (!path.exists())
            {
                path.mkdir();
            }
            file = new File(path, fileName);

            outputStream = new FileOutputStream(file);
            // Copies in 1024-byte chunks until read returns -1; only bufferLength bytes are
            // written each time because the final chunk is usually partial.
            byte[] buffer = new byte[1024];
            int bufferLength = 0;
            while ((bufferLength = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bufferLength);
            }

            outputStream.flush();
            outputStream.close();
            inputStream.close();
        }
        catch (IOException e)
        {
            // Returns null on any read or write failure, after closing the streams.
            closeQuietly(outputStream);
            closeQuietly(inputStream);
            return null;
        }

        return  file;
    }

    /**
     * Accepts null because a failure can occur before the output stream has been opened.
     */
    private static void closeQuietly(Closeable closeable)
    {
        if (closeable == null)
        {
            return;
        }
        try
        {
            closeable.close();
        }
        catch (IOException ignored)
        {
        }
    }

    @Override
    public void onPostExecute(File result)
    {
        if (result == null)
        {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setType("application/pdf");

        // The path is rebuilt from directoryName and fileName rather than taken from result; the
        // viewer is opened only when the copy succeeded.
        File path = new File(Environment.getExternalStorageDirectory() + "/" + directoryName);
        File file = new File(path, fileName);
        intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        activity.startActivity(Intent.createChooser(intent, activity.getResources().getText(R.string.dc_send_to)));
    }
}
