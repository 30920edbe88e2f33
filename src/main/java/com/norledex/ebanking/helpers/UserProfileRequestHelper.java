package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.CreditCardOnlyIndicator;
import com.norledex.ebanking.models.Occupation;
import com.norledex.ebanking.models.SMSPin;
import com.norledex.ebanking.models.SuggestedAddresses;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityDeferredValue;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerFlowType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.ebanking.requests.nga.SmsSendValidatePinRequest;
import com.norledex.ebanking.requests.systemaccess.CardDetails;
import com.norledex.ebanking.requests.systemaccess.FetchCardDetailsRequest;
import com.norledex.ebanking.requests.systemaccess.FetchClientDataIntegrityDeferredValue;
import com.norledex.ebanking.requests.systemaccess.FetchClientDataIntegrityFieldsRequest;
import com.norledex.ebanking.requests.systemaccess.FetchCreditCardOnlyIndicator;
import com.norledex.ebanking.requests.systemaccess.FetchCustomerOccupationDetailsRequest;
import com.norledex.ebanking.requests.systemaccess.FetchCustomerRequest;
import com.norledex.ebanking.requests.systemaccess.FetchUserProfileRequest;
import com.norledex.ebanking.requests.systemaccess.ValidateAddressRequest;
import com.norledex.ebanking.requests.systemaccess.myprofile.DeferClientDataIntegrityRequest;
import com.norledex.ebanking.requests.systemaccess.myprofile.UpdateCustomerRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.StringUtils;

/**
 * A helper class for dealing with all service requests associated with fetching
 * and storing a {@link UserProfile} instance. Calling activities specify the intended
 * action and the type of {@link RequestHelper.Callback} instance.
 */
