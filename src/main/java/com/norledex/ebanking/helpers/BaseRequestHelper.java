/*
 * Holds request codes shared by the helpers that extend it, such as the merchant-info helper; it
 * adds no behaviour, so subclasses implement both RequestHelper methods themselves.
 */
package com.norledex.ebanking.helpers;

import com.norledex.framework.services.RequestHelper;

public abstract class BaseRequestHelper implements RequestHelper {

    protected static final int SERVICE_REQUEST_FETCH_CLEANSED_MERCHANT_INFO = 35;
    protected static final int SERVICE_REQUEST_FETCH_UNREAD_MESSAGE_COUNT = 950;
    protected static final int SERVICE_REQUEST_FETCH_MESSAGE_CENTRE_FEED = 951;
    protected static final int SERVICE_REQUEST_DELETE_MESSAGE_CENTRE_FEEDS= 952;
}
