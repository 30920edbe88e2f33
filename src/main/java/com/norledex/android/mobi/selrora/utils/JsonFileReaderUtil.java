package com.norledex.android.mobi.selrora.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The json file reader utility class. This class is responsible for reading
 * a json raw resource into a string.
 */
public class JsonFileReaderUtil {

    /**
     * This method takes a raw resource id for a json snapshot and converts it
     * using the InputStream to a string.
     *
     * @param context    The current Context or Activity that is requesting the json for conversion.
     * @param jsonStream The raw resource id in the R class that corresponds to the json snapshot.
     * @return The string representation of the json format, or "" when reading fails.
     */
    public static String readJsonFromRawResource(Context context, int jsonStream) {
        // Reading is byte by byte and unbuffered, so large resources are slow; the bytes are
        // decoded with the platform default charset in toString.
        InputStream inputStream = context.getResources().openRawResource(jsonStream);
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();

        try {
            int i = inputStream.read();

            while (i != -1) {
                byteOut.write(i);
                i = inputStream.read();
            }
            // The finally block still runs after this return, closing both streams before the
            // string reaches the caller.
            return byteOut.toString();
        }
        catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            }
            catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                byteOut.close();
            }
            catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Reached only when read throws, so callers cannot tell a read failure from an empty
        // resource.
        return "";
    }
}
