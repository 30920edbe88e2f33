/*
 * Holds one shared customer-rules provider factory, which is created when this class loads.
 */
package app.billpayment.di;

import com.norledex.billpayment.di.BillPaymentModule_ProvideCustomerRulesFactory;

public abstract class CustomerRulesFactoryHolder {

    public static final BillPaymentModule_ProvideCustomerRulesFactory customerRulesFactory = new BillPaymentModule_ProvideCustomerRulesFactory();
}
