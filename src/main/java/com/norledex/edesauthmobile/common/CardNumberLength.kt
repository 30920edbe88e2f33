/*
 * Expected card number length, as a compile-time constant inlined at every use.
 */
package com.norledex.edesauthmobile.common

const val CARD_NUMBER_LENGTH = 16
