/*
 * Turns branch-locator DTOs into app models. Each search result becomes a BranchLocationCandidate
 * by copying its address and coordinate fields one for one. Each branch location becomes a
 * BranchLocation built from its address, yes/no feature flags, two seven-day hour lists,
 * languages, sorted advisor contacts, formatted distance, logo resources and future state. The
 * list methods apply the matching single-item convert to every element and keep the input order.
 * All methods are static and keep no state between calls.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.R;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.dtos.DtoBranchLocation;
import com.norledex.ebanking.dtos.DtoBranchSearch;
import com.norledex.ebanking.models.BranchContact;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.ebanking.models.BranchLocation.BranchTime;
import com.norledex.ebanking.models.BranchLocationCandidate;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * The convert overloads are chosen by the argument's static type: DtoBranchSearch,
 * DtoBranchLocation, or an ArrayList of DtoBranchLocation. The list of search results uses the
 * separate name convertResult because both list parameters erase to ArrayList, and two such
 * methods could not overload each other.
 */
public class BranchLocationConverter
{
    // convert branch result to branch candidate
    public static BranchLocationCandidate convert(DtoBranchSearch search)
    {
        // Every field is copied as is, with no null checks or reformatting, so nulls in the search
        // result stay null in the candidate. A null search throws on the first getter.
        BranchLocationCandidate branchLocationCandidate = new BranchLocationCandidate();
        // set branch location
        branchLocationCandidate.setStreet(search.getStreet());
        branchLocationCandidate.setAdminDistrict(search.getAdminDistrict());
        branchLocationCandidate.setCountry(search.getCountry());
        branchLocationCandidate.setEntityType(search.getEntityType());
        branchLocationCandidate.setFormattedAddress(search.getFormattedAddress());
        branchLocationCandidate.setLatitude(search.getLatitude());
        branchLocationCandidate.setLongitude(search.getLongitude());
        branchLocationCandidate.setLocality(search.getLocality());

        return branchLocationCandidate;
    }


    //convert the branch location list
    public static ArrayList<BranchLocation> convert(ArrayList<DtoBranchLocation> dtos)
    {
        // An empty input gives an empty list. A null input throws as soon as the loop starts.
        ArrayList<BranchLocation> branchLocations = new ArrayList<BranchLocation>();
        for (DtoBranchLocation dto : dtos)
        {
            // Resolves to the single DtoBranchLocation overload, so every mapping rule of that
            // method applies to each element.
            branchLocations.add(convert(dto));
        }
        return branchLocations;
    }


