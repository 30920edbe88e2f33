/*
 * Pairs an optional transaction with an optional list of errors.
 */
package com.norledex.ebanking.models

import com.norledex.framework.services.models.ErrorModel

class AlertTransaction {
    var detail: Transaction? = null
    var problems: List<ErrorModel>? = null
}
