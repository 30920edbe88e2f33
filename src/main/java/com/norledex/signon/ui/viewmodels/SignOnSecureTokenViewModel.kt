package com.norledex.signon.ui.viewmodels

/**
 * Error code string compared against service responses for an expired token.
 */
const val secure_token_expired_error = "6214"
const val ERROR_MAX_CARD_PROFILE = "0006"
