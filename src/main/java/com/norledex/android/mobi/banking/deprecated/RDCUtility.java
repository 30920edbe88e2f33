/*
 * Static helpers around cheque images. They read rules and session config, encode a Bitmap to JPEG
 * bytes at the rules' quality, and read a file fully into a byte array. They also decode cheque
 * images at half resolution through a process-wide cache keyed by file path. loadChequeImageBitmap
 * checks the cache first and stores each new decode, so later calls with the same path return the
 * same Bitmap object.
 */
package com.norledex.android.mobi.banking.deprecated;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.RdcBusinessRules;
import com.norledex.tools.system.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

@Deprecated
public class RDCUtility {

	/**
	 * Holds Bitmap values keyed by path string; this class adds entries but does not remove them.
	 */
	public static final HashMap chequeBitmapCache = new HashMap();

	public static RdcBusinessRules getTalvoLorRules() {
		return BANKING.getRules().getTalvoLorRules();
	}

	public static int getImageWidth() {
		return getTalvoLorRules().getImageWidth();
	}

	public static int getTenureLimitInDays() {
		return BANKING.getSessionInfo().getAppConfig().getTenureDays();
	}

	public static byte[] compressBitmap(Bitmap bitmap) {

		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream();
			int jgpQuality = BANKING.getRules().getTalvoLorRules().getImageQuality();
			bitmap.compress(Bitmap.CompressFormat.JPEG, jgpQuality, baos);
			// The encoded bytes are copied out before the stream is closed.
			return baos.toByteArray();
		} finally {
			if (baos != null) {
				try {
					baos.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public static Bitmap getChequeBitmapFromCache(String path) {
		return (Bitmap) chequeBitmapCache.get(path);
	}

	public static byte[] loadImageBytes(String imagepath) {

		byte[] result = null;
		InputStream bis = null;
		ByteArrayOutputStream bos = null;
		try {
			bis = new FileInputStream(imagepath);
			bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[2048];
			int bufferSize;
			// Reads in 2048-byte chunks until read returns -1 at the end of the file.
			while (true) {
				bufferSize = bis.read(buffer);
				if (bufferSize == -1) {
					break;
				}
				bos.write(buffer, 0, bufferSize);
			}
			result = bos.toByteArray();
		} catch (IOException e) {
			// A missing or unreadable file is logged, and null is returned.
			Log.e("RDCUtility", e);
		} finally {
			if (bis != null) {
				try {
					bis.close();
				} catch (IOException e) {
				}
			}
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
				}
			}
		}

		return result;
	}

	/**
	 * Load a cheque image from local storage to an in memory bitmap
	 *
	 * @param filePath
	 * @return Bitmap
	 */
	public static Bitmap loadChequeImageBitmap(String filePath) {
		if (filePath == null) {
			return null;
		}

		Bitmap chequeBitmap = getChequeBitmapFromCache(filePath);
		if (chequeBitmap != null) {
			return chequeBitmap;
		}

		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// A sample size of 2 halves each dimension, so a 2000x1000 image decodes to 1000x500,
			// a quarter of the pixels.
			options.inSampleSize = 2;

			chequeBitmap = BitmapFactory.decodeFile(filePath, options);
			// A failed decode stores null, which reads back as a cache miss, so the next call
			// tries again.
			chequeBitmapCache.put(filePath, chequeBitmap);
			return chequeBitmap;
		} catch (Throwable t) {
			Log.e("RDCUtility", t);
		}

		return null;
	}

}
