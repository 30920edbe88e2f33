package com.norledex.android.mobi.selrora.other_modules.base.types;

import android.graphics.Bitmap;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.other_modules.ebanking.models.interfaces.ChequeStorage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;

/**
 * Wrapper around the cheque file paths that can be serialized and also can read a bitmap from the disk.
 */
public class ChequeImage implements Serializable, ChequeStorage {
    /**
     * Instances are serialized, so changing the field layout needs this version bumped to avoid
     * reading stale data.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Whether the image has been validated
     */
    public boolean validated;
    /**
     * The type of cheque
     */
    public ChequeImageType imageType;
    /**
     * Cheque image path on the disk for reading a bitmap
     */
    public String filepath;

    public ChequeImage() {

    }

    public ChequeImage(ChequeImageType type, String filepath) {
        this.imageType = type;
        this.filepath = filepath;
    }

    /**
     * Load the cheque image bitmap
     */
    public Bitmap getBitmap() {
        return SelroRaDelegates.getRequestor().loadChequeImageBitmap(filepath);
    }

    /**
     * Calculate the file size
     */
    public long getFileSize() {
        // File.length returns 0 for a missing file, which sends loadImageBytes down the unscaled
        // path.
        long fileSize = new File(filepath).length();
        return fileSize;
    }

    @Override
    public boolean isValidated() {
        return this.validated;
    }

    @Override
    public byte[] loadImageBytes() {
        //Get the max size based on the imageType
        int maxSize = imageType.maxSize;

        //Check the file size from the path
        long fileSize = getFileSize();
        // Only files larger than the limit for this image type are recompressed; smaller ones are
        // sent as stored.
        if (fileSize > maxSize) {
            //Get the bitmap from the cache
            Bitmap bitmap = SelroRaDelegates.getRequestor().getChequeBitmapFromCache(filepath);
            byte[] bytes;
            //Change the byte array to reduce the bitmap anyways
            bytes = SelroRaDelegates.getRequestor().compressBitmap(bitmap);

            //If our cheque is now compressed under the max size than send it back
            if (bytes.length <= maxSize) {
                return bytes;
            }

            //Reduce the size of the bitmap
            ByteArrayOutputStream baos = new ByteArrayOutputStream(bitmap.getByteCount());
            try {
                // Each pass shrinks both sides to 85% of the previous ones, so the area drops to
                // about 72% per pass, and recompresses until the output fits the limit.
                while(true) {
                    //If this still fails, than scale the width and height down iteratively
                    int nWidth = bitmap.getWidth(), nHeight = bitmap.getHeight();

                    //Shrink the bitmap dimensions
                    nWidth *= 0.85;
                    // The int multiply truncates, for example 1000 becomes 850 and then 722.
                    nHeight *= 0.85;

                    //Create the scaled bitmap
                    bitmap = Bitmap.createScaledBitmap(bitmap, nWidth, nHeight, false);

                    //Compress again
                    baos.reset();
                    // The output is reset first so each pass measures only the latest compressed
                    // image.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, SelroRaDelegates.getRequestor().const_RDC_JPEG_QUALITY(), baos);

                    //Break out if we have the proper size
                    if (baos.size() <= maxSize) {
                        break;
                    }
                }
            } finally {
                try {
                    baos.close();
                } catch (IOException e) {
                    //Log nothing
                }
            }

            //Return the scaled/reduced bytes
            bytes = baos.toByteArray();
            return bytes;
        } else {
            //Otherwise just return our cheque bitmap, since that is in good form
            return SelroRaDelegates.getRequestor().loadImageBytes(filepath);
        }
    }

    public enum ChequeImageType {
        /**
         * FRONT allows 240 * 768 = 184320 bytes.
         */
        FRONT(240 * 768),
        /**
         * BACK allows 240 * 512 = 122880 bytes.
         */
        BACK(240 * 512);

        /**
         * The max byte size for that cheque type
         */
        public final int maxSize;

        ChequeImageType(int size) {
            this.maxSize = size;
        }
    }
}
