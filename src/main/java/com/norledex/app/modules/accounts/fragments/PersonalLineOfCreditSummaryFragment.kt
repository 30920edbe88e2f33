/*
 * Shows a personal line of credit account's details in a list whose adapter is built from the view
 * model's current account and then given detail records as the view model emits them. Once the
 * view exists, a coroutine collects account-detail pairs, keeping the content half in plcContent
 * and passing the detail half to the adapter; the fetch is started only after that collector is
 * launched. Scrolls are reported to a host implementing Listener, and a card container, if the
 * layout has one, is moved to follow the first list row.
 */
package com.norledex.app.modules.accounts.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionSwitch
import clicklisteners.InteractionClickListener
import com.norledex.app.R
import com.norledex.app.modules.accounts.adapters.PersonalLineOfCreditAccountInformationAdapter
import com.norledex.app.modules.accounts.data.model.PlcContent
import com.norledex.app.modules.accounts.listeners.PersonalLineOfCreditAccountDetailsInteractionListener
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetailPLC
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class PersonalLineOfCreditSummaryFragment : Hilt_PersonalLineOfCreditSummaryFragment() {

    companion object {
    }

    var listener: Listener? = null
    private var cardContainer: View? = null
    private var recyclerState: Parcelable? = null

    // Scoped to the activity (kind 29 of ActionSwitch hands it on), which creates the view model
    // with its account.
    @Suppress("UNCHECKED_CAST")
    private val viewModel: AccountViewModel by viewModels(ActionSwitch(this, 29) as () -> ViewModelStoreOwner)
    var plcContent: PlcContent? = null

    /**
     * Both overrides cast the base class's adapter and layout manager to the concrete types used
     * here, so a different type throws ClassCastException.
     */
    override fun getAdapter() = super.getAdapter() as PersonalLineOfCreditAccountInformationAdapter
    override fun getLayoutManager() = super.getLayoutManager() as LinearLayoutManager

    override fun createAdapter(): RecyclerView.Adapter<*> {
        // With no account in the live data, a default account is used, so the adapter is never
        // built without one.
        val account = viewModel.accountMutableLiveData.value ?: Account.createAccountDefault()
        // Unlike the optional Listener, the host activity must implement this interface or the
        // cast throws ClassCastException.
        val interactionListener = requireActivity() as PersonalLineOfCreditAccountDetailsInteractionListener
        val clickListener =
            InteractionClickListener(12, interactionListener, this)

        return PersonalLineOfCreditAccountInformationAdapter(requireContext(), account).apply {
            this.setClickListener(clickListener)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement Listener leaves listener null, and scroll events are then
        // dropped.
        if(context is Listener) {
            this.listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_accounts_details_deposit_account, container, false)
    }

    override fun onRecyclerViewScroll(shouldShowFab: Boolean) {
        listener?.onFragmentListScroll(shouldShowFab)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The layout manager's state is kept in a field, not written to outState, so it lasts only
        // as long as this fragment instance.
        recyclerState = layoutManager.onSaveInstanceState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scroll position is restored only when there is a bundle and this same instance still
        // holds state from an earlier save.
        if (savedInstanceState != null && recyclerState != null) {
            layoutManager.onRestoreInstanceState(recyclerState)
        }

        cardContainer = view.findViewById(R.id.card_container)
        val recyclerView = recyclerView

        if (cardContainer != null) {
            // Each scroll copies the y of the row at adapter position 0 onto the card; once that
            // row has no view holder, the card keeps its last position.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    this@PersonalLineOfCreditSummaryFragment.recyclerView.findViewHolderForAdapterPosition(0)?.let {
                        cardContainer?.y = it.itemView.y
                    }
                }
            })
        }

        getAdapter().reset()


        lifecycleScope.launch {
            // collectLatest cancels the previous block when a newer pair arrives; a null pair sets
            // plcContent to null and leaves the adapter as it is.
            viewModel.accountDetails.collectLatest { pair ->
                this@PersonalLineOfCreditSummaryFragment.plcContent = pair?.second

                pair?.first?.let{
                    // Details of any other type are ignored, although plcContent has already been
                    // updated from the same pair.
                    if(it is AccountDetailPLC){
                        getAdapter().setPersonalLineOfCreditDetails(it)
                        getAdapter().reset()
                    }
                }
            }
        }
        viewModel.fetchAndCombineAccountDetailsAndPlcContent()
    }

    /**
     * The host receives the shouldShowFab flag on each list scroll.
     */
    interface Listener {
        fun onFragmentListScroll(shouldShowFab: Boolean)
    }
}
