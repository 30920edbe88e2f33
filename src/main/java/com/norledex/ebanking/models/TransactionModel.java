package com.norledex.ebanking.models;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.ebanking.BR;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.interfaces.Receiver;
import com.norledex.ebanking.types.Frequency;
import com.norledex.ebanking.types.StopCondition;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.models.ValueGetter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Model representing posted and upcoming transaction with need field for displaying in upcoming transactions or for making request to server.
 */
public abstract class TransactionModel<T extends Receiver> extends BaseObservable implements UpcomingTransaction {

    private static final long serialVersionUID = 1L;

    private BigDecimal amount;

    private Date endDate;

    @Bindable
    private Account fromAccount;

    protected String fromAccountId;

    private String id;

    private String referenceNumber;

    @Bindable
    private Date startDate;

    @NonNull
    private Frequency frequencyType = Frequency.ONCE;

    @NonNull
    private StopCondition stopCondition = StopCondition.NEVER;

    @Bindable
    private T toReceiver;

    private Integer transfersCount;

    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public CharSequence getAmountDescription() {
        // Only USD source accounts get the cross-border wording with the currency code; every
        // other currency, or a missing account, falls back to the plain formatted amount.
        Account account = getFromAccount();
        if (account != null && "USD".equals(account.getCurrencyCode())) {
            return CurrencyUtils.formatCurrencyForCrossBorderAccessibility(amount, account.getCurrencyCode());
        } else {
            return getFormattedAmount();
        }
    }

    @Bindable
    @NonNull
    public Frequency getBindableFrequencyType() {
        return this.frequencyType;
    }

    @Bindable
    public StopCondition getBindableStopCondition() {
        return stopCondition;
    }

    @Bindable
    public String getBindableTransferCount() {
        // A null count is shown as an empty string, which round-trips through
        // setBindableTransferCount back to null.
        return getTransfersCount() != null ? String.valueOf(getTransfersCount()) : "";
    }

