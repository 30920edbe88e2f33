/*
 * A single Function0 that serves as many parameterless factories, choosing what to build from the
 * kind fixed at construction. Kinds 0 to 3 return Unit. Kind 4 builds a button click handler, and
 * kinds 5 to 9 return empty maps. Kinds 10 and 11 build a Retrofit client and a consent service,
 * and kind 12 onward return kotlinx serialization serializers for list fields of account and error
 * models. The class holds no state beyond kind, so the result depends only on kind and on what the
 * referenced classes return.
 */
package alerts.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.norledex.analytics.api.AdobeConsentApiService;
import com.norledex.analytics.api.RetrofitClient;
import com.norledex.analytics.api.UserConsentApiClient;
import com.norledex.composeui.utils.ButtonClickHandlerImpl;
import com.norledex.composeui.utils.ButtonClickHandlerProviderKt;
import com.norledex.services.accountcatalogue.resources.ActualResourceCollectorsKt;
import com.norledex.services.aemclient.models.AemErrorApiData;
import com.norledex.services.aemclient.models.ErrorResponseApiData;
import com.norledex.services.api.accounts.models.Account;
import com.norledex.services.api.accounts.models.AccountDetailsApiData;
import com.norledex.services.api.accounts.models.AccountsApiData;
import com.norledex.services.api.accounts.models.AccountsMetadata;
import com.norledex.services.api.accounts.models.AccountsProblem;
import com.norledex.services.api.accounts.models.Category;
import com.norledex.services.api.accounts.models.ForexRate;
import com.norledex.services.api.accounts.models.detailsupportingtypes.GicHoldingApiData;
import com.norledex.services.api.accounts.models.detailsupportingtypes.InsuranceCoverageApiData;
import com.norledex.services.api.accounts.models.detailsupportingtypes.LoanGuarantorApiData;
import com.norledex.services.api.accounts.models.detailsupportingtypes.LoanPaymentApiData;
import com.norledex.services.api.accounts.models.detailsupportingtypes.MortgageSummaryApiData;
import com.norledex.services.api.accounts.models.detailsupportingtypes.MutualFundHoldingTotalApiData;
import com.norledex.services.api.accounts.models.detailtypes.AccountDetailsTypeApiData;
import com.norledex.services.api.accounts.models.detailtypes.CreditCardDetailsApiData;
import com.norledex.services.api.accounts.models.detailtypes.DisaDetailsApiData;
import com.norledex.services.api.accounts.models.detailtypes.GicDetailsApiData;
import com.norledex.services.api.accounts.models.detailtypes.LoanDetailsApiData;
import com.norledex.services.api.accounts.models.detailtypes.MortgageDetailsApiData;
import com.norledex.services.api.accounts.models.detailtypes.MutualFundDetailsApiData;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class DependencyFactory implements Function0 {
    /**
     * Chooses the branch of invoke and never changes after construction; values above 28, and
     * negative ones, fall to the default branch, which returns the mutual fund holding list
     * serializer.
     */
    public final int kind;

    public DependencyFactory(int i) {
        this.kind = i;
    }

    // Each case first reads a static of the owning class so that it gets initialized.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            // Kinds 0 to 3 build nothing and only return Unit.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4: {
                // Only the holder class is touched here; every call returns a new
                // ButtonClickHandlerImpl rather than a shared one.
                ProvidableCompositionLocal localButtonClickHandler = ButtonClickHandlerProviderKt.LocalButtonClickHandler;
                return new ButtonClickHandlerImpl();
            }
            case 5: {
                // Kinds 5 to 9 behave identically: every call returns a new, empty,
                // insertion-ordered map, so two callers never share the same map instance.
                Lazy resourceCollectors = ActualResourceCollectorsKt.resourceCollectors;
                return new LinkedHashMap<>();
            }
            case 6: {
                Lazy resourceCollectors = ActualResourceCollectorsKt.resourceCollectors;
                return new LinkedHashMap<>();
            }
            case 7: {
                Lazy resourceCollectors = ActualResourceCollectorsKt.resourceCollectors;
                return new LinkedHashMap<>();
            }
            case 8: {
                Lazy resourceCollectors = ActualResourceCollectorsKt.resourceCollectors;
                return new LinkedHashMap<>();
            }
            case 9: {
                Lazy resourceCollectors = ActualResourceCollectorsKt.resourceCollectors;
                return new LinkedHashMap<>();
            }
            case 10: {
                // A new Retrofit is built on every call, with a fixed base URL and a Moshi
                // converter so bodies are read and written as JSON; Retrofit rejects a base URL
                // without a trailing slash, which this literal has.
                RetrofitClient client = RetrofitClient.INSTANCE;
                return new Retrofit.Builder().baseUrl("https://dcs.adobedc.net/").addConverterFactory(MoshiConverterFactory.create()).build();
            }
            case 11: {
                UserConsentApiClient client = UserConsentApiClient.INSTANCE;
                // Unlike kind 10, this reuses the Retrofit held by RetrofitClient and asks it to
                // generate an implementation of the consent service interface, cast to that
                // interface type.
                return ((AdobeConsentApiService) RetrofitClient.INSTANCE.getRetrofit().create(AdobeConsentApiService.class));
            }
            case 12: {
                ErrorResponseApiData.Companion companion = ErrorResponseApiData.Companion;
                // From here on, each kind returns a serializer for a field of the model whose
                // companion is read first; ArrayListSerializer wraps an element serializer so a
                // JSON array decodes item by item into a list.
                return new ArrayListSerializer(AemErrorApiData.$serializer.INSTANCE);
            }
            case 13: {
                Account.Companion companion = Account.Companion;
                // Kinds 13 and 19 both yield a list-of-strings serializer, but as separate
                // instances per call, tied to different owning models.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 14: {
                AccountDetailsApiData.Companion companion = AccountDetailsApiData.Companion;
                // The only serializer kind that is not a list: it delegates to the details type's
                // companion instead of wrapping an element serializer.
                return AccountDetailsTypeApiData.Companion.serializer();
            }
            case 15: {
                AccountsApiData.Companion companion = AccountsApiData.Companion;
                return new ArrayListSerializer(Account.$serializer.INSTANCE);
            }
            case 16: {
                AccountsApiData.Companion companion = AccountsApiData.Companion;
                return new ArrayListSerializer(AccountsProblem.$serializer.INSTANCE);
            }
            case 17: {
                AccountsMetadata.Companion companion = AccountsMetadata.Companion;
                return new ArrayListSerializer(Category.$serializer.INSTANCE);
            }
            case 18: {
                AccountsMetadata.Companion companion = AccountsMetadata.Companion;
                return new ArrayListSerializer(ForexRate.$serializer.INSTANCE);
            }
            case 19: {
                Category.Companion companion = Category.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 20: {
                GicHoldingApiData.Companion companion = GicHoldingApiData.Companion;
                // Elements here are plain doubles, so the built-in primitive serializer is wrapped
                // rather than a model serializer.
                return new ArrayListSerializer(DoubleSerializer.INSTANCE);
            }
            case 21: {
                CreditCardDetailsApiData.Companion companion = CreditCardDetailsApiData.Companion;
                // Kinds 21, 25 and 27 all wrap the InsuranceCoverageApiData serializer, for three
                // different owning models.
                return new ArrayListSerializer(InsuranceCoverageApiData.$serializer.INSTANCE);
            }
            case 22: {
                DisaDetailsApiData.Companion companion = DisaDetailsApiData.Companion;
                // Kinds 22 and 23 both wrap the GicHoldingApiData serializer, one for each of two
                // owning detail models.
                return new ArrayListSerializer(GicHoldingApiData.$serializer.INSTANCE);
            }
            case 23: {
                GicDetailsApiData.Companion companion = GicDetailsApiData.Companion;
                return new ArrayListSerializer(GicHoldingApiData.$serializer.INSTANCE);
            }
            case 24: {
                LoanDetailsApiData.Companion companion = LoanDetailsApiData.Companion;
                // Kinds 24 to 26 are three distinct list fields of the same loan details model:
                // payments, insurance coverage and guarantors.
                return new ArrayListSerializer(LoanPaymentApiData.$serializer.INSTANCE);
            }
            case 25: {
                LoanDetailsApiData.Companion companion = LoanDetailsApiData.Companion;
                return new ArrayListSerializer(InsuranceCoverageApiData.$serializer.INSTANCE);
            }
            case 26: {
                LoanDetailsApiData.Companion companion = LoanDetailsApiData.Companion;
                return new ArrayListSerializer(LoanGuarantorApiData.$serializer.INSTANCE);
            }
            case 27: {
                MortgageDetailsApiData.Companion companion = MortgageDetailsApiData.Companion;
                return new ArrayListSerializer(InsuranceCoverageApiData.$serializer.INSTANCE);
            }
            case 28: {
                MortgageDetailsApiData.Companion companion = MortgageDetailsApiData.Companion;
                return new ArrayListSerializer(MortgageSummaryApiData.$serializer.INSTANCE);
            }
            default: {
                // Reached for kind 29 and for any other value outside 0 to 28.
                MutualFundDetailsApiData.Companion companion = MutualFundDetailsApiData.Companion;
                return new ArrayListSerializer(MutualFundHoldingTotalApiData.$serializer.INSTANCE);
            }
        }
    }
}
