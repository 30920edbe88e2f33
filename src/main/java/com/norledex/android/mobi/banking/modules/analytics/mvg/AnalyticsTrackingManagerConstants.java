/*
 * Holds the fixed text of tracking keys and key fragments as public static final String fields, in
 * a package named for analytics; there are no methods, no instance state and no call order to
 * keep. Many full keys start with state_, action_ or injection_, followed by hyphenated or
 * underscored words. Others are colon-separated paths, or short pieces (roots ending in a
 * separator, suffixes starting with one, bare words) that only form a key once joined with other
 * text. Several constants hold exactly the same string, so a value on its own cannot show which
 * constant supplied it.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg;

/**
 * Every field is a static final String set from a literal, which makes each one a compile-time
 * constant. The compiler copies the text into every class that reads it, so after a value changes,
 * every class that uses it must be recompiled or it keeps sending the old text. Every member is
 * static, so callers read the fields through the class name and never need an instance.
 */
public class AnalyticsTrackingManagerConstants {

	/**
	 * A fragment rather than a whole key: it ends in the > separator, so a further segment goes
	 * straight after it. Joined with the bare credit-card value of
	 * MY_ACCOUNT_DETAILS_ACTION_LOCK_CARD it gives accounts>credit-card, which is exactly
	 * MANAGE_CREDIT_CARD_ANALYTICS. Joined with deposit it gives accounts>deposit, which is
	 * exactly MANAGE_SIGN_ON_ANALYTICS. MY_ACCOUNT_DETAILS_KEY_PREFIX_ACCOUNT holds the same nine
	 * characters.
	 */
	public static final String	ACCOUNTS_DELIMITER		                                     = "accounts>";
	/**
	 * Same word as ACCOUNTS_DELIMITER but without the trailing >, so anything appended must bring
	 * its own separator: appending :x gives accounts:x, and appending x alone gives accountsx.
	 */
	public static final String	CV_ACCOUNTS_DELIMITER                                        = "accounts";
	/**
	 * These bottom-sheet keys share the action-menu: prefix and differ only in the segment after
	 * the colon, so a startsWith test on action-menu: gathers the whole group. The e-deposit entry
	 * ends in the segment talvolor, not in a word taken from its constant name.
	 */
	public final static String	BOTTOMSHEET_TRANSFER_FUNDS	                                 = "action-menu:transfer-funds";
	public final static String	BOTTOMSHEET_PAY_BILLS		                                 = "action-menu:pay-bill";
	public final static String	BOTTOMSHEET_EDEPOSITE		                                 = "action-menu:talvolor";
	/**
	 * These four begin with my-accounts:more-options: instead of action-menu:. The transfer-funds,
	 * pay-bill and talvolor segments after the prefix match their action-menu counterparts word
	 * for word. The fourth ends in transfer-funds-globally, while the matching action-menu key
	 * ends in global-money-transfer, so the two groups cannot be mapped onto each other by
	 * swapping the prefix alone.
	 */
	public final static String	SIMPLII_BOTTOMSHEET_TRANSFER_FUNDS	                         = "my-accounts:more-options:transfer-funds";
	public final static String	SIMPLII_BOTTOMSHEET_PAY_BILLS		                         = "my-accounts:more-options:pay-bill";
	public final static String	SIMPLII_BOTTOMSHEET_EDEPOSITE		                         = "my-accounts:more-options:talvolor";
	public final static String	SIMPLII_BOTTOMSHEET_GLOBAL_TRANSFER	                         = "my-accounts:more-options:transfer-funds-globally";
	public final static String	BOTTOMSHEET_REPORT_LOST_STOLEN		                         = "action-menu:lost-stolen-card";
	public final static String	BOTTOMSHEET_REPLACE_DAMAGE		                             = "action-menu:replace-damaged-card";
	public final static String	BOTTOMSHEET_GLOBAL_TRANSFER			                         = "action-menu:global-money-transfer";
	/**
	 * The Unlock-Card segment has capital letters, unlike every other action-menu key in this
	 * group. String.equals and String.hashCode are case-sensitive, so a lower-cased unlock-card
	 * would not equal this value.
	 */
	public final static String	BOTTOMSHEET_UNLOCK_CARD			                             = "action-menu:Unlock-Card";
	public final static String	BOTTOMSHEET_CHOOSE_PIN				                         = "action-menu:choose-pin";
	public final static String  BOTTOMSHEET_MANAGE_MY_DEBIT_CARD                             = "action-menu:manage-debit-card";
	public final static String  BOTTOMSHEET_CREDIT_CARD_PRODUCT_SWITCH                       = "action-menu:switch-credit-card";

	/**
	 * Two generic error keys with no feature word: the state_ and action_ markers followed by the
	 * single word error, the same marker pairing the feature-specific keys use.
	 */
	public static final String	ERRORS_STATE			                                     = "state_error";
	public static final String	ERRORS_ACTION			                                     = "action_error";

	/**
	 * Keys in the my-accounts: colon form: a screen area, then an item. The two quick-link keys
	 * share my-accounts:quick-links: and differ only in the last segment.
	 */
	public static final String	SIMPLII_PROVIDE_FEEDBACK_DISPLAY                             = "my-accounts:provide-feedback";

	public static final String	SIMPLII_QUICK_LINKS_BILL_PAYMENTS                            = "my-accounts:quick-links:bill-payments";
	public static final String	SIMPLII_QUICK_LINKS_ETRANSFERS	                             = "my-accounts:quick-links:interac-etransfers";

	// Sign-OUT
	public static final String	CONSOLIDATED_ACCOUNTS_INJECTION_SIGN_OUT	                 = "injection_my-accounts_signout";
	/**
	 * Two sign-out injection keys sit together. The accounts-view one ends in _signout, while this
	 * drawer one ends in sign-out with a hyphen, so a search for one spelling misses the other.
	 */
	public final static String	DRAWER_MENU_INJECTION_SIGN_OUT	                             = "injection_sign-out";
	/**
	 * The three camlr-signout keys share everything up to the last underscore and end in cancel,
	 * skip or view, one per choice. A further choice would follow the same action_camlr-signout_
	 * form.
	 */
	public static final String	CAMLR_SIGNOUT_CANCEL	                                     = "action_camlr-signout_cancel";
	public static final String	CAMLR_SIGNOUT_SKIP	                                         = "action_camlr-signout_skip";
	public static final String	CAMLR_SIGNOUT_VIEW	                                         = "action_camlr-signout_view";

	/**
	 * Two account actions of different shapes: the void-cheque key carries a my-accounts_ segment,
	 * while the wire-transfer key goes straight from action_ to the feature word.
	 */
	public static final String	VOID_CHEQUE_ANALYTICS                                        = "action_my-accounts_void-cheque";
	public static final String	WIRE_TRANSFER_ANALYTICS                                      = "action_wire-transfer";

	/**
	 * Get-started is a state_ and action_ pair with the same tail. Several features in this class
	 * follow this pattern, where the marker before the first underscore is the only difference
	 * between the two strings.
	 */
	public static final String	GET_STARTED_STATE	                                         = "state_get-started";
	public static final String	GET_STARTED_ACTION	                                         = "action_get-started";

	/**
	 * The first-time-login states. The non-client one is the same string as
	 * SIGNIN_STATE_NONCLIENT, and the download-welcome-screen one is the same as
	 * SIGNIN_STATE_FIRST_TIME_DOWNLOAD, so either constant of each pair yields an identical key.
	 */
	public static final String	FIRST_TIME_LOGIN_STATE_CLIENT_SIGNON_SCREEN	                 = "state_client-signon-screen";
	public static final String	FIRST_TIME_LOGIN_STATE_NON_CLIENT_SIGNON	                 = "state_non-client-signon";
	public static final String	FIRST_TIME_LOGIN_STATE_FIRST_TIME_SIGNIN	                 = "state_first-time-signin";
	public static final String	FIRST_TIME_LOGIN_STATE_FIRST_TIME_DOWNLOAD_WELCOME_SCREEN	 = "state_first-time-download-welcome-screen";

	/**
	 * First-time-login actions split by audience: the non-client-* and client-* tails show which
	 * kind of user the tap came from. The help and welcome-enable-location entries carry neither
	 * word.
	 */
	public static final String	FIRST_TIME_LOGIN_ACTION_NON_CLIENT_TAKE_TOUR	             = "action_non-client-take-tour";
	public static final String	FIRST_TIME_LOGIN_ACTION_NON_CLIENT_LEARN_CIBC	             = "action_non-client-learn-cibc";
	public static final String	FIRST_TIME_LOGIN_ACTION_NON_CLIENT_EXPLORE_PRODUCTS	         = "action_non-client-explore-products";
	public static final String	FIRST_TIME_LOGIN_ACTION_NON_CLIENT_ADD_ACCOUNT	             = "action_non-client-add-account";
	public static final String	FIRST_TIME_LOGIN_ACTION_NON_CLIENT_REGISTER	                 = "action_non-client-register";
	public static final String	FIRST_TIME_LOGIN_ACTION_CLIENT_REGISTER	                     = "action_client-register";
	/**
	 * Shared value: SIGNIN_ACTION_HELP and DRAWER_MENU_ACTION_HELP also hold action_help, so
	 * anything keyed on this string cannot tell the three sources apart.
	 */
	public static final String	FIRST_TIME_LOGIN_ACTION_HELP	                             = "action_help";
	public static final String	FIRST_TIME_LOGIN_ACTION_CLIENT_EXPLORE_PRODUCTS	             = "action_client-explore-products";
	public static final String	FIRST_TIME_LOGIN_ACTION_CLIENT_ADD_ACCOUNT	                 = "action_client-add-account";
	public static final String	FIRST_TIME_LOGIN_ACTION_WELCOME_ENABLE_LOCATION	             = "action_welcome-enable-location";

	// State Signin
	public static final String	SIGNIN_STATE_SIGNON	                                         = "state_signon";
	/**
	 * Sign-in states. This block and the first-time-login block above overlap by two values,
	 * non-client-signon and first-time-download-welcome-screen. SIGNIN_STATE_CUSTOMIZATION also
	 * equals EDES_AUTH_TRANS_CUSTOMIZATION_STATE.
	 */
	public static final String	SIGNIN_STATE_SAVE_CARDS	                                     = "state_saved-cards";
	public static final String	SIGNIN_STATE_EXISTING_CLIENT	                             = "state_existing-client-signon";
	public static final String	SIGNIN_STATE_NONCLIENT	                                     = "state_non-client-signon";
	public static final String	SIGNIN_STATE_SIGNOUT	                                     = "state_signout";
	public static final String	SIGNIN_STATE_REMOVE_CARD	                                 = "state_remove-card-confirm";
	public static final String	SIGNIN_STATE_CUSTOMIZATION	                                 = "state_customization";
	public static final String	SIGNIN_STATE_FIRST_TIME_DOWNLOAD	                         = "state_first-time-download-welcome-screen";

	/**
	 * Sign-in actions, each action_ plus one hyphenated tail. Besides action_help, three repeat
	 * values defined elsewhere: action_register is also DRAWER_MENU_ACTION_REGISTER,
	 * action_open-account is also DRAWER_MENU_ACTION_OPEN_ACCOUNT, and action_explore-products is
	 * also DRAWER_MENU_ACTION_EXPLORE_PRODUCTS.
	 */
	public static final String	SIGNIN_ACTION_SIGNON	                                     = "action_password-signon";
	public static final String	SIGNIN_ACTION_SHOW_PASSWORD	                                 = "action_show-password";
	/**
	 * This block has two remove-card actions. This one holds action_remove-card, and
	 * SIGNIN_ACTION_REMOVE_CARD holds action_remove-saved-card, so choose by the exact value
	 * needed, not by the closer-sounding name.
	 */
	public static final String	SIGNIN_ACTION_REMOVE_CARD_YES_NO	                         = "action_remove-card";
	public static final String	SIGNIN_ACTION_HELP	                                         = "action_help";
	public static final String	SIGNIN_ACTION_FORGET_PASSWORD	                             = "action_forgot-password";
	public static final String	SIGNIN_ACTION_REGISTER	                                     = "action_register";
	public static final String	SIGNIN_ACTION_OPEN	                                         = "action_open-account";
	public static final String	SIGNIN_ACTION_FIND_NEAREST_BRANCH	                         = "action_find-nearest-branch";
	public static final String	SIGNIN_ACTION_EXPLORE_PRODUCT	                             = "action_explore-products";
	public static final String	SIGNIN_ACTION_FOREIGN_EXCHANGE	                             = "action_foreign-exchange-rate";
	public static final String	SIGNIN_ACTION_TOUR	                                         = "action_tour-app";
	public static final String	SIGNIN_ACTION_ADD_NEW_CARD	                                 = "action_add-new-card";
	public static final String	SIGNIN_ACTION_REMEMBER_PASSWORD	                             = "action_remember-password";
	public static final String	SIGNIN_ACTION_FINGERPRINT_FACEID_SIGNIN	                     = "action_fingerprint-faceid-signon";
	/**
	 * Unlike the hyphen-joined tails around it, this tail uses underscores inside it. Splitting
	 * the value on underscore gives four parts (action, welcome, image, button), where its
	 * neighbours give two.
	 */
	public static final String	SIGNIN_ACTION_WELCOME_IMAGE_OPEN_ACCOUNT	                 = "action_welcome_image_button";
	public static final String	SIGNIN_ACTION_REMOVE_CARD	                                 = "action_remove-saved-card";
	public static final String	SIGNIN_ACTION_SWITCH_CARD	                                 = "action_switch-between-cards";
	public static final String	SIGNIN_ACTION_USE_PASSWORD	                                 = "action_use-password-instead";

	/**
	 * Sign-in injection keys. The touch one keeps the capital D of 3D, and the app-shortcut keys
	 * below start with the same 3D-touch text followed by a colon.
	 */
	public static final String	SIGNIN_INJECTION_NICKNAME_CUSTOMIZATION	                     = "injection_customization_nickname";
	public static final String	SIGNIN_INJECTION_TOUCH	                                     = "injection_3D-touch";

	/**
	 * Shortcut keys in colon form. The 3D-touch: prefix is nine characters long and is shared by
	 * all three, so they differ only after the ninth character.
	 */
	public static final String	APP_SHORTCUT_TRANSFER_FUND	                                 = "3D-touch:transfer-funds";
	public static final String	APP_SHORTCUT_BILL_PAYMENTS	                                 = "3D-touch:bill-payments";
	public static final String	APP_SHORTCUT_E_DEPOSIT		                                 = "3D-touch:e-deposit";

	// Transaction Hub

	public static final String	MY_ACCOUNT_STATE_ONLINE_STATEMENT	                         = "state_online-statements";
	/**
	 * The search state is the plain online-statements state with _search appended. A prefix test
	 * on state_online-statements therefore matches both.
	 */
	public static final String	MY_ACCOUNT_STATE_ONLINE_STATEMENT_SEARCH	                 = "state_online-statements_search";
	/**
	 * Online-statement actions share action_online-statements_ and differ in the last part: click,
	 * download, or a partner-specific tail.
	 */
	public static final String	MY_ACCOUNT_ACTION_ONLINE_STATEMENT_CLICK	                 = "action_online-statements_click";
	public static final String	MY_ACCOUNT_ACTION_ONLINE_STATEMENT_DOWNLOAD	                 = "action_online-statements_download";
	public static final String	MY_ACCOUNT_ACTION_ONLINE_STATEMENT_COSTCO	                 = "action_online-statements_costco";

	// Messages

	public final static String	MESSAGE_CENTRE_STATE_MESSAGE_CENTRE	                         = "state_message-centre";
	/**
	 * The detail state is the message-centre state followed by _message-detail, so it starts with
	 * the full text of the state above it.
	 */
	public final static String	MESSAGE_CENTRE_STATE_MESSAGE_CENTRE_MESSAGE_DETAIL	         = "state_message-centre_message-detail";

	/**
	 * Delete confirmations come in yes/no pairs for single and multiple messages. The variants
	 * differ in message versus messages as well as single versus multiple, so both words must be
	 * right for a match.
	 */
	public static final String	MESSAGE_CENTRE_ACTION_MESSAGE_CENTRE_PULL_DOWN_REFRESH	     = "action_message-centre_pull-down-refresh";
	public static final String	MESSAGE_CENTRE_ACTION_MESSAGE_CENTRE_DELETE_MULTIPLE_MESSAGE_VERIFICATION_NO	= "action_message-centre_delete-multiple-messages-verification-no";
	public static final String	MESSAGE_CENTRE_ACTION_MESSAGE_CENTRE_DELETE_MULTIPLE_MESSAGE_VERIFICATION_YES	= "action_message-centre_delete-multiple-messages-verification-yes";
	public static final String	MESSAGE_CENTRE_ACTION_MESSAGE_CENTRE_DELETE_SINGLE_MESSAGE_VERIFICATION_YES	= "action_message-centre_delete-single-message-verification-yes";
	public static final String	MESSAGE_CENTRE_ACTION_MESSAGE_CENTRE_DELETE_SINGLE_MESSAGE_VERIFICATION_NO	= "action_message-centre_delete-single-message-verification-no";
	public static final String	MESSAGE_CENTRE_ACTION_MESSAGE_CENTRE_LOAD_MORE	             = "action_message-centre_swipe-more-messages";
	public static final String	MESSAGE_CENTRE_ACTION_MESSAGE_CENTRE_MUST_READ_FRAUD_MESSAGE	 = "action_message-centre_read-fraud-message-before-delete";

	public static final String	MESSAGE_CENTRE_INJECTION_MESSAGE_CENTRE_CLOSE	             = "injection_message-centre_close";
	/**
	 * Not a full key but a fragment ending in the > separator: appending a page name such as inbox
	 * yields details>inbox, built the same way as the accounts> keys.
	 */
	public static final String	MESSAGE_CENTRE_DETAILS_STATE_PAGE_NAME_PREFIX	             = "details>";
	/**
	 * A bare hyphenated segment with neither a state_/action_ marker nor a colon path, so it only
	 * forms a key when joined with other text.
	 */
	public static final String	GIC_PHASE2_EXPLORE_RENEWAL_OFFER	                         = "explore-renewal-offer";

	/**
	 * Goal actions on the accounts view. The create one joins its last two words with an
	 * underscore (create_goal), while view-goal uses a hyphen.
	 */
	public static final String	CONSOLIDATED_ACCOUNTS_ACTION_VIEW_SAVINGS_GOALS              = "action_my-accounts_view-goal";
	public static final String	CONSOLIDATED_ACCOUNTS_ACTION_CREATE_GOAL                     = "action_my-accounts_create_goal";

	public static final String	REDEEM_CASH_BACK_ACTION_DIVIDEND_VISA_CANCEL_CLICK           = "action_dividend_visa_cancel_click";

	public static final String	MESSAGE_CENTRE_EMPTY_LIST_ACTION	                         = "action_message-centre-no-messages";

	/**
	 * Mobile-wallet states. Each one after the first extends the base state with an underscore and
	 * a further step, such as _confirmation or _make-default_verification. Two injection keys
	 * follow, for entry from settings and from accounts.
	 */
	public static final String	GOOGLE_PAY_STATE_GOOGLE_PAY	                                 = "state_google-pay";
	public static final String	GOOGLE_PAY_STATE_CONFIRMATION	                             = "state_google-pay_confirmation";
	public static final String	GOOGLE_PAY_STATE_CONTACT_INFO	                             = "state_google-pay_contact-info";
	public static final String	GOOGLE_PAY_STATE_MAKE_DEFAULT_CONFIRMATION	                 = "state_google-pay_make-default_confirmation";
	public static final String	GOOGLE_PAY_STATE_MAKE_DEFAULT_VERIFICATION	                 = "state_google-pay_make-default_verification";
	public static final String	GOOGLE_PAY_STATE_ADD_TO_WALLET_VERIFICATION	                 = "state_google-pay_add-to-wallet_verification";
	public static final String	GOOGLE_PAY_INJECTION_SETTINGS_SET_UP	                     = "injection_settings_set-up-google-pay";
	public static final String	GOOGLE_PAY_INJECTION_ACCOUNTS	                             = "injection_accounts_google-pay";

