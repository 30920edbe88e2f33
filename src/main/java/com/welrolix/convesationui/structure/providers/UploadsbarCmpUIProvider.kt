package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity

import com.welrolix.convesationui.R
import com.welrolix.convesationui.views.UploadsCmpAdapter
import com.welrolix.convesationui.views.UploadsStrip
import com.welrolix.nanoengine.model.configuration.StyleConfig


internal class UploadsbarCmpUIProvider(context: Context) :
    UIProvider<UploadsbarCmpUIProvider.UploadFactory, UploadsCmpAdapter, Unit>() {

    /**
     * Defaults to the strip component; assigning another factory changes what create builds, while
     * the base config still applies.
     */
    override var overrideFactory: UploadFactory =
        UploadFactory.Default()

    init {
        // Captures the constructor context for resource colours, so the provider keeps that
        // context alive as long as it lives.
        baseConfig = { adapter: UploadsCmpAdapter ->
            adapter.setBackground(ColorDrawable(context.resources.getColor(R.color.system_message_back)))
            adapter.setTextStyle(StyleConfig(12, context.resources.getColor(R.color.colorTextLight)))
            adapter.setPadding(12, 0, 12, 0)
            adapter.gravity(Gravity.CENTER)
            adapter.layoutGravity(Gravity.BOTTOM)
            adapter.setFloating(false)
            adapter.setShowNotifications(false)
            adapter
        }
    }

    /** Creates a custom upload component.
     *
     * @param context current context.
     * @return the created upload component.
     */
    fun create(context: Context): UploadsCmpAdapter = configure(overrideFactory.create(context))

    /**
     * An interface for a factory builds custom [UploadsCmpAdapter].
     */
    interface UploadFactory {
        /**
         * Creates an upload component.
         *
         * @param context current context.
         * @return the created upload component.
         */
        fun create(context: Context): UploadsCmpAdapter {
            // creates the default upload component
            return Default().create(context)
        }

        // Overrides create so the interface default, which calls Default().create, does not
        // recurse forever.
        class Default : UploadFactory {
            /**
             * Creates default [UploadsStrip]
             *
             * @param context current context.
             * @return default upload component.
             */
            override fun create(context: Context): UploadsCmpAdapter =
                UploadsStrip(context)
        }
    }
}
