/*
 * Shows CancelBillPaymentVerificationDialog with sample data built on each run that is not
 * skipped: one active chequing Account with two Funds of 100 and an AccountQuickDetails with
 * preset flags, plus a BillPaymentTransaction in CAD for 10. Three Function0 callbacks are kept in
 * remembered slots, each inside its own replace group, so recomposition reuses the same instances
 * instead of making new ones. The dialog then gets the transaction, the one-element account list
 * and the callbacks. As in the other previews here, the body is skipped when the flags and
 * composer allow it, and traced only while tracing is on.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.app.modules.managedebitcard.viewmodel.IndexedDebitCardAction;
import com.norledex.billpayment.data.model.BillPaymentTransaction;
import com.norledex.billpayment.data.model.TransactionFunds;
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
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelBillPaymentVerificationDialogPreviewLambda implements Function2 {
    public static final CancelBillPaymentVerificationDialogPreviewLambda INSTANCE = new CancelBillPaymentVerificationDialogPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List listOf;
        BillPaymentTransaction billPaymentTransaction;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Only a low-two-bit value of 2, together with a composer that can skip, avoids rebuilding
        // the sample data and redrawing the dialog.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2087856073, intValue, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$CancelBillPaymentVerificationDialogKt.lambda$2087856073.<anonymous> (CancelBillPaymentVerificationDialog.kt:313)");
            }
            // Both Funds carry the same amount of 100 and fill two separate Funds slots of the
            // Account.
            Funds funds = new Funds();
            funds.setAmount(new BigDecimal(100));
            Funds funds2 = new Funds();
            funds2.setAmount(new BigDecimal(100));
            AccountQuickDetails accountQuickDetails = new AccountQuickDetails();
            accountQuickDetails.liabilityType = AccountQuickDetails.LiabilityType.PERSONAL;
            accountQuickDetails.cardHolderType = AccountQuickDetails.CardHolderType.AUTHORIZED;
            accountQuickDetails.businessCardHolderRole = AccountQuickDetails.BusinessCardHolderRole.NONE;
            accountQuickDetails.familyCardEnabled = Boolean.FALSE;
            accountQuickDetails.spendLimitSet = Boolean.FALSE;
            accountQuickDetails.creditCardStatus = AccountQuickDetails.CreditCardStatus.UNBLOCKED;
            // These three dates come from Instant.now(), so they change on every run of the body
            // and are not fixed sample values.
            accountQuickDetails.blockedDate = Date.from(Instant.now());
            accountQuickDetails.lostStolenDate = Date.from(Instant.now());
            accountQuickDetails.asOfDate = Date.from(Instant.now());
            accountQuickDetails.setInArrears(false);
            accountQuickDetails.accessLevel = AccountQuickDetails.AccessLevel.ACCOUNT;
            accountQuickDetails.designation = "designation";
            accountQuickDetails.statementConsent = false;
            accountQuickDetails.digitallyActive = false;
            // The seven placeholder strings are passed by position, so their order decides which
            // field each one fills.
            Categorization categorization = new Categorization("category", "subCategory", "extraSubCategory", "instance", "holding", "taxPlan", "domicile");
            // The list holds exactly one Account; unset parameters are null or an empty list, and
            // the trailing int and null are passed as they stand.
            listOf = CollectionsKt.listOf(new Account("id", "12345", null, null, "nickname", null, funds, funds2, "transit", "123", CollectionsKt.emptyList(), null, accountQuickDetails, AccountStatusType.ACTIVE, 0, AccountOwnerType.INTERNAL_ACCOUNT, AccountType.CHEQUING, categorization, null, null, null, null, null, 8144940, null));
            // This object, like the account list, is built again on every run that is not skipped,
            // because it is not remembered; only the callbacks below are.
            billPaymentTransaction = new BillPaymentTransaction(new TransactionFunds("CAD", "10", null), "998877", "11223344", "DEPOSIT", "", "type", "John Doe", "", null, "", "123123", "98765", "2022-10-31", null, "", null, 8192, null);
            // Each callback sits in its own replace group, and all three groups use the same key;
            // the start, read, write and end steps must keep this order and count so each read
            // finds the slot written for that callback.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // rememberedValue returns the Empty sentinel only for a slot never written; only then
            // is a callback created and stored, and later runs get the stored instance back.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new IndexedDebitCardAction(10);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new IndexedDebitCardAction(11);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new IndexedDebitCardAction(12);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The third callback is not held in a local; it is cast to Function0 where it is
            // passed to the dialog.
            composer.endReplaceGroup();
            // The first two remembered callbacks go in the fourth and fifth slots, false comes
            // next, and the third callback follows it.
            CancelBillPaymentVerificationDialogKt.CancelBillPaymentVerificationDialog(null, billPaymentTransaction, listOf, function0, function02, false, (Function0) rememberedValue3, composer, 1797120, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