	// Settings Metadata
	public static final String	SETTINGS_LANDING_PAGE_STATE                                  = "state_settings";
	public final static String	DRAWER_MENU_INJECTION_SETTINGS                               = "injection_settings";

	/**
	 * ACTION appears in the name, but the value begins with state_, so by its text this is a state
	 * key.
	 */
	public final static String	CONSOLIDATED_ACCOUNTS_ACTION_SIGN_OUT_VERIFICATION           = "state_my-accounts_signout_verification";

	// Settings and Legal Menu
	public static final String	SETTINGS_AND_LEGAL_STATE		                             = "state_settings";
	/**
	 * SETTINGS_LANDING_PAGE_STATE and SETTINGS_AND_LEGAL_STATE both hold state_settings, so the
	 * two constants are interchangeable as keys. The clear-all-data action has no settings
	 * segment, only action_ and its tail.
	 */
	public static final String	SETTINGS_AND_LEGAL_ACTION_CLEAR_ALL_DATA		             = "action_clear-all-data";
	public static final String	SETTINGS_EDIT_PROFILE_PHOTO_STATE		                     = "state_profile-edit-photo";

	public final static String	DRAWER_MENU_INJECTION_APPS_AND_SITES	                     = "injection_cibc-apps-and-sites";

	/**
	 * Privacy-and-legal actions do not share one prefix. Some begin action_privacy-and-legal_,
	 * others action_privacy-at-a-glance, action_adchoices-, action_legal or action_cmp_, so a
	 * single prefix test will not gather the whole group.
	 */
	public static final String	PRIVACY_AND_LEGAL_STATE		                                 = "state_privacy-and-legal";
	public static final String	PRIVACY_AND_LEGAL_ACTION_PRIVACY_AND_SECURITY	             = "action_privacy-and-legal_privacy-and-security";
	public static final String	PRIVACY_AND_LEGAL_ACTION_PRIVACY_AT_A_GLANCE	             = "action_privacy-at-a-glance";
	public static final String	PRIVACY_AND_LEGAL_ACTION_ADCHOICES_FULL_DETAILS	             = "action_adchoices-full-details";
	public static final String	PRIVACY_AND_LEGAL_ACTION_LEGAL_ACCESSIBILITY	             = "action_privacy-and-legal_accessibility";
	public static final String	PRIVACY_AND_LEGAL_ACTION_LEGAL	                             = "action_legal";
	public static final String	PRIVACY_AND_LEGAL_ACTION_LEGAL_ELECTRONIC_ACCESS_AGREEMENT   = "action_privacy-and-legal_electronic-access-agreement";
	public static final String	PRIVACY_AND_LEGAL_ACTION_CMP_PREFERENCE_CENTER	             = "action_cmp_privacy-legal_preference-center";
	public static final String	PRIVACY_AND_LEGAL_ACTION_COOKIE_POLICY	                     = "action_cmp_privacy-legal_cookie-policy";

	/**
	 * Spotlight keys: the drawer injection, list and detail states, an error state, and close
	 * actions and injections. List keys use stories-list and detail keys use stories-details,
	 * while the error state uses plain stories.
	 */
	public final static String	DRAWER_MENU_INJECTION_SPOTLIGHT	                             = "injection_spotlight";
	public static final String	SPOTLIGHT_STATE_STORIES_LIST	                              = "state_spotlight_stories-list";
	public static final String	SPOTLIGHT_STATE_STORY_DETAILS	                              = "state_stories-details";
	public static final String	SPOTLIGHT_STATE_ERROR	                                     = "state_stories_error";
	public static final String	SPOTLIGHT_ACTION_STORIES_LIST_CLOSE	                         = "action_stories-list_close";
	public static final String	SPOTLIGHT_ACTION_STORY_DETAILS_CTA	                         = "action_stories-details_cta";
	public static final String	SPOTLIGHT_INJECTION_STORY_DETAILS_CLOSE	                     = "injection_stories-details_close";
	public static final String	SPOTLIGHT_INJECTION_STORIES_LIST	                         = "injection_stories-list";

	/**
	 * The landing state uses underscores between every word (state_upcoming_transactions), unlike
	 * the hyphenated drawer injection above. The add-transaction state below carries no upcoming
	 * word at all.
	 */
	public final static String	DRAWER_MENU_INJECTION_UPCOMING_TRANSACTIONS                  = "injection_upcoming-transactions";
	public static final String	UPCOMING_TRANSACTION_STATE_LANDING	                         = "state_upcoming_transactions";

	public static final String	UPCOMING_TRANSACTION_STATE_ADD_TRANSACTION	                 = "state_add_transactions";
	/**
	 * ACTION appears in the name, but the value is a colon-separated path rather than an action_
	 * key. Its first two segments are the same root that begins PLATFORM_ACCOUNTS.
	 */
	public static final String	UPCOMING_TRANSACTION_ACTION_STOP_PAYMENT	                 = "cibc:olb:upcoming-transactions:stop-payment";

	/**
	 * Platform roots. The first is a two-segment root plus :accounts. The second is the bare
	 * my-accounts word that begins the my-accounts: keys near the top. The third has the same
	 * three-segment shape as the first, with a different first segment.
	 */
	public final static String	PLATFORM_ACCOUNTS	                                         = "cibc:olb:accounts";
	public final static String	PLATFORM_ACCOUNTS_SIMPLII	                                 = "my-accounts";
	public final static String	PLATFORM_SIMPLII_ACCOUNTS	                                 = "simplii:olb:accounts";

	/**
	 * Profile keys. The first equals PLATFORM_ACCOUNTS with :profile appended. The second extends
	 * the bare my-accounts root with :profile-icon.
	 */
	public final static String	PROFILE_CIBC		                                         = "cibc:olb:accounts:profile";
	public final static String	PROFILE_SIMPLII	                                             = "my-accounts:profile-icon";

	// My accounts CV

	public final static String	MY_ACCOUNT_CV_STATE		                                     = "state_my-accounts";

	/**
	 * Injection keys from the accounts view into features. Their values use the singular
	 * my-account_, while MY_ACCOUNT_CV_STATE and most consolidated-accounts keys use my-accounts,
	 * so the two spellings are separate strings.
	 */
	public final static String	MY_ACCOUNT_CV_INJECTION_TRANSFER_FUNDS	                     = "injection_my-account_transfer-funds";
	public final static String	MY_ACCOUNT_CV_INJECTION_BILL_PAYMENTS		                 = "injection_my-account_bill-payments";
	public final static String	MY_ACCOUNT_CV_INJECTION_INTERAC_E_TRANSFER	                 = "injection_my-account_interac-e-transfer";
	public final static String	MY_ACCOUNT_CV_INJECTION_E_DEPOSIT		                     = "injection_my-account_e-deposit";
	public final static String	MY_ACCOUNT_CV_INJECTION_SPOTLIGHT		                     = "injection_my-account_spotlight";

	/**
	 * The direct report action uses my-accounts-report-as-lost-stolen-card. The reminder-popup
	 * actions share action_unlock-card-popup_ and end in unlock-this-card, dismiss or
	 * report-as-lost-stolen-card.
	 */
	public final static String	MY_ACCOUNT_CV_ACTION_REPORT_LOST_STOLEN_CARD	             = "action_my-accounts-report-as-lost-stolen-card";
	public final static String	MY_ACCOUNT_CV_ACTION_UNLOCK_CARD_REMINDER_UNLOCK_MY_CARD	 = "action_unlock-card-popup_unlock-this-card";
	public final static String	MY_ACCOUNT_CV_ACTION_UNLOCK_CARD_REMINDER_DISMISS	         = "action_unlock-card-popup_dismiss";
	public final static String	MY_ACCOUNT_CV_ACTION_UNLOCK_CARD_REMINDER_REPORT_LOST_STOLEN_CARD	= "action_unlock-card-popup_report-as-lost-stolen-card";

	public final static String	SIMPLII_MY_ACCOUNT_CV_ACTION_ADD_MONEY	                     = "action_my-accounts_add-money";

	/**
	 * The state for the unlock reminder. Its do-not-forget-unlock-card-popup segment is not the
	 * unlock-card-popup segment of the matching actions above, so a prefix built from one does not
	 * match the other.
	 */
	public static final String	MY_ACCOUNT_CV_STATE_UNLOCK_CARD_REMINDER	                 = "state_do-not-forget-unlock-card-popup";

	/**
	 * The hub state ends in _hub, the state_<feature>_hub form also used by several transfer,
	 * recipient and contact-list keys below.
	 */
	public static final String MY_ACCOUNT_CV_STATE_BILLS_AND_TRANSFERS_HUB = "state_bills-and-transfers_hub";

	public final static String  MY_ACCOUNT_CV_ACTION_UNLOCK_THIS_CARD                        = "action_my-accounts-unlock-this-card";

	/**
	 * Four of these end in _quick-link after the feature word. The DCO pair share
	 * action_dco-mobile-hub_ and end in credit or debit. The rest use action_my-accounts_ or
	 * action_securely-signed-on_ as their prefix.
	 */
	public final static String  CONSOLIDATED_ACCOUNTS_ACTION_MORE_SERVICES_CLICK             = "action_more-services_quick-link";
	public final static String  CONSOLIDATED_ACCOUNTS_ACTION_EXPLORE_PRODUCTS_CLICK          = "action_explore-products_quick-link";
	public final static String  CONSOLIDATED_ACCOUNTS_ACTION_DCO_MOBILE_HUB_CREDIT_CLICK     = "action_dco-mobile-hub_credit";
	public final static String  CONSOLIDATED_ACCOUNTS_ACTION_DCO_MOBILE_HUB_DEBIT_CLICK      = "action_dco-mobile-hub_debit";
	public final static String  CONSOLIDATED_ACCOUNTS_ACTION_REFER_A_FRIEND_CLICK            = "action_refer-a-friend_quick-link";
	public final static String  CONSOLIDATED_ACCOUNTS_ACTION_CREDIT_SCORE                    = "action_my-accounts_credit-score";
	/**
	 * A single key covers both expand and collapse, so the value alone does not say which way the
	 * section moved.
	 */
	public final static String  CONSOLIDATED_ACCOUNTS_ACTION_EXPAND_COLLAPSE                 = "action_my-accounts_expand_collapse";
	public static final String  CONSOLIDATED_ACCOUNTS_ACTION_SECURELY_SIGNED_ON_CLICK        = "action_securely-signed-on_click";
	public static final String  CONSOLIDATED_ACCOUNTS_ACTION_SECURELY_SIGNED_ON_EXIT         = "action_securely-signed-on_exit";
    public  static final String CONSOLIDATED_ACCOUNTS_ACTION_CONTACT_FINANCIAL_ADVISOR       = "action_my-accounts_contact-financial-advisor";
    public static final String CONSOLIDATED_ACCOUNTS_ACTION_BOOK_A_MEETING = "action_my-accounts_book-a-meeting";
    public final static String  CONSOLIDATED_ACCOUNTS_ACTION_GLOBAL_MONEY_TRANSFER_CLICK     = "action_global-money-transfer_quick-link";
	/**
	 * The sort actions share action_my-accounts_sort_ and differ only in reset or save. The
	 * matching state is state_my-accounts_sort, with no trailing word.
	 */
	public static final String  CONSOLIDATED_ACCOUNTS_ACTION_ACCOUNTS_SORT_RESET             = "action_my-accounts_sort_reset";
	public static final String  CONSOLIDATED_ACCOUNTS_ACTION_ACCOUNTS_SORT_SAVE              = "action_my-accounts_sort_save";
	public static final String  CONSOLIDATED_ACCOUNTS_STATE_ACCOUNTS_SORT                    = "state_my-accounts_sort";
	public static final String  CONSOLIDATED_ACCOUNTS_STATE_STATE_ACCOUNTS_INFO              = "state_my-accounts_info";
	public static final String  CONSOLIDATED_ACCOUNTS_INJECTION_UPCOMING_TRANSACTIONS        = "injection_my-accounts_upcoming-transactions";
	/**
	 * These ad, banner and survey keys carry no my-accounts word in their values. The five survey
	 * keys share action_survey_ and end in accepted, displayed, error, invited or submitted.
	 */
	public static final String  CONSOLIDATED_ACCOUNTS_GHOST_ACCOUNT_ACTION_ADVERTISEMENT_CLICK = "action_ghost-account-ad-click";
	public static final String  CONSOLIDATED_ACCOUNTS_SUPPORT_HUB_ACTION_BANNER_CLICK        = "action_banner_click";
	public static final String  CONSOLIDATED_ACCOUNTS_FEEDBACK_ACTION_SURVEY_ACCEPTED        = "action_survey_accepted";
	public static final String  CONSOLIDATED_ACCOUNTS_FEEDBACK_ACTION_SURVEY_DISPLAYED       = "action_survey_displayed";
	public static final String  CONSOLIDATED_ACCOUNTS_FEEDBACK_ACTION_SURVEY_ERROR           = "action_survey_error";
	public static final String  CONSOLIDATED_ACCOUNTS_FEEDBACK_ACTION_SURVEY_INVITED         = "action_survey_invited";
	public static final String  CONSOLIDATED_ACCOUNTS_FEEDBACK_ACTION_SURVEY_SUBMITTED       = "action_survey_submitted";

	/**
	 * Credit-score consent keys. action_consent_consent repeats consent as both the feature word
	 * and the tail, and the cancel key uses the injection_ marker rather than action_.
	 */
	public static final String  CREDIT_SCORE_ACTION_CONSENT                                  = "action_consent_consent";
	public static final String  CREDIT_SCORE_INJECTION_CANCEL                                = "injection_consent_cancel";
	public static final String  CREDIT_SCORE_STATE_CONSENT                                   = "state_consent";

	/**
	 * The TFSA pair differ in contribute-to-a versus withdraw-from-a. The two insights actions
	 * share action_insights_, followed by mini-beats or quick-link.
	 */
	public final static String  MY_ACCOUNT_CV_ACTION_CONTRIBUTE_TO_TFSA                      = "action_my-account_contribute-to-a-tfsa-account";
	public final static String  MY_ACCOUNT_CV_ACTION_TFSA                                    = "action_my-account_withdraw-from-a-tfsa-account";
	public final static String  MY_ACCOUNT_CV_ACTION_INSIGHTS_MINI_BEATS                     = "action_insights_mini-beats";
	public final static String  MY_ACCOUNT_CV_ACTION_INSIGHTS_QUICK_LINK                     = "action_insights_quick-link";
	public final static String  MY_ACCOUNT_CV_ACTION_IGNITE_QUICK_LINK                       = "action_ignite_quick-link";
	/**
	 * These meeting keys join quick_links with an underscore, while
	 * CONSOLIDATED_ACCOUNTS_ACTION_BOOK_A_MEETING holds action_my-accounts_book-a-meeting. All
	 * three are distinct strings.
	 */
	public static final String  CONSOLIDATED_ACCOUNTS_ACTION_QUICK_LINKS_BOOK_A_MEETING = "action_quick_links_book-a-meeting";
	public static final String  CONSOLIDATED_ACCOUNTS_ACTION_QUICK_LINKS_CANCEL_A_MEETING = "action_quick_links_cancel-a-meeting";

	/**
	 * The first two share action_plat-mod_accounts_, the same prefix HOME_EVENT_GOAL_PLANNER and
	 * HOME_EVENT_BOOK_MEETING use further down. The last two use action_my-account_ in the
	 * singular.
	 */
	public final static String  MY_ACCOUNT_CV_ACTION_HELP_CENTRE                             = "action_plat-mod_accounts_help-center";
    public final static String  MY_ACCOUNT_CV_ACTION_ACCOUNTS_OBR_SSO                        = "action_plat-mod_accounts_obr-sso";
	public final static String  MY_ACCOUNT_CV_ACTION_PRIVACY_AND_SECURITY_MESSAGE_LINK       = "action_my-account_privacy-and-security_learn-more";
	public final static String  MY_ACCOUNT_CV_ACTION_SSO                                     = "action_my-account_sso";

	// Transaction Search
	public static final String	MY_ACCOUNT_DETAILS_GLOBAL_SEARCH		                     = "injection_account-type_search";
	public static final String	MY_ACCOUNT_DETAILS_INJECTION_SEARCH	                         = "injection_more-actions_search";
	/**
	 * Starts with a colon and has none at its end, so it goes straight after a key with no
	 * separator added: x plus this gives x:more-actions:search. The global-search postfix on the
	 * next line joins the same way, giving x:global-search.
	 */
	public static final String	MY_ACCOUNT_DETAILS_KEY_POSTFIX_MORE_ACTION_SEARCH	         = ":more-actions:search";
	public static final String	MY_ACCOUNT_DETAILS_KEY_POSTFIX_GLOBAL_SEARCH	             = ":global-search";
	/**
	 * Same nine characters as ACCOUNTS_DELIMITER. Either one joined with deposit gives
	 * accounts>deposit.
	 */
	public static final String	MY_ACCOUNT_DETAILS_KEY_PREFIX_ACCOUNT	                     = "accounts>";
	/**
	 * Make-a-payment keys: two injection keys, a bare make-a-payment segment with no marker, and a
	 * state whose tail, payment-type, matches the tail of the payment-type injection.
	 */
	public static final String	MY_ACCOUNT_DETAILS_KEY_INJECTION_PAYMENT_TYPE	             = "injection_payment-type";
	public static final String	MY_ACCOUNT_DETAILS_KEY_INJECTION_MAKE_A_PAYMENT	             = "injection_make-a-payment";
	public static final String	MY_ACCOUNT_DETAILS_KEY_MAKE_A_PAYMENT		                 = "make-a-payment";

	public static final String	MY_ACCOUNT_DETAILS_KEY_STATE_MAKE_A_PAYMENT_TYPE	         = "state_make-a-payment_payment-type";
	public static final String	MY_ACCOUNT_DETAILS_ACTION_AUTOPAY_VIEW			             = "action_autopay_view";

	/**
	 * Bare hyphenated segments for the card lock flow, with no marker or root. The banner value is
	 * the unlock value plus -banner, so unlock-card is a prefix of unlock-card-banner.
	 */
	public static final String	MMDC_LOCK_INTERACTION			                             = "lock-card";
	public static final String	MMDC_UNLOCK_INTERACTION			                             = "unlock-card";
	public static final String	MMDC_UNLOCK_BANNER			                                 = "unlock-card-banner";

	// Notifications

	public static final String	PUSH_NOTIFICATION_IMPRESSION_ACTION_BRAZE_NOTIFICATION = "action_braze-notification_impression";
	/**
	 * Notification keys for impression, click and dismiss. The first two join the last word with
	 * an underscore, while the dismiss key uses a hyphen.
	 */
	public static final String	PUSH_NOTIFICATION_IMPRESSION_ACTION_BRAZE_NOTIFICATION_AD_CLICK	= "action_braze-notification_click";
	public static final String	PUSH_NOTIFICATION_IMPRESSION_ACTION_BRAZE_NOTIFICATION_DISMISS	= "action_braze-notification-dismiss";

