/*
 * Static converters that turn the transport DTOs for credit, PLC, loan, mortgage, mutual fund,
 * TFSA and deposit account details into model objects. Each overload builds a fresh model, reads
 * the DTO's account-details wrapper and its nested details, and copies fields across. Money
 * amounts go through FundsDtoConverter, date strings are parsed with the "yyyy-MM-dd" pattern (via
 * createDate or DateUtils directly), and raw codes become enum types through their find methods.
 * The class holds no state, so the methods can be called in any order. Only the mutual fund
 * converter calls another converter in this class, using the holding overload for each holding.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoAccountDetailCredit;
import com.norledex.ebanking.dtos.DtoAccountDetailDeposit;
import com.norledex.ebanking.dtos.DtoAccountDetailLoan;
import com.norledex.ebanking.dtos.DtoAccountDetailMortgage;
import com.norledex.ebanking.dtos.DtoAccountDetailMutualFund;
import com.norledex.ebanking.dtos.DtoAccountDetailPLC;
import com.norledex.ebanking.dtos.DtoAccountDetailTFSA;
import com.norledex.ebanking.dtos.DtoLoanGuarantor;
import com.norledex.ebanking.dtos.DtoLoanPayment;
import com.norledex.ebanking.dtos.DtoMutualFundHolding;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.ebanking.models.AccountDetailLoan;
import com.norledex.ebanking.models.AccountDetailMortgage;
import com.norledex.ebanking.models.AccountDetailPLC;
import com.norledex.ebanking.models.AccountDetailTFSA;
import com.norledex.ebanking.models.AccountDetailsMutualFund;
import com.norledex.ebanking.models.LoanGuarantor;
import com.norledex.ebanking.models.LoanPayment;
import com.norledex.ebanking.models.MutualFundHolding;
import com.norledex.ebanking.models.TfsaContributions;
import com.norledex.ebanking.types.MortgageRateType;
import com.norledex.ebanking.types.MutualFundClassCodeType;
import com.norledex.ebanking.types.PaymentFrequencyType;
import com.norledex.tools.basic.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Suppresses the named static-analysis rule for the whole class rather than per method.
 */
@SuppressWarnings("squid:S3776")
public class AccountDetailDtoConverter {

    /**
     * Expects dtoAccount, its account details and the nested details to be non-null; any of them
     * missing throws a NullPointerException on the first getter, because only the mortgage
     * overload checks for null input.
     */
    public static AccountDetailCredit convert(DtoAccountDetailCredit dtoAccount) {
        AccountDetailCredit response = new AccountDetailCredit();
        DtoAccountDetailCredit.DtoAccountDetails accountDetails = dtoAccount.getAccountDetails();
        // Reaches the same object as accountDetails.getDetails(); it is fetched again from
        // dtoAccount rather than from the local.
        DtoAccountDetailCredit.DtoAccountDetails.DtoDetails details = dtoAccount.getAccountDetails().getDetails();

        //Account Details
        response.setId(accountDetails.getId());
        response.setAccountId(accountDetails.getAccountId());
        response.setPaymentToBePosted(FundsDtoConverter.convert(details.getPaymentToBePosted()));
        response.setMinimumPaymentDueAmount(FundsDtoConverter.convert(details.getMinimumPaymentDueAmount()));
        response.setLastPaymentAmount(FundsDtoConverter.convert(details.getLastPaymentAmount()));
        response.setBalanceOwing(FundsDtoConverter.convert(details.getBalanceOwing()));
        response.setStatementBalance(FundsDtoConverter.convert(details.getStatementBalance()));
        response.setAvailableCredit(FundsDtoConverter.convert(details.getAvailableCredit()));
        // Dates go through createDate, so an absent date string leaves the model date null instead
        // of reaching the parser.
        response.setLastPaymentDate(createDate(details.getLastPaymentDate()));
        response.setStatementDate(createDate(details.getStatementDate()));
        response.setNextPaymentDate(createDate(details.getNextPaymentDueDate()));
        response.setActivationDate(createDate(details.getActivationDate()));
        response.setCreditLimitAmount(FundsDtoConverter.convert(details.getCreditLimitAmount()));
        response.setAmountDue(FundsDtoConverter.convert(details.getAmountDue()));
        response.setInterestRate(details.getInterestRate());
        //Points
        boolean points = details.getPoints() != null;
        response.setHasPoints(points);
        if (points) {
            response.setDisplayPointValue(details.getPoints().getDisplayValue());
            response.setCreditPointType(details.getPoints().getType());
            response.setPointBalance(details.getPoints().getBalance());
        }
        response.setProductKeyName(details.getProductNameKey());
        // The insurance converter is an instance method, unlike the static FundsDtoConverter, so a
        // new converter is created for each call.
        response.setInsuranceCoverages(new InsuranceCoverageDtoConverter().convert(details.getInsuranceCoverages()));

        return response;
    }

