/*
 * Registers one Showkase browser entry in the ListCard group that renders the white list preview
 * when it is opened.
 */
package com.norledex.composeui.components.listcell

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key and name differ from the sibling entries only in list colour and variant, which keeps
 * each entry distinct.
 */
private val browserComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.norledex.composeui.components.listcell_null_ListCard_CellActioninaWhiteList(CIBCversion)_0_null",
group = "ListCard",
componentName = "Cell Action in a White List(CIBC version)",
componentKDoc = "",
    component = {
cibcWhitePreview()
},
    isDefaultStyle = false)

/**
 * Public accessor through which the browser collects this entry.
 */
val ComcibccomposeuicomponentslistcellListCardCellActioninaWhiteListCIBCversion: ShowkaseBrowserComponent
    get() = browserComponent
