/*
 * Registers one Showkase browser entry in the ListCard group that renders the other variant's
 * light-grey list preview.
 */
package com.norledex.composeui.components.listcell

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key and name differ from the sibling entries only in list colour and variant, which keeps
 * each entry distinct in the browser.
 */
private val browserComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.norledex.composeui.components.listcell_null_ListCard_CellActioninaGreyList(SIMPLIIversion)_0_null",
group = "ListCard",
componentName = "Cell Action in a Grey List(SIMPLII version)",
componentKDoc = "",
    component = {
simpliiLightGreyPreview()
},
    isDefaultStyle = false)

/**
 * Public accessor through which the browser collects this entry.
 */
val ComcibccomposeuicomponentslistcellListCardCellActioninaGreyListSIMPLIIversion: ShowkaseBrowserComponent
    get() = browserComponent