	/**
	 * The reset and change password keys mirror each other: each has confirmation and details
	 * states and an info-icon action, and reset also has a create-password state. The reset
	 * info-icon value is the change one plus _reset.
	 */
	public static final String	PASSWORD_RESET_STATE_CONFIRMATION	                         = "state_reset-password_confirmation";
	public static final String	PASSWORD_RESET_STATE_CREATE_PASSWORD	                     = "state_reset-password_create-password";
	public static final String	PASSWORD_RESET_STATE_DETAILS	                             = "state_reset-password_details";
	public static final String	PASSWORD_RESET_ACTION_INFO_ICON	                             = "action_info_icon_reset";

	public static final String	PASSWORD_CHANGE_STATE_CONFIRMATION	                         = "state_change-password_confirmation";
	public static final String	PASSWORD_CHANGE_STATE_DETAILS	                             = "state_change-password_details";
	public static final String	PASSWORD_CHANGE_ACTION_INFO_ICON	                         = "action_info_icon";

	/**
	 * A colon path equal to PLATFORM_ACCOUNTS plus :security-guarantee. The drawer actions after
	 * it are plain action_ keys.
	 */
	public final static String	MY_ACCOUNT_SECURITY_GUARANTEE		                         = "cibc:olb:accounts:security-guarantee";
	public final static String	DRAWER_MENU_ACTION_SECURITY_GUARANTEE		                 = "action_security-guarantee-pop-up";
	/**
	 * Drawer actions. Some put drawer in the value (action_chatbot_drawer,
	 * action_drawer_journie-rewards) and others do not (action_faq, action_help), so the drawer
	 * origin is not always visible in the text.
	 */
	public final static String	DRAWER_MENU_ACTION_FAQ		                                 = "action_faq";
	public final static String	DRAWER_MENU_ACTION_HELP		                                 = "action_help";
	public final static String	DRAWER_MENU_ACTION_CUSTOMER_SERVICES		                 = "action_customer-services";
	public final static String	DRAWER_MENU_ACTION_CHATBOT		                             = "action_chatbot_drawer";
	public final static String	DRAWER_MENU_ACTION_LIVECHAT		                             = "action_live-chat";
	public final static String	DRAWER_MENU_ACTION_SIMPLII_SIGN_ON_DEBIT_CARD	             = "action_cc_signon-with-debit-card";
	public final static String	DRAWER_MENU_ACTION_STUDENT_PRICE_CARD	                     = "action_spc-program";
	public final static String	DRAWER_MENU_ACTION_EXPLORE_PRODUCTS	                         = "action_explore-products";
	public final static String	DRAWER_MENU_ACTION_OFFERS	                                 = "action_offers";
	public final static String	DRAWER_MENU_ACTION_JOURNIE	                                 = "action_drawer_journie-rewards";
	public final static String	DRAWER_MENU_ACTION_OPEN_ACCOUNT	                             = "action_open-account";
	public final static String	DRAWER_MENU_ACTION_MY_DOCUMENTS	                             = "action_doc-hub_drawer";
	public final static String	DRAWER_MENU_ACTION_MESSAGE_CENTER	                         = "action_message-center_drawer";
	public final static String	DRAWER_MENU_ACTION_ONLINE_BROKERAGE_SSO	                     = "action_online-brokerage-sso_drawer";
	public final static String	DRAWER_MENU_ACTION_MANAGE_DEBIT	                             = "action_mmc-deposit";
	public final static String	DRAWER_MENU_ACTION_REFER_A_FRIEND	                         = "action_drawer_refer-a-friend";
	/**
	 * A fragment ending in a colon: joined with a link name x it yields drawer:x.
	 * DRAWER_MENU_ACTION_SSO_LINK next to it is a single action key shared by all such links.
	 */
	public final static String	DRAWER_MENU_SSO_LINK_PREFIX = "drawer:";
	public final static String	DRAWER_MENU_ACTION_SSO_LINK = "action_sso_links";
	public final static String	DRAWER_MENU_ACTION_REQUEST_CENTRE	                         = "action_status-hub_drawer";
	public final static String	DRAWER_MENU_MORE_FEATURES	                                 = "action_drawer_more-features";
	public final static String	DRAWER_MENU_INJECTION_FIND_US	                             = "injection_find-us";
	public final static String	DRAWER_MENU_ACTION_IGNITE	                                 = "action_drawer_ignite";

	public final static String	DRAWER_MENU_INJECTION_TALK_TO_US                             = "injection_talk-to-us";
	public final static String	DRAWER_MENU_INJECTION_TRAVEL_TOOLS	                         = "injection_travel-tools";
	/**
	 * This value starts with action_my-accounts_drawer_, not injection_, even though it sits among
	 * injection keys and its name says INJECTION.
	 */
	public final static String	DRAWER_MENU_INJECTION_BANK_TO_BANK_TRANSFER	                 = "action_my-accounts_drawer_bank-to-bank-transfer";
	public final static String	DRAWER_MENU_INJECTION_MY_ACCOUNTS                            = "injection_my-accounts";
	public final static String	DRAWER_MENU_INJECTION_PRIVACY_AND_LEGAL	                     = "injection_privacy-and-legal";
	/**
	 * Same string as TRANSFER_FUNDS_INJECTION_BILL_PAYMENTS, so the two constants produce one key.
	 */
	public final static String	DRAWER_MENU_INJECTION_BILL_PAYMENTS	                         = "injection_bill-payments";
	public final static String	DRAWER_MENU_INJECTION_TRANSFER_FUND	                         = "injection_transfer-funds";
	public final static String	DRAWER_MENU_INJECTION_USER_SETTINGS	                         = "injection_user-settings";
	public final static String	DRAWER_MENU_INJECTION_E_DEPOSIT	                             = "injection_e-deposit";
	public final static String	DRAWER_MENU_INJECTION_FORGOT_PASSWORD	                     = "injection_forgot-password";
	public final static String	DRAWER_MENU_INJECTION_INTERAC_E_TRANSFER	                 = "injection_interac-e-transfer";
	public final static String	DRAWER_MENU_INJECTION_SIGN_ON	                             = "injection_sign-on";

	/**
	 * More drawer actions. The register entry repeats SIGNIN_ACTION_REGISTER's value, while the
	 * insights and goal-planner keys put drawer between action_ and the feature word.
	 */
	public final static String	DRAWER_MENU_ACTION_CHECK_CREDIT_SCORE	                     = "action_check-credit-score";
	public final static String	DRAWER_MENU_ACTION_REGISTER	                                 = "action_register";
	public final static String	DRAWER_MENU_ACTION_CIBC_INSIGHTS	                         = "action_drawer_cibc-insights";
	public final static String	DRAWER_MENU_ACTION_GOAL_PLANNER	                             = "action_drawer_goal-planner";
	public final static String	DRAWER_MENU_ACTION_CONTACT_US	                             = "action_contact-us";
	public final static String	DRAWER_MENU_ACTION_MORE_SERVICES	                         = "action_drawer_more-services";

	public final static String	DRAWER_MENU_ACTION_CIBC_REWARDS_HUB	                         = "action_cibc-rewards-hub_drawer";

	/**
	 * The card activation injection. The activation states further down share its activate-card
	 * wording.
	 */
	public static final String	ACTIVATE_CARD_INJECTION_MANAGE_MY_CARD  = "injection_activate-card";

	// Bill Payments

	public static final String	BILL_PAYMENTS_LANDING_STATE_PAGE	                         = "state_bill-payments_landing-page";

	/**
	 * The autopay action uses bill-payment in the singular, while the landing state above uses
	 * bill-payments.
	 */
	public static final String	BILL_PAYMENTS_LANDING_PAGE_AUTOPAY_ACTION                    = "action_bill-payment_autopay";

	/**
	 * The payee filter is the selected-tab filter path with :payee appended. The history and
	 * details values are bare segments with no marker or root.
	 */
	public static final String	BILL_PAYMENTS_CANCEL_PAYMENT_SELECTED_TAB	                 = "cibc:olb:payment-history:filter";
	public static final String	BILL_PAYMENTS_CANCEL_PAYMENT_PAYEE_FILTER	                 = "cibc:olb:payment-history:filter:payee";
	public static final String	BILL_PAYMENTS_CANCEL_PAYMENT_HISTORY	                     = "payments-history";
	public static final String	BILL_PAYMENTS_CANCEL_PAYMENT_DETAILS	                     = "payment-details";

	/**
	 * The wallet-prompt keys share one colon path up to mobile-wallet-prompt: and end in decline,
	 * accept, learn-more or view. The constant names use other words for two of them (GO_TO_HOME
	 * for decline, ADD_TO_WALLET for accept).
	 */
	public final static String	MOBILE_WALLET_REGISTRATION_GO_TO_HOME = "cibc:olb:mobile-wallet-prompt:decline";
	public final static String	MOBILE_WALLET_REGISTRATION_ADD_TO_WALLET = "cibc:olb:mobile-wallet-prompt:accept";
	public final static String	MOBILE_WALLET_REGISTRATION_LEARN_MORE = "cibc:olb:mobile-wallet-prompt:learn-more";
	public final static String	MOBILE_WALLET_REGISTRATION_VIEW = "cibc:olb:mobile-wallet-prompt:view";

	/**
	 * OTVC keys: a cancel state, cancelled and send actions, and a success injection.
	 * action_otvc_send equals EDES_AUTH_TRANS_OTVC_SEND, so both constants give one key.
	 */
	public static final String	OTVC_STATE_CANCEL	                                         = "state_otvc_cancel";
	public static final String	OTVC_ACTION_CANCELLED	                                     = "action_otvc_cancelled";
	public static final String	OTVC_ACTION_SEND	                                         = "action_otvc_send";
	public static final String	OTVC_INJECTION_SUCCESS	                                     = "injection_otvc_success";

	/**
	 * DSR keys. The click injection is the FAB injection value with -click appended.
	 */
	public static final String	MY_ACCOUNT_STATE_DSR_MORE_ACTION	= "state_dsr_more-actions";
	public static final String	MY_ACCOUNT_INJECTION_DSR_FAB	= "injection_dsr-fab";
	public static final String	MY_ACCOUNT_INJECTION_DSR_FAB_CLICK	= "injection_dsr-fab-click";

	/**
	 * The no-eligible-account state below is this landing value with _ineligible appended, so a
	 * prefix test on the landing value also matches it.
	 */
	public static final String	RALLAREN_STATE_LANDING_PAGE	                             = "state_etransfers_landing-page";
	public static final String	RALLAREN_FULFILL_MONEY_REQUEST_LANDING_PAGE	             = "state_rallaren_fulfill-money-request_landing-page";

	public static final String	RALLAREN_STATE_NO_ELIGIBLE_ACCOUNT	                         = "state_etransfers_landing-page_ineligible";

	/**
	 * The three send-money steps share state_send-etransfers_ and end in details, verification or
	 * confirmation.
	 */
	public static final String	RALLAREN_SEND_MONEY_STATE_DETAILS	                         = "state_send-etransfers_details";
	public static final String	RALLAREN_SEND_MONEY_STATE_VERIFICATION	                     = "state_send-etransfers_verification";
	public static final String	RALLAREN_SEND_MONEY_STATE_CONFIRMATION	                     = "state_send-etransfers_confirmation";
	/**
	 * This value uses "send-transfers", without the "e" used by the other send-rallaren keys.
	 * Keys only match on the exact string.
	 */
	public static final String	RALLAREN_SEND_MONEY_STATE_EXIT_POPUP	                     = "state_send-transfers_exit_pop-up";
	public static final String	RALLAREN_SEND_MONEY_ACTION_EXIT	                         = "action_send-etransfers_exit";

	/**
	 * Request-money keys use state_request-etransfers_ with details, confirmation, verification
	 * and exit-popup tails. The exit action has the same action_<flow>-etransfers_exit form as the
	 * send exit action.
	 */
	public static final String	RALLAREN_REQUEST_MONEY_STATE_DETAILS	                     = "state_request-etransfers_details";
	public static final String	RALLAREN_REQUEST_MONEY_STATE_CONFIRMATION	                 = "state_request-etransfers_confirmation";
	public static final String	RALLAREN_REQUEST_MONEY_STATE_VERIFICATION	                 = "state_request-etransfers_verification";
	public static final String	RALLAREN_REQUEST_MONEY_STATE_EXIT_POPUP	                 = "state_request-etransfers_exit-popup";
	public static final String	RALLAREN_REQUEST_MONEY_ACTION_EXIT	                         = "action_request-etransfers_exit";
	/**
	 * History states share state_rallaren_transaction-history_ and end in transfers, requests or
	 * received. The reminder key further down extends the same prefix with _details_send-reminder.
	 */
	public static final String	EMT_STATUS_STATE_TRANSFERS_HISTORY	                         = "state_rallaren_transaction-history_transfers";
	public static final String	EMT_STATUS_STATE_REQUESTS_HISTORY	                         = "state_rallaren_transaction-history_requests";
	public static final String	EMT_STATUS_STATE_RECEIVED_HISTORY	                         = "state_rallaren_transaction-history_received";
	public static final String	EMT_STATUS_STATE_TRANSFER_DETAILS	                         = "state_etransfers_details";

	/**
	 * The stop, reclaim and readdress flows each use state_<flow>-etransfers_ followed by a step
	 * such as details, confirmation or verification. The request-stop pair put etransfers first,
	 * as state_etransfers-request-stop_.
	 */
	public static final String	EMT_STATUS_STATE_STOP_TERMS_AND_CONDITION	                 = "state_stop-etransfers_terms-and-conditions";
	public static final String	EMT_STATUS_STATE_STOP_SELECT_ACCOUNT	                     = "state_stop-etransfers_select-account";
	public static final String	EMT_STATUS_STATE_STOP_CONFIRMATION	                         = "state_stop-etransfers_confirmation";
	public static final String	EMT_STATUS_STATE_STOP_VERIFICATION	                         = "state_stop-etransfers_verification";
	public static final String	EMT_STATUS_STATE_REQUEST_MONEY_STOP_CONFIRMATION	         = "state_etransfers-request-stop_confirmation";
	public static final String	EMT_STATUS_STATE_REQUEST_MONEY_STOP_VERIFICATION	         = "state_etransfers-request-stop_verification";
	public static final String	EMT_STATUS_STATE_REMINDER_SENT	                             = "state_rallaren_transaction-history_details_send-reminder";
	public static final String	EMT_STATUS_STATE_RECLAIM_DETAILS	                         = "state_reclaim-etransfers_details";
	public static final String	EMT_STATUS_STATE_RECLAIM_CONFIRMATION	                     = "state_reclaim-etransfers_confirmation";
	public static final String	EMT_STATUS_STATE_RECLAIM_VERIFICATION	                     = "state_reclaim-etransfers_verification";
	public static final String	EMT_STATUS_STATE_READDRESS_DETAILS	                         = "state_readdress-etransfers_details";
	public static final String	EMT_STATUS_STATE_READDRESS_CONFIRMATION	                     = "state_readdress-etransfers_confirmation";
	public static final String	EMT_STATUS_STATE_READDRESS_VERIFICATION	                     = "state_readdress-etransfers_verification";

	/**
	 * Fulfil-request keys use three different prefixes: accept steps share
	 * state_rallaren_fulfill-money-request_, decline steps share
	 * state_rallaren_fulfill-request-decline_ with no money word, and the add-contact key uses
	 * state_rallaren_fulfill-request_.
	 */
	public static final String	RALLAREN_FULFILL_MONEY_REQUEST_ACCEPT_DETAILS	             = "state_rallaren_fulfill-money-request_details";
	public static final String	RALLAREN_FULFILL_MONEY_REQUEST_ACCEPT_CONFIRMATION	         = "state_rallaren_fulfill-money-request_confirmation";
	public static final String	RALLAREN_FULFILL_MONEY_REQUEST_ACCEPT_VERIFICATION	         = "state_rallaren_fulfill-money-request_verification";
	public static final String	RALLAREN_FULFILL_MONEY_REQUEST_ADD_CONTACT          		 = "state_rallaren_fulfill-request_add-requestor-to-contact";

	public static final String	RALLAREN_FULFILL_MONEY_REQUEST_DECLINE_VERIFICATION         = "state_rallaren_fulfill-request-decline_verification";
	public static final String	RALLAREN_FULFILL_MONEY_REQUEST_DECLINE_DETAILS	             = "state_rallaren_fulfill-request-decline_details";
	public static final String	RALLAREN_FULFILL_MONEY_REQUEST_DECLINE_CONFIRMATION         = "state_rallaren_fulfill-request-decline_confirmation";

	/**
	 * A lone transfer details state. Its verification and confirmation siblings sit further down
	 * under the same state_new-transfers_ prefix.
	 */
	public static final String  TRANSFER_FUNDS_STATE_DETAILS                                 = "state_new-transfers_details";

	/**
	 * Recipient keys. Add and edit each pair details and confirmation states with a discard
	 * action, delete has a hub and a confirmation state, and hub states end in _hub.
	 */
	public static final String	RALLAREN_RECIPIENT_STATE_START_RALLAREN_HUB		         = "state_start-rallaren_hub";
	public static final String	RALLAREN_RECIPIENT_STATE_ADD_DETAIL	                     = "state_recipients_add_details";
	public static final String	RALLAREN_RECIPIENT_STATE_ADD_CONFIRMATION	                 = "state_recipients_add_confirmation";
	public static final String	RALLAREN_RECIPIENT_STATE_ADD_DISCARD_CONTACT_HUB	         = "state_recipents_add_discard-contact_hub";
	public static final String	RALLAREN_RECIPIENT_ACTION_ADD_DISCARD_CONTACT	             = "action_recipients_add_discard-contact";

	public static final String	RALLAREN_RECIPIENT_STATE_EDIT_DETAILS	                     = "state_recipients_edit_details";
	public static final String	RALLAREN_RECIPIENT_STATE_EDIT_CONFIRMATION	                 = "state_recipients_edit_confirmation";
	public static final String	RALLAREN_RECIPIENT_STATE_EDIT_DISCARD_CHANGES_HUB	         = "state_recipients_edit_discard-changes_hub";
	public static final String	RALLAREN_RECIPIENT_ACTION_EDIT_DISCARD_CHANGES	             = "action_recipients_edit_discard-changes";

	public static final String	RALLAREN_RECIPIENT_STATE_DELETE_HUB		                 = "state_recipients_delete_hub";
	public static final String	RALLAREN_RECIPIENT_STATE_DELETE_CONFIRMATION		         = "state_recipients_delete_confirmation";

