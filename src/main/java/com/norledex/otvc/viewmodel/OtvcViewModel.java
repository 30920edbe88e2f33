/*
 * Holds the state of the one-time verification code and temporary password screen. A caller stores
 * the authentication response and the chosen delivery channel, then records which kind of code was
 * requested. Those calls update both the binding model's block visibility and the observable
 * request type. Submit parameters are later built from the stored response and what the user
 * entered in the binding model. The selected radio view is held only weakly, so this object does
 * not keep the view alive.
 */
package com.norledex.otvc.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.component.selection.radio.RadioSelectionComponent;
import com.norledex.ebanking.models.ValidateOTVCParams;
import com.norledex.ebanking.models.ValidateTemporaryPasswordParams;
import com.norledex.ebanking.models.nga.DeliveryChannel;
import com.norledex.ebanking.models.nga.NgaResponse;
import com.norledex.ebanking.types.TransactionCode;
import com.norledex.otvc.OtvcMode;
import com.norledex.otvc.OtvcViewBindingModel;

import java.lang.ref.WeakReference;

@Deprecated
public class OtvcViewModel extends ViewModel
{
    public enum RequestCodeType
    {
        /**
         * One Time Verification Code
         */
        OTVC,
        /**
         * Temp Password
         */
        TEMP_PASSWORD
    }

    public NgaResponse       authenticationResponse;
    public DeliveryChannel   deliveryChannel;
    public Boolean           codeResent;
    /**
     * Raw WeakReference whose get can return null once the radio component is collected.
     */
    public WeakReference     currentlySelectedChannelRef;

    public final MutableLiveData<String>  smsCodeData = new MutableLiveData<>();
    public MutableLiveData<Boolean> codeRequestedSuccess = new MutableLiveData<>();

    /**
     * Raw LiveData holding a RequestCodeType or null. Observers see null until setCodeRequested or
     * setTemporaryPasswordRequested runs.
     */
    public final MutableLiveData requestCodeTypeData;
    public final OtvcViewBindingModel otvcDataModel;

    public OtvcViewModel()
    {
        otvcDataModel = new OtvcViewBindingModel();
        requestCodeTypeData = new MutableLiveData();
        // LiveData.setValue must run on the main thread, so this constructor and the setters that
        // call setValue must run there too.
        requestCodeTypeData.setValue(null);
        // Starts false so isCodeResent does not return null before any request. A null passed to
        // setCodeRequested is still stored as given.
        codeResent = false;
    }

    public void setAuthenticationResponse(NgaResponse authenticationResponse)
    {
        this.authenticationResponse = authenticationResponse;
    }

    public NgaResponse getAuthenticationResponse()
    {
        return authenticationResponse;
    }

    public void setCurrentlySelectedChannelView(RadioSelectionComponent currentlySelectedChannelView)
    {
        this.currentlySelectedChannelRef = new WeakReference(currentlySelectedChannelView);
    }

    public void setSmsCode(String smsCode)
    {
        this.smsCodeData.setValue(smsCode);
    }

    public RadioSelectionComponent getCurrentlySelectedChannelView()
    {
        // Returns null both when no view was ever set and when the referenced view has been
        // collected.
        return currentlySelectedChannelRef == null ? null : (RadioSelectionComponent)currentlySelectedChannelRef.get();
    }

    public void setDeliveryChannel(DeliveryChannel deliveryChannel)
    {
        this.deliveryChannel = deliveryChannel;
    }

    public DeliveryChannel getDeliveryChannel()
    {
        return deliveryChannel;
    }

    public ValidateOTVCParams getOTVCParams()
    {
        ValidateOTVCParams params = new ValidateOTVCParams();
        // setAuthenticationResponse must have been called first, because a null response throws
        // NullPointerException here. A missing delivery channel only leaves the type null.
        params.setTransactionId(getAuthenticationResponse().getTransactionId());
        params.setType(getDeliveryChannel() == null ? null : getDeliveryChannel().getType());
        params.setOtvc(getOtvcDataModel().getOtvcCode());

        return params;
    }

    public ValidateTemporaryPasswordParams getTemporaryPasswordParams()
    {
        ValidateTemporaryPasswordParams params = new ValidateTemporaryPasswordParams();
        // Also dereferences the transaction code, so a response without one throws here.
        params.setTransactionCode(getAuthenticationResponse().getTransactionCode().getCode());
        params.setPin(getOtvcDataModel().getTemporaryPassword());

        return params;
    }

    public Boolean isCodeResent()
    {
        return codeResent;
    }

    public void setCodeRequested(Boolean resent)
    {
        // The verify block is shown before OTVC is published, so observers reacting to the change
        // see it visible. The resent flag only changes what isCodeResent reports.
        getOtvcDataModel().setVerifyBlockVisible(true);
        requestCodeTypeData.setValue(RequestCodeType.OTVC);
        this.codeResent = resent;

    }

    public MutableLiveData<String> getSmsCode()
    {
        return smsCodeData;
    }


    public RequestCodeType getRequestCodeType()
    {
        // The cast is unchecked because the LiveData is raw. Within this class only
        // RequestCodeType values or the initial null are stored.
        return (RequestCodeType) requestCodeTypeData.getValue();
    }

    public void setTemporaryPasswordRequested()
    {
        // Hides the channel and contact-method blocks and shows the submit block before
        // TEMP_PASSWORD is published. Because setValue notifies observers at once, they read the
        // updated visibility.
        getOtvcDataModel().setDeliveryChannelBlockVisible(false);
        getOtvcDataModel().setTemporaryPasswordSubmitBlockVisible(true);
        getOtvcDataModel().setForgotPasswordContactMethodBlockVisible(false);
        requestCodeTypeData.setValue(RequestCodeType.TEMP_PASSWORD);
    }

    /**
     *  Dynamic data and state of the OTVC page
     *
     * @return state of the view to bind to
     */
     public OtvcViewBindingModel getOtvcDataModel()
     {
         return otvcDataModel;
     }

    public OtvcMode getOtvcMode() {
        // Also requires a stored authentication response. The null check comes first because
        // switching on a null enum throws. For example, FORGOT_PASSWORD gives RESET_PASSWORD,
        // OLB_SIGN_ON gives SIGN_ON_VALIDATE, and null or any other code gives VALIDATE_IDENTITY.
        TransactionCode transactionCode = authenticationResponse.getTransactionCode();
        if (transactionCode == null) return OtvcMode.VALIDATE_IDENTITY;

        switch (transactionCode) {
            case FORGOT_PASSWORD:
                return OtvcMode.RESET_PASSWORD;
            case OLB_SIGN_ON:
                return OtvcMode.SIGN_ON_VALIDATE;
            default:
                return OtvcMode.VALIDATE_IDENTITY;
        }
    }

    /**
     * Returns the same object as requestCodeTypeData, typed with the generic parameter the raw
     * field lacks.
     */
    public MutableLiveData<RequestCodeType> getRequestCodeTypeLiveData() {
        return requestCodeTypeData;
    }

}
