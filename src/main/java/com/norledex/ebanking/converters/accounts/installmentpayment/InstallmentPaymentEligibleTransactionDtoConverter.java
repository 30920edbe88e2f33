/*
 * Maps single installment-eligibility records between DTO and model, copying id, account id and
 * FIT id. The status is translated between a code and InstallmentPaymentEligibilityType: find is
 * used inbound and getCode outbound. A list overload applies the DTO-to-model conversion element
 * by element. InstallmentPaymentEligibleTransactionsDtoConverter uses this overload for whole
 * responses.
 */
package com.norledex.ebanking.converters.accounts.installmentpayment;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPaymentEligibleTransaction;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentEligibleTransaction;
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType;

import java.util.ArrayList;

public class InstallmentPaymentEligibleTransactionDtoConverter extends BaseDtoConverter<InstallmentPaymentEligibleTransaction, DtoInstallmentPaymentEligibleTransaction> {

    @Override
    public DtoInstallmentPaymentEligibleTransaction[] createDtoArray(int size) {
        return new DtoInstallmentPaymentEligibleTransaction[size];
    }

    @Override
    public InstallmentPaymentEligibleTransaction[] createModelArray(int size) {
        return new InstallmentPaymentEligibleTransaction[size];
    }

    @Override
    public InstallmentPaymentEligibleTransaction convert(DtoInstallmentPaymentEligibleTransaction dto) {
        // Null in gives null out.
        if (dto == null) return null;

        InstallmentPaymentEligibleTransaction installmentPaymentEligibleTransaction = new InstallmentPaymentEligibleTransaction();
        installmentPaymentEligibleTransaction.setId(dto.getId());
        installmentPaymentEligibleTransaction.setAccountId(dto.getAccountId());
        installmentPaymentEligibleTransaction.setFitId(dto.getFitId());
        // The status code is looked up through find, so the model holds the enum rather than the
        // raw code.
        installmentPaymentEligibleTransaction.setInstallmentPaymentStatus(InstallmentPaymentEligibilityType.find(dto.getInstallmentPaymentStatus()));
        return installmentPaymentEligibleTransaction;
    }

    @Override
    public DtoInstallmentPaymentEligibleTransaction convert(InstallmentPaymentEligibleTransaction model) {
        // Null in gives null out, but a non-null model must also carry a non-null status.
        if (model == null) return null;

        DtoInstallmentPaymentEligibleTransaction dtoInstallmentPaymentEligibleTransaction = new DtoInstallmentPaymentEligibleTransaction();
        dtoInstallmentPaymentEligibleTransaction.setId(model.getId());
        dtoInstallmentPaymentEligibleTransaction.setAccountId(model.getAccountId());
        dtoInstallmentPaymentEligibleTransaction.setFitId(model.getFitId());
        // getCode is called on the status without a check, so a model whose status is null cannot
        // be converted.
        dtoInstallmentPaymentEligibleTransaction.setInstallmentPaymentStatus(model.getInstallmentPaymentStatus().getCode());
        return dtoInstallmentPaymentEligibleTransaction;
    }

    /**
     * Returns null for a null list. Otherwise it returns a new list of the same size and order,
     * built through the single-item convert. A null element becomes a null entry, because that
     * convert returns null for it.
     */
    public ArrayList<InstallmentPaymentEligibleTransaction> convert(ArrayList<DtoInstallmentPaymentEligibleTransaction> dto) {
        if (dto == null) return null;

        ArrayList<InstallmentPaymentEligibleTransaction> installmentPaymentEligibleTransactions = new ArrayList<>();

        for(DtoInstallmentPaymentEligibleTransaction dtoInstallmentPaymentEligibleTransaction: dto) {
            installmentPaymentEligibleTransactions.add(convert(dtoInstallmentPaymentEligibleTransaction));
        }
        return installmentPaymentEligibleTransactions;
    }
}
