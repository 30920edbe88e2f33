/*
 * Holds one bill payment record as Gson reads it from JSON: each field is filled from the key
 * named in its SerializedName annotation, and plain getters and setters expose the values without
 * conversion or checks. Only amount is a nested object. Every other value, counts and dates
 * included, stays a string, so any arithmetic or date handling happens in callers after parsing.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

public class DtoPaymentReceive implements DtoBase {

	/**
	 * A nested DtoFunds object rather than a string; it stays null when the JSON omits the key, so
	 * callers must check it before use.
	 */
	@SerializedName("amount")
	private DtoFunds amount;

	@SerializedName("fromAccountId")
	private String fromAccountId;

	@SerializedName("fromAccountNumber")
	private String fromAccountNumber;

	@SerializedName("fromAccountType")
	private String fromAccountType;

	@SerializedName("id")
	private String id;

	@SerializedName("pastTransactionReferenceNumber")
	private String pastTransactionReferenceNumber;

	@SerializedName("pastTransactionSource")
	private String pastTransactionSource;

	@SerializedName("payeeAccountNumber")
	private String payeeAccountNumber;

	@SerializedName("payeeId")
	private String payeeId;

	@SerializedName("payeeName")
	private String payeeName;

	/**
	 * Kept as the raw JSON string; no date format is enforced here, so parsing and its failures
	 * belong to the caller.
	 */
	@SerializedName("paymentDate")
	private String paymentDate;

	@SerializedName("status")
	private String status;

	@SerializedName("transactionType")
	private String transactionType;

	/**
	 * A count carried as a string, e.g. "3" stays "3"; callers must parse it and handle null or
	 * non-numeric text themselves.
	 */
	@SerializedName("upcomingTransactionCount")
	private String upcomingTransactionCount;

	@SerializedName("upcomingTransactionFrequency")
	private String upcomingTransactionFrequency;

	/**
	 * Getters return the stored reference as is, so a DtoFunds obtained here is the same object
	 * this DTO holds, and changes to it show up here.
	 */
	public DtoFunds getAmount() {
		return amount;
	}

	public String getFromAccountId() {
		return fromAccountId;
	}

	public String getFromAccountNumber() {
		return fromAccountNumber;
	}

	public String getFromAccountType() {
		return fromAccountType;
	}

	public String getId() {
		return id;
	}

	public String getPastTransactionReferenceNumber() {
		return pastTransactionReferenceNumber;
	}

	public String getPastTransactionSource() {
		return pastTransactionSource;
	}

	public String getPayeeAccountNumber() {
		return payeeAccountNumber;
	}

	public String getPayeeId() {
		return payeeId;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public String getStatus() {
		return status;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public String getUpcomingTransactionCount() {
		return upcomingTransactionCount;
	}

	public String getUpcomingTransactionFrequency() {
		return upcomingTransactionFrequency;
	}

	/**
	 * Setters store the given value without validation; null is accepted and clears the field.
	 */
	public void setAmount(DtoFunds amount) {
		this.amount = amount;
	}

	public void setFromAccountId(String fromAccountId) {
		this.fromAccountId = fromAccountId;
	}

	public void setFromAccountNumber(String fromAccountNumber) {
		this.fromAccountNumber = fromAccountNumber;
	}

	public void setFromAccountType(String fromAccountType) {
		this.fromAccountType = fromAccountType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPastTransactionReferenceNumber(String pastTransactionReferenceNumber) {
		this.pastTransactionReferenceNumber = pastTransactionReferenceNumber;
	}

	public void setPastTransactionSource(String pastTransactionSource) {
		this.pastTransactionSource = pastTransactionSource;
	}

	public void setPayeeAccountNumber(String payeeAccountNumber) {
		this.payeeAccountNumber = payeeAccountNumber;
	}

	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public void setUpcomingTransactionCount(String upcomingTransactionCount) {
		this.upcomingTransactionCount = upcomingTransactionCount;
	}

	public void setUpcomingTransactionFrequency(String upcomingTransactionFrequency) {
		this.upcomingTransactionFrequency = upcomingTransactionFrequency;
	}
}
