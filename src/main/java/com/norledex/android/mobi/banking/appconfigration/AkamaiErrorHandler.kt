/*
 * Declares one callback that receives the problems of an Akamai error.
 */
package com.norledex.android.mobi.banking.appconfigration

import com.norledex.framework.services.models.Problems

interface AkamaiErrorHandler {
    fun handleAkamaiError(problems: Problems)
}
