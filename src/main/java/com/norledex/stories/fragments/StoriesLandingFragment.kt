/*
 * Shows the stories list and passes navigation to the host activity, which must implement
 * Listener. onAttachViewModels builds the presenter on the binding's recycler view, so
 * onCreateView must have run first. onViewCreated then binds presenter and activeModel, so
 * onAttachViewModels must run before it. Row taps reach onStoryRowSelected through the presenter
 * and become launchStorySlideFragment calls, and the toolbar's close button becomes
 * closeStoriesLandingFragment.
 */
package com.norledex.stories.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.stories.R
import com.norledex.stories.databinding.FragmentStoriesLandingBinding
import com.norledex.stories.listeners.StoriesLandingListener
import com.norledex.stories.models.StoriesViewModel
import com.norledex.stories.presenters.StoriesLandingPresenter
import com.norledex.tools.system.ViewModelProviders

class StoriesLandingFragment : BaseFragment(), StoriesLandingListener {
    lateinit var activeModel: StoriesViewModel
    lateinit var presenter: StoriesLandingPresenter
    lateinit var contentBinding: FragmentStoriesLandingBinding

    internal var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener makes this cast throw ClassCastException.
        // Clearing the listener in onDetach turns every later listener?. call into a no-op.
        listener = context as Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including when the view is rebuilt from the back
        // stack.
        listener?.onStoriesLandingFragmentVisible()
        contentBinding.presenter = presenter
        contentBinding.activeModel = activeModel
        bankingActivity?.let {
            it.setupSupportActionbar(
                getString(R.string.myaccounts_stories_landing_page_title),
                MastheadNavigationType.CLOSE
            )
        }

        // The inflated layout must contain R.id.actionbar, or the next call fails on a missing
        // view.
        val actionBar = view.findViewById<Toolbar>(R.id.actionbar)
        actionBar.setNavigationOnClickListener {
            listener?.closeStoriesLandingFragment()
        }
    }

    override fun onAttachViewModels() {
        // With no activity attached, activeModel and presenter stay unset, and onViewCreated would
        // then throw when it reads them.
        activity?.let {
            activeModel =
                ViewModelProviders.of(it).get(StoriesViewModel::class.java)
            presenter = StoriesLandingPresenter()

            presenter.apply {
                setRecyclerView(contentBinding.storyLadingRecyclerView)
                setListener(this@StoriesLandingFragment)
                initialize()
            }

            // The stories become the list's rows while this fragment is started.
            activeModel.storiesLiveData.observe(this) { presenter.setStoryRows(activeModel.getStoryPreviewDataList()) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        contentBinding = FragmentStoriesLandingBinding.inflate(inflater, container, false)
        return contentBinding.root
    }

    /**
     * storyIndex is the tapped row's item id, converted by StoriesLandingClickListener.
     */
    override fun onStoryRowSelected(storyIndex: Int) {
        listener?.launchStorySlideFragment(storyIndex)
    }

    interface Listener {
        fun closeStoriesLandingFragment()
        fun launchStorySlideFragment(storyIndex: Int)
        fun onStoriesLandingFragmentVisible()
    }
}
