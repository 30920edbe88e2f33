/*
 * Holds one location record from a JSON response, mapped field by field through Gson's
 * @SerializedName, and exposes each value through a plain getter and setter. Every field is a
 * String, so numbers, flags, hours and coordinates all arrive as raw text, and any parsing,
 * comparison or formatting happens in the caller. Gson fills the fields by reflection when it
 * builds the object, while code that assembles a record by hand goes through the setters; neither
 * path validates or converts anything. The class and every field type are Serializable, so a
 * filled record can go through Java serialization as a whole.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is no declared constructor, so Gson uses the implicit no-argument one. Every field starts
 * null and stays null when its key is missing from the JSON or carries a JSON null, so callers
 * must check a value before parsing or showing it.
 */
public class DtoBranchLocationResult implements Serializable
{
	@SerializedName("BR_EXT")
	private String branchExtention;

	/**
	 * Data under the ABM_DEPOSIT key is reached through getAmbDeposit and setAmbDeposit, which
	 * follow the field name rather than the key.
	 */
	@SerializedName("ABM_DEPOSIT")
	private String ambDeposit;

	@SerializedName("HANDI_PARK")
	private String handiPark;

	/**
	 * Keys here mix upper snake case with lower camel case. A payload that sent CITY instead of
	 * city would leave this field null, because Gson's name matching is case-sensitive.
	 */
	@SerializedName("city")
	private String city;

	/**
	 * Opening and closing times are kept per day as separate FROM and TO strings, with no format
	 * check. Deciding whether a location is open means parsing both strings for that day, and
	 * either one may be null on its own.
	 */
	@SerializedName("SUN_CUST_SERV_HRS_TO")
	private String sundayHoursTo;

	@SerializedName("SAT_CUST_SERV_HRS_TO")
	private String saturdayHoursTo;

	@SerializedName("FOREIGN_CURRENCIES")
	private String foreignCurrencies;

	@SerializedName("TRANSIT_STATUS")
	private String transitStatus;

	@SerializedName("FREE_PARKING")
	private String freeParking;

	@SerializedName("FRI_CUST_SERV_HRS_FROM")
	private String fridayHoursFrom;

	@SerializedName("postal")
	private String postal;

	@SerializedName("PAVILION_MORTGAGE")
	private String pavilionMtg;

	@SerializedName("BRANCH_FUTURE_STATE")
	private String branchFutureState;

	@SerializedName("STREET2")
	private String street2;

	@SerializedName("ABM_ACCESS")
	private String abmAccess;

	@SerializedName("COUNTRY")
	private String country;

	@SerializedName("SAT_CUST_SERV_HRS_FROM")
	private String saturdayHoursFrom;

	@SerializedName("ABM_BILL_PAYMENT")
	private String abmBillPayment;

	/**
	 * The HAS_ flags and the service indicators are Strings rather than booleans. If the payload
	 * sends a JSON true here, Gson's String adapter stores the text "true", so callers compare
	 * text, not truth values.
	 */
	@SerializedName("HAS_EXTENDED_HOURS")
	private String hasExtendedHours;

	@SerializedName("ABM_WITHDRAWAL")
	private String abmWithdrawal;

	@SerializedName("WHEELCHAIR_ACCESS")
	private String wheelchairAccess;

	@SerializedName("LOCATION_SUB_TYPE")
	private String locationSubType;

	@SerializedName("FULL_PAVILION")
	private String fullPavilion;

	/**
	 * Phone, deaf-line, toll-free and fax numbers are kept exactly as received, including any
	 * spaces, dashes or brackets; nothing here normalizes them for dialing.
	 */
	@SerializedName("PHONE_DEAF")
	private String phoneDeaf;

	@SerializedName("PAVILION_CREDIT_CARD")
	private String pavilionCreditCard;

	@SerializedName("PAVILION_CARD_DISPENSER")
	private String pavilionCardDispenser;

	/**
	 * The value under BR_MGR_NAME is read and written through getMagagerName and setMagagerName,
	 * which are named after this field.
	 */
	@SerializedName("BR_MGR_NAME")
	private String magagerName;

	@SerializedName("PAVILION_MUTUAL_FUND")
	private String pavilionMutualFund;

	@SerializedName("VIDEO_PAVILION")
	private String videoPavilion;

