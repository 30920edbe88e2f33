/*
 * Maps the same JSON keys as DtoOtvcResponse, except that "entitlements" holds objects with a name
 * and an authority instead of plain strings. There are only getters, so values come from
 * deserialization, and any absent key leaves its list or string null.
 */
package com.norledex.ebanking.dtos.nga;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DtoOtvcBadResponse implements Serializable
{
	@SerializedName("deliveryChannels")
	private ArrayList<DtoOtvcDeliveryChannel> channels;

	@SerializedName( "entitlements" )
	private ArrayList<DtoBadEntitlement> entitlements;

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

	public ArrayList<DtoBadEntitlement> getEntitlements()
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

	public static class DtoBadEntitlement implements Serializable
	{

		/**
		 * The JSON key "entitlementName" is read into the field entitlement, which getEntitlement
		 * returns.
		 */
		@SerializedName( "entitlementName")
		private String entitlement;

		@SerializedName( "authority")
		private String authority;

		public String getEntitlement()
		{
			return entitlement;
		}

		public String getAuthority()
		{
			return authority;
		}

	}
}
