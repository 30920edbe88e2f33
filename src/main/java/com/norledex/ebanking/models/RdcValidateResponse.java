/*
 * Holds an amount-validation result: whether the amount mismatched and the recognized amount as a
 * double. Both fields are primitives, so values that are never set read as false and 0.0.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RdcValidateResponse implements Serializable {
	@Expose
	private boolean amountMismatched;
	@Expose
	private double recognizedAmount;

	public boolean getAmountMismatched() {
		return amountMismatched;
	}

	public double getRecognizedAmount() {
		return recognizedAmount;
	}

	public void setAmountMismatched(boolean amountMismatched) {
		this.amountMismatched = amountMismatched;
	}

	public void setRecognizedAmount(double recognizedAmount) {
		this.recognizedAmount = recognizedAmount;
	}
}
