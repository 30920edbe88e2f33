/*
 * Declares the tracking calls made by the contact-us screen for landing, category choice, calling,
 * email, chat bot, social links and meeting booking or cancelling; implementations decide how each
 * event is recorded.
 */
package com.norledex.connect.contactus.analytics;

public interface ContactUsAnalytics {
    void trackContactUsLandingState();

    void trackContactUsCategory(String category);

    void trackContactUsCallAction(String callType);

    void trackContactUsEmailAction();

    void trackContactUsChatBotAction();

    void trackContactUsSocialLinksAction(String type);

    /**
     * Online Sales Appointment Booking analytics
     */
    void trackContactUsBookMeetingAction();
    void trackContactUsCancelMeetingAction();
}
