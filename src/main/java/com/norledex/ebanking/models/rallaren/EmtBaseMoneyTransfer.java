/*
 * Abstract base for e-transfer models, holding the fields that sending, depositing and requesting
 * money share. The no-argument constructor defaults the transfer type to regular; subclasses
 * reassign it afterward. The copy constructor duplicates another transfer, making a new recipient
 * but sharing the other objects. getDateInfo feeds the transfer date to date-grouped displays
 * through DateData.
 */
package com.norledex.ebanking.models.rallaren;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType;
import com.norledex.tools.models.DateData;
import com.norledex.tools.models.ValueGetter;

import java.io.Serializable;
import java.util.Date;

/**
 * Base for e-transfer models; transferType selects which of the isDirectDeposit, isMoneyRequest
 * and isRegularRallaren checks holds, and only the fields marked Bindable take part in data
 * binding.
 */
public abstract class EmtBaseMoneyTransfer extends BaseObservable implements Serializable, DateData {

    /**
     * Valid transferType values. Both MONEY_REQUEST and FULFILL_REQUEST_FOR_PAYMENT count as money
     * requests in isMoneyRequest.
     */
    public static final String TYPE_REGULAR_RALLAREN = "REGULAR_RALLAREN";
    public static final String TYPE_DIRECT_DEPOSIT = "DIRECT_DEPOSIT";
    public static final String TYPE_MONEY_REQUEST = "MONEY_REQUEST";
    public static final String TYPE_FULFILL_REQUEST_FOR_PAYMENT = "FULFILL_REQUEST_FOR_PAYMENT";
    private String id;
    @Bindable
    private Account account;
    @Bindable
    private Funds amount;
    /**
     * Held alongside expiryDays; nothing here derives one from the other.
     */
    private Date expiryDate;
    private int expiryDays;
    @Nullable
    @Bindable
    private String memo;
    private String referenceNumber;
    @Nullable
    private String invoiceNumber;
    @Nullable
    private Date invoiceDueDate;
    @Bindable
    private Date transferDate;
    @Bindable
    private EmtRecipient recipient;
    @NonNull
    private String transferType;
    @Nullable
    private EmtMoneyStatusType statusType;
    private boolean hasRemittanceInfo;
    /**
     * Flag and object are set by two separate setOneTimeRecipient overloads, and neither updates
     * the other.
     */
    private boolean isOneTimeRecipient;
    private OneTimeRecipient oneTimeRecipient;

    /**
     * Overload chosen by argument type: a boolean sets only the flag, while the OneTimeRecipient
     * overload sets only the object.
     */
    public void setOneTimeRecipient(boolean oneTimeRecipient) {
        isOneTimeRecipient = oneTimeRecipient;
    }

    public void setOneTimeRecipient(OneTimeRecipient oneTimeRecipient) {
        this.oneTimeRecipient = oneTimeRecipient;
    }

    /**
     * Subclass constructors run after this, so they can replace the regular default with their own
     * type.
     */
    public EmtBaseMoneyTransfer() {
        setTransferType(TYPE_REGULAR_RALLAREN);
    }

    // copy constructor
    public EmtBaseMoneyTransfer(EmtBaseMoneyTransfer baseMoneyTransfer) {
        this.id = baseMoneyTransfer.getId();
        this.account = baseMoneyTransfer.getAccount();
        this.amount = baseMoneyTransfer.getAmount();
        this.expiryDate = baseMoneyTransfer.getExpiryDate();
        this.memo = baseMoneyTransfer.getMemo();
        this.referenceNumber = baseMoneyTransfer.getReferenceNumber();
        this.invoiceNumber = baseMoneyTransfer.getInvoiceNumber();
        this.invoiceDueDate = baseMoneyTransfer.getInvoiceDueDate();
        this.transferDate = baseMoneyTransfer.getTransferDate();
        this.transferType = baseMoneyTransfer.getTransferType();
        this.statusType = baseMoneyTransfer.getStatusType();
        if(baseMoneyTransfer.getRecipient() != null ) {
            this.recipient = new EmtRecipient(baseMoneyTransfer.getRecipient());
        }
        this.expiryDays = baseMoneyTransfer.getExpiryDays();
        this.hasRemittanceInfo = baseMoneyTransfer.hasRemittanceInfo();
        this.isOneTimeRecipient = baseMoneyTransfer.isOneTimeRecipient();
        this.oneTimeRecipient = baseMoneyTransfer.getOneTimeRecipient();
    }

    public Account getAccount() {
        return account;
    }

    public Funds getAmount() {
        return amount;
    }

    /**
     * Wraps the transfer date, which may be null, for date-headed lists.
     */
    @Override
    public ValueGetter.DateHeading getDateInfo() {
        return new ValueGetter.DateGetterImpl(getTransferDate());
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public int getExpiryDays() {
        return expiryDays;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public Date getInvoiceDueDate() {
        return invoiceDueDate;
    }

    @Nullable
    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    @Nullable
    public String getMemo() {
        return memo;
    }

    public OneTimeRecipient getOneTimeRecipient() {
        return oneTimeRecipient;
    }

    public EmtRecipient getRecipient() {
        return recipient;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    // return an Unknown type in case the status is not available
    public EmtMoneyStatusType getStatusType() {
        return statusType == null ? EmtMoneyStatusType.UNKNOWN : statusType;
    }

    @Nullable
    public Date getTransferDate() {
        return transferDate;
    }

    @NonNull
    public String getTransferType() {
        return transferType;
    }

    public boolean hasRemittanceInfo() {
        return hasRemittanceInfo;
    }

    /**
     * Each check calls equals on the constant, so a null or unrecognized transferType makes all of
     * them false instead of throwing. The match is case-sensitive.
     */
    public boolean isDirectDeposit() {
        return TYPE_DIRECT_DEPOSIT.equals(transferType);
    }

    /**
     * Example: "FULFILL_REQUEST_FOR_PAYMENT" makes this true while isDirectDeposit and
     * isRegularRallaren stay false.
     */
    public boolean isMoneyRequest() {
        return TYPE_MONEY_REQUEST.equals(transferType) || TYPE_FULFILL_REQUEST_FOR_PAYMENT.equals(transferType);
    }

    public boolean isOneTimeRecipient() {
        return isOneTimeRecipient;
    }

    public boolean isRegularRallaren() {
        return TYPE_REGULAR_RALLAREN.equals(transferType);
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAmount(Funds amount) {
        this.amount = amount;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExpiryDays(int expiryDays) {
        this.expiryDays = expiryDays;
    }

    public void setHasRemittanceInfo(boolean hasRemittanceInfo) {
        this.hasRemittanceInfo = hasRemittanceInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceDueDate(@Nullable Date invoiceDueDate) {
        this.invoiceDueDate = invoiceDueDate;
    }

    public void setInvoiceNumber(@Nullable String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setMemo(@Nullable String memo) {
        this.memo = memo;
    }

    public void setRecipient(EmtRecipient emtRecipient) {
        this.recipient = emtRecipient;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setStatusType(@Nullable EmtMoneyStatusType statusType) {
        this.statusType = statusType;
    }

    public void setTransferDate(Date transferDate) {
        this.transferDate = transferDate;
    }

    /**
     * Must be non-null. Any string is accepted, but only the TYPE_ constants satisfy the is-checks
     * above.
     */
    public void setTransferType(@NonNull String transferType) {
        this.transferType = transferType;
    }
}