    @Override
    public ValueGetter.DateHeading getDateInfo() {
        return new ValueGetter.DateGetterImpl(getStartDate());
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

	@Override
	public CharSequence getFormattedAmount() 
	{
		return CurrencyUtils.formatCurrency( amount );
	}

    @Override
    public CharSequence getFormattedAmountWithCode() {
        // This uses the same USD rule as getAmountDescription, so the two should change together.
        Account account = getFromAccount();
        if (account != null && "USD".equals(account.getCurrencyCode())) {
            return CurrencyUtils.formatCurrencyForCrossBorder(amount, account.getCurrencyCode());
        } else {
            return getFormattedAmount();
        }
    }

    /**
     * @return Formatted end date in the short date format.
     */
    public String getFormattedEndDate() {
        return DateUtils.formatDate(endDate, DateUtils.getShortFormat());
    }

    public String getFormattedStartDate() {
        return DateUtils.formatDate(startDate, DateUtils.getShortFormat());
    }

    @Override
    @NonNull
    public Frequency getFrequencyType() {
        return frequencyType;
    }

    @Override
    public Account getFromAccount() {
        // A set account id takes precedence over the stored account object, so the account is
        // looked up in AccountsManager on every call and may differ from what setFromAccount
        // stored.
        if (fromAccountId != null) {
            return AccountsManager.getInstance().getAccount(fromAccountId);
        } else {
            return fromAccount;
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getReferenceNumber() {
        return referenceNumber;
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    @NonNull
    public StopCondition getStopCondition() {
        return stopCondition;
    }

    @Override
    public T getToReceiver() {
        return toReceiver;
    }

    @Override
    public Integer getTransfersCount() {
        return transfersCount;
    }

    /**
     * @return Whether date mode is allowed.
     */
    @Bindable
    public boolean isDateMode() {
        // Date mode needs both a DATE stop condition and a repeating frequency; with ONCE it stays
        // false whatever the stop condition is.
        return stopCondition == StopCondition.DATE && isNotOnceFrequency();
    }

    /**
     * @return Whether no stop condition mode is allowed.
     */
    @Bindable
    public boolean isNeverMode() {
        // Unlike the other modes, never mode ignores frequency, so it can be true for a ONCE
        // transaction.
        return stopCondition == StopCondition.NEVER;
    }

    /**
     * @return Whether the frequency is not "once".
     */
    @Bindable
    public boolean isNotOnceFrequency() {
        return frequencyType != Frequency.ONCE;
    }

    /**
     * @return Whether numeric mode is allowed.
     */
    @Bindable
    public boolean isNumberMode() {
        // Number mode follows the same rule as date mode, but for the NUMBER stop condition.
        return stopCondition == StopCondition.NUMBER && isNotOnceFrequency();
    }

    /**
     * Sets the transaction amount.
     *
     * @param amount The transaction amount.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Sets bindable frequency type.
     *
     * @param frequencyType The frequency type to be set.
     */
    public void setBindableFrequencyType(@NonNull Frequency frequencyType) {
        this.frequencyType = frequencyType;

        // The frequency feeds notOnceFrequency, dateMode and numberMode, so each of these derived
        // properties must be notified or bound views keep stale values. neverMode does not depend
        // on frequency.
        notifyPropertyChanged(BR.bindableFrequencyType);
        notifyPropertyChanged(BR.notOnceFrequency);
        notifyPropertyChanged(BR.dateMode);
        notifyPropertyChanged(BR.numberMode);
        notifyPropertyChanged(BR.neverMode);
    }

    /**
     * Sets bindable stop condition.
     *
     * @param stopCondition The stop condition to be set.
     */
    public void setBindableStopCondition(StopCondition stopCondition) {
        this.stopCondition = stopCondition;

        // The stop condition feeds all three mode flags, so each is notified here;
        // notOnceFrequency does not change.
        notifyPropertyChanged(BR.bindableStopCondition);
        notifyPropertyChanged(BR.dateMode);
        notifyPropertyChanged(BR.numberMode);
        notifyPropertyChanged(BR.neverMode);
    }

    /**
     * Sets bindable transfer count.
     *
     * @param transferCount The transfer count to be set.
     */
    public void setBindableTransferCount(String transferCount) {
        // Text that is not a valid int, an empty string or null clears the count to null.
        if (StringUtils.isNotEmpty(transferCount)) {
            try {
                setTransfersCount(Integer.valueOf(transferCount));
            } catch (NumberFormatException e) {
                setTransfersCount(null);
            }
        } else {
            setTransfersCount(null);
        }

        notifyPropertyChanged(BR.bindableTransferCount);
    }

    /**
     * Sets the transaction end date.
     *
     * @param endDate The transaction end date to be set.
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Sets the frequency type.
     *
     * @param frequencyType The frequency type to be set.
     */
    public void setFrequencyType(@NonNull Frequency frequencyType) {
        // Unlike setBindableFrequencyType, this sends no change notification, so bound views are
        // not refreshed.
        this.frequencyType = frequencyType;
    }

    /**
     * Sets the account from which the money will be transferred.
     *
     * @param fromAccount The account from which the money will be transferred.
     */
    public void setFromAccount(Account fromAccount) {
        this.fromAccount = fromAccount;
    }

    /**
     * Sets the account id from which the money will be transferred.
     *
     * @param fromAccountId The account id from which the money will be transferred.
     */
    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    /**
     * Sets the transaction id.
     *
     * @param id The transaction id to be set.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets the transaction reference number.
     *
     * @param referenceNumber The transaction reference number to be set.
     */
    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    /**
     * Sets the transaction start date.
     *
     * @param startDate The transaction start date to be set.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Sets stop condition.
     *
     * @param stopCondition The stop condition to be set.
     */
    public void setStopCondition(@NonNull StopCondition stopCondition) {
        // This sends no change notification, so the mode flags seen by bound views stay stale.
        this.stopCondition = stopCondition;
    }

    /**
     * Sets the receiver.
     *
     * @param toReceiver The receiver.
     */
    public void setToReceiver(T toReceiver) {
        this.toReceiver = toReceiver;
    }

    /**
     * Sets the number of transfers.
     *
     * @param transfersCount The number of transfers.
     */
    public void setTransfersCount(Integer transfersCount) {
        this.transfersCount = transfersCount;
    }
}
