/*
 * Builds the ordered row groups for the cart header screen: an empty error group that is always
 * added, an optional visible group listing the requestor's messages, the cart header, and an
 * optional group for eligible bundles. Along the way it converts the item's product IDs into
 * product codes and stores them as the requestor's selected products. That step runs before the
 * cart header group is constructed, so the selection that group's init reads already holds the
 * converted codes.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.recommendations;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.FormCartHeaderDTO;
import com.norledex.android.mobi.selrora.models.formmodels.errors.BindingMessagePair;
import com.norledex.android.mobi.selrora.models.formmodels.errors.FormErrorModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.errors.FormErrorRowGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class InitFormCartHeaderRowGroups extends ArrayList<RowGroup<?>>
{

    public InitFormCartHeaderRowGroups( FormCartHeaderDTO formItemDTO )
    {

        List<String> errorList = SelroRaDelegates.getRequestor().getMessageList();
        // Added first whether or not any messages exist.
        FormErrorRowGroup emptyErrorRowGroup = new FormErrorRowGroup( null );
        add( emptyErrorRowGroup );

        // Each message becomes one pair with an empty binding, and all of them go into one visible
        // group typed PRODUCT_RECOMMENDATION_DECLINED.
        if( errorList != null && errorList.size() > 0 )
        {
            FormErrorRowGroup formErrorRowGroup = new FormErrorRowGroup( null );
            formErrorRowGroup.setVisible( true );

            ArrayList<BindingMessagePair> bindingMessagePairs = new ArrayList<>();
            for( String message : errorList )
            {
                bindingMessagePairs.add( new BindingMessagePair( "", message ) );
            }

            formErrorRowGroup.setErrors( bindingMessagePairs );
            formErrorRowGroup.setFormErrorType( FormErrorModel.FormErrorType.PRODUCT_RECOMMENDATION_DECLINED );

            add( formErrorRowGroup );

        }
        // Entries are read in array order with optString, so non-string entries become their
        // string form; a null array leaves the requestor's selection as it was.
        JSONArray dataArray = formItemDTO.getDataArray();
        if( dataArray != null )
        {

            ArrayList<String> selectedProducts = new ArrayList<>();

            for( int i = 0; i < dataArray.length(); i++ )
            {
                String productID = dataArray.optString( i );
                selectedProducts.add( productID );
            }

            // convert product IDs to product codes
            List<String> selectedProductsConverted = SelroRaDelegates.getRequestor()
                    .convertProductIdsToProductCodes( selectedProducts );
            SelroRaDelegates.getRequestor().setSelectedProducts( selectedProductsConverted );
        }
        FormCartHeaderRowGroup formCartHeaderRowGroup = new FormCartHeaderRowGroup( formItemDTO );
        // On this screen the header never shows the item's description.
        formCartHeaderRowGroup.removeDescription();
        add( formCartHeaderRowGroup );

        List<String> eligibleBundleList = SelroRaDelegates.getRequestor().getEligibleBundles();
        if( eligibleBundleList != null && !eligibleBundleList.isEmpty() )
        {
            FormErrorRowGroup formErrorRowGroup = new FormErrorRowGroup( null );
            formErrorRowGroup.setVisible( true );

            // One bundle gives a single looked-up message typed PRODUCT_ELIGIBLE_BUNDLE; two or
            // more give one pair per bundle typed PRODUCT_RECOMMENDATION_DECLINED, e.g. three
            // bundle codes yield three pairs. Every message passes through getErrorMessage.
            if( eligibleBundleList.size() == 1 )
            {
                String fixedMessage = eligibleBundleList.get( 0 );
                formErrorRowGroup.setErrorMessage(
                        SelroRaDelegates.getRequestor().getErrorMessage( fixedMessage ) );
                formErrorRowGroup.setFormErrorType(
                        FormErrorModel.FormErrorType.PRODUCT_ELIGIBLE_BUNDLE );
            }
            else
            {
                ArrayList<BindingMessagePair> bindingMessagePairs = new ArrayList<>();
                for( String message : eligibleBundleList )
                {
                    bindingMessagePairs.add( new BindingMessagePair( "",
                                                                     SelroRaDelegates.getRequestor()
                                                                             .getErrorMessage(
                                                                                     message ) ) );
                }

                formErrorRowGroup.setErrors( bindingMessagePairs );
                formErrorRowGroup.setFormErrorType(
                        FormErrorModel.FormErrorType.PRODUCT_RECOMMENDATION_DECLINED );
            }
            add( formErrorRowGroup );

        }
    }
}
