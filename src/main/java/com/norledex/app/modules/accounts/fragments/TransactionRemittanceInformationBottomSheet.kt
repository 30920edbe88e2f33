/*
 * Shows remittance information in a list, with its layout bound to an account-details model and a
 * remittance model. The base class asks createAdapter for the list adapter, and getAdapter casts
 * the base result back to the concrete type. onCreateView inflates the binding, then onViewCreated
 * registers observers on the remittance model's two live data streams and wires the header
 * controls. onDetachViewModels removes those observers again.
 */
package com.norledex.app.modules.accounts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.databinding.FragmentTransactionRemittanceInformationBinding
import com.norledex.app.modules.accounts.AccountDetailsViewModel
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel
import com.norledex.rallaren.remittancedata.adapters.RallarenRemittanceInfoAdapter
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment
import com.norledex.tools.delegates.ViewModelDelegate

class TransactionRemittanceInformationBottomSheet : RecyclerBaseFragment() {

    private val dataModel: AccountDetailsViewModel by ViewModelDelegate(AccountDetailsViewModel::class.java)

    private val remittanceInfoViewModel: RallarenRemittanceInfoViewModel by ViewModelDelegate(RallarenRemittanceInfoViewModel::class.java)

    /**
     * Relies on the base class returning the adapter built by createAdapter; any other type makes
     * the cast throw.
     */
    override fun getAdapter() = super.getAdapter() as RallarenRemittanceInfoAdapter

    override fun createAdapter(): RecyclerView.Adapter<*> =
        RallarenRemittanceInfoAdapter().apply {
            isTransactionRemittanceInfoBottomSheet = true
            prepare()
        }

    /**
     * Reading this before onCreateView has assigned it throws, so onViewCreated depends on that
     * order.
     */
    lateinit var contentBinding: FragmentTransactionRemittanceInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        contentBinding = FragmentTransactionRemittanceInformationBinding.inflate(inflater, container, false)
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered only when an activity is attached; otherwise the list gets no
        // updates.
        activity?.also {
            // Observers are tied to the view lifecycle; index 0 handles the info
            // data and 1 the error state.
            remittanceInfoViewModel.remittanceInfo.observe(viewLifecycleOwner, RemittanceInfoObserver(this, 0))
            remittanceInfoViewModel.remittanceInfoErrorState.observe(viewLifecycleOwner, RemittanceInfoObserver(this, 1))
        }
        // The lifecycle owner lets binding expressions observe live data from both bound models.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.dataModel = dataModel
        contentBinding.remittanceViewModel = remittanceInfoViewModel
        // If dismissal throws, it falls back to a back press; requireActivity throws when the
        // fragment is detached.
        contentBinding.stubRemittanceHeader.closeButton.setOnClickListener {
            runCatching {
                dismissAllowingStateLoss()
            }.onFailure {
                requireActivity().onBackPressed()
            }
        }
        contentBinding.stubRemittanceHeader.dragBar.setOnClickListener {
            runCatching {
                dismissAllowingStateLoss()
            }.onFailure {
                // Unlike the close button, a detached fragment makes this fallback do nothing.
                activity?.onBackPressed()
            }
        }
    }

    override fun onDetachViewModels() {
        // Removes every observer this owner holds on each stream, not only the ones added in
        // onViewCreated.
        remittanceInfoViewModel.remittanceInfo.removeObservers(viewLifecycleOwner)
        remittanceInfoViewModel.remittanceInfoErrorState.removeObservers(viewLifecycleOwner)
    }
}
