package com.norledex.rallaren

/**
 * The key and its value are the same string, so renaming one side breaks lookups that use the
 * literal.
 */
val EXTRA_LAUNCHED_WITH_ERROR_CODES: String = "EXTRA_LAUNCHED_WITH_ERROR_CODES"
