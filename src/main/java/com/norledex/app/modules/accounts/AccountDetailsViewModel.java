/*
 * Holds the state of an account-details screen so that it outlives the view showing it. The state
 * is plain public flags and credit card amounts, read and written through getters and setters,
 * plus four LiveData holders that views can observe: the active transaction, the cleansed merchant
 * info, the loading flag and the merchant info problems. The constructor calls setToDefaults, so
 * the transaction and merchant holders start with empty objects and the problems holder starts
 * with null. getFormattedMerchantAddress builds display text from the current merchant value, and
 * isLoading turns the nullable loading value into a plain boolean. The LiveData setters use
 * setValue, which Android requires to run on the main thread.
 */
package com.norledex.app.modules.accounts;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.ebanking.models.MerchantAddress;
import com.norledex.ebanking.models.Transaction;
import com.norledex.framework.services.models.Problems;
import com.norledex.tools.basic.StringUtils;

import java.math.BigDecimal;

public class AccountDetailsViewModel extends ViewModel
{
    public boolean dialogMode;
    public boolean transactionTabVisible;
    public boolean makePaymentVisible;
    public boolean isCrossBorderAccount;
    public boolean installmentPaymentHistoryFragmentVisible = false;

    public boolean isVisaCard;
    public boolean isPopupShow = false;
    public boolean isNavigateToPopup = false;
    
    /**
     * Observable holder for the transaction being shown. It is written by setActiveTransaction,
     * and getActiveTransaction returns its current value rather than the holder itself.
     */
    public MutableLiveData<Transaction> activeTransaction = new MutableLiveData<>();
    public final MutableLiveData<CleansedMerchantInfo> activeCleansedMerchant = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Both setActiveProblems and setMerchantInfoProblems write this holder, so either call
     * replaces the value seen by observers of getActiveProblemsLiveData.
     */
    public final MutableLiveData<Problems> merchantInfoProblems = new MutableLiveData<>();

    public boolean creditCardLocked = false;
    /**
     * The three credit card amounts are stored exactly as given, with no rounding or null check,
     * and stay null until their setters run.
     */
    public BigDecimal creditCardAmountDue;
    public BigDecimal creditCardCurrentBalance;
    public BigDecimal creditCardMinimumBalance;
    public boolean isMasterCard = false;

    public boolean isCreditCardManagementFragmentVisible = false;

    public boolean shouldShowLockUnlockCard = false;
    public boolean shouldShowReplaceLostStolenCard = false;
    public boolean shouldShowReplaceDamagedCard = false;
    public boolean shouldShowActivateCard = false;
    public boolean shouldShowChoosePin = false;

    /**
     * Written by setPointBalance and read by getPointBalance under a different name. It is not
     * backed by LiveData, so a view must read it again after it changes.
     */
    public float rewardBalance;
    public boolean isRedeemPointsOptionsFragmentVisible = false;

    public AccountDetailsViewModel()
    {
        // Seeds the holders before any view can observe them, so getActiveTransaction and
        // getActiveCleansedMerchant first return empty objects rather than null.
        setToDefaults();
    }

    public CleansedMerchantInfo getActiveCleansedMerchant()
    {
        return activeCleansedMerchant.getValue();
    }

    public LiveData<CleansedMerchantInfo> getActiveCleansedMerchantLiveData()
    {
        return activeCleansedMerchant;
    }

    public LiveData<Problems> getActiveProblemsLiveData()
    {
        return merchantInfoProblems;
    }

    public Transaction getActiveTransaction()
    {
        return activeTransaction.getValue();
    }

    public BigDecimal getCreditCardAmountDue()
    {
        return creditCardAmountDue;
    }

    public BigDecimal getCreditCardCurrentBalance()
    {
        return creditCardCurrentBalance;
    }

    public BigDecimal getCreditCardMinimumBalance()
    {
        return creditCardMinimumBalance;
    }

    public String getFormattedMerchantAddress()
    {
        StringBuffer merchantAddress = new StringBuffer("");
        CleansedMerchantInfo cleansedMerchantInfo = getActiveCleansedMerchant();

        if (cleansedMerchantInfo != null && cleansedMerchantInfo.getMerchantAddress() != null)
        {
            MerchantAddress address = cleansedMerchantInfo.getMerchantAddress();
            merchantAddress = new StringBuffer(StringUtils.join(", ", address.getStreetAddressLine1(), address.getStreetAddressLine2()));

            // The newline is added only when the street text is not empty. With street text S and
            // city text C the result is "S\nC"; with empty street text it is just "C", with no
            // leading blank line.
            if (StringUtils.isNotEmpty(merchantAddress))
            {
                merchantAddress.append("\n");
            }

            merchantAddress.append(StringUtils.join(", ", address.getCity(), address.getProvinceCode(), address.getPostalCode(), address.getCountryName()));
        }
        return merchantAddress.toString();
    }

    public LiveData<Boolean> getLoadingLiveData()
    {
        return loading;
    }

    public Problems getMerchantInfoProblems()
    {
        return merchantInfoProblems.getValue();
    }

    public float getPointBalance()
    {
        return rewardBalance;
    }

    public boolean getShouldShowActivateCard()
    {
        return shouldShowActivateCard;
    }

    public boolean getShouldShowChoosePin()
    {
        return shouldShowChoosePin;
    }

    public boolean getShouldShowLockUnlockCard()
    {
        return shouldShowLockUnlockCard;
    }

