/*
 * Decides which links and hubs the consolidated view shows, and inherits the online-sales
 * appointment booking rules as well.
 */
package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.ebanking.models.config.solutions.SolutionLink;

public interface ConsolidatedViewBusinessRules
		extends OnlineSalesAppointmentBookingRules {

	boolean hasBillsAndTransfersLink(SolutionLink solutionLink);

	boolean hasQuickLinks();

	boolean hasSupportHub();

	boolean hasSupportLink(SolutionLink solutionLink);
}
