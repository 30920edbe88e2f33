/*
 * Routes values emitted by a Kotlin flow into one of three fields on an AccountViewModel, chosen
 * by a fixed kind number set at construction. Each emit call casts the value to the type its kind
 * expects, converts or filters it, writes it to the view model's field and returns Unit without
 * suspending.
 */
package com.norledex.app.modules.accounts.viewmodels;

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2Kt;
import com.norledex.app.modules.accounts.data.model.AccessToDepositFundData;
import com.norledex.app.modules.accounts.data.model.AccessToDepositedFundsContent;
import com.norledex.app.modules.accounts.data.model.AccessToDepositedFundsContentData;
import com.norledex.app.modules.accounts.data.model.AccountDetails;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DepositFundsFlowCollector implements FlowCollector {
    // 0: deposited funds content, 1: account with transactions, otherwise: account details
    public final int collectorKind;
    public final AccountViewModel viewModel;

    public DepositFundsFlowCollector(AccountViewModel accountViewModel, int collectorKind) {
        this.collectorKind = collectorKind;
        this.viewModel = accountViewModel;
    }

    /**
     * The continuation is never used, so collection never suspends here; a value of the wrong type
     * for the kind throws ClassCastException at the cast.
     */
    @Override
    public final Object emit(Object o, Continuation continuation) {
        switch (collectorKind) {
            case 0:
                {
                    AccessToDepositedFundsContent content = (AccessToDepositedFundsContent) o;
                    AccountViewModel viewModel = this.viewModel;
                    AccessToDepositedFundsContentData contentData;
                    AccessToDepositFundData data;
                    // The assignment inside the condition reads getContent() once; if either the
                    // content or its data is null, null is posted, which replaces any earlier
                    // pop-up data rather than keeping it.
                    if (content != null && (contentData = content.getContent()) != null) {
                        // The locale provider is invoked once per field, six times in all; the
                        // last two fields both come from the account details heading, one as plain
                        // text and one in its accessibility form.
                        data = new AccessToDepositFundData(DynamicContentV2Kt.toLocalized(contentData.getPopUp()
                                .getHeading(), viewModel.getLocaleProvider().invoke()),
                                DynamicContentV2Kt.toLocalized(contentData.getPopUp().getMessage(),
                                viewModel.getLocaleProvider().invoke()),
                                DynamicContentV2Kt.toLocalized(contentData.getPopUp().getHoldPolicyButtonTitle(),
                                viewModel.getLocaleProvider().invoke()),
                                DynamicContentV2Kt.toLocalized(contentData.getPopUp().getOkButtonTitle(),
                                viewModel.getLocaleProvider().invoke()),
                                DynamicContentV2Kt.toLocalized(contentData.getAccountDetails().getHeading(),
                                viewModel.getLocaleProvider().invoke()),
                                DynamicContentV2Kt.toLocalizedAccessibility(contentData.getAccountDetails().getHeading(),
                                viewModel.getLocaleProvider().invoke()));
                    } else {
                        data = null;
                    }
                    viewModel.mutableAccessToDepositedFunds.postValue(data);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Pair pair = (Pair) o;
                    // Unlike the other two branches, this one writes with setValue instead of
                    // postValue.
                    this.viewModel.mutableAccountDetails.setValue(pair);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AccountDetails details = (AccountDetails) o;
                    // A null value is dropped, so the earlier details stay in place, unlike kind
                    // 0, which posts null.
                    if (details != null) {
                        this.viewModel.mutableWireTransferAccountDetails.postValue(details);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
