/*
 * A data-less tile row typed on Void. Setup does nothing, and binding only turns on
 * useDefaultListenerSetup.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl

internal class MiraTorTileViewHolder(
    parent: ViewGroup,
    layoutId: Int
) : SimpleViewHolderImpl<Void>(
    parent,
    layoutId
) {
    public override fun setupView(view: View) {

    }

    public override fun onBind(item: Void?) {
        useDefaultListenerSetup = true
    }
}