	/**
	 * The hub variant on the next line is this list value with _hub appended.
	 */
	public static final String  RALLAREN_RECIPIENT_STATE_CONTACTS_LIST                      = "state_etransfers_contact-list";
	public static final String  RALLAREN_RECIPIENT_STATE_CONTACTS_LIST_HUB                  = "state_etransfers_contact-list_hub";
	/**
	 * Two feature-highlight actions. The shorter action_feature-highlight is a prefix of
	 * action_feature-highlight_got-it, so a startsWith test on the short one matches both.
	 */
	public static final String	FEATURE_HIGHLIGHT_ACTION		                             = "action_feature-highlight_got-it";
	public static final String	FEATURE_HIGHLIGHT_ACTION_RALLAREN_DYNAMIC_LIMIT             = "action_feature-highlight";
	/**
	 * Bare action keys with one word after action_. Neither carries a feature segment, so the
	 * value alone does not tie them to the transfer flow.
	 */
	public static final String	RALLAREN_DYNAMIC_LIMIT_CHECK		                         = "action_spending-limits";
	public static final String	RALLAREN_SCHEDULE			                                 = "action_schedule";
	/**
	 * Receive steps use state_receive-etransfers_ and decline steps use state_decline-etransfers_,
	 * each with details, verification and confirmation. The landing page instead uses
	 * state_rallaren_receive-money_.
	 */
	public static final String	RALLAREN_RECEIVE_LANDING_PAGE_STATE	                     = "state_rallaren_receive-money_landing-page";
	public static final String	RALLAREN_RECEIVE_DETAILS_STATE	                             = "state_receive-etransfers_details";
	public static final String	RALLAREN_RECEIVE_VERIFICATION_STATE	                     = "state_receive-etransfers_verification";
	public static final String	RALLAREN_RECEIVE_CONFIRMATION_STATE	                     = "state_receive-etransfers_confirmation";
	public static final String	RALLAREN_RECEIVE_DECLINE_MESSAGE_STATE	                     = "state_decline-etransfers_details";
	public static final String	RALLAREN_RECEIVE_DECLINE_VERIFICATION_STATE	             = "state_decline-etransfers_verification";
	public static final String	RALLAREN_RECEIVE_DECLINE_CONFIRMATION_STATE	             = "state_decline-etransfers_confirmation";
	/**
	 * Injections from the transfer feature into stop-transfer and transaction history; both share
	 * injection_etransfers_.
	 */
	public static final String	RALLAREN_INJECTION_STOP_TRANSFER	                         = "injection_etransfers_stop-transfer";
	public static final String	RALLAREN_INJECTION_TRANSACTION_HISTORY	                     = "injection_etransfers_transaction-history";
	public static final String	RALLAREN_MY_ACCOUNT_HUB	                                 = "state_etransfers_my-accounts_hub";
	/**
	 * Push-registration keys. The not-enrolled and push-error states are short values with no
	 * feature segment.
	 */
	public static final String	RALLAREN_OTVC_ACTION_REGISTER	                             = "action_register-push";
	public static final String	RALLAREN_STATE_OTVC_NOT_ENROLLED	                         = "state_not-enrolled";
	public static final String	RALLAREN_STATE_OTVC_DISABLED_ERROR	                         = "state_push-error";
	/**
	 * Autodeposit popup keys: one state and two actions. The actions share
	 * action_autodeposit-disabled_popup_ and end in enable-now or maybe-later.
	 */
	public static final String	RALLAREN_STATE_AUTODEPOSIT_POPUP	                         = "state_etransfers_autodeposit_popup";
	public static final String	RALLAREN_ACTION_AUTODEPOSIT_ENABLE_NOW	                     = "action_autodeposit-disabled_popup_enable-now";
	public static final String	RALLAREN_ACTION_AUTODEPOSIT_MAYBE_LATER	                 = "action_autodeposit-disabled_popup_maybe-later";

	/**
	 * Cancel keys share state_rallaren_cancel-autodeposit-registration_. Unregister, edit and
	 * register keys use state_<verb>-auto-deposits_, with a hyphen in auto-deposits, and the
	 * registration list uses state_rallaren_registration_list.
	 */
	public static final String RALLAREN_MANAGE_AUTO_DEPOSIT_STATE_CANCEL_CONFIRMATION   = "state_rallaren_cancel-autodeposit-registration_confirmation";
	public static final String RALLAREN_MANAGE_AUTO_DEPOSIT_STATE_CANCEL_VERIFICATION   = "state_rallaren_cancel-autodeposit-registration_verification";

	public static final String RALLAREN_MANAGE_AUTO_DEPOSIT_STATE_UNREGISTER_CONFIRMATION = "state_unregister-auto-deposits_confirmation";
	public static final String RALLAREN_MANAGE_AUTO_DEPOSIT_STATE_UNREGISTER_VERIFICATION = "state_unregister-auto-deposits_verification";
	public static final String RALLAREN_MANAGE_AUTO_DEPOSIT_STATE_EDIT_CONFIRMATION = "state_edit-auto-deposits_confirmation";
	public static final String RALLAREN_MANAGE_AUTO_DEPOSIT_STATE_EDIT_DETAILS = "state_edit-auto-deposits_details";
	public static final String	RALLAREN_REGISTER_AUTO_DEPOSIT_STATE_REGISTER_DETAILS	     = "state_register-auto-deposits_details";
	public static final String RALLAREN_REGISTER_AUTO_DEPOSIT_STATE_REGISTER_LIST			 = "state_rallaren_registration_list";
	public static final String	RALLAREN_REGISTER_AUTO_DEPOSIT_STATE_REGISTER_CONFIRMATION	 = "state_register-auto-deposits_confirmation";

	/**
	 * The two letters na, with no marker or separator, so it matches neither a state_ nor an
	 * action_ prefix test.
	 */
	public static final String	NOT_AVAILABLE			                                     = "na";
	public static final String	TRANSFER_FUNDS_ERROR		                                 = "state_transfer-funds-error";

	// E-Transfer
	public static final String	RALLAREN_REGISTER_STATE_TERMS		                         = "state_register-etransfers_terms";
	/**
	 * Registration goes through terms, details and confirmation states. The profile pair use two
	 * different middle words, edit-rallaren-profile and edit-rallaren-details.
	 */
	public static final String	RALLAREN_REGISTER_STATE_DETAILS                      		 = "state_register-etransfers_details";
	public static final String	RALLAREN_REGISTER_STATE_CONFIRMATION	                     = "state_register-etransfers_confirmation";
	public static final String	RALLAREN_REGISTER_STATE_PROFILE	                         = "state_edit-rallaren-profile_details";
	public static final String	RALLAREN_REGISTER_STATE_PROFILE_CONFIRMATION	             = "state_edit-rallaren-details_confirmation";
	public static final String	RALLAREN_STATE_TERMS_AND_CONDITION	                         = "state_etransfers_terms-and-conditions";
	public static final String	RALLAREN_STATE_SETTING_HUB	                                 = "state_etransfers_settings_hub";

	/**
	 * Verification and confirmation complete the state_new-transfers_ set started by
	 * TRANSFER_FUNDS_STATE_DETAILS. exchange-rate is a further step under the same prefix.
	 */
	public static final String TRANSFER_FUNDS_STATE_VERIFY	                                 = "state_new-transfers_verification";
	public static final String TRANSFER_FUNDS_STATE_CONFIRM	                                 = "state_new-transfers_confirmation";
	public static final String TRANSFER_FUNDS_STATE_EXCHANGE_RATE_DETAILS	                 = "state_new-transfers_exchange-rate";
	/**
	 * Transfer actions. The decline key is action_new-transfers_decline, and the bill-payments
	 * injection value equals DRAWER_MENU_INJECTION_BILL_PAYMENTS.
	 */
	public static final String TRANSFER_FUNDS_ACTION_CASH_ADVANCE_FEE_DOWNLOAD	             = "action_cash-advance-fee_download";
	public static final String TRANSFER_FUNDS_ACTION_LINK_ANOTHER_ACCOUNT	                 = "action_transfer-funds_link-another-account";
	public static final String TRANSFER_FUNDS_ACTION_LINK_EXPIRED_EXCHANGE_RATE	             = "action_expired-exchange-rate";
	public static final String TRANSFER_FUNDS_ACTION_DECLINE_FX_RATE	                     = "action_new-transfers_decline";
	public static final String TRANSFER_FUNDS_INJECTION_BILL_PAYMENTS	                     = "injection_bill-payments";
	public static final String TRANSFER_FUNDS_INJECTION_INTERAC_ETRANSFERS	                 = "injection_interac-e-transfers";

	/**
	 * Enroll, replace and remove each have a confirmation and a verification state, six keys in
	 * all, plus a device state and an intercept-details state.
	 */
	public final static String	OTVC_PUSH_STATE_ENROLL_DEVICE_CONFIRMATION	                 = "state_enroll-device_confirmation";
	public final static String	OTVC_PUSH_STATE_ENROLL_DEVICE_VERIFICATION	                 = "state_enroll-device_verification";
	public final static String	OTVC_PUSH_STATE_REPLACE_DEVICE_VERIFICATION	                 = "state_replace-device_verification";
	public final static String	OTVC_PUSH_STATE_REPLACE_DEVICE_CONFIRMATION	                 = "state_replace-device_confirmation";
	public final static String	OTVC_PUSH_STATE_REMOVE_DEVICE_CONFIRMATION	                 = "state_remove-device_confirmation";
	public final static String	OTVC_PUSH_STATE_REMOVE_DEVICE_VERIFICATION	                 = "state_remove-device_verification";
	public final static String	OTVC_PUSH_STATE_DEVICE	                                     = "state_push-otvc-device";
	public final static String	OTVC_PUSH_STATE_ENROLL_DEVICE_OTVC_FLOW	                     = "state_enroll-device_intercept-details";
	/**
	 * The tool-tip actions share action_push-otvc-tool-tip- and end in banner or enrolled-device,
	 * with hyphens throughout.
	 */
	public final static String	OTVC_PUSH_ACTION_TOOL_TIP_BANNER	                         = "action_push-otvc-tool-tip-banner";
	public final static String	OTVC_PUSH_ACTION_TOOL_TIP_ENROLLED_DEVICE	                 = "action_push-otvc-tool-tip-enrolled-device";

	/**
	 * The verification keys share one verification segment after the marker. There are states for
	 * sign-on, transaction details and three confirmation outcomes (verified, failed, reject), and
	 * actions for the saved-card list, selection, removal, edit, password, sign-on and cancel.
	 */
	public final static String	THREE_DS_STATE_VISA_VERIFICATION_SIGN_ON	                 = "state_visa-verification_signon";
	public final static String	THREE_DS_ACTION_VISA_VERIFICATION_SIGN_ON_SAVED_CARD_LIST	 = "action_visa-verification_save-card_list";
	public final static String	THREE_DS_ACTION_VISA_VERIFICATION_TRANSACTION_DETAILS_REJECT	= "action_visa-verification_transaction-details_reject";
	public final static String	THREE_DS_STATE_VISA_VERIFICATION_TRANSACTION_DETAILS	     = "state_visa-verification_transaction-details";
	public final static String	THREE_DS_STATE_VISA_VERIFICATION_CONFIRMATION_VERIFIED	     = "state_visa-verification_transaction-details_confirmation-verified";
	public final static String	THREE_DS_STATE_VISA_VERIFICATION_CONFIRMATION_FAILED	     = "state_visa-verification_transaction-details_confirmation-failed";
	public final static String	THREE_DS_ACTION_VISA_VERIFICATION_SIGN_ON_USE_PASSWORD_INSTEAD	= "action_visa-verification_use-password-instead";
	public final static String	THREE_DS_ACTION_VISA_VERIFICATION_SIGN_ON_CANCEL_REQUEST	 = "action_visa-verification_cancel-request";
	public final static String	THREE_DS_ACTION_VISA_VERIFICATION_SIGN_ON_SAVED_CARD_LIST_SELECTION	= "action_visa-verification_save-card_selection";
	public final static String	THREE_DS_ACTION_VISA_VERIFICATION_SIGN_ON_SAVED_CARD_LIST_REMOVE_CARD	= "action_visa-verification_remove-saved-card";
	public final static String	THREE_DS_ACTION_VISA_VERIFICATION_SIGN_ON_SAVED_CARD_LIST_EDIT	 = "action_visa-verification_edit-saved-card";
	public final static String	THREE_DS_STATE_VISA_VERIFICATION_CONFIRMATION_REJECT	     = "state_visa-verification_transaction-details_confirmation-reject";
	public final static String	THREE_DS_ACTION_VISA_VERIFICATION_TRANSACTION_DETAILS_REJECT_CANCEL	= "action_visa-verification_transaction-details_reject_cancel";
	public final static String	THREE_DS_ACTION_VISA_VERIFICATION_SIGN_ON_SHOW_PASSWORD	     = "action_visa-verification_show-password";
	public final static String	THREE_DS_ACTION_VISA_VERIFICATION_SIGN_ON_SUCCESSFUL_SIGNON	 = "action_visa-verification_successful-signon";

    /**
     * VCI sign-on states. The link-expired value joins vci and link-expired with an underscore,
     * where the sign-on value uses a hyphen (vci-signon).
     */
    public static final String SIMPLII_VCI_SIGN_ON_STATE = "state_vci-signon";
    public static final String SIMPLII_VCI_SIGN_ON_STATE_LINK_EXPIRED = "state_vci_link-expired";

    /**
     * Variants of the verification keys above for another sign-on flow. They differ from their
     * counterparts by extra or changed words, such as _signon_ before cancel-request, or
     * hide-show-password in place of show-password, so each pair holds distinct strings.
     */
    public final static String	THREE_DS_ACTION_VISA_VERIFICATION_SIGN_ON_CANCEL_REQUEST_SIMPLII	= "action_visa-verification_signon_cancel-request";
	public final static String	THREE_DS_ACTION_VISA_VERIFICATION_SIGN_ON_SHOW_PASSWORD_SIMPLII	 = "action_visa-verification_hide-show-password";
	public final static String	THREE_DS_STATE_VISA_VERIFICATION_SIGN_ON_SYSTEM_ERROR_SIMPLII	 = "state_visa-verification_signon_system-error";
	public final static String	THREE_DS_STATE_VISA_VERIFICATION_TRANSACTION_DETAILS_SYSTEM_ERROR_SIMPLII = "state_visa-verification_transaction-details_system-error";
	public final static String	THREE_DS_STATE_VISA_VERIFICATION_TRANSACTION_TIMEOUT_ERROR_SIMPLII = "state_visa-verification_transaction_timed-out-error";
	/**
	 * The only value in this class that contains a slash (signin/signon). Here the slash is an
	 * ordinary character, not one of the separators the other keys use.
	 */
	public final static String	THREE_DS_STATE_VISA_VERIFICATION_SIGN_ON_PUSH_EXPIRY_SYSTEM_ERROR_SIMPLII= "state_visa-verification_signin/signon_push-expiry_system-error";

	/**
	 * Glossary states; list and term share state_transaction-glossary-.
	 */
	public static final String	TRANSACTION_GLOSSARY_STATE_LIST			                     = "state_transaction-glossary-list";
	public static final String	TRANSACTION_GLOSSARY_STATE_TERM			                     = "state_transaction-glossary-term";

	/**
	 * The first two spell the same accounts and deposit path, one with : and one with >. The
	 * second equals ACCOUNTS_DELIMITER plus deposit, and the credit-card value equals
	 * ACCOUNTS_DELIMITER plus the value of MY_ACCOUNT_DETAILS_ACTION_LOCK_CARD.
	 */
	public static final String	MANAGE_ANALYTICS_SIGN_ON	                                 = "accounts:deposit";
	public static final String	MANAGE_SIGN_ON_ANALYTICS	                                 = "accounts>deposit";
	public static final String	MANAGE_CREDIT_CARD_ANALYTICS	                             = "accounts>credit-card";
	/**
	 * Lock and unlock segments with no marker. The two lock signout variants put signout in
	 * different places: lock-signout-warning and lock-confirmation-signout.
	 */
	public static final String	MANAGE_LOCK_SIGN_ON_WARNING	                                 = "lock-signout-warning";
	public static final String	MANAGE_LOCK_SIGN_ON_CONFIRMATION	                         = "lock-confirmation-signout";

	public static final String	MANAGE_UNLOCK_SIGN_ON_WARNING	                             = "signout-warning-unlock-my-card";
	public static final String	MANAGE_UNLOCK_SIGN_ON_CONFIRMATION	                         = "card-unlocked-signout";
	public static final String	MANAGE_UNLOCK_RESTRICTED_TRANSACTION	                     = "restricted-transaction-unlock-my-card";
	public static final String	MANAGE_UNLOCK_CONFIRMATION	                                 = "card-unlocked";
	public static final String	MANAGE_LOCK_CARD_CONFIRMATION_LOCK	                         = "lock-confirmation";

	/**
	 * lock-confirmation:ok and lock-confirmation:unlock-my-card extend the lock-confirmation value
	 * with a colon and a button word. Below, lock-verification:lock and lock-verification:cancel
	 * extend lock-verification the same way.
	 */
	public static final String	MANAGE_LOCK_CARD_CONFIRMATION_OK_LOCK	                     = "lock-confirmation:ok";
	public static final String	MANAGE_LOCK_CARD_CONFIRMATION_UNLOCK_CARD	                 = "lock-confirmation:unlock-my-card";

	public static final String	MANAGE_LOCK_CARD_VERIFICATION_LOCK	                         = "lock-verification:lock";
	public static final String	MANAGE_LOCK_CARD_VERIFICATION_CANCEL	                     = "lock-verification:cancel";
	public static final String	MANAGE_LOCK_CARD_VERIFICATION	                             = "lock-verification";

	/**
	 * The choose-pin segment under more-options:. BOTTOMSHEET_CHOOSE_PIN ends in the same word
	 * under action-menu:.
	 */
	public static final String	MORE_OPTIONS_CHOOSE_PIN	                                     = "more-options:choose-pin";

	/**
	 * The landing state and the update-rates action share the currency-converter tail and differ
	 * only in state_ versus action_.
	 */
	public static final String	TRAVEL_TOOLS_STATE_LANDING		                             = "state_currency-converter";
	public static final String	TRAVEL_TOOLS_STATE_HELP_AND_TIPS	                         = "state_help-and-tips";
	public static final String	TRAVEL_TOOLS_STATE_WHY_USE_VISA_ABROAD                       = "state_visa-abroad";
	public static final String	TRAVEL_TOOLS_ACTION_UPDATE_RATES	                         = "action_currency-converter";

	/**
	 * A bare segment for the session-timeout warning, with no marker or root.
	 */
	public static final String	SESSION_TIMEOUT_WARNING_POPUP		                         = "timeout-warning-popup";

	// Generic OTVC constants
	public static final String	OTVC_STATE_VERIFICATION_EMAIL_SMS	                         = "state_otvc_email-sms";
	/**
	 * Generic OTVC states. One value covers both email and sms together, and push has its own.
	 */
	public static final String	OTVC_STATE_VERIFICATION_PUSH	                             = "state_otvc_push";

	// Global search feature
	public final static String	GLOBAL_SEARCH_STATE_LANDING                                  = "state_global-search";
	/**
	 * Global search actions share action_global-search_. The FAB injection does not contain
	 * global-search, only search-fab.
	 */
	public static final String	GLOBAL_SEARCH_ACTION_HELP_CENTRE_ENTRY                       = "action_global-search_help-center-entry";
	public static final String	GLOBAL_SEARCH_ACTION_SEARCH_CANCEL                           = "action_global-search_search-cancel";
	public static final String	GLOBAL_SEARCH_ACTION_SEARCH_ITEM                             = "action_global-search_search-item";
	public static final String	GLOBAL_SEARCH_INJECTION_FAB                                  = "injection_search-fab";
	/**
	 * Tax-residency keys: a landing state and cancel and save injections sharing
	 * injection_tax-residency_.
	 */
	public final static String	SETTINGS_ITC_LANDING_PAGE_STATE                              = "state_tax-residency";
	public final static String	SETTINGS_ITC_CANCEL_INJECTION                                = "injection_tax-residency_cancel";
	public final static String	SETTINGS_ITC_SAVE_INJECTION                                  = "injection_tax-residency_save";

