/*
 * Intent extra key under which the sign-on activity returns the EDES auth token.
 */
package com.norledex.android.mobi.openaccount.activity

const val X_AUTH_TOKEN_KEY = "xAuthToken"