    public boolean getShouldShowReplaceDamagedCard()
    {
        return shouldShowReplaceDamagedCard;
    }

    public boolean getShouldShowReplaceLostStolenCard()
    {
        return shouldShowReplaceLostStolenCard;
    }

    public boolean isCreditCardLocked()
    {
        return creditCardLocked;
    }

    public boolean isCreditCardManagementFragmentVisible()
    {
        return isCreditCardManagementFragmentVisible;
    }

    public boolean isCrossBorderAccount()
    {
        return isCrossBorderAccount;
    }

    public boolean isDialogMode()
    {
        return dialogMode;
    }

    public boolean isInstallmentPaymentHistoryFragmentVisible()
    {
        return installmentPaymentHistoryFragmentVisible;
    }

    public boolean isLoading()
    {
        // The holder has no value until setLoading is first called. Returning false here avoids
        // unboxing a null Boolean, which would throw a NullPointerException.
        if (loading.getValue() == null)
        {
            return false;
        }

        return loading.getValue();
    }

    public boolean isMakePaymentVisible()
    {
        return makePaymentVisible;
    }

    public boolean isMasterCard()
    {
        return isMasterCard;
    }

    public boolean isRedeemPointsOptionsFragmentVisible()
    {
        return isRedeemPointsOptionsFragmentVisible;
    }

    public boolean isTransactionTabVisible()
    {
        return transactionTabVisible;
    }

    public boolean isVisaCard()
    {
        return isVisaCard;
    }

    public void setActiveCleansedMerchant(CleansedMerchantInfo merchantInfo)
    {
        activeCleansedMerchant.setValue(merchantInfo);
    }

    public void setActiveProblems(final Problems problems)
    {
        merchantInfoProblems.setValue(problems);
    }

    public void setActiveTransaction(Transaction transaction)
    {
        activeTransaction.setValue(transaction);
    }

    public void setCreditCardAmountDue(final BigDecimal creditCardAmountDue)
    {
        this.creditCardAmountDue = creditCardAmountDue;
    }

    public void setCreditCardCurrentBalance(final BigDecimal creditCardCurrentBalance)
    {
        this.creditCardCurrentBalance = creditCardCurrentBalance;
    }

    public void setCreditCardLocked(final boolean creditCardLocked)
    {
        this.creditCardLocked = creditCardLocked;
    }

    public void setCreditCardManagementFragmentVisible(final boolean visible)
    {
        isCreditCardManagementFragmentVisible = visible;
    }

    public void setCreditCardMinimumBalance(final BigDecimal creditCardMinimumBalance)
    {
        this.creditCardMinimumBalance = creditCardMinimumBalance;
    }

    public void setDialogMode(boolean dialogMode)
    {
        this.dialogMode = dialogMode;
    }

    public void setInstallmentPaymentHistoryFragmentVisibility(boolean installmentPaymentHistoryFragmentVisible)
    {
        this.installmentPaymentHistoryFragmentVisible = installmentPaymentHistoryFragmentVisible;
    }

    public void setIsCrossBorderAccount(boolean isCrossBorderAccount)
    {
        this.isCrossBorderAccount = isCrossBorderAccount;
    }

    public void setLoading(boolean isLoading)
    {
        this.loading.setValue(isLoading);
    }

    public void setMakePaymentVisible(boolean makePaymentVisible)
    {
        this.makePaymentVisible = makePaymentVisible;
    }

    public void setMasterCard(final boolean masterCard)
    {
        isMasterCard = masterCard;
    }

    public void setMerchantInfoProblems(final Problems problems)
    {
        merchantInfoProblems.setValue(problems);
    }

    public void setPointBalance(final float rewardsSummary)
    {
        this.rewardBalance = rewardsSummary;
    }

    public void setRedeemPointsOptionsFragmentVisible(final boolean visible)
    {
        isRedeemPointsOptionsFragmentVisible = visible;
    }

    public void setShouldShowActivateCard(final boolean shouldShowActivateCard)
    {
        this.shouldShowActivateCard = shouldShowActivateCard;
    }

    public void setShouldShowChoosePin(final boolean shouldShowChoosePin)
    {
        this.shouldShowChoosePin = shouldShowChoosePin;
    }

    public void setShouldShowLockUnlockCard(final boolean shouldShowLockUnlockCard)
    {
        this.shouldShowLockUnlockCard = shouldShowLockUnlockCard;
    }

    public void setShouldShowReplaceDamagedCard(final boolean shouldShowReplaceDamagedCard)
    {
        this.shouldShowReplaceDamagedCard = shouldShowReplaceDamagedCard;
    }

    public void setShouldShowReplaceLostStolenCard(final boolean shouldShowReplaceLostStolenCard)
    {
        this.shouldShowReplaceLostStolenCard = shouldShowReplaceLostStolenCard;
    }

    /**
     * Resets the per-transaction state: new empty Transaction and CleansedMerchantInfo objects
     * replace the old ones, problems are cleared to null, and active observers of each holder are
     * notified. Boolean flags and credit card amounts are left unchanged.
     */
    public void setToDefaults()
    {
        setActiveTransaction(new Transaction());
        setActiveCleansedMerchant(new CleansedMerchantInfo());
        setMerchantInfoProblems(null);
    }

    public void setTransactionTabVisible(boolean transactionTabVisible)
    {
        this.transactionTabVisible = transactionTabVisible;
    }

    public void setVisaCard(final boolean visaCard)
    {
        isVisaCard = visaCard;
    }

}