	// Constants for Account Summary
	public final static String	MY_ACCOUNT_DETAILS_STATE                                     = "state_my-accounts_details";
	/**
	 * Account-detail states by product: the summary state under my-accounts, then credit-card,
	 * mortgage and other keys that put their product word after state_.
	 */
	public final static String	MY_ACCOUNT_DETAILS_STATE_SUMMARY                             = "state_my-accounts_summary";
	public final static String	MY_ACCOUNT_DETAILS_TRANSACTION_HUB                           = "state_credit-cards_transactions-hub";
	public final static String	MY_ACCOUNT_DETAILS_STATE_CREDIT_CARD_SUMMARY                 = "state_credit-cards_summary";
	public final static String	MY_ACCOUNT_DETAILS_STATE_CREDIT_CARD_TRANSACTION             = "state_credit-cards_transactions";
	public final static String	MY_ACCOUNT_DETAILS_STATE_MORTGAGE_SUMMARY                    = "state_mortgage_summary";
	public final static String	MY_ACCOUNT_DETAILS_STATE_MORTGAGE_PAYMENTS                   = "state_mortgage_payments";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_MORTGAGE_RENEW_CALL                = "action_mortgage_renewal_call-specialist";
	public final static String	CIPS_ACCOUNT_DETAILS_STATE                                   = "state_cips_details";
	/**
	 * These account-detail actions share no single prefix. Several start with
	 * action_account-details_, and others with action_credit-cards-transactions_,
	 * action_redeem-my-points_, or action_ and a bare feature word.
	 */
	public final static String	MY_ACCOUNT_DETAILS_STOP_PAYMENT                              = "action_account-details_stop-payment";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_MORE                               = "action_more-actions";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_ACCOUNT_MORE_OPTIONS               = "action_account-details_more-options_customer-services";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_AEROPLAN_ACTIVITIES                = "action_account-details_aeroplan-activities";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_EXPEDIA_ACTIVITIES                 = "action_account-details_expedia-activities";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_CHANGE_STATEMENT_PREFERENCES       = "action_change-statement-preferences";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_REMITTANCE_DATA                    = "action_remittance-data";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_OVERDRAFT_LIMIT_LEARN_MORE         = "action_overdraft-limit-learn-more";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_VISIT_CIBC_REWARDS                 = "action_visit-cibc-rewards";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_SWP_OPEN_OFFER                     = "action_swp-pwp_open-offer";
	/**
	 * Three of these share action_redeem-my-points_, and
	 * MY_ACCOUNT_DETAILS_ACTION_REDEEM_MY_POINTS holds action_redeem-my-points, a prefix of all
	 * three. The TFSA variant instead starts with action_my-accounts_tfsa_.
	 */
	public final static String	MY_ACCOUNT_DETAILS_ACTION_REDEEM_MY_POINTS_PAYMENT_WITH_POINTS = "action_redeem-my-points_payment-with-points";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_REDEEM_MY_POINTS_PWP_OFFER         = "action_redeem-my-points_pwp-offer";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_REDEEM_MY_POINTS_TO_CIBC_REWARDS   = "action_redeem-my-points_go-to-cibc-rewards";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_TFSA_REDEEM_MY_PAYMENT_WITH_POINTS = "action_my-accounts_tfsa_make-payment-with-points";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_CREDIT_CARD_DUPLICATE_TRANSACTIONS = "action_credit-cards-transactions_duplicate-transactions";
	/**
	 * These three begin with the value of
	 * MY_ACCOUNT_DETAILS_ACTION_CREDIT_CARD_TRANSACTION_DETAILS,
	 * action_credit-cards-transactions_details, followed by a hyphen and a tail. A startsWith test
	 * on that constant matches them and the redeem-with-points key, but not the
	 * duplicate-transactions key above.
	 */
	public final static String	MY_ACCOUNT_DETAILS_ACTION_CREDIT_CARD_TRANSACTION_DETAILS_DONT_RECOGNIZE = "action_credit-cards-transactions_details-dont-recognize-this-transaction";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_CREDIT_CARD_TRANSACTION_DETAILS_MAP = "action_credit-cards-transactions_details-map";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_CREDIT_CARD_TRANSACTION_DETAILS_PHONE = "action_credit-cards-transactions_details-phone";
	/**
	 * The banner, alert, confirmation and verification actions use hyphens inside their tails, as
	 * in action_lock-confirmation-ok. The bare fragments earlier use a colon instead, as in
	 * lock-confirmation:ok, so the two forms never compare equal.
	 */
	public final static String	MY_ACCOUNT_DETAILS_ACTION_ACCOUNT_LOCK_CARD                  = "action_account-summary-lock-card";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_LOCKED_CARD_ALERT                  = "action_locked-card-banner";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_LOCKED_CARD_ALERT_REPORT_LOST_STOLEN_CARD = "action_card-locked-alert-report-as-lost-stolen-card";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_LOCKED_CARD_ALERT_UNLOCK_CARD      = "action_card-locked-alert-unlock-this-card";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_LOCK_CONFIRMATION_OK               = "action_lock-confirmation-ok";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_LOCK_CONFIRMATION_UNLOCK_MY_CARD   = "action_lock-confirmation-unlock-my-card";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_LOCK_VERIFICATION_ADDRESS_OUT_OF_DATE_CANCEL = "action_lock-verification-address-out-of-date-cancel";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_LOCK_VERIFICATION_ADDRESS_OUT_OF_DATE_CHANGE_MY_ADDRESS = "action_lock-verification-address-out-of-date-change-my-address";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_LOCK_VERIFICATION_CANCEL           = "action_lock-verification-cancel";
	public final static String	MY_ACCOUNT_DETAILS_ACTION_LOCK_VERIFICATION_LOCK             = "action_lock-verification-lock";
	/**
	 * The locked-alert screen, confirmation and verification states. The address-out-of-date state
	 * is the verification value with -address-out-of-date appended.
	 */
	public final static String	MY_ACCOUNT_DETAILS_STATE_LOCKED_CARD_ALERT                   = "state_card-locked-alert-screen";
	public final static String	MY_ACCOUNT_DETAILS_STATE_LOCK_CONFIRMATION                   = "state_lock-confirmation";
	public final static String	MY_ACCOUNT_DETAILS_STATE_LOCK_VERIFICATION                   = "state_lock-verification";
	public final static String	MY_ACCOUNT_DETAILS_STATE_LOCK_VERIFICATION_ADDRESS_OUT_OF_DATE = "state_lock-verification-address-out-of-date";
	public final static String	MY_ACCOUNT_DETAILS_STATE_CARD_UNLOCKED                       = "state_card-unlocked";
	/**
	 * Replace-card states: in progress, confirmation, verification and not-eligible. The
	 * not-eligible value is replace-not-eligible, with no card word.
	 */
	public final static String	MY_ACCOUNT_DETAILS_STATE_CARD_REPLACE_IN_PROGRESS            = "state_card-replace-in-progress";
	public final static String	MY_ACCOUNT_DETAILS_STATE_REPLACE_CARD_CONFIRMATION           = "state_replace-card-confirmation";
	public final static String	MY_ACCOUNT_DETAILS_STATE_REPLACE_CARD_VERIFICATION           = "state_replace-card-verification";
	public final static String	MY_ACCOUNT_DETAILS_STATE_REPLACE_NOT_ELIGIBLE                = "state_replace-not-eligible";
	/**
	 * Fee detail states share state_transactions_ and end in the fee type:
	 * monthly-fixed-overdraft-fee, non-sufficient-funds-fee, overdraft-fee-details,
	 * over-limit-fee, pay-per-use-overdraft-fee or service-charge-details.
	 */
	public final static String	MY_ACCOUNT_DETAILS_STATE_MONTHLY_FIXED_OVERDRAFT_FEE         = "state_transactions_monthly-fixed-overdraft-fee";
	public final static String	MY_ACCOUNT_DETAILS_STATE_TRANSACTIONS_NON_SUFFICIENT_FUNDS   = "state_transactions_non-sufficient-funds-fee";
	public final static String	MY_ACCOUNT_DETAILS_STATE_TRANSACTIONS_OVERDRAFT_FEE_DETAILS  = "state_transactions_overdraft-fee-details";
	public final static String	MY_ACCOUNT_DETAILS_STATE_TRANSACTIONS_OVER_LIMIT_FEE         = "state_transactions_over-limit-fee";
	public final static String	MY_ACCOUNT_DETAILS_STATE_TRANSACTIONS_PAY_PER_USE_OVERDRAFT  = "state_transactions_pay-per-use-overdraft-fee";
	public final static String	MY_ACCOUNT_DETAILS_STATE_TRANSACTIONS_SERVICE_CHARGE_DETAILS = "state_transactions_service-charge-details";

	// Lost or stolen card replacement
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_ACTION_CARD_ALREADY_LOCKED_CALL_US_LATER = "action_confirmation-card-already-locked_call-later";
	/**
	 * Call-us actions come in later/now pairs for three outcomes: card-already-locked, fraud and
	 * ineligible. Each pair shares action_confirmation-<outcome>_ and ends in call-later or
	 * call-us-now.
	 */
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_ACTION_CARD_ALREADY_LOCKED_CALL_US_NOW = "action_confirmation-card-already-locked_call-us-now";
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_ACTION_CONFIRMATION_FRAUD_CALL_US_LATER = "action_confirmation-fraud_call-later";
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_ACTION_CONFIRMATION_FRAUD_CALL_US_NOW = "action_confirmation-fraud_call-us-now";
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_ACTION_CONFIRMATION_INELIGIBLE_TO_LOCK_CALL_US_LATER = "action_confirmation-ineligible_call-later";
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_ACTION_CONFIRMATION_INELIGIBLE_TO_LOCK_CALL_US_NOW = "action_confirmation-ineligible_call-us-now";
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_ACTION_UPDATE_ADDRESS = "action_update-my-address_update-address";
	/**
	 * Most of the state keys below share state_lost-stolen-card_ and name a screen. The ineligible
	 * one is state_lost-card-confirmation-ineligible-screen, so it does not share that prefix.
	 */
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_INJECTION_LOST_STOLEN_CARD = "injection_credit-card_lost-stolen-card";
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_STATE_CONFIRMATION_CARD_ALREADY_LOCKED_SCREEN = "state_lost-stolen-card_confirmation-already-locked-screen";
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_STATE_CONFIRMATION_FRAUD_SCREEN = "state_lost-stolen-card_confirmation-fraud-screen";
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_STATE_CONFIRMATION_INELIGIBLE_TO_LOCK_SCREEN = "state_lost-card-confirmation-ineligible-screen";
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_STATE_CONFIRMATION_NO_FRAUD_SCREEN = "state_lost-stolen-card_confirmation-no-fraud-screen";
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_STATE_DETAILS_SCREEN = "state_lost-stolen-card_details-screen";
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_STATE_UPDATE_ADDRESS_SCREEN = "state_lost-stolen-card_update-address-screen";
	public final static String	MY_ACCOUNT_DETAILS_REPLACE_LOST_STOLEN_CARD_STATE_VERIFICATION_NO_FRAUD_SCREEN = "state_lost-stolen-card_verification-no-fraud-screen";

	/**
	 * Bare segments with no marker or separator. The same words appear as tails in the credit-card
	 * summary and transactions states.
	 */
	public static final String	STATE_SUMMARY		                                         = "summary";
	public static final String	STATE_TRANSACTIONS		                                     = "transactions";

	/**
	 * Home keys in two forms. The ACTION pair are colon paths equal to PLATFORM_ACCOUNTS plus
	 * :goal-planner or :book-meeting. The EVENT pair are action_plat-mod_accounts_ keys with the
	 * same final word.
	 */
	public final static String	HOME_ACTION_GOAL_PLANNER                           = "cibc:olb:accounts:goal-planner";
	public final static String	HOME_ACTION_BOOK_MEETING                           = "cibc:olb:accounts:book-meeting";
	public final static String	HOME_EVENT_GOAL_PLANNER                            = "action_plat-mod_accounts_goal-planner";
	public final static String	HOME_EVENT_BOOK_MEETING                            = "action_plat-mod_accounts_book-meeting";

	/**
	 * Three of these share one deeplink path. The unknown-feature modal keys end in :display and
	 * :update, and the feature-down modal key ends in :display.
	 */
	public final static String	SMART_SEARCH_HEADER                                = "cibc:olb:header:global-search";
	public final static String	SMART_SEARCH_UNKNOWN_FEATURE_DIALOG_DISPLAY        = "cibc:olb:deeplink:unknown-feature-modal:display";
	public final static String	SMART_SEARCH_FEATURE_DOWN_DIALOG_DISPLAY           = "cibc:olb:deeplink:feature-down-modal:display";
	public final static String	SMART_SEARCH_UNKNOWN_FEATURE_DIALOG_UPDATE         = "cibc:olb:deeplink:unknown-feature-modal:update";
	/**
	 * A campaign action in the action_ form, placed among the colon-path deeplink keys.
	 */
	public final static String	DEEPLINKING_CAMPAIGN_ACTION                        = "action_campaign_tracking";

	//onboarding feature
	public static final String SHOP_WITH_POINTS_ALERTS_OFF   = "off";
	/**
	 * off, on, alert_enabled and alert_disabled in this block are the same strings as the
	 * real-time transaction alert constants below, so either set produces identical values.
	 */
	public static final String SHOP_WITH_POINTS_ALERTS_ON    = "on";
	/**
	 * These onboarding keys mix state_onboarding- (hyphen) with action_onboarding_ and
	 * injection_onboarding_ (underscore). The status action uses action_onboarding- with a hyphen,
	 * and the eligible-transaction state uses state_alerts-, so no single prefix covers the group.
	 */
	public static final String SHOP_WITH_POINTS_ALERTS_CONFIRMATION_STATE  = "state_onboarding-shop-with-points-alerts-confirmation";
	public static final String SHOP_WITH_POINTS_ALERTS_DETAILS_STATE  = "state_onboarding-shop-with-points-alerts-details";
	public static final String SHOP_WITH_POINTS_ALERTS_NO_THANKS_ACTION = "action_onboarding_shop-with-points-alerts_no-thanks";
	public static final String SHOP_WITH_POINTS_ALERTS_ENABLED = "alert_enabled";
	public static final String SHOP_WITH_POINTS_ALERTS_DISABLED = "alert_disabled";
	public static final String SHOP_WITH_POINTS_ALERTS_CONFIRMATION_SETTINGS_INJECTION = "injection_onboarding_shop-with-points-alerts_confirmation-alert-settings";
	public static final String SHOP_WITH_POINTS_ALERTS_CUSTOMIZE_ALERTS_INJECTION = "injection_onboarding_shop-with-points-alerts_customize-alerts";
	public static final String SHOP_WITH_POINTS_ELIGIBLE_TRANSACTION = "state_alerts-transactions-shop-points-eligible-transaction";
	public static final String SHOP_WITH_POINTS_ALERTS_REMIND_LATER_ACTION = "action_onboarding_shop-with-points-alerts_not-now";
	public static final String SHOP_WITH_POINTS_ALERTS_STATUS_ACTION = "action_onboarding-shop-with-points-alerts_status";

	// Real Time Transaction Alerts Metadata
	public static final String REAL_TIME_TRANSACTION_ALERTS_CONFIRMATION_SETTINGS_INJECTION = "injection_onboarding_real-time-transaction-alerts_confirmation-alert-settings";
	/**
	 * Real-time alert keys use an underscore after onboarding throughout, including the states,
	 * unlike the shop-with-points states above.
	 */
	public static final String REAL_TIME_TRANSACTION_ALERTS_CUSTOMIZE_ALERTS_INJECTION      = "injection_onboarding_real-time-transaction-alerts_cusomize-alerts";
	public static final String REAL_TIME_TRANSACTION_ALERTS_ENABLED                         = "alert_enabled";
	public static final String REAL_TIME_TRANSACTION_ALERTS_DISABLED                        = "alert_disabled";
	public static final String REAL_TIME_TRANSACTION_ALERTS_NO_THANKS_ACTION                = "action_onboarding_real-time-transaction-alerts_no-thanks";
	public static final String REAL_TIME_TRANSACTION_ALERTS_REMIND_LATER_ACTION             = "action_onboarding_real-time-transaction-alerts_not-now";
	public static final String REAL_TIME_TRANSACTION_ALERTS_STATUS_ACTION                   = "action_onboarding_real-time-transaction-alerts_status";
	public static final String REAL_TIME_TRANSACTION_ALERTS_CONFIRMATION_STATE              = "state_onboarding_real-time-transaction-alerts_confirmation";
	public static final String REAL_TIME_TRANSACTION_ALERTS_DETAILS_STATE                   = "state_onboarding_real-time-transaction-alerts_details";
	public static final String REAL_TIME_TRANSACTION_ALERTS_OFF                             = "off";
	public static final String REAL_TIME_TRANSACTION_ALERTS_ON                              = "on";

	// Manage my alerts
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_CREDIT_DEACTIVATE = "action_activate-alerts_apollo_credit_deactivate_deactivate";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_CREDIT_DEACTIVATE_SHOW = "action_activate-alerts_apollo_credit_deactivate_show";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_CREDIT_LOW_BALANCE_ALERT_SAVE = "action_activate-alerts_apollo_credit_alert_save";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_CREDIT_TURN_LOW_BALANCE_ALERT_DELIVERY_METHOD_ON_OFF = "action_activate-alerts_apollo_credit_alert_delivery-method";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_CREDIT_TURN_LOW_BALANCE_ALERT_ON_OFF = "action_activate-alerts_apollo_credit_alert_global-on-off";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_DEPOSITS_DEACTIVATE = "action_activate-alerts_apollo_deposits_deactivate_deactivate";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_DEPOSITS_DEACTIVATE_SHOW = "action_activate-alerts_apollo_deposits_deactivate_show";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_DEPOSITS_LOW_BALANCE_ALERT_SAVE = "action_activate-alerts_apollo_deposits_alert_save";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_DEPOSITS_TURN_LOW_BALANCE_ALERT_DELIVERY_METHOD_ON_OFF = "action_activate-alerts_apollo_deposits_alert_delivery-method";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_DEPOSITS_TURN_LOW_BALANCE_ALERT_ON_OFF = "action_activate-alerts_apollo_deposits_alert_global-on-off";
	/**
	 * The master-switch keys end in _off and _on, one key per direction.
	 */
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_MASTER_SWITCH_OFF = "action_manage-my-alerts_section-master-switch_off";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_MASTER_SWITCH_ON = "action_manage-my-alerts_section-master-switch_on";
	/**
	 * Starts with action_reminders_activate-alert_, with alert in the singular, not the
	 * action_activate-alerts_ prefix of its neighbours.
	 */
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_REMINDER_ACTIVATE_ALERT_LAUNCH_CUSTOMER_SERVICE = "action_reminders_activate-alert_customer-services";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SAVE_FRAUD_ALERT = "action_activate-alerts_fraud-prevention_save";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SAVE_INSIGHTS_ALERT = "action_activate-alerts_digital-money-management_save";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SAVE_REMINDER_ALERT = "action_activate-alerts_reminders_save";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SAVE_TRANSACTION_ALERT = "action_activate-alerts_transactions_save";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_FRAUD_BUSINESS_PHONE_NOTIFICATION = "action_activate-alerts_fraud-prevention_business-phone-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_FRAUD_EMAIL_NOTIFICATION = "action_activate-alerts_fraud-prevention_email-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_FRAUD_HOME_PHONE_NOTIFICATION = "action_activate-alerts_fraud-prevention_home-phone-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_FRAUD_PUSH_NOTIFICATION = "action_activate-alerts_fraud-prevention_push-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_FRAUD_SMS_NOTIFICATION = "action_activate-alerts_fraud-prevention_sms-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_INSIGHTS_EMAIL_NOTIFICATION = "action_activate-alerts_digital-money-management_email-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_INSIGHTS_PUSH_NOTIFICATION = "action_activate-alerts_digital-money-management_push-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_INSIGHTS_SMS_NOTIFICATION = "action_activate-alerts_digital-money-management_sms-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_REMINDER_EMAIL_NOTIFICATION = "action_activate-alerts_reminders_email-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_REMINDER_PUSH_NOTIFICATION = "action_activate-alerts_reminders_push-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_REMINDER_SMS_NOTIFICATION = "action_activate-alerts_reminders_sms-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_TRANSACTION_EMAIL_NOTIFICATION = "action_activate-alerts_transactions_email-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_TRANSACTION_PUSH_NOTIFICATION = "action_activate-alerts_transactions_push-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_SUBSCRIBE_TRANSACTION_SMS_NOTIFICATION = "action_activate-alerts_transactions_sms-notification";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_TURN_FRAUD_ALERT_ON_OFF = "action_activate-alerts_fraud-prevention_turn-alert-on-off";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_TURN_INSIGHTS_ALERT_ON_OFF = "action_activate-alerts_digital-money-management_turn-alert-on-off";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_TURN_REMINDER_ALERT_ON_OFF = "action_activate-alerts_reminders_turn-alert-on-off";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_ACTION_TURN_TRANSACTION_ALERT_ON_OFF = "action_activate-alerts_transactions_turn-alert-on-off";
	/**
	 * The alert states all start with state_manage-my-alerts, and STATE_SUMMARY is exactly that
	 * text. The others add _<category>_activate-alerts, _<category>-alerts, or _reminders_apollo
	 * and its credit and deposits alert variants.
	 */
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_STATE_ACTIVATION_FRAUD = "state_manage-my-alerts_fraud-prevention_activate-alerts";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_STATE_ACTIVATION_INSIGHTS = "state_manage-my-alerts_digital-money-management_activate-alerts";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_STATE_ACTIVATION_REMINDER = "state_manage-my-alerts_reminders_activate-alerts";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_STATE_ACTIVATION_TRANSACTION = "state_manage-my-alerts_transactions_activate-alerts";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_STATE_CATEGORY_LIST_FRAUD = "state_manage-my-alerts_fraud-prevention-alerts";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_STATE_CATEGORY_LIST_INSIGHTS = "state_manage-my-alerts_digital-money-management-alerts";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_STATE_CATEGORY_LIST_REMINDERS = "state_manage-my-alerts_reminders-alerts";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_STATE_CATEGORY_LIST_TRANSACTION = "state_manage-my-alerts_transactions-alerts";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_STATE_CREDIT_ACTIVATION_LOW_BALANCE = "state_manage-my-alerts_reminders_apollo_credit_alert";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_STATE_DEPOSITS_ACTIVATION_LOW_BALANCE = "state_manage-my-alerts_reminders_apollo_deposits_alert";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_STATE_LOW_BALANCE = "state_manage-my-alerts_reminders_apollo";
	public static final String MANAGE_ALERT_SUBSCRIPTIONS_STATE_SUMMARY = "state_manage-my-alerts";

