/*
 * Declares int constants in two families, grouped by feature under short headings: SERVICE_ ids
 * for service requests, and REQUEST_ codes for activity-for-result callbacks. Every field is a
 * public static final int set from a literal, so it is a compile-time constant that Java copies
 * into each class using it. A changed value reaches callers only once they are recompiled. Values
 * follow no single sequence, and file order within a group is not numeric order.
 */
package com.norledex.ebanking;

/**
 * Service identifiers and activity request codes.
 */
public final class ServiceConstants {

    //used for intialising
    public static final int SERVICE_REQUEST_APP_CONFIG                  = 1;

    //Services for posting requests to API
    public static final int SERVICE_REQUEST_CAROUSEL                    = 2;
    /**
     * Ids run 1 to 6 in list order, while the valid-session id that closes this group is 888
     * rather than 7.
     */
    public static final int SERVICE_REQUEST_LOGIN                       = 3;
    public static final int SERVICE_REQUEST_PROFILE                     = 4;
    public static final int SERVICE_REQUEST_LOGOUT                      = 5;
    public static final int SERVICE_REQUEST_CONTACT_INFOS               = 6;
    public static final int SERVICE_REQUEST_VALID_SESSION               = 888;

    /**
     * This block is not in numeric order (80, 85, 134, 158, 159, then 157, 171, 831, 1175), so
     * scan all of it before choosing a value.
     */
    public static final int SERVICE_REQUEST_ACCOUNTS                    = 80;
    public static final int SERVICE_REQUEST_RTTA_ALERT_TRANSACTION_DETAILS = 85;
    public static final int SERVICE_REQUEST_TOKEN                       = 134;
    public static final int SERVICE_REQUEST_ITC_INFO_FETCH              = 158;
    public static final int SERVICE_REQUEST_ITC_INFO_UPDATE             = 159;
    public static final int SERVICE_REQUEST_SMS_PIN_VALIDATE            = 157;
    public static final int SERVICE_REQUEST_DISCOVERY                   = 171;
    public static final int SERVICE_REQUEST_ENTITLEMENTS                = 831;
    public static final int SERVICE_REQUEST_VERIFY_PASSWORD             = 1175;

    //Transaction Service Ids
    public static final int SERVICE_REQUEST_FETCH_TRANSACTIONS          = 601;
    /**
     * Each MORE id is one above its base fetch: transactions 601 gives 602, payments 603 gives
     * 604.
     */
    public static final int SERVICE_REQUEST_FETCH_TRANSACTIONS_MORE     = 602;
    public static final int SERVICE_REQUEST_FETCH_PAYMENTS              = 603;
    public static final int SERVICE_REQUEST_FETCH_PAYMENTS_MORE         = 604;
    public static final int SERVICE_REQUEST_ACCOUNT_DETAILS             = 605;
    public static final int SERVICE_REQUEST_CHEQUE_DETAILS              = 611;

    //Contact info updates
    public static final int SERVICE_REQUEST_UPDATE_PROFILE_CONTACT_INFO = 905;
    /**
     * Verification contact update is 906, one above the profile contact update's 905.
     */
    public static final int SERVICE_REQUEST_UPDATE_VERIFICATION_CONTACT_INFO = 906;

    //Payees
    public static final int SERVICE_REQUEST_PAYEES                      = 100;

    //Services for performing internal activities
    public static final int SERVICE_REQUEST_DOWNLOAD_IMAGE              = 0;
    public static final int SERVICE_REQUEST_FIND_BRANCH                 = 800;

    //Services for verifyme digital asset
    public static final int SERVICE_VERIFYME_VALIDATE_OIDC              = 1100;
    /**
     * With the line above, the six ids here run 1100 to 1105 in list order; their names start with
     * SERVICE_ alone, without REQUEST_.
     */
    public static final int SERVICE_VERIFYME_DIGITAL_ASSETS             = 1101;
    public static final int SERVICE_VERIFYME_CALLBACK_URL               = 1102;
    public static final int SERVICE_VERIFYME_SAVE_CONSENT               = 1103;
    public static final int SERVICE_FETCH_VERIFYME_USER_TITLE         = 1104;
    public static final int SERVICE_REDEEM_WITH_POINTS          = 1105;

    //EMT
    public static final int SERVICE_REQUEST_EMT_DELETE_RECIPIENT = 391;
    /**
     * Each VERIFY id is one above its action: delete recipient 391 and 392, add recipient 491 and
     * 492.
     */
    public static final int SERVICE_REQUEST_EMT_DELETE_RECIPIENT_VERIFY = 392;
    public static final int SERVICE_REQUEST_ADD_RECIPIENT = 491;
    public static final int SERVICE_REQUEST_ADD_RECIPIENT_VERIFY = 492;
    public static final int SERVICE_REQUEST_EMT_VALIDATE_DIRECTDEPOSIT = 509;
    public static final int SERVICE_REQUEST_EMT_PROFILE = 511;
    public static final int SERVICE_REQUEST_EMT_RECIPIENT = 512;
    public static final int SERVICE_REQUEST_EMT_STATUS = 513;
    public static final int SERVICE_REQUEST_EMT_DETAILS = 514;
    /**
     * Request-money verify is 515 and send is 516, so verify comes first in value as well as in
     * list order.
     */
    public static final int SERVICE_REQUEST_EMT_REQUESTMONEY_TRANSFER_VERIFY = 515;
    public static final int SERVICE_REQUEST_EMT_REQUESTMONEY_TRANSFER_SEND = 516;
    public static final int SERVICE_REQUEST_EMT_AUTODEPOSIT_SETTINGS = 517;

