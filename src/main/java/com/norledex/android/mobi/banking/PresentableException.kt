package com.norledex.android.mobi.banking

import com.norledex.framework.services.models.Problems

/**
 * An error that can be shown to the user: the problems that the failed request gave.
 */
class PresentableException(val problems: Problems) : Exception(problems.code)

/**
 * Wraps problems that came without a presentable form, so the error screen always gets one.
 */
fun unknownException(problems: Problems): PresentableException = PresentableException(problems)
