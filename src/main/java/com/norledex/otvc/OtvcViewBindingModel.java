/*
 * Holds observable state for the OTVC screens: block visibility flags and the entered code and
 * temporary password. Each setter writes its field and then calls notifyPropertyChanged with the
 * matching BR id, so bound views re-read the @Bindable getter. The fields are public, so writing
 * one directly skips that notification. Only the delivery-channel block starts visible. The other
 * flags start false and the two strings start null.
 */
package com.norledex.otvc;

import android.text.TextWatcher;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.binding8.ModelTextWatcher;

public class OtvcViewBindingModel extends BaseObservable {

    /**
     * This is the one flag that starts true, so the delivery-channel block is shown before any
     * setter runs.
     */
    public boolean deliveryChannelBlockVisible = true;
    public boolean verifyBlockVisible;
    public boolean smsWarningBlockVisible;
    public String otvcCode;
    public boolean temporaryPasswordBlockVisible;
    public boolean temporaryPasswordSubmitBlockVisible;
    public String temporaryPassword;
    public boolean forgotPasswordContactMethodBlockVisible;

    @Bindable
    public boolean isDeliveryChannelBlockVisible() {
        return deliveryChannelBlockVisible;
    }

    @Bindable
    public boolean isVerifyBlockVisible() {
        return verifyBlockVisible;
    }

    @Bindable
    public boolean isSmsWarningBlockVisible() {
        return smsWarningBlockVisible;
    }

    @Bindable
    public String getOtvcCode() {
        return otvcCode;
    }

    /**
     * Despite its name, this method notifies BR.temporaryPasswordBlockVisible, the id that
     * isTemporaryPasswordBlockVisible is bound under.
     */
    public void setTemporaryBlockPasswordVisible(boolean show) {
        temporaryPasswordBlockVisible = show;
        notifyPropertyChanged(BR.temporaryPasswordBlockVisible);
    }

    @Bindable
    public boolean isTemporaryPasswordBlockVisible() {
        return temporaryPasswordBlockVisible;
    }

    public void setTemporaryPasswordSubmitBlockVisible(boolean show) {
        temporaryPasswordSubmitBlockVisible = show;
        notifyPropertyChanged(BR.temporaryPasswordSubmitBlockVisible);
    }

    @Bindable
    public boolean isTemporaryPasswordSubmitBlockVisible() {
        return temporaryPasswordSubmitBlockVisible;
    }

    public void setForgotPasswordContactMethodBlockVisible(boolean show) {
        forgotPasswordContactMethodBlockVisible = show;
        notifyPropertyChanged(BR.forgotPasswordContactMethodBlockVisible);
    }

    @Bindable
    public boolean isForgotPasswordContactMethodBlockVisible() {
        return forgotPasswordContactMethodBlockVisible;
    }

    @Bindable
    public String getTemporaryPassword() {
        return temporaryPassword;
    }

    /**
     * Each call returns a new ModelTextWatcher that wraps this model. The only difference from the
     * otvc-code watcher is the second argument, 0 here and 1 there.
     */
    @Bindable
    public TextWatcher getTemporaryPasswordTextChangedListener() {
        return new ModelTextWatcher(this,0);
    }

    @Bindable
    public TextWatcher getOtvcCodeTextChangedListener() {
        return new ModelTextWatcher(this,1);
    }

    public void setDeliveryChannelBlockVisible(boolean visible) {
        deliveryChannelBlockVisible = visible;
        notifyPropertyChanged(BR.deliveryChannelBlockVisible);
    }

    public void setSmsWarningBlockVisible(boolean visible) {
        smsWarningBlockVisible = visible;
        notifyPropertyChanged(BR.smsWarningBlockVisible);
    }

    public void setVerifyBlockVisible(boolean visible) {
        verifyBlockVisible = visible;
        notifyPropertyChanged(BR.verifyBlockVisible);
    }
}