    /**
     * Copies the same amounts and dates as the credit overload, minus amount due, points and
     * product key, and adds the PLC payout balance, which is passed through without conversion.
     */
    public static AccountDetailPLC convert(DtoAccountDetailPLC dtoAccount) {
        AccountDetailPLC response = new AccountDetailPLC();
        DtoAccountDetailPLC.DtoAccountDetails accountDetails = dtoAccount.getAccountDetails();
        DtoAccountDetailPLC.DtoAccountDetails.DtoDetails details = dtoAccount.getAccountDetails().getDetails();

        response.setId(accountDetails.getId());
        response.setAccountId(accountDetails.getAccountId());
        response.setPaymentToBePosted(FundsDtoConverter.convert(details.getPaymentToBePosted()));
        response.setMinimumPaymentDueAmount(FundsDtoConverter.convert(details.getMinimumPaymentDueAmount()));
        response.setLastPaymentAmount(FundsDtoConverter.convert(details.getLastPaymentAmount()));
        response.setBalanceOwing(FundsDtoConverter.convert(details.getBalanceOwing()));
        response.setStatementBalance(FundsDtoConverter.convert(details.getStatementBalance()));
        response.setAvailableCredit(FundsDtoConverter.convert(details.getAvailableCredit()));
        response.setLastPaymentDate(createDate(details.getLastPaymentDate()));
        response.setStatementDate(createDate(details.getStatementDate()));
        response.setNextPaymentDate(createDate(details.getNextPaymentDueDate()));
        response.setActivationDate(createDate(details.getActivationDate()));
        response.setCreditLimitAmount(FundsDtoConverter.convert(details.getCreditLimitAmount()));
        response.setInterestRate(details.getInterestRate());
        response.setPlcPayoutBalance(details.getPlcPayoutBalance());
        response.setInsuranceCoverages(new InsuranceCoverageDtoConverter().convert(details.getInsuranceCoverages()));

        return response;
    }

    /**
     * The payments and guarantors lists are iterated directly, so both must be non-null; an empty
     * list in the DTO produces an empty list in the model, and element order is kept.
     */
    public static AccountDetailLoan convert(DtoAccountDetailLoan dtoAccount) {
        AccountDetailLoan response = new AccountDetailLoan();
        DtoAccountDetailLoan.DtoAccountDetails accountDetails = dtoAccount.getAccountDetails();
        DtoAccountDetailLoan.DtoAccountDetails.DtoDetails details = dtoAccount.getAccountDetails().getDetails();

        response.setId(accountDetails.getId());
        response.setAccountId(accountDetails.getAccountId());
        ArrayList<LoanPayment> payments = new ArrayList<>();
        for (DtoLoanPayment payment : details.getPayments()) {
            payments.add(LoanDtoConverter.convert(payment));
        }
        response.setPayments(payments);
        response.setJoint(details.isJoint());
        response.setLoanRenewalDate(createDate(details.getLoanRenewalDate()));
        response.setRemainingAmortizationPeriod(details.getRemainingAmortizationPeriod());
        response.setDisbursementDate(createDate(details.getDisbursementDate()));
        response.setInsured(details.isInsured());
        response.setDisbursementAmount(FundsDtoConverter.convert(details.getDisbursementAmount()));
        response.setSecured(details.isSecured());
        response.setCurrentPrincipalAmount(FundsDtoConverter.convert(details.getCurrentPrincipalAmount()));
        // The raw frequency value is mapped to PaymentFrequencyType here; the loan's nextPayment,
        // by contrast, is converted as a single payment through LoanDtoConverter.
        response.setPaymentFrequency(PaymentFrequencyType.find(details.getPaymentFrequency()));
        response.setNextPayment(LoanDtoConverter.convert(details.getNextPayment()));
        response.setInterestRate(details.getInterestRate());
        // Unlike the credit, PLC and mortgage overloads, the loan's insurance coverages are
        // assigned as they come from the DTO, with no InsuranceCoverageDtoConverter step.
        response.setInsuranceCoverages(details.getInsuranceCoverages());
        ArrayList<LoanGuarantor> guarantorList = new ArrayList<>();
        for (DtoLoanGuarantor loanGuarantor : details.getLoanGuarantors()) {
            guarantorList.add(LoanDtoConverter.convert(loanGuarantor));
        }
        response.setLoanGuarantors(guarantorList);
        response.setAmortizationPeriod(details.getAmortizationPeriod());

        return response;
    }

