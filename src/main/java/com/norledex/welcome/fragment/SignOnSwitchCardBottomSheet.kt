/*
 * Shows the user's saved card profiles in a bottom sheet so one can be picked or removed, or a new
 * card can be started. The host activity must implement Callback, because onAttach casts the
 * context to it. The card list comes from the same activity-held SignOnScreenFragmentViewModel
 * that the sign-on screen uses. Row events go to the list adapter through a dispatcher, and the
 * edit button toggles the adapter between picking and removing.
 */
package com.norledex.welcome.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.CallbackDispatcher
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.views.RecyclerViewDividerItemDecoration
import com.norledex.tools.system.ViewModelProviders
import com.norledex.welcome.adapter.SignOnSwitchCardListAdapter
import com.norledex.welcome.databinding.LayoutSignOnSwitchCardBinding
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel

class SignOnSwitchCardBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Implemented by the host activity. removeCardProfile receives the profile and a lambda to
     * call once the removal step is done.
     */
    interface Callback {
        fun removeCardProfile(cardProfile: CardProfile, promise: () -> Unit)
        fun trackRemoveCardNo()
        fun trackAddCard()
    }

    lateinit var callback: Callback

    lateinit var viewModel: SignOnScreenFragmentViewModel

    lateinit var contentBinding: LayoutSignOnSwitchCardBinding

    /**
     * Uses the builder's defaults, with no options set.
     */
    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel =
        BaseBottomSheetDialogBuilder().create()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement Callback.
        callback = context as Callback
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The base class builds the sheet frame, and the content layout is inflated and attached
        // into it (attachToRoot true). The root of that hierarchy is then returned.
        val rootView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        contentBinding = LayoutSignOnSwitchCardBinding.inflate(inflater, rootView, true)
        return rootView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is taken from the activity in onViewCreated, so the sheet shows the same
        // saved profiles that the sign-on screen holds.
        viewModel = ViewModelProviders.of(activity!!).get(SignOnScreenFragmentViewModel::class.java)
        // The remove indicator asks the activity to remove the card; a row tap picks it.
        val signOnSwitchCardListAdapter = SignOnSwitchCardListAdapter(
            viewModel.savedCardProfiles,
            CallbackDispatcher(this, 23) as (CardProfile, Boolean) -> Unit
        )
        contentBinding.savedCardsListView.layoutManager = LinearLayoutManager(context)
        contentBinding.savedCardsListView.adapter = signOnSwitchCardListAdapter
        contentBinding.savedCardsListView.addItemDecoration(RecyclerViewDividerItemDecoration(context))

        contentBinding.closeButton.setOnClickListener { dismiss() }
        // The form turns to an empty card entry (NEW_CARD), with the card number and password cleared.
        contentBinding.newCardButton.setOnClickListener(SignOnSwitchCardClickListener(this, 1))

        // Each tap flips the adapter's edit mode, which switches rows between selecting a card and
        // showing the remove indicator.
        contentBinding.editSavedCard.setOnClickListener { signOnSwitchCardListAdapter.editMode = !signOnSwitchCardListAdapter.editMode }
    }

    /**
     * Keeps the sheet at the base class's narrower width instead of spanning the screen.
     */
    override fun shouldShowFullWidth(): Boolean = false
    override fun getActiveSlideUpFragmentName(): String = ""
}
