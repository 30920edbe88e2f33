/*
 * Defines a month/day/year pattern string that can be used with DateTimeFormat.CUSTOM.
 */
package com.norledex.services.utilities

const val FORMAT_MM_DD_YYYY = "MM/dd/yyyy"
