package com.norledex.app.modules.accounts.replaceloststolencard.models;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.app.integration.models.SessionInfo;
import com.norledex.common.FeatureCheckerUseCase;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardStatus;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * ViewModel that holds the data shared by the composite Replace Lost/Stolen Card flow
 */
@HiltViewModel
public class ReplaceLostStolenCardViewModel extends ViewModel {

    /**
     * Stored as a boxed Boolean exactly as the feature checker returns it; callers that unbox it,
     * such as mustPickupReplacementCard and the presenter's strike checks, throw if it is null.
     */
    public final Boolean canadaPostStrike;
    public Account account;
    /**
     * These three hold null until the user picks an option, and are reset to null again, so every
     * reader has to handle three states: true, false and unset.
     */
    public final MutableLiveData<Boolean> lostCardSelectedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> lostCardFraudulentTransactionsSelectedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> stolenCardFraudulentTransactionsSelectedLiveData = new MutableLiveData<>();
    public boolean cardEligibleForLock;
    public boolean creditCardLocked;
    public boolean launchFromCV;
    public boolean googlePayCardEligible;
    public boolean replaceLostStolenCardDetailsVisible;
    public boolean replaceLostStolenCardVerificationVisible;
    /**
     * Never null after construction; a missing session, user or address becomes the empty string.
     */
    public final String email;

    @Inject
    public ReplaceLostStolenCardViewModel(@NonNull SessionInfo sessionInfo, @NonNull FeatureCheckerUseCase fcuc) {
        // Read once, when the ViewModel is built, so a flag change during the flow has no effect
        // until a new instance is made.
        canadaPostStrike = fcuc.invoke("CanadaPostStrike", null);
        // Each step of the chain is null-checked even though the parameter is marked NonNull, so a
        // partial session still yields an email.
        email = sessionInfo == null || sessionInfo.getUser() == null || sessionInfo.getUser().getCustomerEmail() == null
                ? ""
                : sessionInfo.getUser().getCustomerEmail();

    }

    public String emailOnFile() {
        return email;
    }

    /**
     * Returns the account associated with this Lost or Stolen Card feature
     *
     * @return the account to be associated with this feature
     */
    public Account getAccount() {return account;}


    public MutableLiveData<Boolean> getLostCardFraudulentTransactionsSelectedLiveData() {
        return lostCardFraudulentTransactionsSelectedLiveData;
    }

    public MutableLiveData<Boolean> getLostCardSelectedLiveData() {
        return lostCardSelectedLiveData;
    }

    public MutableLiveData<Boolean> getStolenCardFraudulentTransactionsSelectedLiveData() {
        return stolenCardFraudulentTransactionsSelectedLiveData;
    }

    public Boolean isCanadaPostStrike() {
        return canadaPostStrike;
    }

    /**
     * Returns True or False depending on whether or not the lost card fraudulent transactions option has been selected
     *
     * @return whether or not the lost card fraudulent transactions option has been selected
     */
    public Boolean isLostCardFraudulentTransactionsSelected() {
        // May return null when nothing is selected; unboxing the result without a check throws.
        return lostCardFraudulentTransactionsSelectedLiveData.getValue();
    }

    /**
     * Returns True or False depending on whether or not the lost card option has been selected
     *
     * @return whether or not the lost card option has been selected
     */
    public Boolean isLostCardSelected() {
        return lostCardSelectedLiveData.getValue();
    }

    /**
     * Returns True or False depending on whether or not the stolen card fraudulent transactions option has been selected
     *
     * @return whether or not the stolen card fraudulent transactions option has been selected
     */
    public Boolean isStolenCardFraudulentTransactionsSelected() {
        return stolenCardFraudulentTransactionsSelectedLiveData.getValue();
    }

    public boolean isCardEligibleForLock() {
        return cardEligibleForLock;
    }

    public boolean isCreditCardLocked() {
        return creditCardLocked;
    }

    public boolean isGooglePayCardEligible() {
        return googlePayCardEligible;
    }

