/*
 * Sends a whole Customer as JSON together with a "flow" query parameter taken from the flow type.
 * Before sending, the constructor stamps today's date on the home and other addresses whose
 * effective date is empty, so the customer object passed in is changed in place.
 */
package com.norledex.ebanking.requests.systemaccess.myprofile;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerFlowType;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.StringUtils;

import java.util.Date;
import java.util.Map;

public class UpdateCustomerRequest extends EBankingRequest<Void>
{

    public final Customer customer;
    public final CustomerFlowType flowType;

    public UpdateCustomerRequest( RequestName requestType, Customer customer, CustomerFlowType flowType )
    {
        super( requestType );
        this.flowType = flowType;
        this.customer = customer;
        // Null addresses, a null home or other address, or an effective date already set are each
        // left untouched.
        if( customer.getAddresses() != null )
        {
            // Formatted once so both addresses get the same yyyy-MM-dd value.
            String todaysDate = DateUtils.formatDate( new Date(), "yyyy-MM-dd" );
            if ( customer.getAddresses().getHomeAddress() != null  && StringUtils.isEmpty(customer.getAddresses().getHomeAddress().getEffectiveDate())) {
                customer.getAddresses().getHomeAddress().setEffectiveDate(todaysDate);
            }
            if ( customer.getAddresses().getOtherAddress() != null && StringUtils.isEmpty(customer.getAddresses().getOtherAddress().getEffectiveDate())) {
                customer.getAddresses().getOtherAddress().setEffectiveDate(todaysDate);
            }
        }


    }

    @Override
    public String generateBody()
    {
        return gson.toJson(customer);
    }

    @Override
    public void populateParameters( Map<String,String> result )
    {
        super.populateParameters( result );
        // flowType must not be null here, or getFlow throws NullPointerException.
        result.put( "flow", flowType.getFlow() );
    }

}