	@SerializedName("HAS_BUSINESS_ADVISORS")
	private String hasAdvisor;

	@SerializedName("TUES_CUST_SERV_HRS_TO")
	private String tuesdayHoursTo;

	/**
	 * SUNDAY_HOURS is held apart from the SUN_CUST_SERV_HRS_FROM and _TO pair. Nothing in this
	 * class derives one from the other, so the two can disagree, and a caller has to choose which
	 * one to show.
	 */
	@SerializedName("SUNDAY_HOURS")
	private String sundayHours;

	/**
	 * The ABM count is text: a JSON number 3 is stored as "3". Turning it back into a number with
	 * Integer.parseInt throws NumberFormatException when the value is null or not numeric.
	 */
	@SerializedName("TOTAL_NUM_ABM")
	private String totalNumAbm;

	@SerializedName("ABM_WHEELCHAIR_ACCESS")
	private String abmWheelchairAccess;

	@SerializedName("ABM_TRANSFERS")
	private String abmTransfers;

	@SerializedName("MON_CUST_SERV_HRS_TO")
	private String mondayHoursTo;

	@SerializedName("MON_CUST_SERV_HRS_FROM")
	private String mondayHoursFrom;

	@SerializedName("HAS_MORTGAGE_ADVISOR")
	private String hasMtgAdvisor;

	/**
	 * French and English location messages sit in separate fields. This class does no language
	 * selection, so the caller picks one and handles either being null.
	 */
	@SerializedName("LOCATION_MESSAGE_FR")
	private String locationMsgFR;

	@SerializedName("THUR_CUST_SERV_HRS_FROM")
	private String thursdayHoursFrom;

	@SerializedName("PAVILION_BORROWING_PRODUCT")
	private String pavilionBorrowProd;

	@SerializedName("ABM_PIN")
	private String abmPIN;

	@SerializedName("LOCATION_MESSAGE_EN")
	private String locationMsgEN;

	@SerializedName("ABM_WITHDRAW_US_DOLLAR")
	private String abmWithdrawUSD;

	@SerializedName("PHONE")
	private String phone;

	/**
	 * The Wednesday opening time is reached through getWebnesdayHoursFrom and
	 * setWebnesdayHoursFrom, while its closing-time partner below uses getWednesdayHoursTo and
	 * setWednesdayHoursTo.
	 */
	@SerializedName("WED_CUST_SERV_HRS_FROM")
	private String webnesdayHoursFrom;

	@SerializedName("DRIVE_THRU")
	private String driveThrough;

	@SerializedName("TOLL_FREE")
	private String tollFree;

	@SerializedName("TUES_CUST_SERV_HRS_FROM")
	private String tuesdayHoursFrom;

	@SerializedName("ABM_ACCOUNT_BALANCE")
	private String abmAcctBalance;

	/**
	 * The icon value is stored as received text; nothing here resolves it to an image.
	 */
	@SerializedName("LOCATION_ICON")
	private String locationIcon;

	@SerializedName("SUN_CUST_SERV_HRS_FROM")
	private String sundayHoursFrom;

	/**
	 * Languages are held in one String; any splitting into separate languages is left to the
	 * caller.
	 */
	@SerializedName("LANGUAGES")
	private String languages;

	@SerializedName("MANNED_PAVILION")
	private String mannedPavilion;

	@SerializedName("FAX")
	private String fax;

	@SerializedName("location")
	private String location;

	@SerializedName("THUR_CUST_SERV_HRS_TO")
	private String thursdayHoursTo;

	@SerializedName("MORTGAGE_ADVISORS")
	private String mortgageAdvisor;

	@SerializedName("WED_CUST_SERV_HRS_TO")
	private String wednesdayHoursTo;

	/**
	 * Keeping the transit number as a String preserves leading zeros. For example, "00123" stays
	 * "00123", whereas parsing it to an int would give 123, which no longer matches the text form.
	 */
	@SerializedName("TRANSIT_NUM")
	private String transitNumber;

	@SerializedName("TRANSIT_DESIGNATION")
	private String transitDesignation;

	@SerializedName("PAVILION_BANNER_NAME")
	private String pavilionBannerName;

	@SerializedName("FRI_CUST_SERV_HRS_TO")
	private String fridayHoursTo;