    // convert single dto location to branch location
    public static BranchLocation convert(DtoBranchLocation dto)
    {
        //create location
        BranchLocation branchLocation = new BranchLocation();

        // set location address
        BranchLocation.Address address = new BranchLocation.Address();
        address.city = dto.getCity();
        address.stateOrProvince = dto.getState();
        // Joins both street parts with a space; a missing second part leaves the first part alone,
        // e.g. "100 Main St".
        address.streetName = dto.getStreet2() == null ? dto.getStreet1() : dto.getStreet1() + " " + dto.getStreet2();
        // streetName1 keeps only the first street part, while streetName holds the joined form, so
        // both views of the street are available.
        address.streetName1 = dto.getStreet1();
        address.zipOrPostal = dto.getPostal();

        branchLocation.setAddress(address);


        // 01 abmDeposit
        if (dto.getAbmDeposit() != null && dto.getAbmDeposit().equals("Y"))
        {
            // Every feature flag in this block follows the same rule. Only the exact,
            // case-sensitive string "Y" calls the setter with true. Null, "N", "y" or any other
            // value leaves the setter uncalled, so the model keeps whatever value it was created
            // with.
            branchLocation.setHasABMDeposit(true);
        }


        // 02. abmBillPayment
        if (dto.getAbmBillPayment() != null && dto.getAbmBillPayment().equals("Y"))
        {
            branchLocation.setHasABMBillPayment(true);
        }


        // 03. hasMortgageAdvisor
        if (dto.getHasMortgageAdvisor() != null && dto.getHasMortgageAdvisor().equals("Y"))
        {
            branchLocation.setHasMortgageAdvisor(true);
        }


        // 04. hasWheelchairAccess
        if (dto.getWheelchairAccess() != null && dto.getWheelchairAccess().equals("Y"))
        {
            branchLocation.setHasWheelchairAccess(true);
        }


        // 05. abmWheelchairAccess
        if (dto.getAbmWheelchairAccess() != null && dto.getAbmWheelchairAccess().equals("Y"))
        {
            branchLocation.setHasABMWheelChairAccess(true);
        }


        // 06. phoneDeaf (TDD Telephone Device for the Deaf )
        if (dto.getPhoneDeaf() != null && dto.getPhoneDeaf().equals("Y"))
        {
            branchLocation.setHasPhoneDeaf(true);
        }


        // 07. handicappedParking
        if (dto.getHandiPark() != null && dto.getHandiPark().equals("Y"))
        {
            branchLocation.setHasHadicappedParking(true);
        }


        // 08. Free parking
        if (dto.getFreeParking() != null && dto.getFreeParking().equals("Y"))
        {
            branchLocation.setHasFreeParking(true);
        }


        // 09. hasExtendedHours
        if (dto.getHasExtendedHours() != null && dto.getHasExtendedHours().equals("Y"))
        {
            branchLocation.setHasExtendedHours(true);
        }


        // 10. hasSundayHours
        if (dto.getSunCustServHrsFrom() != null && dto.getSunCustServHrsTo() != null)
        {
            // Unlike the other flags, this one comes from the Sunday customer-service hours rather
            // than a "Y" field. Any two non-null values set it, whatever their content, and the
            // teller hours play no part.
            branchLocation.setHasSundayHours(true);
        }


        // 11. (hasABMUSDWithdrawl) abmWithdrawUsDollar
        if (dto.getAbmWithdrawUsDollar() != null && dto.getAbmWithdrawUsDollar().equals("Y"))
        {
            branchLocation.setHasABMUSDWithdrawl(true);
        }


        // 12.(hasABMDriveThru) DriveThru
        if (dto.getDriveThru() != null && dto.getDriveThru().equals("Y"))
        {
            branchLocation.setHasABMDriveThru(true);
        }


        // 15 AbmWithdrawal
        if (dto.getAbmWithdrawal() != null && dto.getAbmWithdrawal().equals("Y"))
        {
            branchLocation.setHasABMWithdrawal(true);
        }


        // 16 AbmAccountBalance
        if (dto.getAbmAccountBalance() != null && dto.getAbmAccountBalance().equals("Y"))
        {
            branchLocation.setHasAbmAccountBalance(true);
        }


        // 17  AbmExpressWithdrawal
        if (dto.getAbmExpressWithdrawal() != null && dto.getAbmExpressWithdrawal().equals("Y"))
        {
            branchLocation.setHasAbmExpressWithdrawal(true);
        }


        // 18  AbmPin
        if (dto.getAbmPin() != null && dto.getAbmPin().equals("Y"))
        {
            branchLocation.setHasAbmPin(true);
        }


        // 19   AbmTransfers
        if (dto.getAbmTransfers() != null && dto.getAbmTransfers().equals("Y"))
        {
            branchLocation.setHasAbmTransfers(true);
        }


        // 20   FullPavilion
        if (dto.getFullPavilion() != null && dto.getFullPavilion().equals("Y"))
        {
            branchLocation.setHasFullPavilion(true);
        }


        // 21   VideoPavilion
        if (dto.getVideoPavilion() != null && dto.getVideoPavilion().equals("Y"))
        {
            branchLocation.setHasVideoPavilion(true);
        }


        // 22   MannedPavilion
        if (dto.getMannedPavilion() != null && dto.getMannedPavilion().equals("Y"))
        {
            branchLocation.setHasMannedPavilion(true);
        }


        // 23   PavilionCardDispenser
        if (dto.getPavilionCardDispenser() != null && dto.getPavilionCardDispenser().equals("Y"))
        {
            branchLocation.setHasPavilionCardDispenser(true);
        }


        // 24  PavilionBankAccount
        if (dto.getPavilionBankAccount() != null && dto.getPavilionBankAccount().equals("Y"))
        {
            branchLocation.setHasPavilionBankAccount(true);
        }
        // 25   PavilionCreditCard
        if (dto.getPavilionCreditCard() != null && dto.getPavilionCreditCard().equals("Y"))
        {
            branchLocation.setHasPavilionCreditCard(true);
        }


        // 26   PavilionMortgage
        if (dto.getPavilionMortgage() != null && dto.getPavilionMortgage().equals("Y"))
        {
            branchLocation.setHasPavilionMortgage(true);
        }


        // 27   PavilionInvestmentProduct
        if (dto.getPavilionInvestmentProduct() != null && dto.getPavilionInvestmentProduct().equals("Y"))
        {
            branchLocation.setHasPavilionInvestmentProduct(true);
        }


        // 28   PavilionBorrowingProduct
        if (dto.getPavilionBorrowingProduct() != null && dto.getPavilionBorrowingProduct().equals("Y"))
        {
            branchLocation.setHasPavilionBorrowingProduct(true);
        }


        // 29   PavilionMutualFund
        if (dto.getPavilionMutualFund() != null && dto.getPavilionMutualFund().equals("Y"))
        {
            branchLocation.setHasPavilionMutualFund(true);
        }


        // set location type
        branchLocation.setLocationType(dto.getLocationType());


        // set branch times - monday to sunday
        ArrayList<BranchTime> branchTimes = new ArrayList<BranchTime>();
        // Builds seven entries with Monday at index 0 and Sunday at index 6, whatever the locale's
        // first weekday. Day names come from DateUtils for the Calendar constants, and the from/to
        // values are passed through unparsed.
        branchTimes.add(new BranchTime(dto.getMonCustServHrsFrom(), dto.getMonCustServHrsTo(), DateUtils.getWeekdayName(Calendar.MONDAY)));
        branchTimes.add(new BranchTime(dto.getTuesCustServHrsFrom(), dto.getTuesCustServHrsTo(), DateUtils.getWeekdayName(Calendar.TUESDAY)));
        branchTimes.add(new BranchTime(dto.getWedCustServHrsFrom(), dto.getWedCustServHrsTo(), DateUtils.getWeekdayName(Calendar.WEDNESDAY)));
        branchTimes.add(new BranchTime(dto.getThruCustServHrsFrom(), dto.getThruCustServHrsTo(), DateUtils.getWeekdayName(Calendar.THURSDAY)));
        branchTimes.add(new BranchTime(dto.getFriCustServHrsFrom(), dto.getFriCustServHrsTo(), DateUtils.getWeekdayName(Calendar.FRIDAY)));
        branchTimes.add(new BranchTime(dto.getSatCustServHrsFrom(), dto.getSatCustServHrsTo(), DateUtils.getWeekdayName(Calendar.SATURDAY)));
        branchTimes.add(new BranchTime(dto.getSunCustServHrsFrom(), dto.getSunCustServHrsTo(), DateUtils.getWeekdayName(Calendar.SUNDAY)));
        branchLocation.setListOfBranchTime(branchTimes);


        // set teller times - monday to sunday
        ArrayList<BranchTime> branchTellerTimes = new ArrayList<BranchTime>();
        // Uses the same Monday-to-Sunday order as the customer-service list, so the two lists line
        // up index by index.
        branchTellerTimes.add(new BranchTime(dto.getMonTellerHrsFrom(), dto.getMonTellerHrsTo(), DateUtils.getWeekdayName(Calendar.MONDAY)));
        branchTellerTimes.add(new BranchTime(dto.getTuesTellerHrsFrom(), dto.getTuesTellerHrsTo(), DateUtils.getWeekdayName(Calendar.TUESDAY)));
        branchTellerTimes.add(new BranchTime(dto.getWedTellerHrsFrom(), dto.getWedTellerHrsTo(), DateUtils.getWeekdayName(Calendar.WEDNESDAY)));
        branchTellerTimes.add(new BranchTime(dto.getThurTellerHrsFrom(), dto.getThurTellerHrsTo(), DateUtils.getWeekdayName(Calendar.THURSDAY)));
        branchTellerTimes.add(new BranchTime(dto.getFriTellerHrsFrom(), dto.getFriTellerHrsTo(), DateUtils.getWeekdayName(Calendar.FRIDAY)));
        branchTellerTimes.add(new BranchTime(dto.getSatTellerHrsFrom(), dto.getSatTellerHrsTo(), DateUtils.getWeekdayName(Calendar.SATURDAY)));
        branchTellerTimes.add(new BranchTime(dto.getSunTellerHrsFrom(), dto.getSunTellerHrsTo(), DateUtils.getWeekdayName(Calendar.SUNDAY)));

        branchLocation.setBranchTellerHours(branchTellerTimes);


        // set languages array
        branchLocation.setLanguages(dto.getLanguages().split(","));


        // set mortgage contact list
        ArrayList<BranchContact> contactList = new ArrayList<BranchContact>();

        // Advisor records are separated by "||", with the pipes escaped because split takes a
        // regex, and each record's fields are separated by ";". For example, "A;B||||C;D" splits
        // into "A;B", "" and "C;D". The empty record is skipped, leaving two contacts with fields
        // [A, B] and [C, D].
        if (dto.getMortgageAdvisors() != null)
        {
            for (String mortgageAdvisor : dto.getMortgageAdvisors().split("\\|\\|"))
            {
                if (!mortgageAdvisor.equals(""))
                    contactList.add(new BranchContact(mortgageAdvisor.split(";"), true));
            }
        }


        // set financial contact list
        if (dto.getFinancialAdvisors() != null)
        {
            // Financial advisors go into the same list with the flag false, after the mortgage
            // advisors added with true, so one list holds both kinds.
            for (String financialAdvisor : dto.getFinancialAdvisors().split("\\|\\|"))
            {
                if (!financialAdvisor.equals(""))
                    contactList.add(new BranchContact(financialAdvisor.split(";"), false));
            }
        }


        // sort list of contacts and set it
        if (!contactList.isEmpty())
        {
            // Sorting happens after both loops, so the comparator orders the combined list rather
            // than each kind separately. With no contacts the setter is not called at all.
            Collections.sort(contactList, BranchContact.CONTACT_COMPARATOR);
            branchLocation.setBranchContactList(contactList);
        }


        // set latitude and longitude
        branchLocation.setLocationLatitude(dto.getLatitude());
        branchLocation.setLocationLongitude(dto.getLongitude());


        // transitNum
        branchLocation.setTransitNumber(dto.getTransitNum());


        // totalNumAbms
        branchLocation.setTotalNumberOfABMs(dto.getTotalNumAbms());


        // transitDesignation
        branchLocation.setTransitDesignation(dto.getTransitDesignation());


        // fax
        branchLocation.setFaxNumber(dto.getFax());

        // telephone
        branchLocation.setTelephoneNumber(dto.getPhone());


        // distance
        try
        {
            // Float.parseFloat throws on null or non-numeric text, and the catch below handles
            // both. For example, "3.456" formats as "3.46", or as "3,46" when the locale from
            // Utils uses a decimal comma.
            branchLocation.setDistance(String.format(Utils.getLocale(), "%.2f", Float.parseFloat(dto.getDistance())));
        }
        catch (Exception e)
        {
            // Any failure to parse or format shows the shared "not available" text instead of a
            // number.
            branchLocation.setDistance(SERVICES.getFormat().getFormattedNotAvailable());
        }


        // setting the drawble
        int logoResource = 0;
        int labelResource = 0;

        // The icon name is matched case-insensitively against a fixed set of names, and it is
        // called without a null check, so the DTO must carry one. Each match picks a logo drawable
        // and an accessibility label string. Two of the names leave the logo at 0, meaning no
        // drawable, but still set a label.
        if (dto.getLocationIcon().equalsIgnoreCase("cibc"))
        {
            logoResource = R.drawable.ic_locator_cibc;
            labelResource = R.string.accessibility_findus_branch_icon_cibc;

        }
        else if (dto.getLocationIcon().equalsIgnoreCase("pcf"))
        {
            logoResource = 0;
            labelResource = R.string.accessibility_findus_branch_icon_pcf;
        }
        else if (dto.getLocationIcon().equalsIgnoreCase("simplii"))
        {
            logoResource = 0;
            labelResource = R.string.accessibility_findus_branch_icon_pcf;
        }
        else if (dto.getLocationIcon().equalsIgnoreCase("macs"))
        {
            logoResource = R.drawable.ic_locator_macs;
            labelResource = R.string.accessibility_findus_branch_icon_macs;
        }
        else if (dto.getLocationIcon().equalsIgnoreCase("pioneer"))
        {
            logoResource = R.drawable.ic_locator_pioneer;
            labelResource = R.string.accessibility_findus_branch_icon_pioneer;
        }
        else if (dto.getLocationIcon().equalsIgnoreCase("petro-canada"))
        {
            logoResource = R.drawable.ic_locator_petro_canada;
            labelResource = R.string.accessibility_findus_branch_icon_petro;
        }
        else
        {
            // An unrecognised icon name is logged at debug level under the LOCATOR tag, and both
            // resource ids stay 0.
            Log.d("LOCATOR", "new location: %s", dto.getLocationIcon());
        }
        // Both ids are set even when still 0, so an unmatched name reaches the model as 0 for
        // both.
        branchLocation.setLogoDrawableResId(logoResource);
        branchLocation.setLogoDrawableDescriptionResId(labelResource);


        // setting the logo type
        branchLocation.setLogoType(dto.getLocationIcon());


        // set the ID
        branchLocation.setId(dto.getId());

        branchLocation.setLocationMessageEn(dto.getLocationMessageEN());
        branchLocation.setLocationMessageFr(dto.getLocationMessageFR());


        // Set Branch future State
        String branchState = dto.getBranchFutureSTate();
        // Null and any unrecognised text map to OPEN, just as "Open" does. Only "Permanent
        // Closure" and "Temporary Closure", in any letter case, map to closures. For example,
        // "temporary closure" gives TEMPORARY_CLOSURE, while "Closed" gives OPEN.
        if (branchState == null)
        {
            branchLocation.setBranchFutureState(BranchLocation.BranchState.OPEN);
        }
        else if (branchState.equalsIgnoreCase("Open"))
        {
            branchLocation.setBranchFutureState(BranchLocation.BranchState.OPEN);
        }
        else if (branchState.equalsIgnoreCase("Permanent Closure"))
        {
            branchLocation.setBranchFutureState(BranchLocation.BranchState.PERMANENT_CLOSURE);
        }
        else if (branchState.equalsIgnoreCase("Temporary Closure"))
        {
            branchLocation.setBranchFutureState(BranchLocation.BranchState.TEMPORARY_CLOSURE);
        }
        else
        {
            branchLocation.setBranchFutureState(BranchLocation.BranchState.OPEN);
        }


        return branchLocation;
    }


    // convert a list of result
    public static ArrayList<BranchLocationCandidate> convertResult(ArrayList<DtoBranchSearch> dtos)
    {
        // Mirrors the location list method for search results. Each element goes through the
        // DtoBranchSearch overload, and order is kept.
        ArrayList<BranchLocationCandidate> branchLocationCandidate = new ArrayList<BranchLocationCandidate>();
        for (DtoBranchSearch dto : dtos)
        {
            branchLocationCandidate.add(convert(dto));
        }
        return branchLocationCandidate;
    }
}
