/*
 * Declares an observable list of State entries for a binding model to expose.
 */
package com.norledex.framework.ui.views.state

import androidx.lifecycle.LiveData

interface StateComponentBindingModelInterface {
    val stateList: LiveData<List<State>>
}