	@SerializedName("PAVILION_BANK_ACCOUNT")
	private String pavilionBankAcct;

	/**
	 * The lowercase filter keys (abmFilter, pavilionFilter, locationTypeFilter, filter,
	 * languageFilter, branchFilter) are stored verbatim, and no filtering logic lives in this
	 * class.
	 */
	@SerializedName("abmFilter")
	private String abmFilter;

	@SerializedName("PAVILION_INVESTMENT_PRODUCT")
	private String pavilionInvtProd;

	@SerializedName("STREET1")
	private String street1;

	@SerializedName("LOCATION_TYPE")
	private String locationType;

	@SerializedName("state")
	private String state;

	@SerializedName("name")
	private String name;

	/**
	 * type, LOCATION_TYPE and LOCATION_SUB_TYPE are three independent keys, and nothing here
	 * checks that they agree.
	 */
	@SerializedName("type")
	private String type;

	/**
	 * Coordinates are text: a JSON number 45.42 arrives as "45.42". Double.parseDouble is needed
	 * before any distance or map use, and it throws NullPointerException when the key was absent.
	 */
	@SerializedName("longitude")
	private String longitude;

	@SerializedName("latitude")
	private String latitude;

	/**
	 * Distance is stored without its unit. The enclosing results object carries a distanceUnit
	 * field, and nothing here links the two.
	 */
	@SerializedName("distance")
	private String distance;

	/**
	 * lastModified is kept as received, with no date parsing or time zone handling.
	 */
	@SerializedName("lastModified")
	private String lastModified;

	/**
	 * The details URL is plain text and is not checked for being a well-formed URL before a caller
	 * uses it.
	 */
	@SerializedName("detailsUrl")
	private String detailsUrl;

	/**
	 * fieldOrder is a single String and is not split or interpreted here.
	 */
	@SerializedName("fieldOrder")
	private String fieldOrder;

	@SerializedName("pavilionFilter")
	private String pavilionFilter;

	@SerializedName("locationTypeFilter")
	private String locationTypeFilter;

	@SerializedName("filter")
	private String filter;

	/**
	 * Nothing in this class checks that id is present or unique among the records of one response.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("languageFilter")
	private String languageFilter;

	@SerializedName("branchFilter")
	private String branchFilter;

	/**
	 * Each getter returns its field as stored, with no defaulting or trimming. A null means the
	 * key was missing, was a JSON null, or was set to null through a setter.
	 */
	public String getAbmAccess()
	{
		return abmAccess;
	}

	public String getAbmAcctBalance()
	{
		return abmAcctBalance;
	}

	public String getAbmBillPayment()
	{
		return abmBillPayment;
	}

	public String getAbmFilter()
	{
		return abmFilter;
	}

	public String getAbmPIN()
	{
		return abmPIN;
	}

	public String getAbmTransfers()
	{
		return abmTransfers;
	}

	public String getAbmWheelchairAccess()
	{
		return abmWheelchairAccess;
	}

	public String getAbmWithdrawUSD()
	{
		return abmWithdrawUSD;
	}

	public String getAbmWithdrawal()
	{
		return abmWithdrawal;
	}

	public String getAmbDeposit()
	{
		return ambDeposit;
	}

	public String getBranchExtention()
	{
		return branchExtention;
	}

	public String getBranchFilter()
	{
		return branchFilter;
	}

	public String getBranchFutureState()
	{
		return branchFutureState;
	}

	public String getCity()
	{
		return city;
	}

	public String getCountry()
	{
		return country;
	}

	public String getDetailsUrl()
	{
		return detailsUrl;
	}

	/**
	 * Sorting records by this text gives the wrong order: compared as strings, "10.5" comes before
	 * "9.5" because '1' is lower than '9'. Parse it to a number before comparing.
	 */
	public String getDistance()
	{
		return distance;
	}