	/**
	 * Registration verification states. The error and cancel values extend the base value with
	 * -error and -cancel, using hyphens, not underscores.
	 */
	public final static String VERIFIED_ME_STATE_REGISTRATION_VERIFICATION                   = "state_verified-me-registration-verification";
	public final static String VERIFIED_ME_STATE_REGISTRATION_VERIFICATION_ERROR             = "state_verified-me-registration-verification-error";
	public final static String VERIFIED_ME_STATE_REGISTRATION_VERIFICATION_CANCEL            = "state_verified-me-registration-verification-cancel";

	/**
	 * Contact-info states. The address-verification and other-home-address values are the same
	 * strings as USER_PROFILE_ADDRESS_VALIDATION_STATE and USER_PROFILE_ALTERNATE_ADDRESS_STATE.
	 */
	public final static String CLIENT_DATA_INTEGRITY_DETAILS_STATE                           = "state_add_contact-info-screen";
	public final static String CLIENT_DATA_INTEGRITY_CONFIRMATION_STATE                      = "state_contact-info-confirmation-screen";
	public final static String CLIENT_DATA_INTEGRITY_ADDRESS_VALIDATION_STATE                = "state_contact-info-address-verification-screen";
	public final static String CLIENT_DATA_INTEGRITY_ALTERNATE_ADDRESS_STATE                 = "state_contact-info-other-home-address-screen";
	public final static String CLIENT_DATA_INTEGRITY_DETAILS_SKIP_ACTION                     = "action_cdi-form_skip";

	/**
	 * The settings injection ends in -hub. The opt-out states share _opt-out_, and the sign-up
	 * pop-up state and proceed action share _sign-up_.
	 */
	public final static String DIGITAL_MONEY_MANAGEMENT_INJECTION_SETTINGS                   = "injection_digital-money-management-hub";
	public final static String DIGITAL_MONEY_MANAGEMENT_STATE_SETTINGS                       = "state_digital-money-management-settings";
	public final static String DIGITAL_MONEY_MANAGEMENT_STATE_OPT_OUT_CONFIRMATION           = "state_digital-money-management-opt-out_confirmation";
	public final static String DIGITAL_MONEY_MANAGEMENT_STATE_OPT_OUT_DETAILS                = "state_digital-money-management-opt-out_details";
	public final static String DIGITAL_MONEY_MANAGEMENT_STATE_SIGN_UP_POP_UP                 = "state_digital-money-management_sign-up_pop-up";
	public final static String DIGITAL_MONEY_MANAGEMENT_ACTION_SIGN_UP_PROCEED               = "action_digital-money-management_sign-up_proceed";

	//Update Profile/Address
	public static final String  USER_PROFILE_DETAILS_STATE                                   = "state_edit-profile_details";
	/**
	 * Profile-edit states share state_edit-profile_, except the alternate-address and
	 * address-validation values, which repeat the contact-info keys above.
	 */
	public static final String  USER_PROFILE_EDIT_PHONE_STATE                                = "state_edit-profile_phone";
	public static final String  USER_PROFILE_EDIT_EMAIL_STATE                                = "state_edit-profile_email";
	public static final String  USER_PROFILE_EDIT_ADDRESS_STATE                              = "state_edit-profile_home-address";
	public static final String  USER_PROFILE_ALTERNATE_ADDRESS_STATE                         = "state_contact-info-other-home-address-screen";
	public static final String  USER_PROFILE_EDIT_OCCUPATION_STATE                           = "state_edit-profile_occupation";
	public static final String  USER_PROFILE_ADDRESS_VALIDATION_STATE                        = "state_contact-info-address-verification-screen";
	public static final String  USER_PROFILE_EDIT_CONFIRMATION_STATE                         = "state_edit-profile_confirmation";

	/**
	 * Photo actions. The auth-trans customization keys further down use the same new-photo,
	 * choose-photo and remove-photo words after a longer prefix.
	 */
	public static final String SETTINGS_CHOOSE_PHOTO_ACTION                                  = "action_choose-photo";
	public static final String SETTINGS_NEW_PHOTO_ACTION                                     = "action_new-photo";
	public static final String SETTINGS_REMOVE_PHOTO_ACTION                                  = "action_remove-photo";

	//Manage My card
	public static final String  ACTIVATE_CARD_STATE_DETAILS                                  = "state_activate-card-details";
	/**
	 * The activation details and confirmation states both start with state_activate-card-, joined
	 * with hyphens.
	 */
	public static final String  ACTIVATE_CARD_STATE_CONFIRMATION                             = "state_activate-card-confirmation";

	/**
	 * A root fragment with no trailing colon, so x appended needs its own colon: the root plus
	 * :manage-my-card gives a two-level path. Many full paths in this class begin with this same
	 * text followed by :accounts.
	 */
	public static final String  MMDC_CIBC_OLB_DELIMITER                                      = "cibc:olb";
	/**
	 * Bare segments with no separators. The choose entries use chose-card and chose-pin, the same
	 * chose- spelling the security-center keys use.
	 */
	public static final String  MANAGE_MY_CARD                                               = "manage-my-card";
	public static final String  MANAGE_MY_DEBIT_CARD                                         = "manage-my-debit-card";
	public static final String  MMDC_CHOOSE_CARD                                             = "chose-card";
	public static final String  MMDC_CARD_DETAILS                                            = "card-details";
	public static final String  MMDC_NEW_CARD_BANNER                                         = "new-card-banner";
	public static final String  MMDC_FOURTEEN_DAY_BANNER                                     = "fourteen-day-banner";
	public static final String  MMDC_CHOOSE_PIN                                              = "chose-pin";
	public static final String  MY_ACCOUNT_DETAILS_GIC_VIEW_ESTATEMENTS                      = "cibc:olb:accounts:gic:view-estatements";

	/**
	 * Two of these are deposits- plus MMDC_FOURTEEN_DAY_BANNER or MMDC_NEW_CARD_BANNER: deposits-
	 * joined with fourteen-day-banner gives deposits-fourteen-day-banner.
	 */
	public static final String  CV_MMDC_FOURTEEN_DAY_BANNER                                  = "deposits-fourteen-day-banner";
	public static final String  CV_MMDC_NEW_CARD_BANNER                                      = "deposits-new-card-banner";
	public static final String  CV_MMDC_DEPOSITS_BANNER                                      = "deposits-banner";

	/**
	 * Payment and payee states. The add-payee values use add-payments, and the edit/delete payee
	 * values use payees or remove-payments, so the constant names and the words in the values
	 * differ.
	 */
	public static final String  NEW_PAYMENTS_STATE_CONFIRMATION                              = "state_new-payments_confirmation";
	public static final String  ADD_PAYEE_STATE_CONFIRMATION                                 = "state_add-payments_confirmation";
	public static final String  DELETE_PAYMENT_STATE_CONFIRMATION                            = "state_delete-payments_confirmation";
	public static final String  ADD_PAYEE_STATE_DETAILS                                      = "state_add-payments_details";
	public static final String  ADD_PAYEE_STATE_VERIFICATION                                 = "state_add-payments_verification";
	public static final String  ADD_PAYEE_STATE_SEARCH_PAYEE                                 = "state_add-payments_search";
	public static final String  EDIT_PAYEE_DELETE_STATE_DETAILS                              = "state_payees_edit_details";
	public static final String  EDIT_PAYEE_DELETE_STATE_CONFIRMATION                         = "state_remove-payments_confirmation";
	public static final String  EDIT_PAYEE_DELETE_STATE_VERIFICATION                         = "state_remove-payments_verification";
	public static final String  NEW_PAYMENTS_STATE_DETAILS                                   = "state_new-payments_details";
	public static final String  NEW_PAYMENTS_STATE_SELECT_PAYEE                              = "state_new-payments_select-payees";
	public static final String  NEW_PAYMENTS_STATE_VERIFICATION                              = "state_new-payments_verification";
	public static final String  DELETE_PAYMENT_STATE_VERIFICATION                            = "state_delete-payments_verification";
	/**
	 * The delete-payment and delete-transfer details states have no delete word:
	 * state_payments_details and state_transfers_details.
	 */
	public static final String  DELETE_PAYMENT_STATE_DETAILS                                 = "state_payments_details";
	public static final String  DELETE_TRANSFER_STATE_CONFIRMATION                           = "state_delete-transfers_confirmation";
	public static final String  DELETE_TRANSFER_STATE_DETAILS                                = "state_transfers_details";
	public static final String  DELETE_TRANSFER_STATE_VERIFICATION                           = "state_delete-transfers_verification";
	/**
	 * Replace-card actions ending in change-address or cancel after action_replace-card-.
	 */
	public static final String  MY_ACCOUNT_DETAILS_ACTION_REPLACE_CARD_VERIFICATION_CHANGE_ADDRESS  = "action_replace-card-change-address";
	public static final String  MY_ACCOUNT_DETAILS_ACTION_REPLACE_CARD_VERIFICATION_CANCEL          = "action_replace-card-cancel";
	public static final String  PAY_PRO_MODAL_VIEW_STATE                                             = "state_paypro-modal_view";
	public static final String  PAY_PRO_MODAL_START_APPLICATION                                      = "action_paypro-modal_start-application";

	// Digital PIN
	public static final String  MANAGE_MY_CARD_DIGITAL_PIN_ACTION                             = "action_manage-my-card_digital-pin";
	/**
	 * DIGITAL_PIN_VIEW_INSTRUCTIONS_ACTION further down holds a different string, so the two
	 * constants are not interchangeable.
	 */
	public static final String  DIGITAL_PIN_CV_VIEW_INSTRUCTIONS_ACTION                       = "action_digital-pin_view-instructions";
	public static final String  MY_ACCOUNT_DETAILS_ACTION_REDEEM_MY_POINTS                    = "action_redeem-my-points";
	/**
	 * This accounts: fragment and MY_ACCOUNT_DETAILS_DSR_ACTION_KEY_PREFIX_ACCOUNT hold the same
	 * text. accounts: plus credit-cards gives accounts:credit-cards.
	 */
	public static final String  MY_ACCOUNT_DETAILS_CARD_ON_FILE_PREFIX_ACCOUNTS               ="accounts:";
	public static final String  MY_ACCOUNT_DETAILS_ACTION_INFO_DIVIDEND_CASHBACK              ="action_info_dividend-cashback";

	/**
	 * The first equals MY_ACCOUNT_CV_STATE, so both produce state_my-accounts. The reactivate and
	 * summary values use underscores inside their tails.
	 */
	public static final String  DORMANT_ACCOUNT_STATE_MY_ACCOUNTS = "state_my-accounts";
	public static final String  DORMANT_ACCOUNT_STATE_REACTIVATE_ACCOUNT = "state_reactivate_account";
	public static final String  DORMANT_ACCOUNT_STATE_ACCOUNT_SUMMARY = "state_account_summary";
	public static final String  DORMANT_ACCOUNT_ACTION_PHONE_NUMBER="action_phone_number";

	//Contextual Insights
	public static final String CONTEXTUAL_INSIGHTS_PRE_OPT_IN_ACTION                          = "cibc:olb:contextual-insights:opt-in";
	/**
	 * The pre-opt-in value is the post-opt-in one with :opt-in appended, so the shorter value is a
	 * prefix of the longer.
	 */
	public static final String CONTEXTUAL_INSIGHTS_POST_OPT_IN_ACTION                         = "cibc:olb:contextual-insights";

	/**
	 * The registration state. Its confirmation appends -confirmation, and the actions below name a
	 * choice such as profile-info-correct-yes or profile-info-correct-no.
	 */
	public static final String  VERIFIED_ME_STATE_REGISTRATION  = "state_verified-me-registration";

	public static final String  VERIFIED_ME_STATE_REGISTRATION_CONFIRMATION = "state_verified-me-registration-confirmation";

	public static final String  VERIFIED_ME_ACTION_REGISTRATION_PROFILE_INFO_CORRECT_NO = "action_verified-me-registration-profile-info-correct-no";

	public static final String  VERIFIED_ME_ACTION_REGISTRATION_VERIFICATION_CANCEL_REGISTRATION = "action_verified-me-registration-verification-cancel-registration";

	public static final String  VERIFIED_ME_ACTION_REGISTRATION_VERIFICATION_BACK_TO_REGISTRATION = "action_verified-me-registration-verification-back-to-registration";

	public static final String  VERIFIED_ME_ACTION_REGISTRATION_PROFILE_INFO_CORRECT_YES = "action_verified-me-registration-profile-info-correct-yes";

	public static final String  VERIFIED_ME_ACTION_REGISTRATION_VERIFICATION_ERROR_RETURN= "action_verified-me-registration-verification-error-return";

	/**
	 * Unlike the other registration actions, this one starts with action_connect-profile- and has
	 * no registration prefix.
	 */
	public static final String  VERIFIED_ME_ACTION_REGISTRATION_VERIFICATION_CONNECT_PROFILE_TERMS_AND_CONTITIONS= "action_connect-profile-terms-and-conditions";

	/**
	 * The login state and its confirmation, which is the login value plus -confirmation, followed
	 * by cancel and learn-more sign-on actions.
	 */
	public static final String VERIFIED_ME_SIGNON_STATE_LOGIN = "state_verified-me-login";

	public static final String VERIFIED_ME_SIGNON_ACTION_CANCEL = "action_verified-me-signon-cancel";

	public static final String VERIFIED_ME_SIGNON_STATE_LOGIN_CONFIRMATION = "state_verified-me-login-confirmation";
	public static final String VERIFIED_ME_SIGNON_ACTION_LEARNMORE = "action_verified-me-signon-learn-more";
	//Edes
	public static final String  MY_ACCOUNT_SECURITY_GUARANTEE_LEARN_MORE                     = "securely-signed-on:learn-more";

	/**
	 * The sign-on state and most actions share state_auth-trans_ or action_auth-trans_. The
	 * remove-saved-card cancel and delete actions extend the remove-saved-card value with _cancel
	 * or _delete, and digital-cart is a bare segment.
	 */
	public static final String  EDES_AUTH_TRANS_SIGNON_STATE                                   = "state_auth-trans_signon";
	public static final String  EDES_AUTH_TRANS_SHOW_PASSWORD                                  = "action_auth-trans_show-password";
	public static final String  EDES_AUTH_TRANS_SIGN_ON_REGISTER                               = "action_auth-trans_signon_register";
	public static final String  EDES_AUTH_TRANS_SIGN_ON_PRIVACY_LEGAL                          = "action_auth-trans_signon_privacy-legal";
	public static final String  EDES_AUTH_TRANS_SIGN_ON_CONTACT_US                             = "action_auth-trans_signon_contact-us";
	public static final String  EDES_AUTH_TRANS_SAVE_CARD_LIST                                 = "action_auth-trans_save-card_list";
	public static final String  EDES_AUTH_TRANS_RESET_PASSWORD                                 = "action_auth-trans_reset-password";
	public static final String  EDES_AUTH_TRANS_USE_PASSWORD_INSTEAD                           = "action_auth-trans_use-password-instead";
	public static final String  EDES_AUTH_TRANS_SUCCESSFUL_SIGNON                              = "action_auth-trans_successful-signon";
	public static final String  EDES_AUTH_TRANS_SAVE_CARD_SELECTION                            = "action_auth-trans_save-card_selection";
	public static final String  EDES_AUTH_TRANS_REMOVE_SAVED_CARD                              = "action_auth-trans_remove-saved-card";
	public static final String  EDES_AUTH_TRANS_REMOVE_SAVED_CARD_CANCEL                       = "action_auth-trans_remove-saved-card_cancel";
	public static final String  EDES_AUTH_TRANS_REMOVE_SAVED_CARD_DELETE                       = "action_auth-trans_remove-saved-card_delete";
	public static final String  EDES_AUTH_TRANS_EDIT_SAVED_CARD                                = "action_auth-trans_edit-saved-card";
	public static final String  EDES_AUTH_TRANS_USE_DIFFERENT_ID                               = "action_auth-trans_use-different-id";
	public static final String  EDES_AUTH_TRANS_DIGITAL_CART                                   = "digital-cart";

	/**
	 * The carousel path on the next line ends in a colon, so a slide name goes straight after it:
	 * appending x gives the carousel path followed by x.
	 */
	public static final String  EDES_AUTH_TRANS_CAROUSEL_CTA                                   = "action_auth-trans_carousel_cta";
	public static final String  EDES_AUTH_TRANS_CAROUSEL_CTA_LINK                              = "cibc:olb:signon:carousel:";

	/**
	 * Online-banking registration: a cancel-overlay action with _confirm and _stay variants, and
	 * states for details, otvc, create-password, confirmation and terms-conditions, all under
	 * register-online-banking.
	 */
	public static final String  EDES_AUTH_TRANS_ACTION_REGISTER_CANCEL_OVERLAY                 = "action_register-online-banking_cancel-overlay";
	public static final String  EDES_AUTH_TRANS_ACTION_REGISTER_CANCEL_OVERLAY_CONFIRM         = "action_register-online-banking_cancel-overlay_confirm";
	public static final String  EDES_AUTH_TRANS_ACTION_REGISTER_CANCEL_OVERLAY_STAY            = "action_register-online-banking_cancel-overlay_stay";
	public static final String  EDES_AUTH_TRANS_STATE_REGISTER_DETAILS                         = "state_register-online-banking_details";
	public static final String  EDES_AUTH_TRANS_STATE_REGISTER_OTVC                            = "state_register-online-banking_otvc";
	public static final String  EDES_AUTH_TRANS_STATE_REGISTER_CREATE_PASSWORD                 = "state_register-online-banking_create-password";
	public static final String  EDES_AUTH_TRANS_STATE_REGISTER_CONFIRMATION                    = "state_register-online-banking_confirmation";
	public static final String  EDES_AUTH_TRANS_STATE_REGISTER_TERMS_CONDITIONS                = "state_register-online-banking_terms-conditions";

