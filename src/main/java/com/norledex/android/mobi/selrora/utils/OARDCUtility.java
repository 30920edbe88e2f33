package com.norledex.android.mobi.selrora.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.norledex.android.mobi.selrora.SelroRaDelegates;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class OARDCUtility {

    /***
     * Decode and resize cheque image bytes
     * @param imageData
     * @return Bitmap
     */
    public static Bitmap decodeScaledBitmap(byte[] imageData) {

        // get bounds only
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(imageData, 0, imageData.length, opts);

        // The first decode reads only the dimensions and allocates no pixels; a full decode
        // happens only in the branches below.
        if (opts.outWidth != SelroRaDelegates.getRequestor().const_RDC_IMAGE_WIDTH())
        {
            // target width, height scaled by the measured aspect ratio
            BitmapFactory.Options scaledOpts = new BitmapFactory.Options();
            scaledOpts.outWidth = SelroRaDelegates.getRequestor().const_RDC_IMAGE_WIDTH();
            // Height is scaled by the width ratio to keep the aspect ratio, e.g. a 2000x1000 image
            // with target width 1600 gives 1000 * 1600 / 2000 = 800. An undecodable image leaves
            // outWidth at -1 here.
            int width = opts.outHeight * SelroRaDelegates.getRequestor().const_RDC_IMAGE_WIDTH() / opts.outWidth;
            scaledOpts.outHeight = width;

            // Setting outWidth and outHeight on the options only reports sizes; they do not
            // request scaling, so the decoded bitmap is resized to the target size here.
            Bitmap full = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, scaledOpts);
            return full == null ? null : Bitmap.createScaledBitmap(full,
                    SelroRaDelegates.getRequestor().const_RDC_IMAGE_WIDTH(), width, true);
        }
        else {
            opts.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(imageData, 0, imageData.length, opts);
        }
    }


    /***
     * Compress cheque image  based on Cleared digital cart platform requestor  JPEG quality
     * @param bitmap resized bitmap data of cheque
     * @return Byte array of resized bitmap image
     */
    public static byte[] compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = null;
        byte[] imageData = null;
        try {
            out = new ByteArrayOutputStream();
            // Quality comes from the requestor setting, expected in 0..100 as Bitmap.compress
            // requires.
            bitmap.compress(Bitmap.CompressFormat.JPEG,
                    SelroRaDelegates.getRequestor().const_RDC_JPEG_QUALITY(),
                    out);
            imageData = out.toByteArray();
            return imageData;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // do nothing, ignore
                }
            }
        }
    }


    /***
     * Delete temporary image file from android internal storage
     * @param filepath
     */
    public static void deleteTempImageFile(String filepath){
        if(filepath != null) {
            File imgFile = new File(filepath);
            if (imgFile.exists()) {
                // The result of delete is ignored, so a failed deletion is silent.
                imgFile.delete();
            }
        }
    }

    /**
     * This method is to resize cheque and compress it
     *
     * @param imageData
     * @return Filepath of saved image, null on failure
     */
    public static String processChequeImageBytes(Context context , byte[] imageData) {
        String path = null;
        try {
            // Any failure in decoding, compressing or writing, including a null bitmap, is caught
            // here, so callers see only a null path.
            Bitmap bitmap = decodeScaledBitmap(imageData);
            imageData = compressBitmap(bitmap);
            path = writeChequeImageToFile(context, imageData);

        } catch (Throwable e) {
            // getLocalizedMessage can be null, and Log.e with a null message throws, so the
            // message is converted to a string first.
            Log.e("RDC process img err:", String.valueOf(e.getLocalizedMessage()));
        }
        return path;
    }

    /***
     * Save cheque  image to temporary file on android storage
     * @param imageData
     * @return  Filepath of saved image
     * @throws IOException
     */
    public static String writeChequeImageToFile(Context context ,byte[] imageData) throws IOException {
        String path = null;
        BufferedOutputStream out = null;
        try {

            //create a temp image file (internal) to save bitmap data
            File tempfile = File.createTempFile(Long.toString(System.nanoTime()), ".jpg", context.getCacheDir());
            // deleteOnExit seldom runs on Android because app processes are usually killed, so
            // callers should remove the file with deleteTempImageFile.
            tempfile.deleteOnExit();
            //write cheque image data to temp file
            out = new BufferedOutputStream(new FileOutputStream(tempfile));
            out.write(imageData);
            out.flush();
            // The path is set only after a complete write and flush, so an exception leaves no
            // path returned.
            path = tempfile.getAbsolutePath();
        }
        finally {
            if( out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // do nothing, ignore
                }
            }
        }
        return path;
    }

}
