package com.norledex.app.modules.welvilia.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import callbacks.CallbackDispatcher
import com.norledex.app.R
import com.norledex.app.databinding.FragmentWelviLiaContainerBinding
import com.norledex.app.modules.welvilia.models.WelviLiaViewModel
import com.norledex.app.modules.welvilia.tools.WelviLiaViewProvider
import com.norledex.framework.tools.BasePanelStateManipulator
import com.norledex.tools.system.ViewModelProviders

/**
 * Holds the WelviLia screens inside its own fragment container: once the insights deeplinks are
 * loaded, its view provider opens the hub there through its panel state manipulator.
 */
class WelviLiaContainerFragment : Fragment() {

    lateinit var viewProvider: WelviLiaViewProvider
    lateinit var basePanelStateManipulator: BasePanelStateManipulator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = FragmentWelviLiaContainerBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewProvider = WelviLiaViewProvider(requireActivity())
        // The hub goes into this fragment's container, not the activity's.
        basePanelStateManipulator = BasePanelStateManipulator(childFragmentManager).apply {
            setDialogMode(false)
            setContainerId(R.id.fragmentContainerView)
        }
        // Shared with the hub, which reads the same deeplinks from the activity's view model.
        val welviLiaViewModel =
            ViewModelProviders.of(requireActivity()).get<WelviLiaViewModel>(WelviLiaViewModel::class.java)
        welviLiaViewModel.welviLiaDeeplinks.observe(viewLifecycleOwner) {
            CallbackDispatcher(this, 27).invoke(it)
        }
        welviLiaViewModel.fetchWelviLiaDeeplinks()
    }
}
