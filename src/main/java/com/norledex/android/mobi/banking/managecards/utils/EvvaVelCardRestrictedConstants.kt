/*
 * Shared string constants whose values equal their own names, usable as keys or flags.
 */
package com.norledex.android.mobi.banking.managecards.utils

const val RESTRICTED_FLOW_FROM_ACCOUNTS_SECURITY= "RESTRICTED_FLOW_FROM_ACCOUNTS_SECURITY"
const val RESTRICTED_FLOW_FROM_HOME= "RESTRICTED_FLOW_FROM_HOME"
const val LOGIN_CARD_INFO= "LOGIN_CARD_INFO"
