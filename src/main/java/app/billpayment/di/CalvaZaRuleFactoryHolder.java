/*
 * Holds one shared CalvaZa rule provider factory, which is created when this class loads.
 */
package app.billpayment.di;

import com.norledex.billpayment.di.BillPaymentModule_ProvideCalvaZaRuleFactory;

public abstract class CalvaZaRuleFactoryHolder {

    public static final BillPaymentModule_ProvideCalvaZaRuleFactory calvaZaRuleFactory = new BillPaymentModule_ProvideCalvaZaRuleFactory();
}
