/*
 * Builds the adapter for the language list from the given rows and routes row clicks back to the
 * listener, which it holds only through a weak reference.
 */
package com.norledex.rallaren.bottomsheet.languagepreference

import androidx.recyclerview.widget.RecyclerView
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderClickListener
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import java.lang.ref.WeakReference

class RallarenLanguagePreferencePresenter(
    listener: BottomSheetOptionsInteractionListener,
    private val languagePreferences: List<TitleSubtitleValueData>?
) : RecyclerBasePresenter() {

    private val listenerRef = WeakReference(listener)

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter = RallarenLanguagePreferenceAdapter(languagePreferences)
        // If the listener has already been collected, null is passed to the click listener.
        val listener = listenerRef.get()
        adapter.setClickListener(BottomSheetOptionsViewHolderClickListener(listener))
        // The cells are prepared here, before the adapter is handed to the base presenter.
        adapter.prepare()
        return adapter
    }

    override fun getAdapter(): RallarenLanguagePreferenceAdapter {
        // The cast holds because createAdapter returns this adapter type.
        return super.getAdapter() as RallarenLanguagePreferenceAdapter
    }
}
