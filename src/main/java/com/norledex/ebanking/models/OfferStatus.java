/*
 * Offer display states; Offer starts at none, the only one where showOffer returns true.
 */
package com.norledex.ebanking.models;

public enum OfferStatus
{
	push(), killed(), none()
}
