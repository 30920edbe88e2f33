/*
 * Adapter that turns a list of options into selectable bottom sheet rows through
 * BottomSheetOptionsViewHolderFactory. prepare walks the options, keeps only String entries, and
 * marks a row selected when it equals the stored selected item; the presenter sets that item
 * before resetting the adapter.
 */
package com.norledex.rallaren.bottomsheet

import android.view.View
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

class RallarenBottomSheetAdapter(private val bottomSheetOptions: List<Any?>?) :
    BaseFactoryRecyclerAdapter() {

    init {
        // Set in init so the factory is in place before any rows are created.
        factory = BottomSheetOptionsViewHolderFactory()
    }

    private var selectedItem: Any? = null
    private var selected: Boolean = false


    fun getSelectedItem(): Any? = selectedItem

    fun setSelectedItem(selectedItem: Any?) {
        this.selectedItem = selectedItem
    }

    /**
     * Non-String options add no row, so row positions match list indexes only when every option is
     * a String; for ["A", 5, "B"] the rows are A at 0 and B at 1.
     */
    override fun prepare(cells: MutableList<ViewHolderModel>) {

        bottomSheetOptions?.let { bottomSheetOptions ->

            for (option in bottomSheetOptions) {

                (option as? String)?.let {

                    when (selectedItem is String) {
                        true -> {
                            selected = option == selectedItem
                        }
                        else -> {}
                    }
                    val data: TitleSubtitleValueData =
                        TitleSubtitleValueData.Builder()
                            .setSelected(selected)
                            .setTitle(it)
                            .setPrimaryTextStyle(R.style.TextComponent_H2)
                            .setInfoButtonVisibility(View.GONE)
                            .setDividerVisibility(View.VISIBLE)
                            .build()

                    // Each row uses the data display row type, 402.
                    cells.add(
                        ViewHolderModelImpl(
                            BottomSheetOptionsViewHolderFactory.bottomSheetDataDisplayRow, data
                        )
                    )
                }
            }
        }
    }
}
