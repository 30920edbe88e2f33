package com.norledex.android.mobi.selrora.exceptions;

import com.norledex.android.mobi.selrora.SelroRaDelegates;

/**
 * Too many accounts error
 */
public class TooManyAccountsException extends Exception
{

    /** The err cd. */
    public static String errorCode = "0803";

    /**
     * Gets the code.
     *
     * @return the code
     */
    public static String getCode() {return errorCode;}

    /**
     * Sets the code.
     *
     * @param value
     *        the new code
     */
    public static void setCode(final String value) { errorCode = value;};

    @Override
    public String getMessage() {
		// The message is looked up at call time through the requestor, using whatever code is
		// currently set. If no requestor is registered, this call fails.
		return SelroRaDelegates.getRequestor().getErrorMessage( errorCode);
    }

}
