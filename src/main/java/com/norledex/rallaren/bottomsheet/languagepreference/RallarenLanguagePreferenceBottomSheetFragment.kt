/*
 * Shows a bottom sheet with two language options, marks the one that matches the preference passed
 * in the arguments, and hands the chosen option back to the previous screen. onAttach reads the
 * nav controller and the argument. onViewCreated builds the rows and creates the presenter that
 * fills the recycler view. A row press reads the pressed cell from that presenter's adapter,
 * writes its id into the previous back stack entry's saved state under the same key the argument
 * came in with, and then dismisses the sheet. The presenter must exist before any row press,
 * because onSlideUpRowPressed reads the lateinit field.
 */
package com.norledex.rallaren.bottomsheet.languagepreference

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBinding
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.basic.Utils

/**
 * Shows list of languages
 */
class RallarenLanguagePreferenceBottomSheetFragment : BaseBottomSheetDialogFragment(), BottomSheetOptionsInteractionListener {

    override fun shouldShowFullWidth(): Boolean = false

    internal lateinit var contentBinding: FragmentRallarenBottomSheetBinding
    internal lateinit var contentPresenterRallaren: RallarenLanguagePreferencePresenter

    private var navController: NavController? = null
    private var languagePreference: LanguagePreference? = null

    override fun getActiveSlideUpFragmentName(): String = "RallarenLanguagePreferenceBottomSheetFragment"

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        val title: String = getString(R.string.rallaren_add_contact_language_preference_bottom_sheet_title)

        return BaseBottomSheetDialogBuilder()
            .setHeaderDescription(title, title)
            .setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .setDividerVisibility(View.VISIBLE)
            .create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no activity, navController stays null, and a row press then delivers no result,
        // because every later use of it is null-safe.
        navController = activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }
        // The safe cast yields null for a missing bundle, a missing key or a value of another
        // type, and in each of those cases both rows start unselected.
        languagePreference = arguments?.get("argumentKeyLanguagePreference") as? LanguagePreference
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // Passing true attaches the content inside the frame that the base class inflated.
        contentBinding = FragmentRallarenBottomSheetBinding.inflate(inflater, rootView, true)
        return rootView.rootView
    }

    override fun onSlideUpRowPressed(view: View, index: Int) {
        // index is an adapter position and must lie within the cells the adapter prepared. The
        // value handed back is the row's customId, which is a string resource id and not a
        // language value.
        val data = contentPresenterRallaren.getAdapter().getCells()[index].data
        if (data is TitleSubtitleValueData) {
            navController?.previousBackStackEntry?.savedStateHandle?.set("argumentKeyLanguagePreference", data.customId)
        }
        Utils.hideKeyboard(view)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val languagePreferences = mutableListOf<TitleSubtitleValueData>()

        // The row is selected when the passed preference maps, through LanguagePreference.get, to
        // the English string resource. Its customId carries that resource id, which is what a
        // press returns.
        TitleSubtitleValueData.Builder()
            .setSelected(languagePreference?.let { LanguagePreference.get(it.value).getStringResourceId() == LanguagePreference.ENGLISH.stringResourceId } ?: false)
            .setCustomId(LanguagePreference.ENGLISH.stringResourceId)
            .setTitle(getString(LanguagePreference.ENGLISH.stringResourceId))
            .setPrimaryTextStyle(R.style.TextComponent_H2)
            .setInfoButtonVisibility(View.GONE)
            .setDividerVisibility(View.VISIBLE)
            .build()
            .also { languagePreferences.add(it)}

        // This row is built the same way as the English row. The order of adding sets the row
        // order, with English at index 0 and French at 1.
        TitleSubtitleValueData.Builder()
            .setSelected(languagePreference?.let { LanguagePreference.get(it.value).getStringResourceId() == LanguagePreference.FRENCH.stringResourceId } ?: false)
            .setCustomId(LanguagePreference.FRENCH.stringResourceId)
            .setTitle(getString(LanguagePreference.FRENCH.stringResourceId))
            .setPrimaryTextStyle(R.style.TextComponent_H2)
            .setInfoButtonVisibility(View.GONE)
            .setDividerVisibility(View.VISIBLE)
            .build()
            .also { languagePreferences.add(it)}

        // This assigns the lateinit field that onSlideUpRowPressed reads, and the recycler view is
        // set before initialize is called.
        contentPresenterRallaren = RallarenLanguagePreferencePresenter(this, languagePreferences)
        contentPresenterRallaren.setRecyclerView(contentBinding.bottomSheetRecyclerView)
        contentPresenterRallaren.initialize()
    }
}
