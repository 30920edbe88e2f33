/*
 * Holds a cheque image's file path and kind, and produces its bytes within the byte limit set for
 * that kind. Bitmap loading, caching, the first compression and the JPEG quality all come from the
 * requestor returned by SelroRaDelegates.getRequestor(). loadImageBytes tries three stages in
 * order: the file as it is, one compression of the cached bitmap, then repeated downscaling until
 * the JPEG fits.
 */
package com.norledex.android.mobi.selrora.types;

import android.graphics.Bitmap;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.other_modules.base.types.ChequeImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;

public class OAChequeImage extends ChequeImage implements Serializable {
	
    private static final long serialVersionUID = 1L;
	
    public enum ChequeImageType {
    	FRONT(           0x0002D000),
    	BACK(            0x0001E000),
    	JOINT_FRONT(     0x0002D001),
    	JOINT_BACK(      0x0001E001);
    	
    	/**
    	 * Byte limit that loadImageBytes compares against both the file length and the length of
    	 * each compressed output.
    	 */
    	public final int maxSize;
    	ChequeImageType(int size) {
			maxSize = size;
		}
    }

	public ChequeImageType imageType;
	public String filepath;
	public boolean validated;

	public OAChequeImage() {
		super();
	}

	public OAChequeImage(OAChequeImage.ChequeImageType imageType, String filepath) {
		super();
		
		this.imageType = imageType;
		this.filepath = filepath;
	}

	/* (non-Javadoc)
	 * @see com.norledex.android.mobi.selrora.other_modules.base.types.ChequeImage#getBitmap()
	 */
	@Override
	public Bitmap getBitmap() {
		return SelroRaDelegates.getRequestor().loadChequeImageBitmap(filepath);
	}
	
	/* (non-Javadoc)
	 * @see com.norledex.android.mobi.selrora.other_modules.base.types.ChequeImage#getFileSize()
	 */
	@Override
	public long getFileSize() {
    	// File.length() returns 0 for a missing file, so such a path passes the first size check
    	// in loadImageBytes.
    	File file = new File(this.filepath);
		return file.length();
	}

	/* (non-Javadoc)
	 * @see com.norledex.android.mobi.selrora.other_modules.base.types.ChequeImage#loadImageBytes()
	 */
	@Override
	public byte[] loadImageBytes() {
		// imageType must be set first: the no-argument constructor leaves it null, which throws
		// NullPointerException here.
		int imageType_maxSize = this.imageType.maxSize;
		long actualFileSize = this.getFileSize();
		
		// if already meets size requirements
		if (actualFileSize <= imageType_maxSize) {
			return SelroRaDelegates.getRequestor().loadImageBytes(filepath);
		}
		
		// load cheque from cache and compress it
		Bitmap bitmap = SelroRaDelegates.getRequestor().getChequeBitmapFromCache(filepath);
		byte[] imageBytes = SelroRaDelegates.getRequestor().compressBitmap(bitmap);
		
		// if already meets size requirements
		if (imageBytes.length <= imageType_maxSize) {
			return imageBytes;
		}
		
		// further compress
		ByteArrayOutputStream bos = new ByteArrayOutputStream(bitmap.getByteCount());
		
		try {
			do {
				// Each pass shrinks the previous pass's bitmap by 15% per side, truncating to int:
				// 1000x800 becomes 850x680, then 722x578, until the output fits.
				int scaledResWidth = (int)(bitmap.getWidth() * 0.85);
				int scaledResHeight = (int)(bitmap.getHeight() * 0.85);
				bitmap = Bitmap.createScaledBitmap(bitmap, scaledResWidth, scaledResHeight, false);
				// The buffer is reused across passes, and emptying it here makes bos.size()
				// measure only the latest JPEG.
				bos.reset();
				bitmap.compress(Bitmap.CompressFormat.JPEG, SelroRaDelegates.getRequestor().const_RDC_JPEG_QUALITY(), bos);
			} while (bos.size() > imageType_maxSize);
			return bos.toByteArray();
		}
		finally {
			try {
				bos.close();
			} catch (IOException e) {
	    		// do nothing
			}
		}
	}
	
}
