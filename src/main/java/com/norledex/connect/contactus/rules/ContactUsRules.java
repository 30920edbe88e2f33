/*
 * Extends the appointment booking rules with two flags that say whether LinkedIn and YouTube links
 * are offered.
 */
package com.norledex.connect.contactus.rules;

import com.norledex.android.mobi.banking.integration.rules.OnlineSalesAppointmentBookingRules;

public interface ContactUsRules extends OnlineSalesAppointmentBookingRules {

    boolean hasLinkedIn();
    boolean hasYouTube();

}