public class UserProfileRequestHelper
        implements RequestHelper
{


    /**
     * Callback for the user profile fetch and the SMS pin steps; both the profile fetch and the
     * customer update route their SMS pin outcomes here before the update callback, when both are
     * attached.
     */
    public interface UserProfileCallback
            extends RequestHelper.Callback
    {

        /**
         * Called with the fetched user profile.
         *
         * @param userProfile The fetched user profile.
         */
        void handleFetchUserProfileSuccess( UserProfile userProfile );

        /**
         * Something went wrong and the user profile could not be fetched.
         */
        void handleFetchUserProfileError();

        /**
         * The SMS pin was validated.
         */
        void handleValidateSMSPinSuccess();

        /**
         * The customer update requires SMS pin validation.
         */
        void handleUpdateCustomerNGA();

    }

    public interface FetchCardDetailsCallback extends RequestHelper.Callback {
        void handleCardDetailsSuccess(CardDetails cardDetails);
    }


    /**
     * Receives the customer fetched under request code 902; the error method is called only on a
     * 403 status, with the problems the service returned.
     */
    public interface FetchCustomerCallback
            extends RequestHelper.Callback
    {

        void handleFetchCustomerSuccess( Customer customer );

        void handleFetchCustomerError( Problems problems );

    }


    public interface FetchCustomerOccupationCallback
            extends RequestHelper.Callback
    {

        void handleFetchCustomerOccupationSuccess( Occupation occupationDetails );

        void handleFetchCustomerOccupationError( Problems problems );

    }


    public interface FetchCdiDeferredStatusCallback
            extends RequestHelper.Callback
    {

        void handleCdiDeferredStatusSuccess( ClientDataIntegrityDeferredValue cdiDeferredValue );

        void handleCdiDeferredStatusFailure();

    }


    public interface FetchCcoIndicatorStatusCallback
            extends RequestHelper.Callback
    {

        void handleCcoIndicatorStatusFailure();

        void handleCcoIndicatorStatusSuccess( CreditCardOnlyIndicator ccoIndicatorFlag );

    }


    public interface FetchClientDataIntegrityFieldsCallback
            extends RequestHelper.Callback
    {

        void handleFetchClientDataIntegrityFieldsSuccess( ClientDataIntegrityFields result );

        void handleFetchClientDataIntegrityFieldsFailure();

    }


    /**
     * Callback for validating and updating a customer. The empty default methods let implementers
     * ignore the plain update success and the SMS pin events; an update under CONTACT_INFORMATION
     * calls handleUpdateCustomerInformationSuccess instead of handleUpdateCustomerSuccess.
     */
    public interface UpdateCustomerCallback
            extends RequestHelper.Callback
    {

        default void handleUpdateCustomerSuccess( Customer customer )
        {

        }

        void handleUpdateCustomerInformationSuccess( Customer customer );

        void handleUpdateCustomerError( Problems problems, EditProfileType editProfileType );

        void handleValidateCustomerSuccess( EditProfileType editProfileType );

        void handleValidateCustomerError( Problems problems );

        default void handleUpdateCustomerNGA()
        {

        }

        default void handleValidateSMSPinSuccess()
        {

        }

    }


    public interface ValidateMatchedAddressCallback
            extends RequestHelper.Callback
    {

        void handleValidateMatchedAddressSuccess( SuggestedAddresses suggestedAddresses );

        void handleValidateMatchedAddressError( Problems problems );

    }


    public interface DeferClientDataIntegrityCallback
            extends RequestHelper.Callback
    {

        void handleDeferClientDataIntegritySuccess();

        void handleDeferClientDataIntegrityFailure( Problems problems );

    }

    public DeferClientDataIntegrityCallback deferClientDataIntegrityCallback;

    public UserProfileCallback userProfileCallback;

    public FetchClientDataIntegrityFieldsCallback fetchClientDataIntegrityFieldsCallback;

    public FetchCustomerCallback fetchCustomerCallback;

    public UpdateCustomerCallback updateCustomerCallback;

    public FetchCustomerOccupationCallback fetchCustomerOccupationCallback;

    public FetchCdiDeferredStatusCallback fetchCdiDeferredStatusCallback;

    public FetchCcoIndicatorStatusCallback fetchCcoIndicatorStatusCallback;

    public FetchCardDetailsCallback fetchCardDetailsCallback;

    public ValidateMatchedAddressCallback validateMatchedAddressCallback;

    /**
     * Holds the most recent callback of any type; every request method sends through it, so a
     * request made before attachCallback throws a NullPointerException.
     */
    public RequestHelper.Callback callback;

    // If we intend to validate a customer, we also need to know the value that they will be editing for
    public EditProfileType editProfileType;


    /**
     * Normalize all fields that contain phone numbers.
     *
     * @param customer The Customer object with phone numbers to be updated
     */
    public static void normalizePhones( Customer customer )
    {
        // A null customer or phones section is left untouched, so callers can pass partial
        // customers.
        if ( customer != null && customer.getPhones() != null )
        {
            normalizePhoneNumber( customer.getPhones().getHomePhone() );
            normalizePhoneNumber( customer.getPhones().getMobilePhone() );
            normalizePhoneNumber( customer.getPhones().getWorkPhone() );
        }
    }


    /**
     * Normalize a phone number.
     *
     * @param phone The CustomerPhone to normalize
     */
    public static void normalizePhoneNumber( CustomerPhone phone )
    {
        if ( phone != null &&
                StringUtils.isNotEmpty( phone.getPhoneNumber() ) )
        {
            // Strips dashes and spaces only, for example "416-555 0100" becomes "4165550100";
            // other characters such as parentheses or a leading plus remain.
            phone.setPhoneNumber( phone.getPhoneNumber().replaceAll( "-", "" ).replaceAll( " ", "" ) );
        }
    }


    /**
     * Remove sections not necessary for a specific edit request.
     *
     * @param customer The Customer object to be pruned
     * @param type     The type of edit that defines what should be pruned
     */
    public static void pruneSectionsForEdit( Customer customer, EditProfileType type )
    {
        // A null type keeps every section. The customer must not be null when a type is given,
        // since each case writes to it directly.
        if ( type != null )
        {
            switch ( type )
            {
                case PHONE:
                    customer.setEmails( null );
                    customer.setAddresses( null );
                    customer.setEmployment( null );
                    break;

                case ADDRESS:
                    customer.setEmails( null );
                    customer.setPhones( null );
                    customer.setEmployment( null );
                    break;

                case EMAIL:
                    customer.setPhones( null );
                    customer.setAddresses( null );
                    customer.setEmployment( null );
                    break;

                case OCCUPATION:
                    customer.setPhones( null );
                    customer.setEmails( null );
                    customer.setAddresses( null );
                    break;

                // Unlike the single-section cases, this keeps phones, emails and the addresses
                // section itself, dropping only the home and other addresses inside it along with
                // employment.
                case CONTACT_INFORMATION:
                    if ( customer.getAddresses() != null )
                    {
                        customer.getAddresses().setHomeAddress( null );
                        customer.getAddresses().setOtherAddress( null );
                    }
                    customer.setEmployment( null );
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * Attach a callback to the request helper. The helper calls methods on the callback to notify about important
     * events.
     *
     * @param callback The callback to notify about important events
     */
    @Override
    public void attachCallback( RequestHelper.Callback callback )
    {
        // One object may implement several callback interfaces, so every matching typed field is
        // set. Fields for types this callback does not implement keep whatever an earlier attach
        // stored.
        this.callback = callback;

        if ( callback instanceof FetchClientDataIntegrityFieldsCallback )
        {
            fetchClientDataIntegrityFieldsCallback = (FetchClientDataIntegrityFieldsCallback) callback;
        }
        if ( callback instanceof DeferClientDataIntegrityCallback )
        {
            deferClientDataIntegrityCallback = (DeferClientDataIntegrityCallback) callback;
        }
        if ( callback instanceof FetchCustomerCallback )
        {
            fetchCustomerCallback = (FetchCustomerCallback) callback;
        }
        if ( callback instanceof UserProfileCallback )
        {
            userProfileCallback = (UserProfileCallback) callback;
        }
        if ( callback instanceof ValidateMatchedAddressCallback )
        {
            validateMatchedAddressCallback = (ValidateMatchedAddressCallback) callback;
        }
        if ( callback instanceof FetchCustomerOccupationCallback )
        {
            fetchCustomerOccupationCallback = (FetchCustomerOccupationCallback) callback;
        }
        if ( callback instanceof UpdateCustomerCallback )
        {
            updateCustomerCallback = (UpdateCustomerCallback) callback;
        }
        if ( callback instanceof FetchCdiDeferredStatusCallback )
        {
            fetchCdiDeferredStatusCallback = (FetchCdiDeferredStatusCallback) callback;
        }
        if ( callback instanceof FetchCcoIndicatorStatusCallback )
        {
            fetchCcoIndicatorStatusCallback = (FetchCcoIndicatorStatusCallback) callback;
        }
        if (callback instanceof FetchCardDetailsCallback) {
            fetchCardDetailsCallback = (FetchCardDetailsCallback) callback;
        }
    }


    /**
     * Make a {@link DeferClientDataIntegrityRequest} complete request. Passes the result to the registered callback.
     */
    public void deferClientDataIntegrity()
    {
        DeferClientDataIntegrityRequest request = new DeferClientDataIntegrityRequest( RequestName.DEFER_CLIENT_DATA_INTEGRITY );
        // The same flag 911 set to false is applied to most requests in this helper;
        // fetchCcoIndicator, fetchUserProfile, fetchClientDataIntegrityFields, fetchCustomer,
        // fetchMaxDeferredCdiFlag and validateFourDigitPin leave it at the request default.
        request.setFlag( 911, false );
        callback.makeServiceRequest( request, 901 );
    }

    public void fetchCardDetails() {
        FetchCardDetailsRequest request = new FetchCardDetailsRequest();
        request.setFlag( 911, false );
        request.setFlag( 1, false );
        // The request code is the enum constant's hashCode, which differs between runs; it is only
        // matched inside this process against the same constant, so it is never stored or compared
        // with fixed numbers.
        callback.makeServiceRequest( request, RequestName.FETCH_CARD_DETAILS.hashCode() );
    }

    /**
     * Make a {@link FetchCreditCardOnlyIndicator} complete request.
     * Passes the result to the registered callback.
     */
    public void fetchCcoIndicator()
    {
        FetchCreditCardOnlyIndicator request = new FetchCreditCardOnlyIndicator( RequestName.FETCH_CREDIT_CARD_ONLY_INDICATOR_FLAG );
        callback.makeServiceRequest( request, RequestName.FETCH_CREDIT_CARD_ONLY_INDICATOR_FLAG.hashCode() );
    }


    /**
     * Make a {@link FetchUserProfileRequest} complete request.
     * Passes the result to the registered callback.
     */
    public void fetchUserProfile()
    {
        FetchUserProfileRequest request = new FetchUserProfileRequest( RequestName.GET_USER_PROFILE );
        callback.makeServiceRequest( request, 905 );
    }


    /**
     * Make a {@link FetchClientDataIntegrityFieldsRequest} complete request. Passes the result to the registered
     * callback.
     */
    public void fetchClientDataIntegrityFields()
    {
        FetchClientDataIntegrityFieldsRequest request = new FetchClientDataIntegrityFieldsRequest( RequestName.FETCH_CLIENT_DATA_INTEGRITY_FIELDS );
        callback.makeServiceRequest( request, 900 );
    }


    /**
     * Make a {@link FetchCustomerRequest} complete request. Passes the result to the registered callback.
     *
     * @param customerFlowType The {@link CustomerFlowType} for the fetch request.
     */
    public void fetchCustomer( CustomerFlowType customerFlowType )
    {
        FetchCustomerRequest request = new FetchCustomerRequest( RequestName.FETCH_CUSTOMER, customerFlowType );
        callback.makeServiceRequest( request, 902 );
    }


    /**
     * Make a {@link FetchCustomerOccupationDetailsRequest} complete request. Passes the result to the registered
     * callback.
     *
     * @param code The occupation code to get details for
     */
    public void fetchCustomerOccupationDetails( String code )
    {
        FetchCustomerOccupationDetailsRequest request = new FetchCustomerOccupationDetailsRequest( RequestName.FETCH_CUSTOMER_OCCUPATION_DETAILS, code );
        request.setFlag( 911, false );
        callback.makeServiceRequest( request, 907 );
    }


    /**
     * Make a {@link FetchClientDataIntegrityDeferredValue} complete request. Passes the result to the registered callback.
     */
    public void fetchMaxDeferredCdiFlag()
    {
        FetchClientDataIntegrityDeferredValue request = new FetchClientDataIntegrityDeferredValue( RequestName.FETCH_MAX_DEFERRED_CLIENT_DATA_INTEGRITY_FLAG );
        callback.makeServiceRequest( request, RequestName.FETCH_MAX_DEFERRED_CLIENT_DATA_INTEGRITY_FLAG.hashCode() );
    }


    /**
     * Forward {@link Response} information to registered callbacks. Should never make any service requests, only pass
     * results along.
     *
     * @param status      The status code of the service request
     * @param requestCode The request code of the service request
     * @param request     The {@link Request} that has completed
     * @param response    The {@link Response} that has completed
     */
    @Override
    public void onCompleteServiceRequest( int status, int requestCode, Request request, Response response )
    {
        // Only 200, 401 and 403 are routed; any other status is dropped without notifying a
        // callback.
        if ( status == 200 )
        {
            if ( requestCode == 900 &&
                    fetchClientDataIntegrityFieldsCallback != null )
            {
                ClientDataIntegrityFields cdiFieldsFlag = response.getResult( ClientDataIntegrityFields.class );
                fetchClientDataIntegrityFieldsCallback.handleFetchClientDataIntegrityFieldsSuccess( cdiFieldsFlag );
            }
            else if ( requestCode == 901 &&
                    deferClientDataIntegrityCallback != null )
            {
                deferClientDataIntegrityCallback.handleDeferClientDataIntegritySuccess();
            }
            else if ( requestCode == 902 &&
                    fetchCustomerCallback != null )
            {
                Customer customer = response.getResult( Customer.class );

                fetchCustomerCallback.handleFetchCustomerSuccess( customer );
            }
            else if ( requestCode == 907 &&
                    fetchCustomerOccupationCallback != null )
            {
                Occupation occupationDetails = response.getResult( Occupation.class );

                fetchCustomerOccupationCallback.handleFetchCustomerOccupationSuccess( occupationDetails );
            }
            else if ( requestCode == 905 &&
                    userProfileCallback != null )
            {
                UserProfile userProfile = response.getResult( UserProfile.class );
                userProfileCallback.handleFetchUserProfileSuccess( userProfile );
            }
            else if ( requestCode == 157 &&
                    userProfileCallback != null )
            {
                userProfileCallback.handleValidateSMSPinSuccess();
            }
            else if ( requestCode == 157 &&
                    updateCustomerCallback != null )
            {
                updateCustomerCallback.handleValidateSMSPinSuccess();
            }
            else if ( requestCode == 906 &&
                    validateMatchedAddressCallback != null )
            {
                SuggestedAddresses suggestedAddresses = response.getResult( SuggestedAddresses.class );
                validateMatchedAddressCallback.handleValidateMatchedAddressSuccess( suggestedAddresses );
            }
            else if ( requestCode == 903 &&
                    updateCustomerCallback != null )
            {
                updateCustomerCallback.handleValidateCustomerSuccess( editProfileType );
            }
            else if ( requestCode == RequestName.FETCH_MAX_DEFERRED_CLIENT_DATA_INTEGRITY_FLAG.hashCode() &&
                    fetchCdiDeferredStatusCallback != null )
            {
                ClientDataIntegrityDeferredValue cdiDeferredValue = response.getResult( ClientDataIntegrityDeferredValue.class );
                fetchCdiDeferredStatusCallback.handleCdiDeferredStatusSuccess( cdiDeferredValue );
            }
            else if ( requestCode == 904 &&
                    updateCustomerCallback != null )
            {
                Customer customer = response.getResult( Customer.class );

                // Picks the success method from the edit type saved by updateCustomer, so that
                // field must not change between sending the request and receiving its response.
                if ( EditProfileType.CONTACT_INFORMATION.equals( editProfileType ) )
                {
                    updateCustomerCallback.handleUpdateCustomerInformationSuccess( customer );
                }
                else
                {
                    updateCustomerCallback.handleUpdateCustomerSuccess( customer );
                }

                // Once we handle the update, set the edit profile type to null
                editProfileType = null;
            }
            else if ( requestCode == RequestName.FETCH_CREDIT_CARD_ONLY_INDICATOR_FLAG.hashCode() &&
                    fetchCcoIndicatorStatusCallback != null )
            {
                CreditCardOnlyIndicator ccoIndicatorFlag = response.getResult( CreditCardOnlyIndicator.class );
                fetchCcoIndicatorStatusCallback.handleCcoIndicatorStatusSuccess( ccoIndicatorFlag );
            } else if (requestCode == RequestName.FETCH_CARD_DETAILS.hashCode()) {
                CardDetails cardDetails = response.getResult(CardDetails.class);
                fetchCardDetailsCallback.handleCardDetailsSuccess(cardDetails);
            }
        }
        else if ( status == 401 )
        {
            // A 401 is acted on only for a customer update carrying authentication code 3, and
            // only through the user profile callback.
            if ( requestCode == 904 &&
                    response.getAuthenticationCode() == 3 &&
                    userProfileCallback != null )
            {
                userProfileCallback.handleUpdateCustomerNGA();
            }
        }
        else if ( status == 403 )
        {
            if ( requestCode == 900 &&
                    fetchClientDataIntegrityFieldsCallback != null )
            {
                fetchClientDataIntegrityFieldsCallback.handleFetchClientDataIntegrityFieldsFailure();
            }
            else if ( requestCode == 902 &&
                    fetchCustomerCallback != null )
            {
                fetchCustomerCallback.handleFetchCustomerError( response.getProblems() );
            }
            else if ( requestCode == 907 &&
                    fetchCustomerOccupationCallback != null )
            {
                fetchCustomerOccupationCallback.handleFetchCustomerOccupationError( response.getProblems() );
            }
            else if ( requestCode == 905 &&
                    userProfileCallback != null )
            {
                userProfileCallback.handleFetchUserProfileError();
            }
            else if ( requestCode == 904 )
            {

                // When the service demands SMS pin validation, the user profile callback takes
                // priority and the method returns; the update callback is told only if no user
                // profile callback is attached, and in that path editProfileType is kept for the
                // retry after the pin.
                if ( "SMS_PIN_VALIDATION_REQUIRED".equals( response.getProblems().getCode() ) )
                {
                    if ( userProfileCallback != null )
                    {
                        userProfileCallback.handleUpdateCustomerNGA();
                        return;
                    }
                }
                if ( "SMS_PIN_VALIDATION_REQUIRED".equals( response.getProblems().getCode() ) )
                {
                    if ( updateCustomerCallback != null )
                    {
                        updateCustomerCallback.handleUpdateCustomerNGA();
                    }
                }

                else if ( updateCustomerCallback != null )
                {
                    // The edit type is passed before it is cleared, so the callback knows which
                    // edit failed.
                    updateCustomerCallback.handleUpdateCustomerError( response.getProblems(), editProfileType );

                    // Once we handle the update, set the edit profile type to null
                    editProfileType = null;
                }
            }
            else if ( requestCode == 906 &&
                    validateMatchedAddressCallback != null )
            {
                validateMatchedAddressCallback.handleValidateMatchedAddressError( response.getProblems() );
            }
            else if ( requestCode == 903 &&
                    updateCustomerCallback != null )
            {
                updateCustomerCallback.handleValidateCustomerError( response.getProblems() );
            }
            else if ( requestCode == RequestName.FETCH_MAX_DEFERRED_CLIENT_DATA_INTEGRITY_FLAG.hashCode() &&
                    fetchCdiDeferredStatusCallback != null )
            {
                fetchCdiDeferredStatusCallback.handleCdiDeferredStatusFailure();
            }
            else if ( requestCode == 901 &&
                    deferClientDataIntegrityCallback != null )
            {
                deferClientDataIntegrityCallback.handleDeferClientDataIntegrityFailure( response.getProblems() );
            }
            else if ( requestCode == RequestName.FETCH_CREDIT_CARD_ONLY_INDICATOR_FLAG.hashCode() &&
                    fetchCcoIndicatorStatusCallback != null )
            {
                fetchCcoIndicatorStatusCallback.handleCcoIndicatorStatusFailure();
            }
        }
    }


    /**
     * Update the customers cdi information.
     *
     * @param customer        The customer to be updated
     * @param editProfileType The {@link EditProfileType} being edited
     * @param flowType        The {@link CustomerFlowType} of the customer
     */
    public void updateCustomer( Customer customer, EditProfileType editProfileType, CustomerFlowType flowType )
    {
        // Store the edit profile type, we need it for the response
        this.editProfileType = editProfileType;

        // For the CDI flow only the home phone is sent; work and mobile phones are removed before
        // normalizing and pruning. The customer passed in is modified in place and must not be
        // null.
        if ( CustomerFlowType.CDI.equals( flowType ) && customer.getPhones() != null )
        {
            customer.getPhones().setWorkPhone( null );
            customer.getPhones().setMobilePhone( null );
        }

        normalizePhones( customer );

        // Prune the sections of data that we do not need to update
        pruneSectionsForEdit( customer, editProfileType );

        UpdateCustomerRequest request = new UpdateCustomerRequest( RequestName.UPDATE_CUSTOMER, customer, flowType );
        request.setFlag( 911, false );
        callback.makeServiceRequest( request, 904 );
    }


    /**
     * Validate the customers cdi information.
     *
     * @param customer        The customer to be validated
     * @param editProfileType The {@link EditProfileType} being validated
     * @param flowType        The {@link CustomerFlowType} of the customer
     */
    public void validateCustomer( Customer customer, EditProfileType editProfileType, CustomerFlowType flowType )
    {
        // Store the edit profile type, we need it for the response
        this.editProfileType = editProfileType;

        // Applies the same CDI phone removal, normalizing and pruning as updateCustomer, so a
        // validation checks exactly the body an update would send.
        if ( CustomerFlowType.CDI.equals( flowType ) && customer.getPhones() != null )
        {
            customer.getPhones().setWorkPhone( null );
            customer.getPhones().setMobilePhone( null );
        }

        normalizePhones( customer );

        // Prune the sections of data that we do not need to update
        pruneSectionsForEdit( customer, editProfileType );

        UpdateCustomerRequest request = new UpdateCustomerRequest( RequestName.UPDATE_CUSTOMER, customer, flowType );

        // We do not want to perform a true edit request, just a validation. Set the flag to true to only validate
        request.setFlag( 500, true );
        request.setFlag( 911, false );
        callback.makeServiceRequest( request, 903 );
    }


    /**
     * Make a {@link ValidateAddressRequest} complete request. Passes the result to the registered callback.
     *
     * @param suggestedAddress The {@link Address} that we are matching
     */
    public void validateMatchedAddress( Address suggestedAddress )
    {
        ValidateAddressRequest request = new ValidateAddressRequest( suggestedAddress, RequestName.MATCH_ADDRESS );
        request.setFlag( 911, false );
        callback.makeServiceRequest( request, 906 );
    }

    /**
     * The result arrives under request code 157, which shares routing with the SMS pin callbacks
     * in onCompleteServiceRequest.
     */
    public void validateFourDigitPin( SMSPin smsPin )
    {
        SmsSendValidatePinRequest request = new SmsSendValidatePinRequest( smsPin, RequestName.VALIDATE_FOUR_DIGIT_PIN );
        callback.makeServiceRequest( request, 157 );
    }


}
