/*
 * Top-level string keys for the sign-on flow; SECURE_TOKEN and EXPRESS_CARD drop the prefix that
 * the other values carry.
 */
package com.norledex.android.mobi.banking.modules.signon

const val SIGN_ON_V2_LOGIN_TYPE = "SIGN_ON_V2_LOGIN_TYPE"

const val SIGN_ON_SECURE_TOKEN_KEY = "SECURE_TOKEN"

const val SIGN_ON_EXPRESS_CARD_KEY = "EXPRESS_CARD"

const val SIGN_ON_NBUN_TOKEN = "SIGN_ON_NBUN_TOKEN"

const val SIGN_ON_CARD_NUMBER = "SIGN_ON_CARD_NUMBER"

const val SIGN_ON_CARD_DIGITALLY_ACTIVE = "SIGN_ON_CARD_DIGITALLY_ACTIVE"
