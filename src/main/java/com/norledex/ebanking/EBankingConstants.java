/*
 * Collects string constants for HTTP header names and values, cookie names, error codes, URL
 * placeholder tokens and currency codes. Every field is a compile-time constant, including the two
 * built by concatenation, so each value is inlined wherever it is read.
 */
package com.norledex.ebanking;

public final class EBankingConstants {

    // Header related constants
    public static final String CONTENT_TYPE_APPLICATION_JSON = "application/json";
    public static final String CONTENT_TYPE_GZIP = "gzip";
    public static final String CONTENT_TYPE_GZIP_DEFLATE = "gzip, deflate";
    public static final String CONTENT_TYPE_IMAGE = "image/png";
    /**
     * Evaluates to "application/json,application/pdf", with no space after the comma.
     */
    public static final String CONTENT_TYPE_APPLICATION_JSON_AND_PDF = CONTENT_TYPE_APPLICATION_JSON + "," + "application/pdf";
    public static final String CONTENT_DISPOSITION_KEY_FILENAME = "filename";
    public static final String CONTENT_TYPE_APPLICATION_VND_API_JSON = "application/vnd.api+json";

    /**
     * EB_VERSION, APP_VERSION and OS_VERSION are key names. Only EB_VERSION has a fixed value
     * here, 1.2.
     */
    public static final String EB_VERSION = "eb_version";
    public static final String EB_VERSION_VALUE = "1.2";
    public static final String APP_VERSION = "app_version";
    public static final String OS_VERSION = "os_version";

    public static final String DIRECTORY_CONTENT = "content";
    public static final String DIRECTORY_ICONS = "icons";

    public static final String CHANNEL_KEY = "channel";

    public static final String CHANNEL_VALUE_NATIVE = "native";
    /**
     * The phone and tablet channel values share the MOBILE_ANDROID prefix. CLIENT_VALUE and
     * CLIENT_VALUE_TABLET repeat the same phone/tablet split in lowercase.
     */
    public static final String CHANNEL_VALUE_PHONE = "MOBILE_ANDROID";
    public static final String CHANNEL_VALUE_TABLET = "MOBILE_ANDROID_TABLET";

    public static final String CLIENT_KEY = "client_type";
    public static final String CLIENT_VALUE = "mobile_android";
    public static final String CLIENT_VALUE_TABLET = "mobile_android_tablet";
    public static final String HEADER_LANGUAGE = "Accept-Language";
    public static final String HEADER_BRAND_KEY = "brand";
    public static final String HEADER_DEVICE_ID_KEY = "X-Device-Id";

    public static final String HEADER_WWW_AUTHENTICATE = "WWW-Authenticate";
    public static final String CAH_HEADER_WWW_AUTHENTICATE ="cah_auth_code_mobile";
    public static final String HEADER_CAH_SID = "cah-sid";

    public static final String HEADER_X_UCI = "X-uci";
    public static final String HEADER_X_AUTH_TOKEN = "X-Auth-Token";

    public static final String HEADER_USER_AGENT = "User-agent";
    public static final String HEADER_ACCEPT = "Accept";
    public static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
    public static final String HEADER_CONTENT_TYPE = "Content-Type";

    public static final String HEADER_CONTENT_DISPOSITION = "Content-Disposition";
    public static final String HEADER_CONTENT_ENCODING = "Content-Encoding";
    public static final String HEADER_SERVER_TIME = "local-datetime";
    /**
     * Holds the same header name as HEADER_ACCEPT, "Accept", so either field refers to the same
     * header.
     */
    public static final String HEADER_CONTENT_TYPE_ACCEPT = "Accept";
    public static final String HEADER_X_DEVICE_TAG = "X-Device-Tag";
    public static final String HEADER_CLIENT_TYPE = "Client-Type";
    public static final String HEADER_X_ACF_SENSOR_DATA = "X-acf-sensor-data";

    public static final String COOKIE = "Set-Cookie";
    public static final String COOKIE_DISASTER_RECOVERY_OPT_IN_KEY = "DRCookie";
    public static final String COOKIE_BAT_OPT_IN_KEY = "BAT_OPT_IN";
    /**
     * A regular expression, not a literal cookie name. It matches eb- followed by one or more
     * ASCII letters or hyphens; the doubled backslash becomes an escaped hyphen inside the
     * character class. For example, eb-target-site below matches, while a name with a digit after
     * eb- does not.
     */
    public static final String COOKIE_EBANKING_CLOUD_PATTERN = "eb-[a-zA-Z\\-]+";
    public static final String COOKIE_EBANKING_TARGET_SITE = "eb-target-site";
    /**
     * Error codes are kept as strings, which preserves the leading zeros of codes such as 0001 and
     * 0003.
     */
    public static final String ERROR_CODE_OTVC_PUSH_NOT_REGISTERED = "6619";
    public static final String ERROR_CODE_OTVC_PUSH_DISABLED = "6620";
    public static final String ERROR_DOC_HUB_OFF_CODE = "6519";
    public static final String ERROR_ACCOUNT_NOT_FOUND_CODE =  "5600";

    public static final String BRAND_CIBC = "cibc";
    public static final String BRAND_SIMPLII = "simplii";
    public static final String BRAND_PCF = "pcf";

    // placeholder for the account id
    public static final String FORMAT_REPLACE_ACCOUNT_ID = "${accountId}";

    public static final String CIBC_BY_EXPEDIA_NO_ELIGIBLE_CARDS = "6635";

    // default Error codes
    public static final String DEFAULT_ERROR_CODE = "0001";
    public static final String DEFAULT_ERROR_SESSION = "0003";
    public static final String DEFAULT_ERROR_WIFI_UNAVAILABLE = "5073";
    /**
     * Builds a JSON body with a single problems entry whose code is DEFAULT_ERROR_CODE, so the
     * text contains "code": "0001". Changing DEFAULT_ERROR_CODE changes this body too, since the
     * concatenation is resolved at compile time.
     */
    public static final String DEFAULT_ERROR_RESPONSE = "{ \"problems\": [{\"field\": null,"
            + "\"index\": null,"
            +
            " \"value\": {},\"code\": \""
            + DEFAULT_ERROR_CODE + "\",\"subCode\": \"\",\"details\": {}," + "\"_type\": \"error\"}]}";

    /**
     * Uses the same ${name} token form as FORMAT_REPLACE_ACCOUNT_ID, but the name inside is id
     * rather than accountId.
     */
    public static final String FORMAT_REPLACE_CPD_TREATMENT_ID = "${id}";

    public static final String CHANNEL = "COOKIE_ACCESS_CHANNEL";

    /**
     * Has the same value, "brand", as HEADER_BRAND_KEY.
     */
    public static final String SEGMENT_BRAND_KEY = "brand";

    public static final String FORMAT_REPLACE_RETURN_URL = "${returnurl}";

    public static final String FORMAT_REPLACE_SITE_ID = "${siteId}";

    public static final String FORMAT_REPLACE_CHANNEL = "${channel}";

    /**
     * Unlike the other FORMAT_REPLACE tokens, this one has no leading $, so the text it targets
     * contains {mortgageAccountNumber} on its own.
     */
    public static final String FORMAT_REPLACE_MORTGAGE_ACCOUNT_NUMBER = "{mortgageAccountNumber}";

    public static final String FORMAT_REPLACE_ONE_TIME_TOKEN = "${ott}";

    /**
     * Three-letter currency codes in ISO 4217 form.
     */
    public static final String CAD = "CAD";
    public static final String USD = "USD";
}
