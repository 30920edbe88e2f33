/*
 * Reads a billPaymentTransactions array into DtoPaymentReceive entries; the getter returns that
 * list, or null when the key is absent.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DtoPaymentReceiveList {

	@SerializedName("meta")
	private DtoPaymentMeta paymentMeta;

	@SerializedName("billPaymentTransactions")
	private ArrayList<DtoPaymentReceive> paymentReceives;

	public ArrayList<DtoPaymentReceive> getDtoPaymentReceives() {
		return paymentReceives;
	}
}
