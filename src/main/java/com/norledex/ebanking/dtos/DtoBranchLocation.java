/*
 * Holds one branch or ABM location record as Gson binds it from JSON: each private field is tied
 * to its JSON key by @SerializedName, and a matching getter returns it unchanged. There are no
 * setters and no logic, so values arrive only by reflective binding such as Gson's or by Java
 * deserialization. Almost every field is a String, including flags, hours, phone numbers and
 * distance; only latitude and longitude are double and TOTAL_NUM_ABMS is int. A key absent from
 * the JSON leaves a String null, a double 0.0 and an int 0.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it and stops older serialized copies from being read back.
 */
public class DtoBranchLocation implements DtoBase, Serializable
{
    /**
     * Each ABM_* key maps to a String; Gson's String adapter also turns a JSON boolean or number
     * into text, e.g. true becomes "true", so these values must be compared as strings, while a
     * JSON object or array here fails the whole parse.
     */
    @SerializedName("ABM_ACCESS")
    private String abmAccess;
    @SerializedName("ABM_ACCOUNT_BALANCE")
    private String abmAccountBalance;
    @SerializedName("ABM_BILL_PAYMENT")
    private String abmBillPayment;
    @SerializedName("ABM_DEPOSIT")
    private String abmDeposit;
    @SerializedName("ABM_EXPRESS_WITHDRAWAL")
    private String abmExpressWithdrawal;
    /**
     * abmFilter is one of six filter strings (abmFilter, branchFilter, pavilionFilter,
     * locationTypeFilter, language_filter, filter) whose keys are lower camel or snake case,
     * unlike the upper-case attribute keys; the key spelling must match the JSON exactly or the
     * field stays null.
     */
    @SerializedName("abmFilter")
    private String abmFilter;
    @SerializedName("ABM_PIN")
    private String abmPin;
    @SerializedName("ABM_TRANSFERS")
    private String abmTransfers;
    @SerializedName("ABM_WHEELCHAIR_ACCESS")
    private String abmWheelchairAccess;
    @SerializedName("ABM_WITHDRAWAL")
    private String abmWithdrawal;
    @SerializedName("ABM_WITHDRAW_US_DOLLAR")
    private String abmWithdrawUsDollar;
    /**
     * BR_EXT and BR_MGR_NAME are stored as received text; nothing here trims, formats or checks
     * them.
     */
    @SerializedName("BR_EXT")
    private String brExt;
    @SerializedName("BR_MGR_NAME")
    private String brMgrName;
    @SerializedName("branchFilter")
    private String branchFilter;
    /**
     * The JSON key, not the Java field name, decides binding: branchFutureSTate reads
     * BRANCH_FUTURE_STATE, so renaming a field keeps the wire format while renaming its getter
     * changes the public API.
     */
    @SerializedName("BRANCH_FUTURE_STATE")
    private String branchFutureSTate;
    @SerializedName("city")
    private String city;
    @SerializedName("COUNTRY")
    private String country;
    @SerializedName("detailsUrl")
    private String detailsUrl;
    /**
     * distance arrives as a String rather than a number, so sorting or comparing locations by it
     * needs parsing first; a plain string compare would place "10" before "9".
     */
    @SerializedName("distance")
    private String distance;
    @SerializedName("DRIVE_THRU")
    private String driveThru;
    @SerializedName("FAX")
    private String fax;
    @SerializedName("fieldOrder")
    private String fieldOrder;
    @SerializedName("filter")
    private String filter;
    @SerializedName("FINANCIAL_ADVISORS")
    private String financialAdvisors;
    @SerializedName("FOREIGN_CURRENCIES")
    private String foreignCurrencies;
    @SerializedName("FREE_PARKING")
    private String freeParking;
    /**
     * Opening hours come as seven day groups (MON, TUES, WED, THUR, FRI, SAT, SUN), each with
     * customer-service and teller from/to Strings, giving four values per day; they are stored as
     * received, with no parsing and no check that a from time precedes its to time.
     */
    @SerializedName("FRI_CUST_SERV_HRS_FROM")
    private String friCustServHrsFrom;
    @SerializedName("FRI_CUST_SERV_HRS_TO")
    private String friCustServHrsTo;
    @SerializedName("FRI_TELLER_HRS_FROM")
    private String friTellerHrsFrom;
    @SerializedName("FRI_TELLER_HRS_TO")
    private String friTellerHrsTo;
    @SerializedName("FULL_PAVILION")
    private String fullPavilion;
    @SerializedName("HANDI_PARK")
    private String handiPark;
    @SerializedName("HAS_BUSINESS_ADVISORS")
    private String hasBusinessAdvisors;
    @SerializedName("HAS_EXTENDED_HOURS")
    private String hasExtendedHours;
    @SerializedName("HAS_MORTGAGE_ADVISOR")
    private String hasMortgageAdvisor;
    /**
     * id is a String, so a numeric id in the JSON is kept as its text, e.g. 1024 becomes "1024".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("language_filter")
    private String language_filter;
    @SerializedName("LANGUAGES")
    private String languages;
    @SerializedName("lastModified")
    private String lastModified;
    /**
     * JSON null or an absent key leaves 0.0, the same value as a real zero coordinate; Gson's
     * double adapter also accepts a quoted number such as "43.7", but a non-numeric string fails
     * the whole parse.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("location")
    private String location;
    @SerializedName("LOCATION_ICON")
    private String locationIcon;
    /**
     * LOCATION_MESSAGE_EN and LOCATION_MESSAGE_FR are separate fields; no getter picks one by
     * locale, so the caller chooses which to show.
     */
    @SerializedName("LOCATION_MESSAGE_EN")
    private String locationMessageEN;
    @SerializedName("LOCATION_MESSAGE_FR")
    private String locationMessageFR;
    @SerializedName("LOCATION_SUB_TYPE")
    private String locationSubType;
    @SerializedName("LOCATION_TYPE")
    private String locationType;
    @SerializedName("locationTypeFilter")
    private String locationTypeFilter;
    /**
     * Follows the same default and parsing rules as latitude, so a record missing both keys reads
     * as the point 0.0, 0.0.
     */
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("MANNED_PAVILION")
    private String mannedPavilion;
    @SerializedName("MON_CUST_SERV_HRS_FROM")
    private String monCustServHrsFrom;
    @SerializedName("MON_CUST_SERV_HRS_TO")
    private String monCustServHrsTo;
    @SerializedName("MON_TELLER_HRS_FROM")
    private String monTellerHrsFrom;
    @SerializedName("MON_TELLER_HRS_TO")
    private String monTellerHrsTo;
    @SerializedName("MORTGAGE_ADVISORS")
    private String mortgageAdvisors;
    @SerializedName("name")
    private String name;
    @SerializedName("PAVILION_BANK_ACCOUNT")
    private String pavilionBankAccount;
    @SerializedName("PAVILION_BANNER_NAME")
    private String pavilionBannerName;
    @SerializedName("PAVILION_BORROWING_PRODUCT")
    private String pavilionBorrowingProduct;
    @SerializedName("PAVILION_CARD_DISPENSER")
    private String pavilionCardDispenser;
    @SerializedName("PAVILION_CREDIT_CARD")
    private String pavilionCreditCard;
    @SerializedName("pavilionFilter")
    private String pavilionFilter;
    @SerializedName("PAVILION_INVESTMENT_PRODUCT")
    private String pavilionInvestmentProduct;
    @SerializedName("PAVILION_MORTGAGE")
    private String pavilionMortgage;
    @SerializedName("PAVILION_MUTUAL_FUND")
    private String pavilionMutualFund;
    /**
     * PHONE, PHONE_DEAF, TOLL_FREE and FAX are plain text, so separators and leading zeros survive
     * exactly as the JSON sends them.
     */
    @SerializedName("PHONE")
    private String phone;
    @SerializedName("PHONE_DEAF")
    private String phoneDeaf;
    @SerializedName("postal")
    private String postal;
    @SerializedName("SAT_CUST_SERV_HRS_FROM")
    private String satCustServHrsFrom;
    @SerializedName("SAT_CUST_SERV_HRS_TO")
    private String satCustServHrsTo;
    @SerializedName("SAT_TELLER_HRS_FROM")
    private String satTellerHrsFrom;
    @SerializedName("SAT_TELLER_HRS_TO")
    private String satTellerHrsTo;
    /**
     * Address parts (STREET1, STREET2, city, state, postal, COUNTRY) are stored separately; there
     * is no combined address getter, so assembling a display address is left to the caller.
     */
    @SerializedName("state")
    private String state;
    @SerializedName("STREET1")
    private String street1;
    @SerializedName("STREET2")
    private String street2;
    @SerializedName("SUN_CUST_SERV_HRS_FROM")
    private String sunCustServHrsFrom;
    @SerializedName("SUN_CUST_SERV_HRS_TO")
    private String sunCustServHrsTo;
    @SerializedName("SUN_TELLER_HRS_FROM")
    private String sunTellerHrsFrom;
    @SerializedName("SUN_TELLER_HRS_TO")
    private String sunTellerHrsTo;
    /**
     * SUNDAY_HOURS and WEEKEND_HOURS are independent of the SUN_* and SAT_* from/to fields;
     * nothing here keeps them consistent with each other.
     */
    @SerializedName("SUNDAY_HOURS")
    private String sundayHours;
    @SerializedName("THUR_CUST_SERV_HRS_FROM")
    private String thruCustServHrsFrom;
    @SerializedName("THUR_CUST_SERV_HRS_TO")
    private String thruCustServHrsTo;
    @SerializedName("THUR_TELLER_HRS_FROM")
    private String thurTellerHrsFrom;
    @SerializedName("THUR_TELLER_HRS_TO")
    private String thurTellerHrsTo;
    @SerializedName("TOLL_FREE")
    private String tollFree;
    /**
     * Bound to an int: a missing key or JSON null gives 0 and a quoted integer such as "3" is
     * accepted, but a fraction like 2.5 or a value above Integer.MAX_VALUE makes Gson fail the
     * whole parse.
     */
    @SerializedName("TOTAL_NUM_ABMS")
    private int totalNumAbms;
    @SerializedName("TRANSIT_DESIGNATION")
    private String transitDesignation;
    /**
     * TRANSIT_NUM is a String, so a quoted value such as "00123" keeps all five characters instead
     * of losing its leading zeros.
     */
    @SerializedName("TRANSIT_NUM")
    private String transitNum;
    @SerializedName("TRANSIT_STATUS")
    private String transitStatus;
    @SerializedName("TUES_CUST_SERV_HRS_FROM")
    private String tuesCustServHrsFrom;
    @SerializedName("TUES_CUST_SERV_HRS_TO")
    private String tuesCustServHrsTo;
    @SerializedName("TUES_TELLER_HRS_FROM")
    private String tuesTellerHrsFrom;
    @SerializedName("TUES_TELLER_HRS_TO")
    private String tuesTellerHrsTo;
    /**
     * type, LOCATION_TYPE and LOCATION_SUB_TYPE are three independent Strings; nothing here
     * derives one from another or checks that they agree.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("VIDEO_PAVILION")
    private String videoPavilion;
    @SerializedName("WED_CUST_SERV_HRS_FROM")
    private String wedCustServHrsFrom;
    @SerializedName("WED_CUST_SERV_HRS_TO")
    private String wedCustServHrsTo;
    @SerializedName("WED_TELLER_HRS_FROM")
    private String wedTellerHrsFrom;
    @SerializedName("WED_TELLER_HRS_TO")
    private String wedTellerHrsTo;
    @SerializedName("WEEKEND_HOURS")
    private String weekendHours;
    @SerializedName("WHEELCHAIR_ACCESS")
    private String wheelchairAccess;

    public String getAbmAccess()
    {
        return abmAccess;
    }

    public String getAbmAccountBalance()
    {
        return abmAccountBalance;
    }

    public String getAbmBillPayment()
    {
        return abmBillPayment;
    }

    public String getAbmDeposit()
    {
        return abmDeposit;
    }

    public String getAbmExpressWithdrawal()
    {
        return abmExpressWithdrawal;
    }

    public String getAbmFilter()
    {
        return abmFilter;
    }

    public String getAbmPin()
    {
        return abmPin;
    }

    public String getAbmTransfers()
    {
        return abmTransfers;
    }

    public String getAbmWheelchairAccess()
    {
        return abmWheelchairAccess;
    }

    /**
     * The getter order here differs from the field order; that has no effect on binding, which
     * Gson drives from the field annotations.
     */
    public String getAbmWithdrawUsDollar()
    {
        return abmWithdrawUsDollar;
    }

