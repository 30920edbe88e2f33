/*
 * Styles the read-more part of incoming elements. There is no factory, since overrideFactory is
 * Unit. The base configuration sets a light sans-serif style, start alignment, margins and a
 * background color on a ReadmoreAdapter.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.elements.IncomingElementModel
import com.welrolix.convesationui.views.adapters.ReadmoreAdapter
import com.welrolix.nanoengine.model.configuration.StyleConfig

class ReadmoreUIProvider(context: Context): UIProvider<Unit, ReadmoreAdapter, IncomingElementModel>() {

    override var overrideFactory : Unit = Unit

    init {
        // The lambda mutates the adapter it receives and returns that same adapter.
        baseConfig = {
            it.readmoreStyle = StyleConfig(16,context.resources.getColor(R.color.colorTextDark), Typeface.create( "sans-serif-light", Typeface.NORMAL ) )
            it.alignReadmore(Gravity.START)
            it.setReadmoreMargin(10, 6, 0, 12)
            it.readmoreBackground = ColorDrawable(context.resources.getColor(R.color.incoming_back))
            it
        }
    }
}
