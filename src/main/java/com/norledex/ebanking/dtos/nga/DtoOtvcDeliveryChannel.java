/*
 * Describes one delivery channel as Gson maps it: the channel kind as a DeliveryChannelType enum,
 * and its value, masked value, email and phone as strings. Gson turns the JSON string into an enum
 * constant by the constant's name or its @SerializedName, and a string with no matching constant
 * gives null.
 */
package com.norledex.ebanking.dtos.nga;

import com.norledex.ebanking.types.DeliveryChannelType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoOtvcDeliveryChannel implements Serializable
{
	@SerializedName("channelValue")
	private String channelValue;
	@SerializedName("deliveryChannel")
	private DeliveryChannelType deliveryChannel;
	@SerializedName("email")
	private String email;
	@SerializedName("maskedValue")
	private String maskedValue;
	@SerializedName("phone")
	private String phone;
	/**
	 * Read from the key "preferred"; because it is a primitive, an absent key means false.
	 */
	@SerializedName("preferred")
	private boolean isPreferred;

	public String getChannelValue()
	{
		return channelValue;
	}

	public DeliveryChannelType getDeliveryChannel()
	{
		return deliveryChannel;
	}

	public String getEmail()
	{
		return email;
	}

	public String getMaskedValue()
	{
		return maskedValue;
	}

	public String getPhone()
	{
		return phone;
	}

	public boolean isPreferred()
	{
		return isPreferred;
	}

	public void setChannelValue( String channelValue )
	{
		this.channelValue = channelValue;
	}

	public void setDeliveryChannel( DeliveryChannelType deliveryChannel )
	{
		this.deliveryChannel = deliveryChannel;
	}

	public void setEmail( String email )
	{
		this.email = email;
	}

	public void setMaskedValue( String maskedValue )
	{
		this.maskedValue = maskedValue;
	}

	public void setPhone( String phone )
	{
		this.phone = phone;
	}

	/**
	 * The parameter is called offline, but its value becomes isPreferred.
	 */
	public void setPreferred( boolean offline )
	{
		isPreferred = offline;
	}
}
