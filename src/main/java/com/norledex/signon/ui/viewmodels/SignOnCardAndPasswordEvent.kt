/*
 * Carries two flags: whether sign-on succeeded and whether the card is remembered.
 */
package com.norledex.signon.ui.viewmodels

data class SignOnCardAndPasswordEvent(
    val authenticated: Boolean,
    val rememberCard: Boolean
)
