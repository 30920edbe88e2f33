/*
 * Converts installment payment history lists between DTO and model. Inbound, each entry's yyyyMMdd
 * dates are reformatted into "MMM d, yyyy" display strings and raw amounts are wrapped in Funds.
 * The status value is looked up as a string in InstallmentPaymentStatus, and the term goes through
 * the shared term converter. List-level problems and the total outstanding balance are also
 * copied. Outbound, each entry is rebuilt by the per-entry convert, which reads CAD amounts out of
 * each Funds and casts the status back to a char. Only the list itself is set on the DTO envelope.
 */
package com.norledex.ebanking.converters.accounts.installmentpayment;

import com.norledex.ebanking.converters.BaseDtoConverter;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPaymentHistory;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPaymentHistoryList;
import com.norledex.ebanking.dtos.accounts.installmentpayment.DtoInstallmentPaymentTerm;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistoryList;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentTerm;
import com.norledex.ebanking.types.InstallmentPaymentStatus;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.LocaleUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class InstallmentPaymentHistoryDtoConverter extends BaseDtoConverter<InstallmentPaymentHistoryList, DtoInstallmentPaymentHistoryList> {

    /**
     * Used only inbound; the outbound per-entry method builds its term DTO by hand from the model
     * term's getters.
     */
    public final InstallmentPaymentTermDtoConverter termConverter = new InstallmentPaymentTermDtoConverter();

    @Override
    public DtoInstallmentPaymentHistoryList[] createDtoArray(int size) {
        return new DtoInstallmentPaymentHistoryList[size];
    }

    @Override
    public InstallmentPaymentHistoryList[] createModelArray(int size) {
        return new InstallmentPaymentHistoryList[size];
    }

    @Override
    public InstallmentPaymentHistoryList convert(DtoInstallmentPaymentHistoryList dto) {

        ArrayList<InstallmentPaymentHistory> dalteTra = new ArrayList<>();

        for (DtoInstallmentPaymentHistory history : dto.getDalteTra()) {

            Funds initialPurchaseAmount = new Funds();
            initialPurchaseAmount.setAmount(history.getInitialTransactionAmount());

            // Each date string is parsed as yyyyMMdd and reformatted as "MMM d, yyyy". The model
            // therefore holds display text, not date objects.
            String statementBeginDate = DateUtils.convertDate(history.getStatementBeginDate(), "yyyyMMdd", "MMM d, yyyy");

            String postedDate = DateUtils.convertDate(history.getPostedDate(), "yyyyMMdd", "MMM d, yyyy");

            String plaStartDate = DateUtils.convertDate(history.getStartDate(), "yyyyMMdd", "MMM d, yyyy");

            String plaExpirationDate = DateUtils.convertDate(history.getExpirationDate(), "yyyyMMdd", "MMM d, yyyy");

            // The current date comes from the system clock and is recomputed for every entry. It
            // uses DateUtils' short format and the locale returned by LocaleUtils, not a date from
            // the DTO.
            String currentDate = new SimpleDateFormat(DateUtils.getShortFormat(), LocaleUtils.getLocale()).format(Calendar.getInstance().getTime());

            Funds monthlyPaymentAmount = new Funds();
            monthlyPaymentAmount.setAmount(history.getMonthlyPayment());

            Funds currentOutstandingBalance = new Funds();
            currentOutstandingBalance.setAmount(history.getCurrentOutstandingBalance());

            Funds feeRefundAmount = new Funds();
            feeRefundAmount.setAmount(history.getFeeRefundAmount());

            // The constructor is positional. Arguments must follow its parameter order exactly,
            // since several are Strings or Funds that would not be caught if swapped.
            InstallmentPaymentHistory installmentPaymentHistory = new InstallmentPaymentHistory(history.getAccountId(), history.getInstallmentPaymentId(),
                    statementBeginDate,
                    postedDate,
                    history.getPostedTime(),
                    plaStartDate,
                    plaExpirationDate,
                    currentDate,
                    history.getConfirmationNumber(),
                    history.getNumPayRemaining(),
                    InstallmentPaymentStatus.getStatus(String.valueOf(history.getStatus())),
                    history.isAllowCancel(),
                    history.getIpChannelIndicator(),
                    initialPurchaseAmount,
                    monthlyPaymentAmount,
                    currentOutstandingBalance,
                    feeRefundAmount,
                    termConverter.convert(history.getInstallmentPaymentTerm()));
            dalteTra.add(installmentPaymentHistory);
        }
        InstallmentPaymentHistoryList installmentPaymentHistoryList = new InstallmentPaymentHistoryList();
        installmentPaymentHistoryList.setDalteTra(dalteTra);
        // Problems and the total outstanding balance are taken from the list envelope, not from
        // individual entries.
        installmentPaymentHistoryList.setProblems(dto.getProblems());
        installmentPaymentHistoryList.setTotalOutstandingBalance(dto.getTotalOutstandingBalance());
        return installmentPaymentHistoryList;
    }

    @Override
    public DtoInstallmentPaymentHistoryList convert(InstallmentPaymentHistoryList model) {

        DtoInstallmentPaymentHistoryList dtoInstallmentPaymentHistoryList = new DtoInstallmentPaymentHistoryList();

        ArrayList<DtoInstallmentPaymentHistory> dtoInstallmentPaymentHistories = new ArrayList<>();

        for (InstallmentPaymentHistory installmentPaymentHistory : model.getDalteTra()) {
            dtoInstallmentPaymentHistories.add(convert(installmentPaymentHistory));
        }
        dtoInstallmentPaymentHistoryList.setDalteTra(dtoInstallmentPaymentHistories);
        return dtoInstallmentPaymentHistoryList;
    }

    /**
     * Converts one history entry. The initial amount, monthly payment, outstanding balance, fee
     * refund and status must all be non-null, since getCadAmount or getStatus is called on each.
     * The term is optional: a null term becomes an empty DtoInstallmentPaymentTerm, not null,
     * while a present term needs all four of its Funds amounts non-null.
     */
    public DtoInstallmentPaymentHistory convert(InstallmentPaymentHistory model) {

        DtoInstallmentPaymentTerm dtoInstallmentPaymentTerm;
        if (model.getTerm() != null) {
            InstallmentPaymentTerm installmentPaymentTerm = model.getTerm();
            dtoInstallmentPaymentTerm = new DtoInstallmentPaymentTerm(installmentPaymentTerm.getTermCode(),
                    installmentPaymentTerm.getTermDuration(),
                    installmentPaymentTerm.getTermRatePercentage(),
                    installmentPaymentTerm.getTermFeePercentage(),
                    installmentPaymentTerm.getTermSetupFeeAmount().getCadAmount(),
                    installmentPaymentTerm.getTermPaymentAmount().getCadAmount(),
                    installmentPaymentTerm.getTermSavingAmount().getCadAmount(),
                    installmentPaymentTerm.getTotalAmount().getCadAmount());
        } else
            dtoInstallmentPaymentTerm = new DtoInstallmentPaymentTerm();
        // The positional arguments must match the DTO constructor. The first and third are passed
        // as null, and the fee refund amount goes last, after the term. The status's numeric value
        // is cast to char, the reverse of the String.valueOf lookup done inbound.
        return new DtoInstallmentPaymentHistory(null,
                model.getAccountId(),
                null,
                model.getInstallmentPaymentId(),
                model.getStatementBeginDate(),
                model.getPostedDate(),
                model.getPostedTime(),
                model.getStartDate(),
                model.getExpirationDate(),
                model.getInitialTransactionAmount().getCadAmount(),
                model.getMonthlyPayment().getCadAmount(),
                model.getCurrentOutstandingBalance().getCadAmount(),
                model.getNumberPayRemaining(),
                (char) model.getStatus().getStatus(),
                model.isAllowCancel(),
                model.getIpChannelIndicator(),
                model.getNewExpirationDate(),
                model.getConfirmationNumber(),
                dtoInstallmentPaymentTerm, model.getFeeRefundAmount().getCadAmount());
    }
}
