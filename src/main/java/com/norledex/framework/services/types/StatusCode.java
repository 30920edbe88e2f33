/*
 * Groups integer status codes as public constants. Some numbers overlap HTTP codes with different
 * names: NGA is 401 and ERROR is 403.
 */
package com.norledex.framework.services.types;

public class StatusCode {
    public static final int SESSION = 1;
    public static final int EXCEPTION = 103;


    public static final int SUCCESS = 200;
    /**
     * RequestStatus.fromValue(403) yields FORBIDDEN, not an error value with this name.
     */
    public static final int ERROR = 403;
    public static final int CANCELLED = 100;
    public static final int NGA = 401;
    public static final int WARNING = 402;
    public static final int FILE_TYPE = 105;


    public static final int DEBUG = 104;

    public static final int UCI = 555;
    public static final int AUTHENTICATION = 411;
    public static final int CUSTOMER_INFO_MISSING = 409;
}
