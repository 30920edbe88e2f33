/*
 * Builds the rows of a recycler list from autodeposit registrations. Each registration becomes one
 * cell with a presenter and the adapter's shared click listener bound into the row layout.
 */
package com.norledex.rallaren.autodepositsettings.adapters

import com.norledex.android.mobi.banking.BR
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsManageAutodepositsPresenter
import com.norledex.framework.controllers.multiuse.main.binding.BindingRecyclerAdapter

class RallarenAutodepositSettingsManageAutodepositsAdapter :
    BindingRecyclerAdapter() {

    /**
     * Null and empty both give an empty list, because prepare adds nothing.
     */
    var registrations: Array<EmtAutodepositRegistration>? = null

    override fun prepare(cells: MutableList<BindingViewHolderModel>) {
        registrations?.forEach {
            // The row id is the registration id's hashCode widened to Long, so registrations whose
            // ids share a hash get the same row id.
            val impl = BindingViewHolderModelImpl(
                it.id.hashCode().toLong(),
                R.layout.row_rallaren_autodeposit_settings_autodeposit
            )
            impl.add(
                BR.presenter,
                RallarenAutodepositSettingsManageAutodepositsPresenter(it, SERVICES.getFormat())
            )
            impl.add(
                BR.listener,
                clickListener
            )
            cells.add(impl)
        }
    }
}