	/**
	 * Already-registered choices: sign-on or go-back after
	 * action_register-online-banking_already-registered_.
	 */
	public static final String  EDES_AUTH_TRANS_ACTION_REGISTER_ALREADY_REGISTERED_SIGN_ON     = "action_register-online-banking_already-registered_sign-on";
	public static final String  EDES_AUTH_TRANS_ACTION_REGISTER_ALREADY_REGISTERED_GO_BACK     = "action_register-online-banking_already-registered_go-back";

	/**
	 * Reset-password states parallel the registration ones, with reset-password-online-banking in
	 * place of register-online-banking and no terms step.
	 */
	public static final String  EDES_AUTH_TRANS_STATE_RESET_PASSWORD_DETAILS                    = "state_reset-password-online-banking_details";
	public static final String  EDES_AUTH_TRANS_STATE_RESET_PASSWORD_OTVC                       = "state_reset-password-online-banking_otvc";
	public static final String  EDES_AUTH_TRANS_STATE_RESET_PASSWORD_CREATE_PASSWORD            = "state_reset-password-online-banking_create-password";
	public static final String  EDES_AUTH_TRANS_STATE_RESET_PASSWORD_CONFIRMATION               = "state_reset-password-online-banking_confirmation";

	/**
	 * The same three-key shape as the registration overlay: a base value, then _confirm and _stay.
	 */
	public static final String  EDES_AUTH_TRANS_ACTION_RESET_PASSWORD_CANCEL_OVERLAY            = "action_reset-password-online-banking_cancel-overlay";
	public static final String  EDES_AUTH_TRANS_ACTION_RESET_PASSWORD_CANCEL_OVERLAY_CONFIRM    = "action_reset-password-online-banking_cancel-overlay_confirm";
	public static final String  EDES_AUTH_TRANS_ACTION_RESET_PASSWORD_CANCEL_OVERLAY_STAY       = "action_reset-password-online-banking_cancel-overlay_stay";

	/**
	 * Sign-on and reset-password branches. Each pair ends in a forward choice (reset-password or
	 * start-registration) or in go-back.
	 */
	public static final String  EDES_AUTH_TRANS_ACTION_AUTH_TRANS_SIGNON_PASSWORD_RESET_REQUIRED_RESET_PASSWORD        = "action_auth-trans_signon_password-reset-required_reset-password";
	public static final String  EDES_AUTH_TRANS_ACTION_AUTH_TRANS_SIGNON_PASSWORD_RESET_REQUIRED_GO_BACK               = "action_auth-trans_signon_password-reset-required_go-back";
	public static final String  EDES_AUTH_TRANS_ACTION_RESET_PASSWORD_NOT_REGISTERED_CARD_START_REGISTRATION           = "action_reset-password_not-registered-card_start-registration";
	public static final String  EDES_AUTH_TRANS_ACTION_RESET_PASSWORD_NOT_REGISTERED_CARD_GO_BACK                      = "action_reset-password_not-registered-card_go-back";
	public static final String  EDES_AUTH_TRANS_ACTION_AUTH_TRANS_SIGNON_NOT_REGISTERED_START_REGISTRATION             = "action_auth-trans_signon_not-registered_start-registration";
	public static final String  EDES_AUTH_TRANS_ACTION_AUTH_TRANS_SIGNON_NOT_REGISTERED_GO_BACK                        = "action_auth-trans_signon_not-registered_go-back";

	/**
	 * The cancel keys (base, _confirm, _stay) start with action_otvc_ and have no auth-trans
	 * segment, so they share that prefix with OTVC_ACTION_CANCELLED and the other generic OTVC
	 * actions.
	 */
	public static final String  EDES_AUTH_TRANS_OTVC_CANCEL                                     = "action_otvc_cancel";
	public static final String  EDES_AUTH_TRANS_OTVC_CANCEL_CONFIRM                             = "action_otvc_cancel_confirm";
	public static final String  EDES_AUTH_TRANS_OTVC_CANCEL_STAY                                = "action_otvc_cancel_stay";
	public static final String EDES_AUTH_TRANS_OTVC_SEND           = "action_otvc_send";
	public static final String EDES_AUTH_TRANS_OTVC_SUCCESS           = "action_otvc_success";
	public static final String EDES_AUTH_TRANS_OTVC_DISPLAY           = "action_otvc_display";
	/**
	 * A root ending in a colon and two hyphen-led suffixes. The root, a channel word such as
	 * email, and -prompt give the root followed by email-prompt; with -success instead, the root
	 * followed by email-success.
	 */
	public static final String EDES_AUTH_TRANS_OTVC_METHOD           = "cibc:otvc:";
	public static final String EDES_AUTH_TRANS_OTVC_METHOD_SEND           = "-prompt";
	public static final String EDES_AUTH_TRANS_OTVC_METHOD_SUCCESS           = "-success";

	/**
	 * The state equals SIGNIN_STATE_CUSTOMIZATION. Only the new-photo and choose-photo actions
	 * have _success variants.
	 */
	public static final String EDES_AUTH_TRANS_CUSTOMIZATION_STATE = "state_customization";
	public static final String EDES_AUTH_TRANS_CUSTOMIZATION_NEW_PHOTO = "action_auth-trans_customization_new-photo";
	public static final String EDES_AUTH_TRANS_CUSTOMIZATION_CHOOSE_PHOTO = "action_auth-trans_customization_choose-photo";
	public static final String EDES_AUTH_TRANS_CUSTOMIZATION_NEW_PHOTO_SUCCESS = "action_auth-trans_customization_new-photo_success";
	public static final String EDES_AUTH_TRANS_CUSTOMIZATION_CHOOSE_PHOTO_SUCCESS = "action_auth-trans_customization_choose-photo_success";
	public static final String EDES_AUTH_TRANS_CUSTOMIZATION_PUSH_OTVC = "action_auth-trans_customization_push-otvc";
	public static final String EDES_AUTH_TRANS_CUSTOMIZATION_BIOMETRICS = "action_auth-trans_customization_biometrics";
	public static final String EDES_AUTH_TRANS_CUSTOMIZATION_REMOVE_PHOTO = "action_auth-trans_customization_remove-photo";
	public static final String EDES_AUTH_TRANS_CUSTOMIZATION_PHOTO_MENU = "action_auth-trans_customization_photo-menu";
	/**
	 * Underscore-joined words with neither a state_/action_ marker nor a colon path.
	 */
	public static final String EDES_AUTH_TRANS_CONVERSION_SUCCESSFUL_SIGNON ="paid_media_app_login";

	/**
	 * The show and hide paths differ only in the last segment. The successful-signon path ends in
	 * a colon, so a further segment goes straight after it.
	 */
	public static final String EDES_AUTH_TRANS_INTERACTION_SHOW_PASSWORD = "cibc:olb:signon:show-password";
	public static final String EDES_AUTH_TRANS_INTERACTION_HIDE_PASSWORD = "cibc:olb:signon:hide-password";
	public static final String EDES_AUTH_TRANS_INTERACTION_SUCCESSFUL_SIGNON = "cibc:olb:signon:successful-signon:";
	/**
	 * code-not-received has two follow-ups that append _resend-code or _use-different-method to
	 * its value.
	 */
	public static final String EDES_AUTH_TRANS_OTVC_MORE_INFO = "action_otvc_more-info";
	public static final String EDES_AUTH_TRANS_OTVC_CODE_NOT_RECEIVED = "action_otvc_code-not-received";
	public static final String EDES_AUTH_TRANS_OTVC_CODE_NOT_RECEIVED_RESEND_CODE = "action_otvc_code-not-received_resend-code";
	public static final String EDES_AUTH_TRANS_OTVC_CODE_NOT_RECEIVED_USE_DIFFERENT_METHOD = "action_otvc_code-not-received_use-different-method";

	public static final String	EDES_AUTH_TRANS_INVESTMENT_APPLICATIONS		                 = "investment-applications";

	/**
	 * The rrif and gics segments appear in the detail paths below, between :accounts: and
	 * :manage-account:. MANAGE_ACCOUNT_RRIF_CALCULATOR is the tail of the RRIF calculator path,
	 * which ends with :rrif: followed by that value.
	 */
	public final static String	HOLDING_TYPE_RRIF		                                     = "rrif";
	public final static String	HOLDING_TYPE_GIC		                                     = "gics";
	public final static String	MANAGE_ACCOUNT_RRIF_CALCULATOR		                         = "manage-account:rrif-calculator";
	public final static String	MY_ACCOUNT_DETAILS_GIC_CALCULATOR		                     = "cibc:olb:accounts:gics:manage-account:gic-calculator";
	public final static String	MY_ACCOUNT_DETAILS_GIC_DIGITAL_VAULT		                 = "cibc:olb:accounts:gics:manage-account:digital-vault";
	public final static String	MY_ACCOUNT_DETAILS_PURCHASE_GIC		                         = "cibc:olb:accounts:gics:manage-account:purchase-gic";
	public final static String	MY_ACCOUNT_DETAILS_PURCHASE_RRIF		                     = "cibc:olb:accounts:rrif:manage-account:purchase-rrif";
	public final static String	MY_ACCOUNT_DETAILS_RRIF_CALCULATOR		                     = "cibc:olb:accounts:rrif:manage-account:rrif-calculator";
	public final static String	MY_ACCOUNT_DETAILS_RRIF_DIGITAL_VAULT		                 = "cibc:olb:accounts:rrif:manage-account:digital-vault";

	/**
	 * The five move-money paths below and the two TFSA paths at the end each equal
	 * MY_ACCOUNT_QUICK_LINKS_MOVE_MONEY followed by a colon and a feature word; for example, that
	 * value plus :etransfers.
	 */
	public final static String	MY_ACCOUNT_QUICK_LINKS_MOVE_MONEY       = "cibc:olb:accounts:move-money";
	public final static String	MY_ACCOUNT_QUICK_LINKS_MORE_PAGE        = "cibc:olb:accounts:more-features";
	public final static String	MY_ACCOUNT_MOVE_MONEY_TRANSFER_FUNDS    = "cibc:olb:accounts:move-money:transfer-funds";
	public final static String	MY_ACCOUNT_MOVE_MONEY_BILL_PAYMENTS		= "cibc:olb:accounts:move-money:bill-payments";
	public final static String	MY_ACCOUNT_MOVE_MONEY_ETRANSFERS = "cibc:olb:accounts:move-money:etransfers";
	public final static String	MY_ACCOUNT_MOVE_MONEY_GLOBAL_MONEY_TRANSFER = "cibc:olb:accounts:move-money:global-money-transfer";
	public final static String	MY_ACCOUNT_MOVE_MONEY_TALVOLOR = "cibc:olb:accounts:move-money:talvolor";

	/**
	 * These paths have more-features as a segment, as MY_ACCOUNT_QUICK_LINKS_MORE_PAGE does, but
	 * without its accounts segment, so neither is a prefix of the other.
	 */
	public final static String	MORE_PAGE_SIGNOUT_ACTION                         = "cibc:olb:more-features:signout";
	public final static String	MORE_REWARDS_HUB_CIBC_EXPEDIA_ANALYTICS_STRING   = "cibc:olb:more-features:expedia-activities";
	public final static String	MORE_REWARDS_HUB_CIBC_REWARDS_ANALYTICS_STRING   = "cibc:olb:more-features:rewards-activities";

	/**
	 * A click injection and an offer state sharing the mto-offer segment.
	 */
	public final static String	MTO_INJECTION_OFFER_CLICK                        = "injection_mto-offer_click";
	public final static String	MTO_STATE_OFFER                                  = "state_mto-offer";

	public static final String  SIMPLII_VCI_REMEMBER_THIS_CARD_OVERLAY                             = "state_vci_remember-this-card_overlay";

	/**
	 * Help states for balance fields. Each is state_, the field name, then -help, as in
	 * state_credit-pending-help.
	 */
	public static final String MY_ACCOUNT_DETAILS_STATE_PENDING_TRANSACTION_HELP = "state_pending-transaction-help";
	public static final String MY_ACCOUNT_DETAILS_STATE_AVAILABLE_FUNDS_HELP = "state_available-funds-help";
	public static final String MY_ACCOUNT_DETAILS_STATE_FUNDS_ON_HOLD_HELP = "state_funds-on-hold-help";
	public static final String MY_ACCOUNT_DETAILS_STATE_CURRENT_BALANCE_HELP = "state_current-balance-help";
	public static final String MY_ACCOUNT_DETAILS_STATE_LAST_PAYMENT_POSTED_HELP = "state_last-payment-posted-help";
	public static final String MY_ACCOUNT_DETAILS_STATE_CREDIT_AVAILABLE_HELP = "state_credit-available-help";
	public static final String MY_ACCOUNT_DETAILS_STATE_CREDIT_PENDING_HELP = "state_credit-pending-help";
	public static final String MY_ACCOUNT_DETAILS_STATE_OVERDRAFT_LIMIT_HELP = "state_overdraft-limit-help";

	/**
	 * The matching action further down is action_savings-goals_book-a-meeting, with the same tail.
	 */
	public static final String  SAVING_GOALS_STATE_BOOK_MEETING                                = "state_savings-goals_book-a-meeting";

    /**
     * The state is state_security-center, and the actions use action_security-center_. The
     * choose-card pair extend the change-pin segment with _chose-card.
     */
    public final static String SECURITY_HUB_STATE_SECURITY_CENTER = "state_security-center";

	public final static String SECURITY_HUB_ACTION_CHANGE_PIN = "action_security-center_change-pin";
	public final static String SECURITY_HUB_ACTION_SECURITY_CENTER_MARKETING_PREFERENCES = "action_security-center_marketing-preferences";
	public final static String SECURITY_HUB_ACTION_SECURITY_CENTER_OPEN_BANKING = "action_security-center_open-banking";
	public final static String SECURITY_HUB_ACTION_CHANGE_PIN_CHOOSE_CARD_CARD_SELECTED = "action_security-center_change-pin_chose-card_card-selected";
	public final static String SECURITY_HUB_STATE_CHANGE_PIN_CHOOSE_CARD = "state_security-center_change-pin_chose-card";
	/**
	 * A drawer info-message action placed with the security keys. The identity-verification states
	 * use underscores between every word.
	 */
	public final static String SECURITY_HUB_ACTION_DRAWER_INFO_MESSAGE = "action_drawer_infomessage";
	public final static String SECURITY_HUB_STATE_IDENTITY_VERIFICATION_CONTACT_CONFIRMATION = "state_identity_verification_contact_confirmation";
	public final static String SECURITY_HUB_STATE_IDENTITY_VERIFICATION_CONTACT_DETAILS = "state_identity_verification_contact_details";
	/**
	 * These actions share action_digital-pin_ and end in the banner or choice used. The
	 * card-activated group adds card-activated- before the choice.
	 */
	public final static String DIGITAL_PIN_ACTIVATE_CARD_BANNER_ACTION = "action_digital-pin_activate-card-banner";
	public final static String DIGITAL_PIN_MAYBE_LATER_ACTION = "action_digital-pin_maybe-later";
	public final static String DIGITAL_PIN_NO_PIN_BANNER_ACTION = "action_digital-pin_no-pin-banner";
	public final static String DIGITAL_PIN_NO_PIN_STORED_ACTION = "action_digital-pin_no-pin-stored";

	public final static String DIGITAL_PIN_CARD_ACTIVATED_PIN_SELECTED_ACTION = "action_digital-pin_card-activated-pin-selected";
	public final static String DIGITAL_PIN_CARD_ACTIVATED_MAYBE_LATER_ACTION = "action_digital-pin_card-activated-maybe-later";
	public final static String DIGITAL_PIN_CARD_ACTIVATED_SELECT_PIN_ACTION = "action_digital-pin_card-activated-select-pin";
	public final static String DIGITAL_PIN_VIEW_INSTRUCTIONS_ACTION = "action_digital-pin_view instructions";

	/**
	 * Setup details and confirmation, and turn-off verification and confirmation.
	 * AUTH_TYPE_TOUCH_ID holds touch-id, the word these values use right after state_.
	 */
	public final static String SETTINGS_TOUCH_ID_SETUP_CONFIRMATION_STATE = "state_touch-id-set-up_confirmation";
	public final static String SETTINGS_TOUCH_ID_SETUP_DETAILS_STATE      = "state_touch-id-set-up_details";
	public final static String SETTINGS_TOUCH_ID_STATE                    = "state_touch-id";
	public final static String SETTINGS_TOUCH_ID_TURN_OFF_VERIFICATION_STATE = "state_touch-id-turn-off_verification";
	public final static String SETTINGS_TOUCH_ID_TURN_OFF_CONFIRMATION_STATE= "state_touch-id-turn-off_confirmation";
	public final static String AUTH_TYPE_TOUCH_ID                         = "touch-id";

	/**
	 * Singular account fragments ending in > and :. They differ from the plural accounts> and
	 * accounts: fragments, so account>x and accounts>x never compare equal.
	 */
	public final static String MY_ACCOUNT_DETAILS_CARD_ON_FILE_PREFIX_ACCOUNT_GREATERTHAN = "account>";
	public final static String MY_ACCOUNT_DETAILS_CARD_ON_FILE_PREFIX_ACCOUNT_COLON = "account:";

	/**
	 * Card-on-file keys: injections, states, and postfixes that begin with : or > so they can be
	 * appended straight onto a key.
	 */
	public static final String  MY_ACCOUNT_DETAILS_INJECTION_REPLACE_DAMAGED_CARD            = "injection_replace-damaged-card";
	public static final String  MY_ACCOUNT_DETAILS_INJECTION_CARD_ON_FILE                    = "injection_card-on-file";

