/*
 * Converts the eligible-transactions response, a list of eligible transactions plus a meta block,
 * between DTO and model. Each part is delegated to its own converter. On the DTO side the list
 * travels through the getEligibleDalteTra and setEligibleDalteTra accessors, and on the model side
 * through eligibleTransactions. A null envelope gives null, and a null list stays null in both
 * directions rather than becoming empty.
 */
package com.norledex.ebanking.converters.accounts.installmentpayment;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPaymentEligibleTransaction;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPaymentEligibleTransactions;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPaymentMeta;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentEligibleTransaction;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentEligibleTransactions;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentMeta;

import java.util.ArrayList;

public class InstallmentPaymentEligibleTransactionsDtoConverter extends BaseDtoConverter<InstallmentPaymentEligibleTransactions, DtoInstallmentPaymentEligibleTransactions> {

    /**
     * Per-instance element converter. Its list overload serves the inbound direction; the outbound
     * loop below calls its single-item convert.
     */
    public final InstallmentPaymentEligibleTransactionDtoConverter eligibleTransactionConverter = new InstallmentPaymentEligibleTransactionDtoConverter();
    /**
     * Meta is delegated to this converter in both directions.
     */
    public final InstallmentPaymentMetaDtoConverter metaConverter = new InstallmentPaymentMetaDtoConverter();

    @Override
    public DtoInstallmentPaymentEligibleTransactions[] createDtoArray(int size) {
        return new DtoInstallmentPaymentEligibleTransactions[size];
    }

    @Override
    public InstallmentPaymentEligibleTransactions[] createModelArray(int size) {
        return new InstallmentPaymentEligibleTransactions[size];
    }

    @Override
    public InstallmentPaymentEligibleTransactions convert(DtoInstallmentPaymentEligibleTransactions dto){
        if(dto == null)
            return null;

        // A null DTO list comes back null from the list overload, so the model's list is also
        // null.
        ArrayList<InstallmentPaymentEligibleTransaction> eligibleTransactions = eligibleTransactionConverter.convert(dto.getEligibleDalteTra());
        InstallmentPaymentMeta meta = metaConverter.convert(dto.getMeta());
        InstallmentPaymentEligibleTransactions result = new InstallmentPaymentEligibleTransactions();
        result.setEligibleTransactions(eligibleTransactions);
        result.setMeta(meta);
        return result;
    }

    @Override
    public DtoInstallmentPaymentEligibleTransactions convert(InstallmentPaymentEligibleTransactions model) {
        if (model == null) return null;

        ArrayList<InstallmentPaymentEligibleTransaction> installmentPaymentEligibleTransactions = model.getEligibleTransactions();

        // Starts as null and is created only when the model has a list. An absent list and an
        // empty list therefore stay distinct in the DTO. The loop is written inline because the
        // element converter offers a list overload only for the DTO-to-model direction.
        ArrayList<DtoInstallmentPaymentEligibleTransaction> dtoEligibleTransactions = null;
        if (installmentPaymentEligibleTransactions != null) {
            dtoEligibleTransactions = new ArrayList<>();
            for (InstallmentPaymentEligibleTransaction installmentPaymentEligibleTransaction : installmentPaymentEligibleTransactions) {
                dtoEligibleTransactions.add(eligibleTransactionConverter.convert(installmentPaymentEligibleTransaction));
            }
        }

        DtoInstallmentPaymentMeta dtoInstallmentPaymentMeta = metaConverter.convert(model.getMeta());

        DtoInstallmentPaymentEligibleTransactions dtoInstallmentPaymentEligibleTransactions = new DtoInstallmentPaymentEligibleTransactions();
        dtoInstallmentPaymentEligibleTransactions.setMeta(dtoInstallmentPaymentMeta);
        // Meta is set before the list; neither setter depends on the other.
        dtoInstallmentPaymentEligibleTransactions.setEligibleDalteTra(dtoEligibleTransactions);
        return dtoInstallmentPaymentEligibleTransactions;
    }
}