    /**
     * The only overload that accepts a null DTO: it returns null in that case, even though a
     * response object has already been allocated.
     */
    public static AccountDetailMortgage convert(DtoAccountDetailMortgage dtoAccount) {
        AccountDetailMortgage response = new AccountDetailMortgage();
        if (dtoAccount == null) {
            return null;
        }
        DtoAccountDetailMortgage.DtoAccountDetails accountDetails = dtoAccount.getAccountDetails();
        DtoAccountDetailMortgage.DtoAccountDetails.DtoDetails details = dtoAccount.getAccountDetails().getDetails();

        response.setId(accountDetails.getId());
        response.setAccountId(accountDetails.getAccountId());

        // The error code is copied before the frequency check, so it still reaches the caller in
        // the no-content case below.
        response.setMortgageErrorCode(details.getMortgageErrorCode());

        // A missing payment frequency is treated as a mortgage with no data: the result carries
        // only id, account id, error code and noContent set to true, and every other field stays
        // at its default.
        if (details.getPaymentFrequency() == null) {
            response.setNoContent(true);
            return response;
        }

        // Annual summaries are passed through without any conversion.
        response.setAnnualSummaries(details.getAnnualSummaries());
        response.setBalance(FundsDtoConverter.convert(details.getBalance()));
        response.setInterestRate(details.getInterestRate());

        if (details.getInterestRateType() == null) {
            response.setInterestRateType(MortgageRateType.find(details.getInterestRateType()));
        } else {
            response.setInterestRateType(MortgageRateType.find(details.getInterestRateType()));
        }

        response.setMaturityBalance(FundsDtoConverter.convert(details.getMaturityBalance()));
        // Mortgage dates are parsed with DateUtils directly in the same pattern createDate uses,
        // but without createDate's null guard.
        response.setMaturityDate(DateUtils.convertDate(details.getMaturityDate(), "yyyy-MM-dd"));
        response.setMortgageLifeInsuranceAmount(FundsDtoConverter.convert(details.getMortgageLifeInsuranceAmount()));
        response.setNextTaxPaymentDate(DateUtils.convertDate(details.getNextTaxPaymentDate(), "yyyy-MM-dd"));
        response.setTaxPaidTo(DateUtils.convertDate(details.getTaxPaidTo(), "yyyy-MM-dd"));
        response.setTaxesAmount(FundsDtoConverter.convert(details.getTaxesAmount()));

        response.setTaxComponentAmount(FundsDtoConverter.convert(details.getTaxComponentAmount()));
        response.setTaxBalance(FundsDtoConverter.convert(details.getTaxBalance()));
        response.setRemainingPrepaymentPrivilege(FundsDtoConverter.convert(details.getRemainingPrepaymentPrivilege()));
        // Remaining amortization is kept as separate year and month values, as given by the DTO.
        response.setRemainingAmortizationYears(details.getRemainingAmortizationYears());
        response.setRemainingAmortizationMonths(details.getRemainingAmortizationMonths());
        response.setPrincipalAndInterestAmount(FundsDtoConverter.convert(details.getPrincipalAndInterestAmount()));
        response.setNextPaymentDate(DateUtils.convertDate(details.getNextPaymentDate(), "yyyy-MM-dd"));
        response.setPaymentAmount(FundsDtoConverter.convert(details.getPaymentAmount()));
        response.setPaymentFrequency(PaymentFrequencyType.find(details.getPaymentFrequency()));
        response.setDisabilityInsuranceAmount(FundsDtoConverter.convert(details.getDisabilityInsuranceAmount()));
        response.setDisabilityInsurancePlusAmount(FundsDtoConverter.convert(details.getDisabilityInsurancePlusAmount()));
        response.setAsOfDate(DateUtils.convertDate(details.getAsOfDate(), "yyyy-MM-dd"));
        response.setPropertyTaxes(FundsDtoConverter.convert(details.getPropertyTaxesAmount()));
        response.setCriticalIllnessAmount(FundsDtoConverter.convert(details.getCriticalIllnessInsuranceAmount()));
        response.setInsuranceCoverages(new InsuranceCoverageDtoConverter().convert(details.getInsuranceCoverages()));

        return response;
    }

