package com.norledex.android.mobi.selrora.exceptions;

import com.norledex.android.mobi.selrora.SelroRaDelegates;

/**
 * Too many credit card accounts error
 */
public class TooManyCreditCardsException extends Exception
{

    /** The err cd. */
    public static String errorCode = "0802";

    /**
     * The code is static, so changing it affects the message of every instance, including ones
     * already thrown.
     */
    public static void setCode(final String value) { errorCode = value; };

    @Override
    public String getMessage() {
		// The text comes from the requestor on each call, keyed by the current static code.
		return SelroRaDelegates.getRequestor().getErrorMessage( errorCode);
	}

}
