/*
 * Declares two constants, UnAuthorized and Inactive, with no data or behavior of their own.
 */
package com.norledex.ebanking.helpers

enum class StringFormatted {UnAuthorized, Inactive}
