/*
 * Shows one card in a pager: onCreateView inflates the binding, then onViewCreated binds the card
 * held in basePagerAdapterCard and lets its description scroll on its own through
 * CardTouchListener and a scrolling movement method.
 */
package com.norledex.framework.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.databinding.FragmentBaseCardBinding
import com.norledex.framework.viewholders.model.BasePagerAdapterCard

/**
 * The base fragment that shows a [BasePagerAdapterCard].
 */
open class BasePagerAdapterCardFragment : BaseFragment() {
    /**
     * Read once in onViewCreated, so it must be set before the view is created; changing it later
     * does not rebind the layout.
     */
    var basePagerAdapterCard: BasePagerAdapterCard? = null

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var contentBinding: FragmentBaseCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentBinding = FragmentBaseCardBinding.inflate(inflater, container, false)

        return contentBinding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentBinding.pageAdapterCard = basePagerAdapterCard

        // The touch listener keeps the pager from taking the gesture, so the movement method can
        // scroll the text.
        contentBinding.baseCardDescription.setOnTouchListener(CardTouchListener(this))
        contentBinding.baseCardDescription.movementMethod = ScrollingMovementMethod()
    }
}