	public String getDriveThrough()
	{
		return driveThrough;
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

	public String getForeignCurrencies()
	{
		return foreignCurrencies;
	}

	public String getFreeParking()
	{
		return freeParking;
	}

	public String getFridayHoursFrom()
	{
		return fridayHoursFrom;
	}

	public String getFridayHoursTo()
	{
		return fridayHoursTo;
	}

	public String getFullPavilion()
	{
		return fullPavilion;
	}

	public String getHandiPark()
	{
		return handiPark;
	}

	public String getHasAdvisor()
	{
		return hasAdvisor;
	}

	public String getHasExtendedHours()
	{
		return hasExtendedHours;
	}

	public String getHasMtgAdvisor()
	{
		return hasMtgAdvisor;
	}

	public String getId()
	{
		return id;
	}

	public String getLanguageFilter()
	{
		return languageFilter;
	}

	public String getLanguages()
	{
		return languages;
	}

	public String getLastModified()
	{
		return lastModified;
	}

	public String getLatitude()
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

	public String getLocationMsgEN()
	{
		return locationMsgEN;
	}

	public String getLocationMsgFR()
	{
		return locationMsgFR;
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

	public String getLongitude()
	{
		return longitude;
	}

	public String getMagagerName()
	{
		return magagerName;
	}

	public String getMannedPavilion()
	{
		return mannedPavilion;
	}

	/**
	 * Times are returned verbatim, and comparing them as strings only orders them correctly when
	 * both share one fixed-width format. For example, "09:00" sorts before "17:00", but "9:00"
	 * sorts after it.
	 */
	public String getMondayHoursFrom()
	{
		return mondayHoursFrom;
	}

	public String getMondayHoursTo()
	{
		return mondayHoursTo;
	}

	public String getMortgageAdvisor()
	{
		return mortgageAdvisor;
	}

	public String getName()
	{
		return name;
	}

	public String getPavilionBankAcct()
	{
		return pavilionBankAcct;
	}

	public String getPavilionBannerName()
	{
		return pavilionBannerName;
	}

	public String getPavilionBorrowProd()
	{
		return pavilionBorrowProd;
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

	public String getPavilionInvtProd()
	{
		return pavilionInvtProd;
	}

	public String getPavilionMtg()
	{
		return pavilionMtg;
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

	public String getSaturdayHoursFrom()
	{
		return saturdayHoursFrom;
	}

	public String getSaturdayHoursTo()
	{
		return saturdayHoursTo;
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

	public String getSundayHours()
	{
		return sundayHours;
	}

	public String getSundayHoursFrom()
	{
		return sundayHoursFrom;
	}

	public String getSundayHoursTo()
	{
		return sundayHoursTo;
	}

	public String getThursdayHoursFrom()
	{
		return thursdayHoursFrom;
	}

	public String getThursdayHoursTo()
	{
		return thursdayHoursTo;
	}

	public String getTollFree()
	{
		return tollFree;
	}

	public String getTotalNumAbm()
	{
		return totalNumAbm;
	}

	public String getTransitDesignation()
	{
		return transitDesignation;
	}

	public String getTransitNumber()
	{
		return transitNumber;
	}

	public String getTransitStatus()
	{
		return transitStatus;
	}

	public String getTuesdayHoursFrom()
	{
		return tuesdayHoursFrom;
	}

	public String getTuesdayHoursTo()
	{
		return tuesdayHoursTo;
	}

	public String getType()
	{
		return type;
	}

	public String getVideoPavilion()
	{
		return videoPavilion;
	}

	public String getWebnesdayHoursFrom()
	{
		return webnesdayHoursFrom;
	}

	public String getWednesdayHoursTo()
	{
		return wednesdayHoursTo;
	}

	public String getWheelchairAccess()
	{
		return wheelchairAccess;
	}

	/**
	 * Setters store the argument unchecked, null included. Gson writes fields directly by
	 * reflection and never calls these methods, so a check or conversion added to a setter would
	 * apply only to records built in code, not to deserialized ones.
	 */
	public void setAbmAccess(String abmAccess)
	{
		this.abmAccess = abmAccess;
	}

	public void setAbmAcctBalance(String abmAcctBalance)
	{
		this.abmAcctBalance = abmAcctBalance;
	}

	public void setAbmBillPayment(String abmBillPayment)
	{
		this.abmBillPayment = abmBillPayment;
	}

	public void setAbmFilter(String abmFilter)
	{
		this.abmFilter = abmFilter;
	}

	public void setAbmPIN(String abmPIN)
	{
		this.abmPIN = abmPIN;
	}

	public void setAbmTransfers(String abmTransfers)
	{
		this.abmTransfers = abmTransfers;
	}

	public void setAbmWheelchairAccess(String abmWheelchairAccess)
	{
		this.abmWheelchairAccess = abmWheelchairAccess;
	}

	public void setAbmWithdrawUSD(String abmWithdrawUSD)
	{
		this.abmWithdrawUSD = abmWithdrawUSD;
	}

	public void setAbmWithdrawal(String abmWithdrawal)
	{
		this.abmWithdrawal = abmWithdrawal;
	}

	public void setAmbDeposit(String ambDeposit)
	{
		this.ambDeposit = ambDeposit;
	}

	public void setBranchExtention(String branchExtention)
	{
		this.branchExtention = branchExtention;
	}

	public void setBranchFilter(String branchFilter)
	{
		this.branchFilter = branchFilter;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	public void setDetailsUrl(String detailsUrl)
	{
		this.detailsUrl = detailsUrl;
	}

	public void setDistance(String distance)
	{
		this.distance = distance;
	}

	public void setDriveThrough(String driveThrough)
	{
		this.driveThrough = driveThrough;
	}

	public void setFax(String fax)
	{
		this.fax = fax;
	}

	public void setFieldOrder(String fieldOrder)
	{
		this.fieldOrder = fieldOrder;
	}

	public void setFilter(String filter)
	{
		this.filter = filter;
	}

	public void setForeignCurrencies(String foreignCurrencies)
	{
		this.foreignCurrencies = foreignCurrencies;
	}

	public void setFreeParking(String freeParking)
	{
		this.freeParking = freeParking;
	}

	public void setFridayHoursFrom(String fridayHoursFrom)
	{
		this.fridayHoursFrom = fridayHoursFrom;
	}

	public void setFridayHoursTo(String fridayHoursTo)
	{
		this.fridayHoursTo = fridayHoursTo;
	}

	public void setFullPavilion(String fullPavilion)
	{
		this.fullPavilion = fullPavilion;
	}

	public void setHandiPark(String handiPark)
	{
		this.handiPark = handiPark;
	}

	public void setHasAdvisor(String hasAdvisor)
	{
		this.hasAdvisor = hasAdvisor;
	}

	public void setHasExtendedHours(String hasExtendedHours)
	{
		this.hasExtendedHours = hasExtendedHours;
	}

	public void setHasMtgAdvisor(String hasMtgAdvisor)
	{
		this.hasMtgAdvisor = hasMtgAdvisor;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setLanguageFilter(String languageFilter)
	{
		this.languageFilter = languageFilter;
	}

	public void setLanguages(String languages)
	{
		this.languages = languages;
	}

	public void setLastModified(String lastModified)
	{
		this.lastModified = lastModified;
	}

	public void setLatitude(String latitude)
	{
		this.latitude = latitude;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public void setLocationIcon(String locationIcon)
	{
		this.locationIcon = locationIcon;
	}

	public void setLocationMsgEN(String locationMsgEN)
	{
		this.locationMsgEN = locationMsgEN;
	}

	public void setLocationMsgFR(String locationMsgFR)
	{
		this.locationMsgFR = locationMsgFR;
	}

	public void setLocationSubType(String locationSubType)
	{
		this.locationSubType = locationSubType;
	}

	public void setLocationType(String locationType)
	{
		this.locationType = locationType;
	}

	public void setLocationTypeFilter(String locationTypeFilter)
	{
		this.locationTypeFilter = locationTypeFilter;
	}

	public void setLongitude(String longitude)
	{
		this.longitude = longitude;
	}

	public void setMagagerName(String magagerName)
	{
		this.magagerName = magagerName;
	}

	public void setMannedPavilion(String mannedPavilion)
	{
		this.mannedPavilion = mannedPavilion;
	}

	public void setMondayHoursFrom(String mondayHoursFrom)
	{
		this.mondayHoursFrom = mondayHoursFrom;
	}

	public void setMondayHoursTo(String mondayHoursTo)
	{
		this.mondayHoursTo = mondayHoursTo;
	}

	public void setMortgageAdvisor(String mortgageAdvisor)
	{
		this.mortgageAdvisor = mortgageAdvisor;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setPavilionBankAcct(String pavilionBankAcct)
	{
		this.pavilionBankAcct = pavilionBankAcct;
	}

	public void setPavilionBannerName(String pavilionBannerName)
	{
		this.pavilionBannerName = pavilionBannerName;
	}

	public void setPavilionBorrowProd(String pavilionBorrowProd)
	{
		this.pavilionBorrowProd = pavilionBorrowProd;
	}

	public void setPavilionCardDispenser(String pavilionCardDispenser)
	{
		this.pavilionCardDispenser = pavilionCardDispenser;
	}

	public void setPavilionCreditCard(String pavilionCreditCard)
	{
		this.pavilionCreditCard = pavilionCreditCard;
	}

	public void setPavilionFilter(String pavilionFilter)
	{
		this.pavilionFilter = pavilionFilter;
	}

	public void setPavilionInvtProd(String pavilionInvtProd)
	{
		this.pavilionInvtProd = pavilionInvtProd;
	}

	public void setPavilionMtg(String pavilionMtg)
	{
		this.pavilionMtg = pavilionMtg;
	}

	public void setPavilionMutualFund(String pavilionMutualFund)
	{
		this.pavilionMutualFund = pavilionMutualFund;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public void setPhoneDeaf(String phoneDeaf)
	{
		this.phoneDeaf = phoneDeaf;
	}

	public void setPostal(String postal)
	{
		this.postal = postal;
	}

	public void setSaturdayHoursFrom(String saturdayHoursFrom)
	{
		this.saturdayHoursFrom = saturdayHoursFrom;
	}

	public void setSaturdayHoursTo(String saturdayHoursTo)
	{
		this.saturdayHoursTo = saturdayHoursTo;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public void setStreet1(String street1)
	{
		this.street1 = street1;
	}

	public void setStreet2(String street2)
	{
		this.street2 = street2;
	}

	public void setSundayHours(String sundayHours)
	{
		this.sundayHours = sundayHours;
	}

	public void setSundayHoursFrom(String sundayHoursFrom)
	{
		this.sundayHoursFrom = sundayHoursFrom;
	}

	public void setSundayHoursTo(String sundayHoursTo)
	{
		this.sundayHoursTo = sundayHoursTo;
	}

	public void setThursdayHoursFrom(String thursdayHoursFrom)
	{
		this.thursdayHoursFrom = thursdayHoursFrom;
	}

	public void setThursdayHoursTo(String thursdayHoursTo)
	{
		this.thursdayHoursTo = thursdayHoursTo;
	}

	public void setTollFree(String tollFree)
	{
		this.tollFree = tollFree;
	}

	/**
	 * The count is passed as text, for example "3" rather than 3, matching how the field is
	 * stored.
	 */
	public void setTotalNumAbm(String totalNumAbm)
	{
		this.totalNumAbm = totalNumAbm;
	}

	public void setTransitDesignation(String transitDesignation)
	{
		this.transitDesignation = transitDesignation;
	}

	public void setTransitNumber(String transitNumber)
	{
		this.transitNumber = transitNumber;
	}

	public void setTransitStatus(String transitStatus)
	{
		this.transitStatus = transitStatus;
	}

	public void setTuesdayHoursFrom(String tuesdayHoursFrom)
	{
		this.tuesdayHoursFrom = tuesdayHoursFrom;
	}

	public void setTuesdayHoursTo(String tuesdayHoursTo)
	{
		this.tuesdayHoursTo = tuesdayHoursTo;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public void setVideoPavilion(String videoPavilion)
	{
		this.videoPavilion = videoPavilion;
	}

	/**
	 * This pairs with setWednesdayHoursTo. Setting only one of the two leaves the other bound as
	 * it was, possibly null.
	 */
	public void setWebnesdayHoursFrom(String webnesdayHoursFrom)
	{
		this.webnesdayHoursFrom = webnesdayHoursFrom;
	}

	public void setWednesdayHoursTo(String wednesdayHoursTo)
	{
		this.wednesdayHoursTo = wednesdayHoursTo;
	}

	/**
	 * Like every setter here, this replaces the stored value outright, so calling it after
	 * deserialization overwrites whatever came from the JSON.
	 */
	public void setWheelchairAccess(String wheelchairAccess)
	{
		this.wheelchairAccess = wheelchairAccess;
	}

}
