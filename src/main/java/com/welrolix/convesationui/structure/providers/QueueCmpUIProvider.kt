/*
 * Creates the queue component adapter. The replaceable factory builds a QueueViewImp by default,
 * and create() runs it through the inherited configure step. The base configuration sets the
 * background, text style and padding, and places the component on top.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.graphics.drawable.ColorDrawable

import com.welrolix.convesationui.R
import com.welrolix.convesationui.views.QueueCmpAdapter
import com.welrolix.convesationui.views.QueueViewImp
import com.welrolix.nanoengine.model.configuration.StyleConfig

class QueueCmpUIProvider(context: Context) : UIProvider<QueueCmpUIProvider.QueueFactory, QueueCmpAdapter, Unit>() {
    override var overrideFactory: QueueFactory
        = QueueFactory.Default()

    init {
        // Colors are read from the Context given to the constructor, not from the one passed to
        // create(). Padding values are passed raw, without px conversion.
        baseConfig = {
            it.background = ColorDrawable(context.resources.getColor(R.color.system_message_back))
            it.textStyle = StyleConfig(12, context.resources.getColor(R.color.colorTextLight))
            it.setPadding(16, 5, 0, 5)
            it.locateOnTop()
            it
        }
    }

    fun create(context: Context): QueueCmpAdapter {
      return  configure(overrideFactory.create(context))
    }

    interface QueueFactory {
        /**
         * The default method builds a new Default on each call, so implementors that do not
         * override create still get a QueueViewImp.
         */
        fun create(context: Context): QueueCmpAdapter = Default().create(context)
        open class Default: QueueFactory {
            override fun create(context: Context): QueueCmpAdapter {
                return  QueueViewImp(context)
            }
        }
    }
}
