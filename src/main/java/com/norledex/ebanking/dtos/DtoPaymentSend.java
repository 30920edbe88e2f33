package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

/**
 * Request and response body for a payment send. Amount is a String here, unlike the DtoFunds used
 * on the receive side.
 */
public class DtoPaymentSend implements DtoBase {

	@SerializedName("amount")
	private String amount;

	@SerializedName("endDate")
	private String endDate;

	@SerializedName("errorIdentifier")
	private String errorIdentifier;

	@SerializedName("frequency")
	private String frequency;

	@SerializedName("fromAccountId")
	private String fromAccountId;

	@SerializedName("id")
	private String id;

	@SerializedName("payeeId")
	private String payeeId;

	@SerializedName("referenceNumber")
	private String referenceNumber;

	@SerializedName("startDate")
	private String startDate;

	@SerializedName("stopCondition")
	private String stopCondition;

	/**
	 * Primitive int, so a missing key leaves it at 0 rather than null; 0 cannot be told apart from
	 * an explicit zero.
	 */
	@SerializedName("transfersCount")
	private int transfersCount;

	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @return the errorIdentifier
	 */
	public String getErrorIdentifier() {
		return errorIdentifier;
	}

	/**
	 * @return the frequency
	 */
	public String getFrequency() {
		return frequency;
	}

	/**
	 * @return the fromAccountId
	 */
	public String getFromAccountId() {
		return fromAccountId;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the payeeId
	 */
	public String getPayeeId() {
		return payeeId;
	}

	/**
	 * @return the referenceNumber
	 */
	public String getReferenceNumber() {
		return referenceNumber;
	}

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @return the stopCondition
	 */
	public String getStopCondition() {
		return stopCondition;
	}

	/**
	 * @return the transfersCount
	 */
	public int getTransfersCount() {
		return transfersCount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * @param endDate
	 *            the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * @param errorIdentifier
	 *            the errorIdentifier to set
	 */
	public void setErrorIdentifier(String errorIdentifier) {
		this.errorIdentifier = errorIdentifier;
	}

	/**
	 * @param frequency
	 *            the frequency to set
	 */
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	/**
	 * @param fromAccountId
	 *            the fromAccountId to set
	 */
	public void setFromAccountId(String fromAccountId) {
		this.fromAccountId = fromAccountId;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @param payeeId
	 *            the payeeId to set
	 */
	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
	}

	/**
	 * @param referenceNumber
	 *            the referenceNumber to set
	 */
	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @param stopCondition
	 *            the stopCondition to set
	 */
	public void setStopCondition(String stopCondition) {
		this.stopCondition = stopCondition;
	}

	/**
	 * @param transfersCount
	 *            the transfersCount to set
	 */
	public void setTransfersCount(int transfersCount) {
		this.transfersCount = transfersCount;
	}
}
