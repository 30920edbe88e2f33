/*
 * Shows forex rates through data binding and shares a ForexRatesFragmentViewModel with its host
 * activity. onAttach gets the view model, onCreateView inflates the binding and attaches a
 * ForexRatesPresenter, and onViewCreated observes the view model's LiveData. Both lateinit fields
 * must be set by those earlier callbacks before onViewCreated reads them.
 */
package com.norledex.welcome.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norledex.tools.system.ViewModelProviders
import com.norledex.welcome.databinding.FragmentForexRatesBinding
import com.norledex.welcome.presenter.ForexRatesPresenter
import com.norledex.welcome.viewmodel.ForexRatesFragmentViewModel

class ForexRatesFragment : Fragment() {
    lateinit var viewModel: ForexRatesFragmentViewModel
    lateinit var contentBinding: FragmentForexRatesBinding
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to the activity, so other fragments in the same activity get
        // this same instance.
        viewModel = ViewModelProviders.of(activity!!).get(ForexRatesFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentBinding = FragmentForexRatesBinding.inflate(layoutInflater,container,false)
        contentBinding.presenter = ForexRatesPresenter(context!!)
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fxCountryLiveData.observe(viewLifecycleOwner, { fxCountry ->
            contentBinding.presenter?.fxCountry = fxCountry
            // executePendingBindings applies the new country right away instead of on the next
            // frame.
            contentBinding.executePendingBindings()
        })
        // A conversion click is passed on only when the fragment's root view is a BoardingView,
        // and otherwise it is dropped.
        viewModel.fxConversionClickListenerLiveData.observe(viewLifecycleOwner) { fxRateCurrency ->
            if (requireView() is BoardingView) {
                (requireView() as BoardingView).onConversionRateClickListener(fxRateCurrency)
            }
        }
    }
}
