/*
 * Exposes an implementing View and its context; getView casts this, so non-View implementers must
 * override it.
 */
package com.welrolix.convesationui.structure

import android.content.Context
import android.view.View

interface ViewContainer {

    fun clear() {}

    fun getView(): View = this as View

    fun getViewContext(): Context = getView().context
}