    /**
     * Resets the live data values
     */
    public void resetMutableLiveDataVariables() {
        // Null, not false, so the screens show neither option as chosen; the presenter treats null
        // as matching neither TRUE nor FALSE.
        lostCardSelectedLiveData.setValue(null);
        lostCardFraudulentTransactionsSelectedLiveData.setValue(null);
        stolenCardFraudulentTransactionsSelectedLiveData.setValue(null);
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setCreditCardLocked(boolean creditCardLocked) {
        this.creditCardLocked = creditCardLocked;
    }

    public void setGooglePayCardEligible(boolean googlePayCardEligible) {
        this.googlePayCardEligible = googlePayCardEligible;
    }

    public void setIsCardEligibleForLock(boolean cardEligibleForLock) {
        this.cardEligibleForLock = cardEligibleForLock;
    }

    public void setIsLaunchFromCV(boolean isLaunchFromCV) {
        this.launchFromCV = isLaunchFromCV;
    }

    /**
     * Sets the LiveData of the Card is lost with fraudulent transactions value
     *
     * @param fraudulentTransactionsSelected True if fraudulent transactions option has been selected, False if not
     */
    public void setLostCardFraudulentTransactionsSelected(Boolean fraudulentTransactionsSelected) {
        lostCardFraudulentTransactionsSelectedLiveData.setValue(fraudulentTransactionsSelected);
    }

    /**
     * Sets the LiveData of the Lost or Stolen Card values
     *
     * @param isLostCard True for Lost card, False for Stolen card
     */
    public void setLostCardSelected(Boolean isLostCard) {
        lostCardSelectedLiveData.setValue(isLostCard);
    }

    public void setReplaceLostStolenCardDetailsVisible(boolean replaceLostStolenCardDetailsVisible) {
        this.replaceLostStolenCardDetailsVisible = replaceLostStolenCardDetailsVisible;
    }

    public boolean isReplaceLostStolenCardDetailsVisible() {
        return replaceLostStolenCardDetailsVisible;
    }

    public boolean isReplaceLostStolenCardVerificationVisible() {
        return replaceLostStolenCardVerificationVisible;
    }

    public void setReplaceLostStolenCardVerificationVisible(boolean replaceLostStolenCardVerificationVisible) {
        this.replaceLostStolenCardVerificationVisible = replaceLostStolenCardVerificationVisible;
    }

    /**
     * Sets the LiveData of the Card is stolen with fraudulent transactions
     *
     * @param fraudulentTransactionsSelected True if fraudulent transactions option has been selected, False if not
     */
    public void setStolenCardFraudulentTransactionsSelected(Boolean fraudulentTransactionsSelected) {
        stolenCardFraudulentTransactionsSelectedLiveData.setValue(fraudulentTransactionsSelected);
    }

    /**
     * Returns the flow type chosen by the customer such as Lost Card or Stolen Card
     *
     * @return the flow type chosen by the customer such as Lost Card or Stolen Card
     */
    public String getFlowType() {
        // The value check is what keeps the unboxing in isLostCardSelected from throwing; with no
        // choice made the flow type is the empty string.
        if (lostCardSelectedLiveData != null && lostCardSelectedLiveData.getValue() != null) {
            return isLostCardSelected() ? ReplaceLostStolenCardStatus.LOST.getLostStolenCardStatus() : ReplaceLostStolenCardStatus.STOLEN.getLostStolenCardStatus();
        }

        return "";
    }

    /**
     * Returns if the feature is launched from Card View
     *
     * @return true/false
     */
    public boolean getIsLaunchFromCV() {
        return launchFromCV;
    }

    public Boolean mustPickupReplacementCard() {
        return isCanadaPostStrike() && isEmailOnFile();
    }

    public boolean isEmailOnFile() {
        // The email field is never null after construction; this check only guards against the
        // field being reassigned.
        if (email == null) return false;

        // Walks code points, not chars, so a surrogate pair is read as one character; the first
        // non-whitespace one means an address is on file, and an empty or all-whitespace string
        // counts as none.
        for (int offset = 0; offset < email.length(); ) {
            final int c = email.codePointAt(offset);
            if (!Character.isWhitespace(c)) {
                return true;
            }
            offset += Character.charCount(c);
        }
        return false;
    }
}
