/*
 * Holds one money request as Gson reads it from and writes it to JSON. Each @SerializedName string
 * is the JSON key, so a field may be renamed freely, but editing the annotation changes the wire
 * format. Getters and setters only copy references, with no validation, defaults or cross-field
 * checks. Because the class is Serializable, Java serialization also writes the nested amount,
 * mobile phone and remittance objects, so their types must be serializable whenever those fields
 * are non-null.
 */
package com.norledex.ebanking.dtos.etransfers.requestmoney;

import com.norledex.ebanking.dtos.DtoBase;
import com.norledex.ebanking.dtos.DtoMobilePhone;
import com.norledex.ebanking.dtos.DtoSecondaryFunds;
import com.norledex.ebanking.dtos.etransfers.remittancedata.DtoRemittanceInformation;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DtoEmtRequestMoney implements Serializable, DtoBase
{
	@SerializedName( "id" )
	private String id;
 	@SerializedName( "accountId" )
	private String accountId;
	@SerializedName( "recipientName" )
	private String recipientName;
	@SerializedName( "recipientMemo" )
	private String recipientMemo;
 	@SerializedName( "cancelReason" )
	private String cancelReason;
 	@SerializedName( "emailAddress" )
	private String emailAddress;
	@SerializedName( "languagePreference" )
	private String languagePreference;
	/**
	 * The JSON key is "accountNumber" while the Java field and its accessors say
	 * bankAccountNumber, so search by the key when matching server payloads.
	 */
	@SerializedName( "accountNumber" )
	private String bankAccountNumber;
	@SerializedName( "status" )
	private String status;
	@SerializedName( "declineReason" )
	private String declineReason;
	/**
	 * The amount is a nested DtoSecondaryFunds object, not a number, and is null when the key is
	 * absent, so check it before reading inside.
	 */
	@SerializedName( "amount" )
	private DtoSecondaryFunds amount;
	@SerializedName( "mobilePhone" )
	private DtoMobilePhone mobilePhone;
	/**
	 * How a JSON value becomes a Date here and in transferDate and expiryDate depends on the date
	 * settings of the Gson instance that parses this object; a missing key leaves null.
	 */
	@SerializedName( "invoiceDueDate" )
	private Date invoiceDueDate;
	@SerializedName( "invoiceNumber" )
	private String invoiceNumber;
	@SerializedName( "referenceNumber" )
	private String referenceNumber;
	@SerializedName( "memo" )
	private String memo;
	@SerializedName( "transferDate" )
	private Date transferDate;
	@SerializedName( "expiryDate" )
	private Date expiryDate;
	@SerializedName( "recipientId" )
	private String recipientId;
	/**
	 * This is a boxed Boolean, so an absent key stays null rather than false. This field and
	 * termAndCondition therefore have three states, and unboxing the result of isOneTimeContact or
	 * isTermAndCondition into a boolean throws NullPointerException when it is null.
	 */
	@SerializedName( "oneTimeContact" )
	private Boolean oneTimeContact; 
	@SerializedName( "termAndCondition" )
	private Boolean termAndCondition;
	/**
	 * There is a getter but no setter, so this field is filled only by deserialization. Nothing
	 * links it to hasRemittanceInfo, which is stored and set separately.
	 */
	@SerializedName( "remittanceInformation" )
	private DtoRemittanceInformation remittanceInformation;
	/**
	 * This is a primitive boolean, so a response without this key reads as false, unlike the
	 * Boolean fields above.
	 */
	@SerializedName( "hasRemittanceInfo" )
	private boolean hasRemittanceInfo;

	public String getId()
	{
		return id;
	}

	public void setId( String id )
	{
		this.id = id;
	}

	public String getAccountId()
	{
		return accountId;
	}

	public void setAccountId( String accountId )
	{
		this.accountId = accountId;
	}

	public String getRecipientName()
	{
		return recipientName;
	}

	public void setRecipientName( String recipientName )
	{
		this.recipientName = recipientName;
	}

	public String getRecipientMemo()
	{
		return recipientMemo;
	}

	public void setRecipientMemo( String recipientMemo )
	{
		this.recipientMemo = recipientMemo;
	}

	public String getCancelReason()
	{
		return cancelReason;
	}

	public void setCancelReason( String cancelReason )
	{
		this.cancelReason = cancelReason;
	}

	public String getEmailAddress()
	{
		return emailAddress;
	}

	public void setEmailAddress( String emailAddress )
	{
		this.emailAddress = emailAddress;
	}

	public String getLanguagePreference()
	{
		return languagePreference;
	}

	public void setLanguagePreference( String languagePreference )
	{
		this.languagePreference = languagePreference;
	}

	public String getBankAccountNumber()
	{
		return bankAccountNumber;
	}

	public void setBankAccountNumber( String bankAccountNumber )
	{
		this.bankAccountNumber = bankAccountNumber;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus( String status )
	{
		this.status = status;
	}

	public String getDeclineReason()
	{
		return declineReason;
	}

	public String getMemo()
	{
		return memo;
	}

	public void setMemo( String memo )
	{
		this.memo = memo;
	}

	public void setDeclineReason( String declineReason )
	{
		this.declineReason = declineReason;
	}

	public DtoSecondaryFunds getAmount()
	{
		return amount;
	}

	public void setAmount( DtoSecondaryFunds amount )
	{
		this.amount = amount;
	}

	public DtoMobilePhone getMobilePhone()
	{
		return mobilePhone;
	}

	public void setMobilePhone( DtoMobilePhone mobilePhone )
	{
		this.mobilePhone = mobilePhone;
	}

	public Date getInvoiceDueDate()
	{
		return invoiceDueDate;
	}

	public void setInvoiceDueDate( Date invoiceDueDate )
	{
		this.invoiceDueDate = invoiceDueDate;
	}

	public String getInvoiceNumber()
	{
		return invoiceNumber;
	}

	public void setInvoiceNumber( String invoiceNumber )
	{
		this.invoiceNumber = invoiceNumber;
	}

	public String getReferenceNumber()
	{
		return referenceNumber;
	}

	public void setReferenceNumber( String referenceNumber )
	{
		this.referenceNumber = referenceNumber;
	}

	public Date getTransferDate()
	{
		return transferDate;
	}

	public void setTransferDate( Date transferDate )
	{
		this.transferDate = transferDate;
	}

	public Date getExpiryDate()
	{
		return expiryDate;
	}

	public void setExpiryDate( Date expiryDate )
	{
		this.expiryDate = expiryDate;
	}

	public String getRecipientId()
	{
		return recipientId;
	}

	public void setRecipientId( String recipientId )
	{
		this.recipientId = recipientId;
	}

	public Boolean isOneTimeContact()
	{
		return oneTimeContact;
	}

	public void setOneTimeContact( Boolean oneTimeContact )
	{
		this.oneTimeContact = oneTimeContact;
	}

	public Boolean isTermAndCondition()
	{
		return termAndCondition;
	}

	public void setTermAndCondition( Boolean termAndCondition )
	{
		this.termAndCondition = termAndCondition;
	}

	public DtoRemittanceInformation getRemittanceInformation()
	{
		return remittanceInformation;
	}

	/**
	 * Returns the stored flag only; it does not look at whether remittanceInformation is null.
	 */
	public boolean hasRemittanceInfo()
	{
		return hasRemittanceInfo;
	}

	public void setHasRemittanceInfo(boolean hasRemittanceInfo)
	{
		this.hasRemittanceInfo = hasRemittanceInfo;
	}

}
