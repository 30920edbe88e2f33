package com.norledex.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Define a requirement set of methods needed by a layout component adapter to bind a collection of binding models
 * to the inflation of a layout resource.
 */
interface BaseComponentAdapter {

    /**
     * The binding models.
     *
     * @return The models.
     */
    val models: Array<out BaseComponentBindingModel>

    /**
     * Get item count for the set models.
     *
     * @return Count of items in list.
     */
    fun getItemCount(): Int

    /**
     * Inflates the layout resource associated with the BaseComponentAdapter implementation and returns the resulting ViewDataBinding
     * object.
     *
     * @param inflater The system LayoutInflater service.
     * @param parent The root of a view hierarchy for the inflated layout resource.
     * @return The ViewDataBinding associated with the inflated layout resource.
     */
    fun inflateView(inflater: LayoutInflater?, parent: ViewGroup?): ViewDataBinding
}