    public String getAbmWithdrawal()
    {
        return abmWithdrawal;
    }

    public String getBrExt()
    {
        return brExt;
    }

    public String getBrMgrName()
    {
        return brMgrName;
    }

    public String getBranchFilter()
    {
        return branchFilter;
    }

    public String getBranchFutureSTate()
    {
        return branchFutureSTate;
    }

    public String getCity()
    {
        return city;
    }

    public String getCountry()
    {
        return country;
    }

    /**
     * Returns the raw string; no URL parsing or validation happens here, so a malformed value
     * reaches the caller unchanged.
     */
    public String getDetailsUrl()
    {
        return detailsUrl;
    }

    public String getDistance()
    {
        return distance;
    }

    public String getDriveThru()
    {
        return driveThru;
    }

    public String getFax()
    {
        return fax;
    }

    public String getFieldOrder()
    {
        return fieldOrder;
    }

    public String getFilter()
    {
        return filter;
    }

    public String getFinancialAdvisors()
    {
        return financialAdvisors;
    }

    public String getForeignCurrencies()
    {
        return foreignCurrencies;
    }

    public String getFreeParking()
    {
        return freeParking;
    }

    public String getFriCustServHrsFrom()
    {
        return friCustServHrsFrom;
    }

    public String getFriCustServHrsTo()
    {
        return friCustServHrsTo;
    }