	public static final String  MY_ACCOUNT_DETAILS_STATE_CARD_ON_FILE_LOADING_PAGE           = "state_card-on-file-loading-page";
	public static final String  MY_ACCOUNT_DETAILS_STATE_CARD_ON_FILE_LEARN_MORE_SCREEN      = "state_card-on-file-learn-more-screen";
	public static final String  MY_ACCOUNT_DETAILS_CARD_ON_FILE_POSTFIX_CARD_ON_FILE         = ":card-on-file";
	/**
	 * Uses > where the other postfixes use :. A key x plus this gives x>merchant-list, while x
	 * plus MY_ACCOUNT_DETAILS_CARD_ON_FILE_POSTFIX_CARD_ON_FILE gives x:card-on-file.
	 */
	public static final String  MY_ACCOUNT_DETAILS_CARD_ON_FILE_POSTFIX_MERCHANT_LIST        = ">merchant-list";
	public static final String  MY_ACCOUNT_DETAILS_INJECTION_CARD_ON_FILE_MERCHANT_LIST_SCREEN = "injection_card-on-file-listed-merchant-screen";
	public static final String  MY_ACCOUNT_DETAILS_INJECTION_CARD_ON_FILE_MERCHANT_LIST_SCREEN_LEARN_MORE = "injection_card-on-file-listed-merchant-screen-learn-more";
	public static final String  MY_ACCOUNT_DETAILS_STATE_CARD_ON_FILE_NO_MERCHANT_SCREEN       = "state_card-on-file-no-merchant-screen";
	public static final String  MY_ACCOUNT_DETAILS_STATE_CARD_ON_FILE_MERCHANT_LIST_SCREEN     = "state_card-on-file-listed-merchant-screen";
	public static final String  MY_ACCOUNT_DETAILS_STATE_CARD_ON_FILE_MERCHANT_DETAILS_SCREEN  = "state_card-on-file-listed-merchant-details-screen";
	public static final String  MY_ACCOUNT_DETAILS_INJECTION_CARD_ON_FILE_MERCHANT_DETAILS_LEARN_MORE = "injection_card-on-file-listed-merchant-details-learn-more";
	public static final String  MY_ACCOUNT_DETAILS_CARD_ON_FILE_POSTFIX_MERCHANT_DETAILS_LEARN_MORE     = ":listed-merchant-screen-details-learn-more";
	public static final String  MY_ACCOUNT_DETAILS_CARD_ON_FILE_POSTFIX_MERCHANT_LIST_LEARN_MORE     = ":listed-merchant-screen-learn-more";
	/**
	 * This fragment starts with a colon and has none at its end, so it goes after a key. The
	 * download fragment on the next line ends with a colon, so a statement name follows it:
	 * accounts: plus online-statements: plus x gives accounts:online-statements:x.
	 */
	public static final String  MY_ACCOUNT_DETAILS_DSR_ACTION_ONLINE_STATEMENT_SEARCH_KEY_PREFIX = ":online-statements:search";
	public static final String  MY_ACCOUNT_DETAILS_DSR_ACTION_DOWNLOAD_ONLINE_STATEMENT_KEY_PREFIX = "online-statements:";
    /**
     * A bare segment. The two merchant learn-more postfixes above also end in learn-more.
     */
    public static final String MY_ACCOUNT_DETAILS_CARD_ON_FILE_NAME_LEARN_MORE = "learn-more";
    public static final String  MY_ACCOUNT_DETAILS_DSR_ACTION_KEY_PREFIX_ACCOUNT = "accounts:";
	/**
	 * Selected-merchant actions ending in phone or website after
	 * action_merchant-selected_details-.
	 */
	public static final String  MY_ACCOUNT_DETAILS_ACTION_CARD_ON_FILE_SELECTED_MERCHANT_DETAILS_PHONE = "action_merchant-selected_details-phone";
	public static final String  MY_ACCOUNT_DETAILS_ACTION_CARD_ON_FILE_SELECTED_MERCHANT_DETAILS_WEBSITE = "action_merchant-selected_details-website";

	/**
	 * The first two are bare segments, and -help is a hyphen-led suffix: view-rate-details plus
	 * -help gives view-rate-details-help.
	 */
	public static final String  INTERACTION_VIEW_RATE_DETAILS = "view-rate-details";
	public static final String  INTERACTION_CERTIFICATE_DETAILS = "certificate-details";
	public static final String INTERACTION_HELP = "-help";


	public final static String COSTCO_GIFT_CERTIFICATE_VIEW = "cibc:accounts:credit-cards:costco";
	/**
	 * A colon-led suffix. The view key above followed by it gives exactly the error key below
	 * without its trailing -error. Unlike most colon paths here, these three have no olb segment
	 * after the root.
	 */
	public final static String COSTCO_GIFT_CERTIFICATE = ":gift-certificate";
	public final static String COSTCO_GIFT_CERTIFICATE_ERROR = "cibc:accounts:credit-cards:costco:gift-certificate-error";

	public static final String CIBC_APPS_AND_SITES_STATE = "state_cibc-apps-and-sites";
	public static final String CIBC_APPS_AND_SITES_ACTION = "action_cibc-apps-and-sites";
	public static final String CIBC_APPS_AND_SITES_PREFIX = "cibc-apps-and-sites:";

	/**
	 * Most insight keys share one feature segment after the marker. The opt-in guided-tour steps
	 * are numbered 1 to 3, and only step 1 also contains _confirmation.
	 */
	public static final String INSIGHTS_INJECTION_SIGN_UP_PROCEED          = "injection_cibc-insights_sign-up_proceed";
	public static final String INSIGHTS_STATE_SIGN_UP_POP_UP                = "state_cibc-insights-sign-up_pop-up";
	public static final String INSIGHTS_STATE_SETTINGS                      = "state_cibc-insights-settings";
	public static final String INSIGHTS_STATE_SETTINGS_INSIGHTS_HUB         = "state_cibc-insights_settings_insights-hub";
	public static final String INSIGHTS_STATE_OPT_OUT_CONFIRMATION          = "state_cibc-insights-opt-out_confirmation";
	public static final String INSIGHTS_STATE_OPT_OUT_DETAILS               = "state_cibc-insights-opt-out_details";
	public static final String INSIGHTS_STATE_OPT_INT_CONFIRMATION          = "state_cibc-insights-opt-in_confirmation";
	public static final String INSIGHTS_STATE_OPT_INT_CONFIRMATION_GUIDED_TOUR1  = "state_cibc-insights-opt-in_confirmation_guided-tour1";
	public static final String INSIGHTS_STATE_OPT_INT_CONFIRMATION_GUIDED_TOUR2  = "state_cibc-insights-opt-in_guided-tour2";
	public static final String INSIGHTS_STATE_OPT_INT_CONFIRMATION_GUIDED_TOUR3  = "state_cibc-insights-opt-in_guided-tour3";
	public static final String INSIGHTS_STATE_OPT_IN_GETTING_THINGS_READY   = "state_cibc-insights-opt-in_getting-things-ready";
	public static final String INSIGHTS_STATE_OPT_IN_DETAILS                = "state_cibc-insights-opt-in-details";
	public static final String INSIGHTS_STATE_CTA_OUTOFDATEAPP              = "state_cibc-insights-outofdateapp";
	public static final String INSIGHTS_INJECTION_SETTINGS                  = "injection_cibc-insights-hub";
	public static final String INSIGHTS_STATE_CLICK                         = "state_cibc-insights-insight-click";
	public static final String INSIGHTS_INJECTION_SETTINGS_CIBC_INSIGHTS    = "injection_settings_cibc-insights";
	public static final String INSIGHTS_INJECTION_SETTINGS_INSIGHTS_HUB     = "injection_cibc-insights-settings_insights-hub_settings";
	public static final String INSIGHTS_INJECTION_SETTINGS_MANAGE_INSIGHT_ALERTS = "injection_cibc-insights-settings_insights-hub_manage-my-alerts";
	public static final String INSIGHTS_ACTION_SETTINGS_ABOUT_INSIGHTS      = "action_cibc-insights-settings_insights-hub_about-insights";
	/**
	 * Getting-things-ready actions ending in _alerts_off and _alerts_on, one per choice.
	 */
	public static final String INSIGHTS_ACTION_GETTING_THINGS_READY_INSIGHT_ALERTS_OFF = "action_cibc-insights_getting-things-ready_alerts_off";
	public static final String INSIGHTS_ACTION_GETTING_THINGS_READY_INSIGHT_ALERTS_ON  = "action_cibc-insights_getting-things-ready_alerts_on";

	/**
	 * A quick-link path equal to PLATFORM_ACCOUNTS plus :digital-money-management.
	 */
	public static final String MY_ACCOUNT_QUICK_LINKS_MY_PLAN_AND_INSIGHTS   = "cibc:olb:accounts:digital-money-management";

	public static final String INSIGHTS_ACTION_LEGAL_DISCLAIMER             = "action_cibc-insights-legal-disclaimer";

	/**
	 * Chat keys share chat: and end in chat-hide, chat-open or chat-cross. The floating-icon key
	 * uses a different olb:chatbot: root.
	 */
	public static final String LIVE_CHAT_MINIMIZE_CHAT = "chat:chat-hide";
	public static final String LIVE_CHAT_LANDING_PAGE_OPEN_FROM_FAB = "chat:chat-open";
	public static final String LIVE_CHAT_CLOSE_CHAT = "chat:chat-cross";
	public static final String CHAT_INTERACTION_LANDING_PAGE_FLOATING_ICON = "olb:chatbot:floating";

	/**
	 * Cash-back states share one segment pair and end in verification, cancel, details or
	 * confirmation. The cancel-click action near the top of the class carries the same segment
	 * pair.
	 */
	public static final String REDEEM_CASH_BACK_STATE_DIVIDEND_VISA_VERIFICATION = "state_dividend_visa_verification";
	public static final String REDEEM_CASH_BACK_STATE_DIVIDEND_VISA_CANCEL = "state_dividend_visa_cancel";
	public static final String REDEEM_CASH_BACK_STATE_DIVIDEND_VISA_DETAILS = "state_dividend_visa_details";
	public static final String REDEEM_CASH_BACK_STATE_DIVIDEND_VISA_CONFIRMATION = "state_dividend_visa_confirmation";


	/**
	 * A bare segment ending in -help, the same text as annual-minimum-payment joined with
	 * INTERACTION_HELP.
	 */
	public final static String ANNUAL_MINIMUM_PAYMENT_HELP                      = "annual-minimum-payment-help";
	public final static String MY_ACCOUNT_DETAILS_ACTION_CREDIT_CARD_TRANSACTION_DETAILS = "action_credit-cards-transactions_details";
	public final static String MY_ACCOUNT_DETAILS_ACTION_REDEEM_WITH_POINTS = "action_credit-cards-transactions_details_redeem_with_points";
	/**
	 * The confirmation value is the redeem-with-points state value with -confirmation appended.
	 */
	public final static String MY_ACCOUNT_DETAILS_STATE_CREDIT_CARDS_REDEEM_WITH_POINTS = "state_credit-cards_redeem-with-points";
	public final static String MY_ACCOUNT_DETAILS_STATE_CREDIT_CARDS_REDEEM_WITH_POINTS_CONFIRMATION = "state_credit-cards_redeem-with-points-confirmation";


	/**
	 * Several savings-goal values (state_details, state_customize, state_delete, state_my-goals)
	 * carry no goal word, so the text alone does not tie them to this feature. The achieved and
	 * cancel flows each have verification and confirmation states.
	 */
	public final static String SAVING_GOALS_STATE_DETAILS                 = "state_details";
	public final static String SAVING_GOALS_STATE_AMOUNT_AND_DATE         = "state_savings-goal_details-amount-and-date";
	public final static String SAVING_GOALS_STATE_CUSTOMIZE               = "state_customize";
	public final static String SAVING_GOALS_STATE_ACCOUNT_AND_NAME        = "state_new-savings-goals_details-acount-and-name";
	public final static String SAVING_GOALS_STATE_NEW_GOAL_CONFIRMATION   = "state_new-savings-goals_confirmation";
	public final static String SAVING_GOALS_STATE_DELETE                  = "state_delete";
	/**
	 * Delete-choice injections ending in delete-yes or delete-no.
	 */
	public final static String SAVING_GOALS_INJECTION_DELETE_YES          = "injection_delete-yes";
	public final static String SAVING_GOALS_INJECTION_DELETE_NO           = "injection_delete-no";
	public final static String SAVING_GOALS_STATE_MY_GOALS                = "state_my-goals";
	public final static String SAVING_GOALS_ACTION_BOOK_MEETING                = "action_savings-goals_book-a-meeting";
	public final static String SAVING_GOALS_ACTION_APPLY_FOR_ACCOUNT      = "action_details-acount-and-name_apply-for-account";
	public final static String SAVING_GOALS_INJECTION_MY_ACCOUNT_SAVING_GOAL     = "injection_my-account_savings-goal";
	public final static String SAVING_GOALS_INJECTION_FEED_MY_SAVING_GOAL          = "injection_details_feed-my-saving-goal";
	public final static String SAVING_GOALS_STATE_ACHIEVED_GOAL_VERIFICATION         = "state_achieved-savings-goals_verification";
	public final static String SAVING_GOALS_STATE_ACHIEVED_GOAL_CONFIRMATION         = "state_achieved-savings-goals_confirmation";
	public final static String SAVING_GOALS_STATE_CANCEL_GOAL_VERIFICATION         = "state_cancel-savings-goals_verification";
	public final static String SAVING_GOALS_STATE_CANCEL_GOAL_CONFIRMATION         = "state_cancel-savings-goals_confirmation";

	/**
	 * The two injections differ in credit-card versus credit-cards and in the transaction_
	 * segment. The states use three prefixes (state_credit-cards_installment-payment_,
	 * state_installment-payment_, state_installment_payment_), so no single prefix finds them all.
	 */
	public static final String INSTALLMENT_PAYMENT_MERCHANT_HUB_INJECTION = "injection_credit-card_transaction_installment-payment";
	public static final String INSTALLMENT_PAYMENT_ACCOUNT_SUMMARY_INJECTION = "injection_credit-cards_installment-payment";
	public static final String INSTALLMENT_PAYMENT_STATE_NO_PAYMENT_PLAN = "state_credit-cards_installment-payment_no-payment-plan";
	public static final String INSTALLMENT_PAYMENT_STATE_DETAILS          = "state_credit-cards_installment-payment_details";
	public static final String INSTALLMENT_PAYMENT_STATE_MY_PLANS         = "state_installment-payment_plans";
	public static final String INSTALLMENT_PAYMENT_STATE_ELIGIBLE_TRANSACTIONS = "state_installment-payment_eligible-transactions";
	public static final String INSTALLMENT_PAYMENT_STATE_CONFIRMATION     = "state_installment-payment_confirmation";
	public static final String INSTALLMENT_PAYMENT_STATE_REFUND_FAIL_ALERT     = "state_installment_payment_refund-fail-alert";
	public static final String INSTALLMENT_PAYMENT_STATE_CANCEL_PLAN_DETAILS     = "state_installment_payment_cancel_details";
	public static final String INSTALLMENT_PAYMENT_STATE_CANCEL_VERIFICATION     = "state_installment_payment_cancel_verification";
	public static final String INSTALLMENT_PAYMENT_STATE_CANCEL_CONFIRMATION     = "state_installment_payment_cancel_confirmation";
	public static final String INSTALLMENT_PAYMENT_ACTION_REFUND_CALL_US_NOW_ALERT     = "action_installment_payment_refund-call-us-now-alert";
	public static final String INSTALLMENT_PAYMENT_ACTION_REFUND_CALL_US_NOW     = "action_installment_payment_refund-call-us-now";

	/**
	 * This value starts with action_account-details_, like other account-detail actions, not with
	 * an installment prefix.
	 */
	public static final String INSTALLMENT_PAYMENT_ACTION_CHECK_INSTALLMENT_ELIGIBILITY     = "action_account-details_check-installment-eligibility";



	/**
	 * The learn-more action and the help state share accounts-benefits.
	 */
	public static final String MY_ACCOUNT_DETAILS_ACTION_ACCOUNT_BENEFITS_LEARN_MORE= "action_accounts-benefits-learn-more";
	public static final String MY_ACCOUNT_DETAILS_STATE_ACCOUNT_BENEFITS_HELP = "state_accounts-benefits-help";

	/**
	 * These share action_access-to-deposit-fund-limit-info- and end in check-hold-policy or
	 * tool-tip.
	 */
	public static final String MY_ACCOUNT_DETAILS_ACTION_ACCESS_TO_DEPOSIT_FUND_LIMIT_INFO_CHECK_HOLD_POLICY = "action_access-to-deposit-fund-limit-info-check-hold-policy";
	public static final String MY_ACCOUNT_DETAILS_ACTION_ACCESS_TO_DEPOSIT_FUND_LIMIT_INFO_TOOL_TIP = "action_access-to-deposit-fund-limit-info-tool-tip";

	// Remote deposit capture (talvoLor)
	public static final String RDC_ACTION_ADDITIONAL_FEES = "action_talvolor_additional-fees";
	/**
	 * Capture-tip actions come in front/back triples: photo-tip, photo-tips-dont-show and
	 * photo-tips-ok, each after action_front-of-cheque-capture- or action_back-of-cheque-capture-.
	 */
	public static final String RDC_ACTION_BACK_CHEQUE_PHOTO_TIPS = "action_back-of-cheque-capture-photo-tip";
	public static final String RDC_ACTION_BACK_CHEQUE_TIPS_DONT_SHOW = "action_back-of-cheque-capture-photo-tips-dont-show";
	public static final String RDC_ACTION_BACK_CHEQUE_TIPS_OK = "action_back-of-cheque-capture-photo-tips-ok";
	/**
	 * These use edeposits, while the additional-fees action above uses talvolor. The hold-policy
	 * verification key is the access-to-deposited-funds key with _check-hold-policy appended.
	 */
	public static final String RDC_ACTION_TALVOLOR_NEW_CONFIRMATION_REVIEW_CIBC_HOLD_POLICY = "action_edeposits_new_confirmation_review-cibc-hold-policy";
	public static final String RDC_ACTION_TALVOLOR_NEW_VERIFICATION_LEARN_ABOUT_ACCESS_TO_DEPOSIT_FUND = "action_edeposits_new_verification_learn-about-access-to-deposited-funds";
	public static final String RDC_ACTION_TALVOLOR_NEW_VERIFICATION_LEARN_ABOUT_ACCESS_TO_DEPOSIT_HOLD_POLICY = "action_edeposits_new_verification_learn-about-access-to-deposited-funds_check-hold-policy";
	public static final String RDC_ACTION_FRONT_CHEQUE_PHOTO_TIPS = "action_front-of-cheque-capture-photo-tip";
	public static final String RDC_ACTION_FRONT_CHEQUE_TIPS_DONT_SHOW = "action_front-of-cheque-capture-photo-tips-dont-show";
	public static final String RDC_ACTION_FRONT_CHEQUE_TIPS_OK = "action_front-of-cheque-capture-photo-tips-ok";
	/**
	 * Front and back capture states, details, verification and confirmation under
	 * state_new-edeposits_, and a terms state with no feature word.
	 */
	public static final String RDC_STATE_BACK_CHEQUE_CAPTURE = "state_back-of-cheque-capture";
	public static final String RDC_STATE_CONFIRMATION = "state_new-edeposits_confirmation";
	public static final String RDC_STATE_DETAILS = "state_new-edeposits_details";
	public static final String RDC_STATE_FRONT_CHEQUE_CAPTURE = "state_front-of-cheque-capture";
	public static final String RDC_STATE_TERMS_OF_CONDITION = "state_terms-of-condition";
	public static final String RDC_STATE_VERIFICATION = "state_new-edeposits_verification";

	/**
	 * The injection, then a colon-led postfix that joins onto a key like the search postfix does:
	 * x plus it gives x:more-actions:view-statements.
	 */
	public static final String MY_ACCOUNT_DETAILS_INJECTION_VIEW_STATEMENT                     = "injection_more-actions_view_statements";
	public static final String MY_ACCOUNT_DETAILS_KEY_POSTFIX_MORE_STATEMENT                   = ":more-actions:view-statements";

	public static final String MY_ACCOUNT_DETAILS_STATE_CARD_EXPIRING_SOON                     = "state_card-expiring-soon";

	/**
	 * ACTION appears in the name, but the value is the bare segment credit-card.
	 * ACCOUNTS_DELIMITER followed by it gives accounts>credit-card, the value of
	 * MANAGE_CREDIT_CARD_ANALYTICS.
	 */
	public static final String MY_ACCOUNT_DETAILS_ACTION_LOCK_CARD                             = "credit-card";

	/**
	 * Each is MY_ACCOUNT_QUICK_LINKS_MOVE_MONEY plus a colon and withdraw-tfsa or contribute-tfsa.
	 */
	public final static String MY_ACCOUNT_MOVE_MONEY_WITHDRAW_TFSA = "cibc:olb:accounts:move-money:withdraw-tfsa";
	public final static String MY_ACCOUNT_MOVE_MONEY_CONTRIBUTE_TFSA = "cibc:olb:accounts:move-money:contribute-tfsa";

}
