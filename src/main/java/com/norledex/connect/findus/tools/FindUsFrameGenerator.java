/*
 * Builds the header model for the branch advisor list. It holds a description title chosen from
 * the two flags, a back navigation button wired to the given listener, and a hidden button bar.
 */
package com.norledex.connect.findus.tools;

import android.view.View;

import com.norledex.connect.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

public class FindUsFrameGenerator
{
    public BindingDialogHeaderModel prepareBranchDetailsAdvisorListFrame( View.OnClickListener onBackClickListener, boolean isMortgage, boolean isQuebec )
    {
        // Mortgage wins over Quebec: both flags true still gives the mortgage title, Quebec alone
        // gives the Quebec financial title, and neither gives the general financial advisors
        // title.
        int descriptionTitle = R.string.findus_branchdetails_advisors_header_description_financial_advisors;
        if ( isMortgage )
        {
            descriptionTitle = R.string.findus_branchdetails_advisors_header_description_mortgage_advisors;
        }
        else if ( isQuebec )
        {
            descriptionTitle = R.string.findus_branchdetails_advisors_header_description_financial_advisors_quebec;
        }

        return new BindingHeaderModelBuilder()
                .setDescriptionTitle( descriptionTitle )
                .useNavigationBackButton( onBackClickListener )
                .setBindingButtonBar( new BindingButtonbarModelBuilder().setIsVisible( false )
                                                                                                        .create() )
                .create();
    }
}
