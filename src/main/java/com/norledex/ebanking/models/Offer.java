/*
 * Holds one offer as read by Gson from the JSON keys named in its annotations, plus three local
 * flags: status, already pushed and teaser loaded. equals and hashCode cover the content URL,
 * offerId, teaser-data flag, segment, tracking name, location and all three local flags. They
 * leave out id, campaignId, offerData and exclusiveOfferUrl. An offer without an offerId counts as
 * an ad, and showOffer is true only while the status is still none.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.dtos.OfferData;
import com.norledex.tools.basic.Utils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Offer implements Serializable
{
	/**
	 * Starts at none, the only status for which showOffer returns true; push or killed make it
	 * return false.
	 */
	private OfferStatus mStatus = OfferStatus.none;
	private boolean alreadyPushed = false;
	private boolean teaserLoaded = false;
	/**
	 * Initialised to an empty string rather than null, so hashCode can call hashCode on it for a
	 * freshly constructed Offer.
	 */
	@SerializedName("contentUrl")
	private String contentUrl = new String();
	@SerializedName("offerId")
	private String offerId = new String();
	@SerializedName("requiredTeaserData")
	private boolean rqTeaserData;
	@SerializedName("segmentId")
	private String segmentId = new String();
	@SerializedName("trackingName")
	private String trackingName = new String();
	@SerializedName("location")
	private String location = new String();
	@SerializedName("id")
	private String id;
	@SerializedName("campaignId")
	private String campaignId;
	@SerializedName("offerData")
	private OfferData offerData;
	private String exclusiveOfferUrl;

	@Override
	public boolean equals(final Object object)
	{
		// A null or non-Offer argument gives false; otherwise the private field-by-field overload
		// decides.
		return null != object && ( object instanceof Offer ) && equals((Offer) object);
	}

	public String getCampaignId()
	{
		return campaignId;
	}

	public String getContentUrl()
	{
		return contentUrl;
	}

	public String getExclusiveOfferUrl()
	{
		return exclusiveOfferUrl;
	}

	/**
	 * Returns the field mapped from JSON key offerId, which setId and setOfferId both write.
	 */
	public String getId()
	{
		return offerId;
	}

	public OfferData getOfferData()
	{
		return offerData;
	}

	/**
	 * Dereferences offerData directly, so offerData must be set before this is called.
	 */
	public String getOfferDataName()
	{
		return offerData.getOfferName();
	}

	/**
	 * Returns the field mapped from JSON key id; none of the setters here write it, so its value
	 * comes from deserialization.
	 */
	public String getOfferId()
	{
		return id;
	}

	public String getSegmentId()
	{
		return segmentId;
	}

	public OfferStatus getStatus()
	{
		return mStatus;
	}

	public String getTeaserLocation()
	{
		// Maps a null location to an empty string, so callers always get a non-null value.
		return null == location ? "" : location;
	}

	public String getTrackingName()
	{
		return trackingName;
	}

	@Override
	public int hashCode()
	{
		// Folds the same fields that equals compares, using the multiply-by-31 scheme, so equal
		// offers hash alike; contentUrl, offerId, segmentId, trackingName and mStatus must be
		// non-null here.
		int result = contentUrl.hashCode();
		result = 31 * result + offerId.hashCode();
		result = 31 * result + ( rqTeaserData ? 1 : 0 );
		result = 31 * result + segmentId.hashCode();
		result = 31 * result + trackingName.hashCode();
		// A missing location is skipped entirely rather than counted as zero
		result = null != location ? 31 * result + location.hashCode() : result;
		result = 31 * result + ( teaserLoaded ? 1 : 0 );
		result = 31 * result + ( alreadyPushed ? 1 : 0 );
		result = 31 * result + mStatus.hashCode();
		return result;
	}

	public boolean isAd()
	{
		// Example: an offerId that is null or the empty string marks an ad; any non-empty offerId,
		// even whitespace, does not.
		return null == offerId || 0 == offerId.length();
	}

	public boolean isAlreadyPushed()
	{
		return alreadyPushed;
	}

	public boolean isRqTeaserData()
	{
		return rqTeaserData;
	}

	public boolean isTeaserLoaded()
	{
		return teaserLoaded;
	}

	public void setAlreadyPushed(final boolean alreadyPushed)
	{
		this.alreadyPushed = alreadyPushed;
	}

	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}

	public void setContentUrl(final String contentUrl)
	{
		this.contentUrl = contentUrl;
	}

	public void setExclusiveOfferUrl(final String exclusiveOfferUrl)
	{
		this.exclusiveOfferUrl = exclusiveOfferUrl;
	}

	/**
	 * Writes the same offerId field that setOfferId writes.
	 */
	public void setId(final String newOfferId)
	{
		offerId = newOfferId;
	}

	public void setLocation(final String location)
	{
		this.location = location;
	}

	public void setOfferId(final String offerId)
	{
		this.offerId = offerId;
	}

	public void setRqTeaserData(final boolean rqTeaserData)
	{
		this.rqTeaserData = rqTeaserData;
	}

	public void setSegmentId(final String segmentId)
	{
		this.segmentId = segmentId;
	}

	public void setStatus(OfferStatus status)
	{
		mStatus = status;
	}

	public void setTeaserLoaded(final boolean teaserLoaded)
	{
		this.teaserLoaded = teaserLoaded;
	}

	public void setTrackingName(String trackingName)
	{
		this.trackingName = trackingName;
	}

	public boolean showOffer()
	{
		return mStatus == OfferStatus.none;
	}

	/**
	 * Compares each identity field pairwise, using Utils.equals for references and == for the
	 * primitives and the enum.
	 */
	private boolean equals(Offer offer)
	{
		if( Utils.equals(contentUrl, offer.contentUrl)
				&& Utils.equals(offerId, offer.offerId)
				&& rqTeaserData == offer.rqTeaserData
				&& Utils.equals(segmentId, offer.segmentId)
				&& Utils.equals(trackingName, offer.trackingName)
				&& Utils.equals(location, offer.location)
				&& teaserLoaded == offer.teaserLoaded
				&& alreadyPushed == offer.alreadyPushed
				&& mStatus == offer.mStatus )
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
