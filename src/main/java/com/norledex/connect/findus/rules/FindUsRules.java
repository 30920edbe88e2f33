/*
 * Gives the find-us feature the appointment booking rules contract under its own type name.
 */
package com.norledex.connect.findus.rules;

import com.norledex.android.mobi.banking.integration.rules.OnlineSalesAppointmentBookingRules;

public interface FindUsRules extends OnlineSalesAppointmentBookingRules {}
