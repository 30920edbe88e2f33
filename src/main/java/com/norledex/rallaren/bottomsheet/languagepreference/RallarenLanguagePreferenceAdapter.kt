/*
 * Turns a possibly null list of option rows into adapter cells, one per entry, all with the same
 * view type, so that the bottom sheet option view holder factory set in init can build every row.
 */
package com.norledex.rallaren.bottomsheet.languagepreference

import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderFactory
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

class RallarenLanguagePreferenceAdapter(
    private val languagePreferences: List<TitleSubtitleValueData>?
) : BaseFactoryRecyclerAdapter() {

    init {
        this.factory = BottomSheetOptionsViewHolderFactory()
    }

    override fun prepare(cells: MutableList<BaseFactoryRecyclerAdapter.ViewHolderModel>) {
        // A null list adds no cells, so the sheet then shows no rows.
        if (languagePreferences != null) {
            for (languagePreference in languagePreferences) {
                // 402 is the view type of a bottom sheet option row
                cells.add(
                    BaseFactoryRecyclerAdapter.ViewHolderModelImpl(
                        402,
                        languagePreference
                    )
                )
            }
        }
    }
}
