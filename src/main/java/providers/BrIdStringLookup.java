package providers;

import com.norledex.di.EbankingModule_ProvideAccountConverterFactory;

/**
 * Holds the one instance of the account converter factory that its create() hands out.
 */
public final class BrIdStringLookup {
    public static final EbankingModule_ProvideAccountConverterFactory ElectronicAccessAgreementScreenPreview =
            new EbankingModule_ProvideAccountConverterFactory();

    private BrIdStringLookup() {
    }
}
