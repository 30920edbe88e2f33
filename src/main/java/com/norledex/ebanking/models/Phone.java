/*
 * Holds a phone number split into an area code of up to three characters and the remaining digits,
 * together with an id, an extension and the raw input text. setFormattedPhoneNumber clears the
 * other parts and then does the split. getFullNumber joins the parts back and falls back to the
 * raw input when both parts are empty.
 */
package com.norledex.ebanking.models;

import android.telephony.PhoneNumberUtils;

import androidx.annotation.Nullable;

import com.norledex.tools.basic.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Phone implements Serializable
{

	@SerializedName("id")
	private String id;
	@SerializedName("areaCode")
	private String areaCode;
	@SerializedName("number")
	private String phoneNumber;
	@SerializedName("extension")
	private String extension;
	private String inputPhoneNumber;

	public Phone()
	{
		// Leaves id, area code, number and extension as empty strings, so getFullNumber falls back
		// to inputPhoneNumber, which is null until set.
		reset();
	}

	public Phone(Phone p) {
		id = p.id;
		areaCode = p.areaCode;
		phoneNumber = p.phoneNumber;
		extension = p.extension;
		inputPhoneNumber = p.inputPhoneNumber;
	}

	public Phone(String phoneNumber)
	{
		super();

		setFormattedPhoneNumber(phoneNumber);
	}

	public String getAreaCode()
	{
		return areaCode;
	}

	public String getExtension()
	{
		return extension;
	}

	@Nullable
	public String getFullNumber()
	{
		// Returns null when either part is null; when both parts are empty strings it returns
		// inputPhoneNumber instead, which may itself be null.
		if( areaCode != null && phoneNumber != null)
		{
			String fullPhoneNumber = areaCode + phoneNumber;

			if( StringUtils.isEmpty(fullPhoneNumber) )
			{
				fullPhoneNumber = inputPhoneNumber;
			}

			return fullPhoneNumber;

		}
		else
		{
			return null;
		}
	}

	public String getId()
	{
		return id;
	}

	public String getInputPhoneNumber() {
		return inputPhoneNumber;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void reset()
	{
		this.id = "";
		this.areaCode = "";
		this.phoneNumber = "";
		this.extension = "";
	}

	/**
	 * The area code, extension and number setters return this so calls can be chained; setId and
	 * setInputPhoneNumber do not.
	 */
	public Phone setAreaCode(final String areaCode)
	{
		this.areaCode = areaCode;
		return this;
	}

	public Phone setExtension(final String extension)
	{
		this.extension = extension;

		return this;
	}

	public void setFormattedPhoneNumber(String phoneNumber)
	{
		// reset also clears id and extension, but it leaves inputPhoneNumber untouched.
		reset();

		if( null != phoneNumber && 0 != phoneNumber.length() )
		{
			//Remove separator characters from the phone number.
			phoneNumber = PhoneNumberUtils.stripSeparators(phoneNumber.trim());

			//The first 3 characters are the area code, the rest is the number.
			if( phoneNumber.length() < 3 )
			{
				this.areaCode = phoneNumber;
				this.phoneNumber = "";
			}
			else
			{
				// Example: "416-555-1234" is stripped to "4165551234", giving area code "416" and
				// number "5551234"; an input of "41" would instead become area code "41" with an
				// empty number.
				this.areaCode = phoneNumber.substring(0, 3);

				this.phoneNumber = phoneNumber.substring(3);
			}
		}
	}

	public void setId(final String id)
	{
		this.id = id;
	}

	public void setInputPhoneNumber(String inputPhoneNumber) {
		this.inputPhoneNumber = inputPhoneNumber;
	}

	public Phone setPhoneNumber(final String phoneNumber)
	{
		this.phoneNumber = phoneNumber;

		return this;
	}
}
