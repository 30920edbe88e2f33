/*
 * Declares an adapter whose layout and styling hooks all default to doing nothing, so implementers
 * override only the hooks they support. Defaults is an open class that keeps all of these empty
 * bodies.
 */
package com.welrolix.convesationui.views

import android.graphics.drawable.Drawable

import com.welrolix.sdkcore.utils.toPx

import com.welrolix.nanoengine.model.configuration.StyleConfig

interface FloatingTextCmpAdapter<DATA>: PortableCmpAdapter<DATA>{

    fun locateOnTop(){ }

    /**
     * When a caller omits margin, the default toPx(5) is computed at each such call.
     */
    fun setDrawable(drawable: Drawable?, margin: Int = toPx(5)){ }

    fun setDrawable(config: DrawableConfig){ }

    fun setTextStyle(styleConfig: StyleConfig){}

    open class Defaults<DATA> : FloatingTextCmpAdapter<DATA>
}
