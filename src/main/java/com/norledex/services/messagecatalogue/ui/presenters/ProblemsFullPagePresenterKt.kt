/*
 * Problem code used when presenters receive no problem data.
 */
package com.norledex.services.messagecatalogue.ui.presenters

internal const val DEFAULT_PROBLEM_CODE = "0001"
