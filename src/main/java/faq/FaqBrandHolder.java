/*
 * Shares one FaqModule_ProvideBrandFactory through a static field, built when the class is first
 * initialized.
 */
package faq;

import com.norledex.faq.di.FaqModule_ProvideBrandFactory;

public abstract class FaqBrandHolder {
    public static final FaqModule_ProvideBrandFactory brandProvider = new FaqModule_ProvideBrandFactory();
}