    /**
     * Both currency maps are created and attached first, so a result always has two maps even when
     * no holdings are grouped into them.
     */
    public static AccountDetailsMutualFund convert(DtoAccountDetailMutualFund dtoAccount) {
        AccountDetailsMutualFund response = new AccountDetailsMutualFund();
        HashMap<String, ArrayList<MutualFundHolding>> mapCAD = new HashMap<>();
        HashMap<String, ArrayList<MutualFundHolding>> mapUSD = new HashMap<>();
        response.setCadHoldingsMap(mapCAD);
        response.setUsdHoldingsMap(mapUSD);
        DtoAccountDetailMutualFund.DtoAccountDetails accountDetails = dtoAccount.getAccountDetails();
        DtoAccountDetailMutualFund.DtoAccountDetails.DtoDetails details = dtoAccount.getAccountDetails().getDetails();

        response.setId(accountDetails.getId());
        response.setAccountId(accountDetails.getAccountId());
        response.setMutualFundType(details.getType());
        // A null fund type marks the result as an error, but conversion carries on, so the
        // remaining fields are still filled.
        if (details.getType() == null) {
            response.setHasError(true);
        }
        response.setContributions(details.getContributions());
        response.setDateAsOf(DateUtils.convertDate(details.getDateAsOf(), "yyyy-MM-dd"));
        response.setDescription(details.getDescription());
        response.setExchangeRate(details.getExchangeRate());
        response.setTotalAverageCost(FundsDtoConverter.convert(details.getTotalAverageCost()));
        response.setTotalMarketValue(FundsDtoConverter.convert(details.getTotalMarketValue()));
        response.setTotalAverageCostInCAD(FundsDtoConverter.convert(details.getTotalAverageCostInCAD()));
        response.setConvertedTotalAverageCostInCAD(FundsDtoConverter.convert(details.getConvertedTotalAverageCostInCAD()));
        response.setTotalMarketValueInCAD(FundsDtoConverter.convert(details.getTotalMarketValueInCAD()));
        response.setConvertedTotalMarketValueInCAD(FundsDtoConverter.convert(details.getConvertedTotalMarketValueInCAD()));
        response.setTotalAverageCostInUSD(FundsDtoConverter.convert(details.getTotalAverageCostInUSD()));
        response.setTotalMarketValueInUSD(FundsDtoConverter.convert(details.getTotalMarketValueInUSD()));
        HashMap<String, ArrayList<MutualFundHolding>> map;
        // A null holdings list is skipped and both maps stay empty. Each holding is routed by its
        // currency string: exactly "CAD" or "USD" select a map, and any other value drops the
        // holding. The currency must be non-null, since equals is called on it.
        if (details.getMutualFundHoldings() != null) {
            for (DtoMutualFundHolding holding : details.getMutualFundHoldings()) {
                MutualFundHolding holdingToAdd = convert(holding);
                // The comparison is case-sensitive, so for example "cad" would fall into the
                // skipped branch.
                if (holdingToAdd.getCurrency().equals("CAD")) {
                    map = mapCAD;
                } else if (holdingToAdd.getCurrency().equals("USD")) {
                    map = mapUSD;
                } else {
                    continue;
                }

                // The asset class code is resolved again from the DTO (convert already did this
                // for the holding) and its code becomes the grouping key.
                final MutualFundClassCodeType classCode = MutualFundClassCodeType.find(holding.getAssetClassCode());
                String key = classCode.getCode();

                // Holdings sharing a key are appended in input order. For example, two CAD
                // holdings with the same class code give one CAD key holding a two-element list,
                // and a USD holding with that code lands under the same key in the USD map.
                if (map.containsKey(key)) {
                    map.get(key).add(holdingToAdd);
                } else {
                    ArrayList<MutualFundHolding> holdings = new ArrayList<>();
                    holdings.add(holdingToAdd);
                    map.put(key, holdings);
                }
            }
        }
        // These two fields are set after the holdings loop, but they do not depend on it.
        response.setRegisteredAccountType(details.getRegisteredAccountType());
        response.setNoHoldings(details.isNoHoldings());

        return response;
    }

    /**
     * Converts a single holding. It is public, and the mutual fund overload also uses it.
     */
    public static MutualFundHolding convert(DtoMutualFundHolding holding) {
        MutualFundHolding mutualFundHolding = new MutualFundHolding();

        mutualFundHolding.setId(holding.getId());
        mutualFundHolding.setAssetClassCode(MutualFundClassCodeType.find(holding.getAssetClassCode()));
        mutualFundHolding.setDescription(holding.getDescription());
        // The DTO's description fills both the description and the asset description of the model.
        mutualFundHolding.setAssetDescription(holding.getDescription());
        mutualFundHolding.setMutualFundCode(holding.getMutualFundCode());
        mutualFundHolding.setUnits(holding.getUnits());
        mutualFundHolding.setAverageCost(FundsDtoConverter.convert(holding.getAverageCost()));
        mutualFundHolding.setAverageCostPerUnit(FundsDtoConverter.convert(holding.getAverageCostPerUnit()));
        mutualFundHolding.setCurrentPricePerUnit(FundsDtoConverter.convert(holding.getCurrentPricePerUnit()));
        mutualFundHolding.setMarketValue(FundsDtoConverter.convert(holding.getMarketValue()));
        // The currency is copied as a raw string; the mutual fund overload's grouping depends on
        // this exact value.
        mutualFundHolding.setCurrency(holding.getCurrency());

        return mutualFundHolding;
    }

