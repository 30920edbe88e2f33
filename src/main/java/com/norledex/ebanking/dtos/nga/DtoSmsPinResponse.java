/*
 * Maps a response holding a list of entitlement strings and a mobile phone string; both are
 * read-only and null when their key is absent.
 */
package com.norledex.ebanking.dtos.nga;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DtoSmsPinResponse implements Serializable
{
	@SerializedName( "entitlements" )
	private ArrayList<String> entitlements;

	@SerializedName( "mobilePhone")
	private String mobilePhone;

	public ArrayList<String> getEntitlements()
	{
		return entitlements;
	}

	public String getMobilePhone()
	{
		return mobilePhone;
	}
}