    //OFFERS
    public static final int SERVICE_REQUEST_CAROUSEL_ITEM = 1000;
    /**
     * Offer ids below count down from 999 to 997, while carousel and discovery items sit at 1000
     * and 1010 and the TCM offers data at 1997.
     */
    public static final int SERVICE_REQUEST_DISCOVERY_ITEM = 1010;
    public static final int SERVICE_REQUEST_OFFER = 999;
    public static final int SERVICE_REQUEST_OFFER_TEASER = 998;
    public static final int SERVICE_REQUEST_EXCLUSIVE_OFFERS_COUNT = 997;
    public static final int SERVICE_REQUEST_EXCLUSIVE_TCM_OFFERS_DATA=1997;

    //Customer Value
    public static final int SERVICE_REQUEST_CV_PAGE_HIGHLIGHT = 1920;
    /**
     * Customer Value ids count down in list order: 1920, 1919, 1918.
     */
    public static final int SERVICE_REQUEST_UPDATE_USER_PREFERENCES = 1919;
    public static final int SERVICE_REQUEST_GET_USER_PREFERENCES = 1918;


    //Credit card image
    public static final int SERVICE_REQUEST_CREDIT_CARD_IMAGE = 1102;

    // CC replacement
    public static final int SERVICE_REQUEST_ACCOUNTS_FOR_REPLACE_LOST_STOLEN_CARD = 81;
    /**
     * 163 follows the contact info ids 160 to 162 declared further down.
     */
    public static final int SERVICE_REQUEST_SECURITY_HUB_FRAUD_PREVENTION = 163;

    //Instalment transactions
    public static final int SERVICE_REQUEST_CREATE_INSTALLMENT_PAYMENTS = 1106;
    /**
     * Instalment ids run 1106 to 1112 in list order, then jump to 1114 for prechecked
     * transactions; 1113 is not used in this class.
     */
    public static final int SERVICE_REQUEST_RETRIEVE_INSTALLMENT_PAYMENT_DETAILS = 1107;
    public static final int SERVICE_REQUEST_FETCH_ELIGIBLE_INSTALLMENT_TRANSACTIONS = 1108;
    public static final int SERVICE_REQUEST_VALIDATE_INSTALLMENT_PAYMENT = 1109;
    public static final int SERVICE_REQUEST_FETCH_ALL_ELIGIBLE_INSTALLMENT_TRANSACTIONS = 1110;
    public static final int SERVICE_REQUEST_FETCH_ACTIVE_INSTALLMENTS = 1111;
    public static final int SERVICE_REQUEST_CANCEL_INSTALLMENT_PAYMENT = 1112;
    public static final int SERVICE_REQUEST_FETCH_INSTALLMENT_PRECHECKED_TRANSACTIONS = 1114;


    // Contact Info View
    public static final int SERVICE_REQUEST_SIMPLII_CONTACT_INFO_FETCH = 160;
    /**
     * Fetch, update and defer take 160, 161 and 162 in that order.
     */
    public static final int SERVICE_REQUEST_SIMPLII_CONTACT_INFO_UPDATE = 161;
    public static final int SERVICE_REQUEST_SIMPLII_CONTACT_INFO_DEFER = 162;

    //Session Timeout Config
    public static final int SERVICE_REQUEST_SESSION_TIMEOUT_CONFIG = 7100;

    //Action request codes for activityForResult callbacks
    public static final int REQUEST_CODE_WEBKIT_DEFAULT = 0;
    public static final int REQUEST_CODE_WEBKIT_E_CONSENT = 7200;
    /**
     * REQUEST_ codes 10001 to 10010 are split between this block and the last one: 10001, 10002
     * and 10007 here, the other seven at the end of the class.
     */
    public static final int REQUEST_NGA = 10001;
    public static final int REQUEST_NICKNAME = 10002;
    public static final int REQUEST_DCO = 10007;
    public static final int REQUEST_FRAUD_CASE_REVIEW = 100010;
    public static final int REQUEST_FRAUD_CASE_REVIEW_NOTIFICATION = 100020;

    //rallaRen
    public static final int REQUEST_RALLAREN = 901;

    //Find us button
    public static final int REQUEST_FINDUS_FILTERS = 1011;

    //AddFMRPayeeScreen
    public static final int REQUEST_CONTACT = 411;
    /**
     * The contact codes 411 and 444 sit here, while 412 for adding a recipient is declared in the
     * last block.
     */
    public static final int REQUEST_SYSTEM_CONTACTS = 444;
    public static final int SERVICE_RDC_VERIFY = 1029;

    //Sort Accounts
    public static final int REQUEST_SORT_ACCOUNT = 1010;

    //Update EMT Profile
    public static final int REQUEST_UPDATE_EMT_PROFILE = 510;
    /**
     * From here to the end the REQUEST_ codes fill 10003 to 10006 and 10008 to 10010, the gaps
     * left by the activity-result block above.
     */
    public static final int REQUEST_FRM  = 10003;
    public static final int REQUEST_ADD_FMR_RECIPIENT =412;
    public static final int REQUEST_DSR  = 10008;
    public static final int REQUEST_CDCC = 10004;
    public static final int REQUEST_SPC = 10005;
    public static final int REQUEST_MTO = 10006;
    public static final int REQUEST_GOAL_PLANNER = 10009;
    /**
     * 10010 is the highest code in the 1000x run, so a new code in that run starts at 10011.
     */
    public static final int REQUEST_GENERIC = 10010;
}
