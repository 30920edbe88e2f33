/*
 * Dialog fragment that nests the VerifyMe terms text inside a header-and-description layout.
 * getRootView inflates the header, inflates the terms content into the header's scroll view, sets
 * the acceptance message and sets a header model built by DigitalAssetFrameGenerator. getTitle
 * supplies the title string.
 */
package com.norledex.app.modules.systemaccess.verifyme;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norledex.app.R;
import com.norledex.app.databinding.ActivitySystemaccessVerifymeTncBinding;
import com.norledex.app.modules.systemaccess.verifyme.tools.DigitalAssetFrameGenerator;
import com.norledex.framework.fragments.BaseDialogFragment;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;

import app.ui.callbacks.BadgeClickListener;

/**
 * VerifyMe terms and conditions, shown in its own host screen; the close button finishes it.
 */
public class TermsAndConditionsFragment extends BaseDialogFragment {

    /**
     * Both bindings are null until getRootView runs.
     */
    public LayoutBindingDialogHeaderDescriptionBinding headerBinding;
    public ActivitySystemaccessVerifymeTncBinding contentBinding;

    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup root) {
        headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, root, true);
        // The content is inflated into headerBinding.scrollview, so the header has to be inflated
        // on the line above first.
        contentBinding = ActivitySystemaccessVerifymeTncBinding.inflate(inflater, headerBinding.scrollview, true);
        contentBinding.verifyMeTncText.setText(R.string.systemaccess_verifyme_digitalasset_terms_and_conditions_acceptance_message);
        // The frame is built with isDialog(), so it depends on how the fragment is shown; the
        // listener is bound to this fragment with kind 21.
        headerBinding.setModel(new DigitalAssetFrameGenerator().prepareTnCFrame(isDialog(), new BadgeClickListener(this, 21)));
    }

    @Override
    public String getTitle() {
        return getString(R.string.systemaccess_verifyme_digitalasset_terms_and_conditions_title);
    }
}
