/*
 * A single Predicate whose check is chosen by branch at construction time. The caller must pass an
 * object of the type that branch casts to, or test throws ClassCastException.
 */
package com.norledex.android.mobi.banking.main.activities;

import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.modules.web.messageCentre.MessageCentreDetailsFragment;
import com.norledex.ebanking.models.config.solutions.SolutionLink;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Predicates for maintenance return codes, Expedia solution links, the message centre
 * details fragment and gzip compression, selected by branch.
 */
public final class ActionAccountsBottomSheet implements Predicate {

    /**
     * Selects the check. Branch 0, and any value other than 1 to 3, matches a return code, 1
     * checks a solution link's deep-link tag, 2 checks a fragment's tag, and 3 checks a
     * compression type.
     */
    public final int branch;

    public ActionAccountsBottomSheet(int branch) {
        this.branch = branch;
    }

    @Override
    public boolean test(Object object) {
        switch (branch){
            case 0:
                String returnCode = (String) object;

                // Case-insensitive, so "maintenance" matches. A null code gives false, because
                // equalsIgnoreCase on a constant returns false for null.
                return "SORRYPAGE".equalsIgnoreCase(returnCode) ||
                        "MAINTENANCE".equalsIgnoreCase(returnCode);
            case 1:
                SolutionLink solutionLink = (SolutionLink) object;
                return "expedia".equals(solutionLink.getDeepLinkTag());
            case 2:
                Fragment currentFrag = (Fragment) object;
                // Objects.equals makes a fragment with a null tag simply not match. Only a
                // fragment added with that class's canonical name as its tag passes.
                return Objects.equals(currentFrag.getTag(), MessageCentreDetailsFragment.class.getCanonicalName());
            case 3:
                String mCompressionType = (String) object;

                // Here the method is called on the argument, so a null compression type throws
                // NullPointerException, unlike the return-code checks.
                return mCompressionType.equalsIgnoreCase("gzip");
            default:
                String returnCode2 = (String) object;

                return "SORRYPAGE".equalsIgnoreCase(returnCode2) ||
                        "MAINTENANCE".equalsIgnoreCase(returnCode2);
        }
    }
}
