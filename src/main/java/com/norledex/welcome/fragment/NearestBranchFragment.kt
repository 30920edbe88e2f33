/*
 * Shows the nearest-branch screen from a data-binding layout and keeps it in step with a view
 * model obtained for the host activity. The view model is fetched in onAttach, so it is set before
 * onViewCreated reads its three LiveData streams. The binding and its presenter are built in
 * onCreateView, and each stream gets its own NearestBranchObserver holding this fragment and an
 * index, 0, 1 or 2.
 */
package com.norledex.welcome.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norledex.tools.system.ViewModelProviders
import com.norledex.welcome.R
import com.norledex.welcome.databinding.FragmentNearestBranchBinding
import com.norledex.welcome.presenter.NearestBranchPresenter
import com.norledex.welcome.viewmodel.NearestBranchFragmentViewModel

class NearestBranchFragment : Fragment() {
    lateinit var contentBinding: FragmentNearestBranchBinding
    lateinit var viewModel: NearestBranchFragmentViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProviders.of(requireActivity()).get(NearestBranchFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        contentBinding = FragmentNearestBranchBinding.inflate(layoutInflater, container, false)
        contentBinding.presenter =
            NearestBranchPresenter(requireContext(), resources.getBoolean(R.bool.has_nearest_branch))
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed.
        viewModel.isLoadingNearestBranchLiveData.observe(viewLifecycleOwner, NearestBranchObserver(this, 0))
        viewModel.nearestBranchLocationLiveData.observe(viewLifecycleOwner, NearestBranchObserver(this, 1))
        viewModel.nearestBranchOnClickListenerLiveData.observe(viewLifecycleOwner, NearestBranchObserver(this, 2))
    }
}
