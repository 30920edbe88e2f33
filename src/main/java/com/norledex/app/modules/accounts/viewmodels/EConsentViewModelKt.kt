/*
 * String constants. eConsentCheckDone is the session key for the e-consent check.
 */
package com.norledex.app.modules.accounts.viewmodels

const val costcoMasterCard = "COSTCO_MASTERCARD"
const val eConsentCheckDone = "eConsentSessionCheck"