    public String getFriTellerHrsFrom()
    {
        return friTellerHrsFrom;
    }

    public String getFriTellerHrsTo()
    {
        return friTellerHrsTo;
    }

    public String getFullPavilion()
    {
        return fullPavilion;
    }

    public String getHandiPark()
    {
        return handiPark;
    }

    public String getHasBusinessAdvisors()
    {
        return hasBusinessAdvisors;
    }

    public String getHasExtendedHours()
    {
        return hasExtendedHours;
    }

    public String getHasMortgageAdvisor()
    {
        return hasMortgageAdvisor;
    }

    public String getId()
    {
        return id;
    }

    /**
     * Keeps the snake-case spelling of its field, unlike the camelCase getters, so bean-style
     * introspection sees a property named language_filter.
     */
    public String getLanguage_filter()
    {
        return language_filter;
    }

    public String getLanguages()
    {
        return languages;
    }

    public String getLastModified()
    {
        return lastModified;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public String getLocation()
    {
        return location;
    }

    public String getLocationIcon()
    {
        return locationIcon;
    }

    public String getLocationMessageEN()
    {
        return locationMessageEN;
    }

    public String getLocationMessageFR()
    {
        return locationMessageFR;
    }

    public String getLocationSubType()
    {
        return locationSubType;
    }

    public String getLocationType()
    {
        return locationType;
    }

    public String getLocationTypeFilter()
    {
        return locationTypeFilter;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public String getMannedPavilion()
    {
        return mannedPavilion;
    }

    public String getMonCustServHrsFrom()
    {
        return monCustServHrsFrom;
    }

    public String getMonCustServHrsTo()
    {
        return monCustServHrsTo;
    }

    public String getMonTellerHrsFrom()
    {
        return monTellerHrsFrom;
    }

    public String getMonTellerHrsTo()
    {
        return monTellerHrsTo;
    }

    public String getMortgageAdvisors()
    {
        return mortgageAdvisors;
    }

    public String getName()
    {
        return name;
    }

    public String getPavilionBankAccount()
    {
        return pavilionBankAccount;
    }

    public String getPavilionBannerName()
    {
        return pavilionBannerName;
    }

    public String getPavilionBorrowingProduct()
    {
        return pavilionBorrowingProduct;
    }

    public String getPavilionCardDispenser()
    {
        return pavilionCardDispenser;
    }

    public String getPavilionCreditCard()
    {
        return pavilionCreditCard;
    }

    public String getPavilionFilter()
    {
        return pavilionFilter;
    }

    public String getPavilionInvestmentProduct()
    {
        return pavilionInvestmentProduct;
    }

    public String getPavilionMortgage()
    {
        return pavilionMortgage;
    }

    public String getPavilionMutualFund()
    {
        return pavilionMutualFund;
    }

    public String getPhone()
    {
        return phone;
    }

    public String getPhoneDeaf()
    {
        return phoneDeaf;
    }

    public String getPostal()
    {
        return postal;
    }

    public String getSatCustServHrsFrom()
    {
        return satCustServHrsFrom;
    }

    public String getSatCustServHrsTo()
    {
        return satCustServHrsTo;
    }

    public String getSatTellerHrsFrom()
    {
        return satTellerHrsFrom;
    }

    public String getSatTellerHrsTo()
    {
        return satTellerHrsTo;
    }

    public String getState()
    {
        return state;
    }

    public String getStreet1()
    {
        return street1;
    }

    public String getStreet2()
    {
        return street2;
    }

    public String getSunCustServHrsFrom()
    {
        return sunCustServHrsFrom;
    }

    public String getSunCustServHrsTo()
    {
        return sunCustServHrsTo;
    }

    public String getSunTellerHrsFrom()
    {
        return sunTellerHrsFrom;
    }

    public String getSunTellerHrsTo()
    {
        return sunTellerHrsTo;
    }

    public String getSundayHours()
    {
        return sundayHours;
    }

    /**
     * Getter names follow field names, so the THUR_CUST_SERV_HRS_* values are read through
     * getThruCustServHrs* while the teller pair uses getThurTellerHrs*.
     */
    public String getThruCustServHrsFrom()
    {
        return thruCustServHrsFrom;
    }

    public String getThruCustServHrsTo()
    {
        return thruCustServHrsTo;
    }

    public String getThurTellerHrsFrom()
    {
        return thurTellerHrsFrom;
    }

    public String getThurTellerHrsTo()
    {
        return thurTellerHrsTo;
    }

    public String getTollFree()
    {
        return tollFree;
    }

    /**
     * Returns the primitive, so 0 stands for both an explicit zero and an absent key.
     */
    public int getTotalNumAbms()
    {
        return totalNumAbms;
    }

    public String getTransitDesignation()
    {
        return transitDesignation;
    }

    public String getTransitNum()
    {
        return transitNum;
    }

    public String getTransitStatus()
    {
        return transitStatus;
    }

    public String getTuesCustServHrsFrom()
    {
        return tuesCustServHrsFrom;
    }

    public String getTuesCustServHrsTo()
    {
        return tuesCustServHrsTo;
    }

    public String getTuesTellerHrsFrom()
    {
        return tuesTellerHrsFrom;
    }

    public String getTuesTellerHrsTo()
    {
        return tuesTellerHrsTo;
    }

    public String getType()
    {
        return type;
    }

    public String getVideoPavilion()
    {
        return videoPavilion;
    }

    public String getWedCustServHrsFrom()
    {
        return wedCustServHrsFrom;
    }

    public String getWedCustServHrsTo()
    {
        return wedCustServHrsTo;
    }

    public String getWedTellerHrsFrom()
    {
        return wedTellerHrsFrom;
    }

    public String getWedTellerHrsTo()
    {
        return wedTellerHrsTo;
    }

    public String getWeekendHours()
    {
        return weekendHours;
    }

    public String getWheelchairAccess()
    {
        // WHEELCHAIR_ACCESS and ABM_WHEELCHAIR_ACCESS are separate keys with separate getters; one
        // value does not imply the other here.
        return wheelchairAccess;
    }
}