    /**
     * TFSA conversion: GIC holdings and tax status are passed through as they come, while
     * contributions are rebuilt field by field.
     */
    public static AccountDetailTFSA convert(DtoAccountDetailTFSA dtoAccount) {
        AccountDetailTFSA response = new AccountDetailTFSA();

        DtoAccountDetailTFSA.DtoAccountDetails accountDetails = dtoAccount.getAccountDetails();
        DtoAccountDetailTFSA.DtoAccountDetails.DtoDetails details = dtoAccount.getAccountDetails().getDetails();

        response.setId(accountDetails.getId());
        response.setAccountId(accountDetails.getAccountId());
        response.setRegisteredAccountType(details.getRegisteredAccountType());

        response.setGicHoldings(details.getGicHoldings());
        response.setFixedTermTaxStatus(details.getFixedTermTaxStatus());
        // Without a contributions object the model's contributions are left unset; when it is
        // present, all four periods are converted through FundsDtoConverter.
        if (dtoAccount.getAccountDetails().getDetails().getContributions() != null) {
            DtoAccountDetailTFSA.DtoAccountDetails.DtoDetails.DtoContributions dtoContribution = dtoAccount.getAccountDetails().getDetails().getContributions();
            TfsaContributions contributions = new TfsaContributions();
            contributions.setFirstSixtyDays(FundsDtoConverter.convert(dtoContribution.getFirstSixtyDays()));
            contributions.setLifeToDate(FundsDtoConverter.convert(dtoContribution.getLifeToDate()));
            contributions.setRestOfYear(FundsDtoConverter.convert(dtoContribution.getRestOfYear()));
            contributions.setYearToDate(FundsDtoConverter.convert(dtoContribution.getYearToDate()));
            response.setContributions(contributions);
        }
        // Open and as-of dates use createDate, so missing strings give null dates.
        response.setOpenDate(createDate(details.getDateOpened()));
        response.setAsOfDate(createDate(details.getDateAsOf()));

        return response;
    }

    /**
     * The deposit DTO nests its fields under a second getAccountDetails() call rather than
     * getDetails(), so that inner object must be non-null.
     */
    public static AccountDetailDeposit convert(DtoAccountDetailDeposit dtoAccount) {
        AccountDetailDeposit response = new AccountDetailDeposit();

        DtoAccountDetailDeposit.DtoAccountDetails accountDetails = dtoAccount.getAccountDetails();

        response.setId(accountDetails.getId());
        response.setAccountId(accountDetails.getAccountId());
        response.setProductNameKey(accountDetails.getAccountDetails().getProductNameKey());
        response.setSegmentBenefit(accountDetails.getAccountDetails().getSegmentBenefit());
        response.setSegmentDisplay(accountDetails.getAccountDetails().getSegmentDisplay());
        // Overdraft limit, funds on hold and ATM hold limit are assigned without passing through
        // FundsDtoConverter.
        response.setOverdraftLimit(accountDetails.getAccountDetails().getOverdraftLimit());
        response.setFundsOnHold(accountDetails.getAccountDetails().getFundsOnHold());
        response.setAtmHoldLimit(accountDetails.getAccountDetails().getAtmHoldLimit());
        // Smart savings progress is converted through a shared INSTANCE rather than a static
        // method or a new converter.
        response.setSmartSavingsProgress(SmartSavingsProgressConverter.INSTANCE.convert(accountDetails.getAccountDetails().getSmartSavingsProgress()));

        return response;
    }

    /**
     * Returns null for a null string; otherwise it parses with the "yyyy-MM-dd" pattern, so a
     * four-digit year, two-digit month and two-digit day separated by hyphens is the expected
     * form. This null guard lets optional dates in the credit, PLC, loan and TFSA overloads stay
     * null.
     */
    public static Date createDate(String dateString) {
        Date date = null;
        if (dateString != null) {
            date = DateUtils.convertDate(dateString, "yyyy-MM-dd");
        }
        return date;
    }

}
