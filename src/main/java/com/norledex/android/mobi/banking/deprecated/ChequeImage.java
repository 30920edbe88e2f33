/*
 * Describes one stored cheque image by side and file path, with a validation flag. It reads the
 * image back as a bitmap through the rules object or as raw bytes through IOUtils.
 */
package com.norledex.android.mobi.banking.deprecated;

import android.graphics.Bitmap;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.models.interfaces.ChequeStorage;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import org.apache.sanselan.util.IOUtils;

public class ChequeImage implements Serializable, ChequeStorage {

	private static final long serialVersionUID = 1L;

	public enum ChequeImageType {
		/**
		 * Each side carries its own fixed maxSize value.
		 */
		FRONT(184320),
		BACK(122880);
		
		final public int maxSize;
		ChequeImageType(int maxSize) {
			this.maxSize = maxSize;
		}
	}

	public ChequeImage() {
		
	}
	public ChequeImage(ChequeImageType type, String filepath) {
		this.imageType = type;
		this.filepath = filepath;
	}
	
	public ChequeImageType imageType;
	public String filepath;
	public boolean validated;
	
	public Bitmap getBitmap() {
		return BANKING.getRules().getTalvoLorRules().loadChequeImageBitmap(filepath);
	}
	
	public long getFileSize() {
		// File.length() gives 0 when the file does not exist, and a null filepath throws here.
		File file = new File(filepath);
		return file.length();
	}
	

	@Override
	public boolean isValidated() {
		return validated;
	}


	@Override
	public byte[] loadImageBytes() {
		byte[] imageData = null;
		
		try {
			File fileImage = new File(filepath);
			imageData = IOUtils.getFileBytes(fileImage);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return imageData;
	}
}
