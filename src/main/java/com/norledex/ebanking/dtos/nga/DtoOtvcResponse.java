/*
 * Maps a response listing delivery channels, entitlements as plain strings, a segment, and a
 * transaction code and id. Only getters exist, so values come from Gson deserialization. An absent
 * key leaves its field null, and the returned lists are the stored ones, not copies.
 */
package com.norledex.ebanking.dtos.nga;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DtoOtvcResponse implements Serializable
{
	@SerializedName("deliveryChannels")
	private ArrayList<DtoOtvcDeliveryChannel> channels;

	@SerializedName( "entitlements" )
	private ArrayList<String> entitlements;

	@SerializedName("segment")
	private String segment;

	@SerializedName("transactionCode")
	private String transactionCode;

	@SerializedName("transactionId")
	private String transactionId;

	public ArrayList<DtoOtvcDeliveryChannel> getChannels()
	{
		return channels;
	}

	public ArrayList<String> getEntitlements()
	{
		return entitlements;
	}

	public String getSegment()
	{
		return segment;
	}

	public String getTransactionCode()
	{
		return transactionCode;
	}

	public String getTransactionId()
	{
		return transactionId;
	}
}
