/*
 * Wraps an Offer, read by Gson from the pushOfferPropertiesDto key, together with its start URL;
 * there are no setters, so the values arrive through deserialization.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushedOffer implements Serializable
{

	@SerializedName("offerStartUrl")
	private String offerStartUrl;
	@SerializedName("pushOfferPropertiesDto")
	private Offer offer;

	public Offer getOffer()
	{
		return offer;
	}

	public String getOfferStartUrl()
	{
		return offerStartUrl;
	}
}
