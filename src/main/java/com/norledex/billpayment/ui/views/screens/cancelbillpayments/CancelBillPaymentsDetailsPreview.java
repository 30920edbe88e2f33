/*
 * Renders a preview of the cancel-bill-payment details screen using fixed sample data. When
 * Compose runs it, it builds one sample transaction and one sample chequing account. It then
 * remembers five callback objects so they survive recomposition, and passes everything to
 * CancelBillPaymentsDetails with a compact window size. Each call either does this full
 * composition or, when Compose reports nothing changed, skips to the end of its group.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.billpayment.data.model.BillPaymentTransaction;
import com.norledex.billpayment.data.model.TransactionFunds;
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeActionCallback;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.Categorization;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.types.AccountOwnerType;
import com.norledex.ebanking.types.AccountStatusType;
import com.norledex.ebanking.types.AccountType;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Date;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelBillPaymentsDetailsPreview implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final CancelBillPaymentsDetailsPreview instance = new CancelBillPaymentsDetailsPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the Composer and a boxed int of changed flags as the two untyped
        // Function2 arguments.
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of the flags are exactly 2 and the
        // composer is skipping. For example, flags 6 give 6 & 3 = 2, so with skipping on, control
        // goes to skipToGroupEnd; flags 0 or 1 always compose.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace events are emitted only while a trace is recording, and this start is paired
            // with the traceEventEnd check after the screen call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1457982200, intValue, -1, "com.norledex.billpayment.ui.views.screens.cancelbillpayments.ComposableSingletons$CancelBillPaymentsDetailsScreenKt.lambda$-1457982200.<anonymous> (CancelBillPaymentsDetailsScreen.kt:519)");
            }
            WindowSize windowSize = WindowSize.Compact;
            // Sample transaction of 10 in CAD with status Upcoming and type DEPOSIT; several
            // string fields are empty and some are null.
            BillPaymentTransaction billPaymentTransaction = new BillPaymentTransaction(new TransactionFunds("CAD", "10", null), "998877", "11223344", "DEPOSIT", "", "Upcoming", "John Doe", "", null, "", "123123", "98765", "2022-10-31", null, "", null, 8192, null);
            Funds funds = new Funds();
            // Both Funds objects carry the same amount of 100 and are handed to the account as its
            // two funds arguments.
            funds.setAmount(new BigDecimal(100));
            Funds funds2 = new Funds();
            funds2.setAmount(new BigDecimal(100));
            AccountQuickDetails accountQuickDetails = new AccountQuickDetails();
            accountQuickDetails.liabilityType = AccountQuickDetails.LiabilityType.PERSONAL;
            accountQuickDetails.cardHolderType = AccountQuickDetails.CardHolderType.AUTHORIZED;
            accountQuickDetails.businessCardHolderRole = AccountQuickDetails.BusinessCardHolderRole.NONE;
            // The chained assignment sets familyCardEnabled and spendLimitSet to the same
            // Boolean.FALSE.
            accountQuickDetails.spendLimitSet = accountQuickDetails.familyCardEnabled = Boolean.FALSE;
            accountQuickDetails.creditCardStatus = AccountQuickDetails.CreditCardStatus.UNBLOCKED;
            // These three dates take the current instant on each composition, so the sample data
            // is not identical across runs.
            accountQuickDetails.blockedDate = Date.from(Instant.now());
            accountQuickDetails.lostStolenDate = Date.from(Instant.now());
            accountQuickDetails.asOfDate = Date.from(Instant.now());
            accountQuickDetails.setInArrears(false);
            accountQuickDetails.accessLevel = AccountQuickDetails.AccessLevel.ACCOUNT;
            accountQuickDetails.designation = "designation";
            accountQuickDetails.statementConsent = false;
            accountQuickDetails.digitallyActive = false;
            // This is the only account given to the screen, wrapped in a one-element list at the
            // call below; it is ACTIVE, CHEQUING and INTERNAL_ACCOUNT.
            Account account = new Account("id", "12345", null, null, "nickname", null, funds, funds2, "transit", "123", CollectionsKt__CollectionsKt.emptyList(), null, accountQuickDetails, AccountStatusType.ACTIVE, 0, AccountOwnerType.INTERNAL_ACCOUNT, AccountType.CHEQUING, new Categorization("category", "subCategory", "extraSubCategory", "instance", "holding", "taxPlan", "domicile"), null, null, null, null, null, 8144940, null);
            // Each remember block opens a replace group and reads the slot value. On the first
            // composition the slot is Empty, so the callback is created and stored; later
            // recompositions get the same instance back, so the screen receives unchanged
            // callbacks.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                // The five callbacks differ only by the int passed in, 3 through 7, one per
                // remembered slot.
                rememberedValue = new AddPayeeActionCallback(3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // Every startReplaceGroup here has a matching endReplaceGroup, and the five pairs must
            // stay balanced for the composer's group structure.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new AddPayeeActionCallback(4);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new AddPayeeActionCallback(5);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new AddPayeeActionCallback(6);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function04 = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == companion.getEmpty()) {
                rememberedValue5 = new AddPayeeActionCallback(7);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 function05 = (Function0) rememberedValue5;
            composer.endReplaceGroup();
            // The remembered callbacks fill the fifth, sixth, tenth, thirteenth and fourteenth
            // arguments, with fixed booleans between them; the composer and flag words come last.
            CancelBillPaymentsDetailsScreenKt.CancelBillPaymentsDetails(null, windowSize, billPaymentTransaction, CollectionsKt.listOf(account), function0, function02, true, false, null, function03, false, false, function04, function05, composer, 920346672, 3510, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the slots from the previous composition in place instead of
            // rebuilding the sample data.
            composer.skipToGroupEnd();
        }
        // Function2 must return an Object, and the Kotlin Unit singleton is returned as the empty
        // result.
        return Unit.INSTANCE;
    }
}
