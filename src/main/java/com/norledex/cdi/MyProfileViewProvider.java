/*
 * Turns service problem codes into the profile screen to open next, and opens that screen as an
 * immediate panel change. The activity calls a should-start check on an error and, when it returns
 * true, the matching launch method.
 */
package com.norledex.cdi;

import com.norledex.cdi.fragments.AlternateAddressFragment;
import com.norledex.cdi.fragments.EditAddressValidationFragment;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.tools.BasePanelStateManipulator;

public class MyProfileViewProvider {

    /**
     * A null Problems gives false; the code is compared as a string, so only the exact text "1156"
     * matches.
     */
    public boolean shouldStartValidateAddressFlowWithUnknownAddress(Problems problems) {
        return problems != null && "1156".equals(problems.getCode());
    }

    public void launchEditAddressValidationFragment(BasePanelStateManipulator panelMan) {
        panelMan.showImmediately(EditAddressValidationFragment.class);
    }

    public boolean shouldStartAlternateAddressFlow(Problems problems) {
        return problems != null && "5829".equals(problems.getCode());
    }

    public void launchAlternateAddressFragment(BasePanelStateManipulator panelMan) {
        panelMan.showImmediately(AlternateAddressFragment.class);
    }
}
