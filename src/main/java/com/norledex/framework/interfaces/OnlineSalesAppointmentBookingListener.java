/*
 * Web link listener that also gets book and cancel meeting clicks, each giving a callback method
 * name and whether to clear all fields.
 */
package com.norledex.framework.interfaces;

public interface OnlineSalesAppointmentBookingListener extends WebLinkListener {
    void bookAMeetingClicked(String callbackMethodName, Boolean clearAllFields);

    void cancelMeetingClicked(String callbackMethodName, Boolean clearAllFields);
}
