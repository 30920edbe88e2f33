/*
 * Alert type returned when the first problem gives no type.
 */
package com.norledex.services.messagecatalogue.ui.presenters

internal const val ERROR_PROBLEM_TYPE = "error"
