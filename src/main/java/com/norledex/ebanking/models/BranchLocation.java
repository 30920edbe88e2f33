/*
 * Holds one bank location as read from a search result: identifiers, phone numbers, address,
 * opening and teller hours, advisor contacts, coordinates, ABM counts and a long set of service
 * flags. Each value is stored by a plain setter and read back by a matching getter. A few methods
 * build display values from that state. The logo resource id drives both applyFormattedLogo and
 * getByteArrayLogo, with 0 meaning no logo. getLocationMessage picks the French or English message
 * by locale, and isBranchClosed depends on that choice. The advisor methods filter
 * branchContactList by contact type. Setters keep the references they are given, so lists and
 * arrays returned by getters are this object's own state.
 */
package com.norledex.ebanking.models;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.norledex.ebanking.R;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BranchLocation implements Serializable {

    /**
     * Fixed so that Java serialization accepts instances written by any build with compatible
     * fields; it must change when a field change makes older serialized data incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only stored and returned by this class; isBranchClosed does not consult it.
     */
    public enum BranchState {OPEN, PERMANENT_CLOSURE, TEMPORARY_CLOSURE};

    /**
     * One day's opening and closing times kept as the raw strings given, with no parsing or
     * validation. The same type fills both listOfBranchTime and branchTellerHours. It is
     * Serializable so the lists can be serialized along with the enclosing location.
     */
    public static class BranchTime implements Serializable {

        private static final long serialVersionUID = 1L;

        public String timeOpen;
        public String timeClose;
        public String day;

        /**
         * Instantiates a new Branch time.
         *
         * @param timeOpenValue  the time open value
         * @param timeCloseValue the time close value
         * @param dayValue       the day value
         */
        public BranchTime(String timeOpenValue, String timeCloseValue, String dayValue) {
            timeOpen = timeOpenValue;
            timeClose = timeCloseValue;
            day = dayValue;
        }

    }

    /**
     * Mutable address fields set directly by callers. getFormattedAddress reads streetName, city,
     * stateOrProvince and zipOrPostal, and no method here reads streetName1. isInQuebec compares
     * stateOrProvince against "QC".
     */
    public static class Address implements Serializable {

        private static final long serialVersionUID = 1L;

        public String streetName1;
        public String streetName;
        public String city;
        public String stateOrProvince;
        public String zipOrPostal;
    }

    private String id;
    private String telephoneNumber;
    private String locationType;
    /**
     * Kept as the string supplied; nothing here parses it or does arithmetic on it.
     */
    private String distance;
    /**
     * The French and English variants are stored separately; getLocationMessage returns one of
     * them per locale.
     */
    private String locationMessageFr;
    private String locationMessageEn;

    private BranchState branchFutureState;

    private String logoType;
    /**
     * A value of 0 means the location has no logo; applyFormattedLogo and getByteArrayLogo both
     * branch on that.
     */
    @DrawableRes
    private int logoDrawableResId;
    /**
     * Must name a real string whenever logoDrawableResId is non-zero, because applyFormattedLogo
     * loads it with getString in that case.
     */
    @StringRes
    private int logoDrawableDescriptionResId;

    private String majorIntersection;
    private String transitNumber;
    private String transitDesignation;
    private String faxNumber;
    private String[] languages;

    private Address address;

    /**
     * Teller hours, kept apart from the general opening hours in listOfBranchTime.
     */
    private ArrayList<BranchTime> branchTellerHours;

    private ArrayList<BranchTime> listOfBranchTime;

    /**
     * The source list that getBusinessAdvisors, getMortgageAdvisors and getPersonalAdvisors filter
     * by contact type.
     */
    private ArrayList<BranchContact> branchContactList;

    /**
     * Every flag starts false, so an attribute the data source never sets reads as absent.
     */
    private boolean hasMortgageAdvisor = false;
    private boolean hasWheelchairAccess = false;
    private boolean hasABMWheelChairAccess = false;
    private boolean hasABMBillPayment = false;
    private boolean hasPhoneDeaf = false;
    private boolean hasHadicappedParking = false;
    private boolean hasFreeParking = false;
    private boolean hasExtendedHours = false;
    private boolean hasSundayHours = false;
    private boolean hasABMUSDWithdrawl = false;
    private boolean hasABMDriveThru = false;
    private boolean hasABMAudioAccess = false;
    private boolean hasABMDeposit = false;
    private boolean hasABMWithdrawal = false;

    private boolean hasAbmAccountBalance = false;
    private boolean hasAbmExpressWithdrawal = false;
    private boolean hasAbmTransfers = false;
    private boolean hasAbmPin = false;

    private boolean hasFullPavilion = false;
    private boolean hasVideoPavilion = false;
    private boolean hasMannedPavilion = false;
    private boolean hasPavilionCardDispenser = false;
    private boolean hasPavilionBankAccount = false;
    private boolean hasPavilionCreditCard = false;
    private boolean hasPavilionMortgage = false;
    private boolean hasPavilionInvestmentProduct = false;
    private boolean hasPavilionBorrowingProduct = false;
    private boolean hasPavilionMutualFund = false;

    /**
     * The three counts are stored independently; totalNumberOfABMs is not derived from the other
     * two.
     */
    private int numberOfDailyABMs = 0;
    private int numberOfAccessABMs = 0;
    private int totalNumberOfABMs = 0;

    /**
     * Both start at 0, so a location whose coordinates were never set reports the point 0,0.
     */
    private double locationLatitude = 0d;
    private double locationLongitude = 0d;

    /**
     * With no logo id the view is set GONE, so it takes no layout space. Otherwise the view is
     * made visible again, which matters when a recycled view was hidden earlier. The image is then
     * set and an accessibility description is loaded from logoDrawableDescriptionResId.
     */
    public void applyFormattedLogo(ImageView imageView) {
        if (0 == getLogoDrawableResId()) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(getLogoDrawableResId());
            imageView.setContentDescription(imageView.getContext().getString(getLogoDrawableDescriptionResId()));
        }
    }

    public Address getAddress() {
        return address;
    }

    public ArrayList<BranchContact> getBranchContactList() {
        return branchContactList;
    }

    public BranchState getBranchFutureState() {
        return branchFutureState;
    }

    public ArrayList<BranchTime> getBranchTellerHours() {
        return branchTellerHours;
    }

    /**
     * Matches locationType case-insensitively against four exact strings and returns a string
     * resource id. For example "branch-abm" maps to findus_branch_type_branch_with_abm. "Branch
     * ABM", without the hyphen, matches none of them and keeps the not-specified default.
     * locationType must be non-null, because equalsIgnoreCase is called on it.
     */
    @StringRes
    public int getBranchType() {
        @StringRes int type = R.string.findus_branch_type_not_specified;

        if (locationType.equalsIgnoreCase("Branch-ABM")) {
            type = R.string.findus_branch_type_branch_with_abm;
        } else if (locationType.equalsIgnoreCase("ABM")) {
            type = R.string.findus_branch_type_abm;
        } else if (locationType.equalsIgnoreCase("Branch-No ABM")) {
            type = R.string.findus_branch_type_branch_with_no_abm;
        } else if (locationType.equalsIgnoreCase("Pavilion")) {
            type = R.string.findus_branch_type_pavilion;
        }

        return type;
    }

    /**
     * Delegates to BranchContact.getContactsByType with the stored contact list and the BUSINESS
     * type; the mortgage and personal variants differ only in the type passed.
     */
    public List<BranchContact> getBusinessAdvisors() {
        return BranchContact.getContactsByType(getBranchContactList(), BranchContact.ContactType.BUSINESS);
    }

    /**
     * Returns null when there is no logo. Otherwise it decodes the drawable into a full bitmap
     * (inJustDecodeBounds false means pixels are decoded, not just the size) and JPEG-compresses
     * it at quality 100 into a fresh byte array. Each call repeats the decode and compression.
     */
    public byte[] getByteArrayLogo(Resources resources) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap logoBitmap;
        options.inJustDecodeBounds = false;

        if (0 == logoDrawableResId) {
            return null;
        } else {
            logoBitmap = BitmapFactory.decodeResource(resources, logoDrawableResId, options);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            logoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            return stream.toByteArray();
        }
    }

    public String getDistance() {
        return distance;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    /**
     * Builds three lines: street, then "city, province", then postal code. For example "100 Main
     * St", "Ottawa", "ON", "K1A 0B1" gives "100 Main St\nOttawa, ON\nK1A 0B1". A null field is
     * appended as the text "null" by StringBuilder. address must be non-null.
     */
    public String getFormattedAddress() {
        return new StringBuilder()
                .append(address.streetName)
                .append("\n")
                .append(address.city)
                .append(", ")
                .append(address.stateOrProvince)
                .append("\n")
                .append(address.zipOrPostal)
                .toString();
    }

    public String getId() {
        return id;
    }

    public String[] getLanguages() {
        return languages;
    }

    public ArrayList<BranchTime> getListOfBranchTime() {
        return listOfBranchTime;
    }

    public double getLocationLatitude() {
        return locationLatitude;
    }

    public double getLocationLongitude() {
        return locationLongitude;
    }

    /**
     * Chooses by LocaleUtils.isFrenchLocale at call time, so the result can change if the locale
     * changes. Any other locale gets the English message.
     */
    public String getLocationMessage() {
        if (LocaleUtils.isFrenchLocale()) {
            return locationMessageFr;
        }

        return locationMessageEn;
    }

    public String getLocationType() {
        return locationType;
    }

    public int getLogoDrawableDescriptionResId() {
        return logoDrawableDescriptionResId;
    }

    public int getLogoDrawableResId() {
        return logoDrawableResId;
    }

    public String getLogoType() {
        return logoType;
    }

    public String getMajorIntersection() {
        return majorIntersection;
    }

    public List<BranchContact> getMortgageAdvisors() {
        return BranchContact.getContactsByType(getBranchContactList(), BranchContact.ContactType.MORTGAGE);
    }

    public int getNumberOfAccessABMs() {
        return numberOfAccessABMs;
    }

    public int getNumberOfDailyABMs() {
        return numberOfDailyABMs;
    }

    public List<BranchContact> getPersonalAdvisors() {
        return BranchContact.getContactsByType(getBranchContactList(), BranchContact.ContactType.PERSONAL);
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public int getTotalNumberOfABMs() {
        return totalNumberOfABMs;
    }

    public String getTransitDesignation() {
        return transitDesignation;
    }

    public String getTransitNumber() {
        return transitNumber;
    }

    /**
     * True when the business-type filter returns at least one contact.
     */
    public boolean hasBusinessAdvisors() {
        return ! getBusinessAdvisors().isEmpty();
    }

    public boolean hasPersonalAdvisors() {
        return ! getPersonalAdvisors().isEmpty();
    }

    /**
     * Closure is inferred only from the message for the current language being non-empty per
     * StringUtils.isNotEmpty. For example, a location with only a French message reports closed
     * under a French locale and open otherwise.
     */
    public boolean isBranchClosed() {
        return StringUtils.isNotEmpty(getLocationMessage());
    }

    public boolean isHasABMAudioAccess() {
        return hasABMAudioAccess;
    }

    public boolean isHasABMBillPayment() {
        return hasABMBillPayment;
    }

    public boolean isHasABMDeposit() {
        return hasABMDeposit;
    }

    public boolean isHasABMDriveThru() {
        return hasABMDriveThru;
    }

    public boolean isHasABMUSDWithdrawl() {
        return hasABMUSDWithdrawl;
    }

    public boolean isHasABMWheelChairAccess() {
        return hasABMWheelChairAccess;
    }

    public boolean isHasABMWithdrawal() {
        return hasABMWithdrawal;
    }

    public boolean isHasAbmAccountBalance() {
        return hasAbmAccountBalance;
    }

    public boolean isHasAbmExpressWithdrawal() {
        return hasAbmExpressWithdrawal;
    }

    public boolean isHasAbmPin() {
        return hasAbmPin;
    }

    public boolean isHasAbmTransfers() {
        return hasAbmTransfers;
    }

    public boolean isHasExtendedHours() {
        return hasExtendedHours;
    }

    public boolean isHasFreeParking() {
        return hasFreeParking;
    }

    public boolean isHasFullPavilion() {
        return hasFullPavilion;
    }

    public boolean isHasHadicappedParking() {
        return hasHadicappedParking;
    }

    public boolean isHasMannedPavilion() {
        return hasMannedPavilion;
    }

    public boolean isHasMortgageAdvisor() {
        return hasMortgageAdvisor;
    }

    public boolean isHasPavilionBankAccount() {
        return hasPavilionBankAccount;
    }

    public boolean isHasPavilionBorrowingProduct() {
        return hasPavilionBorrowingProduct;
    }

    public boolean isHasPavilionCardDispenser() {
        return hasPavilionCardDispenser;
    }

    public boolean isHasPavilionCreditCard() {
        return hasPavilionCreditCard;
    }

    public boolean isHasPavilionInvestmentProduct() {
        return hasPavilionInvestmentProduct;
    }

    public boolean isHasPavilionMortgage() {
        return hasPavilionMortgage;
    }

    public boolean isHasPavilionMutualFund() {
        return hasPavilionMutualFund;
    }

    public boolean isHasPhoneDeaf() {
        return hasPhoneDeaf;
    }

    public boolean isHasSundayHours() {
        return hasSundayHours;
    }

    public boolean isHasVideoPavilion() {
        return hasVideoPavilion;
    }

    public boolean isHasWheelchairAccess() {
        return hasWheelchairAccess;
    }

    /**
     * Returns false when there is no address. Putting the constant first keeps a null
     * stateOrProvince from throwing. The match is exact and case-sensitive, so "qc" or "Quebec"
     * give false.
     */
    public boolean isInQuebec() {
        return null != getAddress()
               && "QC".equals(getAddress().stateOrProvince);
    }

    /**
     * Stores the given object itself, so later changes to its public fields show through
     * getAddress, getFormattedAddress and isInQuebec.
     */
    public void setAddress(Address candidateAddress) {
        this.address = candidateAddress;
    }

    /**
     * Replaces the list the advisor filters read from; the reference is kept, not copied.
     */
    public void setBranchContactList(ArrayList<BranchContact> branchContactList) {
        this.branchContactList = branchContactList;
    }

    public void setBranchFutureState(BranchState branchFutureState) {
        this.branchFutureState = branchFutureState;
    }

    public void setBranchTellerHours(ArrayList<BranchTime> branchTellerHour) {
        this.branchTellerHours = branchTellerHour;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public void setHasABMAudioAccess(boolean hasABMAudioAccess) {
        this.hasABMAudioAccess = hasABMAudioAccess;
    }

    public void setHasABMBillPayment(boolean hasABMBillPayment) {
        this.hasABMBillPayment = hasABMBillPayment;
    }

    public void setHasABMDeposit(boolean hasABMDeposit) {
        this.hasABMDeposit = hasABMDeposit;
    }

    public void setHasABMDriveThru(boolean hasABMDriveThru) {
        this.hasABMDriveThru = hasABMDriveThru;
    }

    public void setHasABMUSDWithdrawl(boolean hasAbmusdwithdrawl) {
        this.hasABMUSDWithdrawl = hasAbmusdwithdrawl;
    }

    public void setHasABMWheelChairAccess(boolean hasABMWheelChairAccess) {
        this.hasABMWheelChairAccess = hasABMWheelChairAccess;
    }

    public void setHasABMWithdrawal(boolean hasABMWithdrawal) {
        this.hasABMWithdrawal = hasABMWithdrawal;
    }

    public void setHasAbmAccountBalance(boolean hasAbmAccountBalance) {
        this.hasAbmAccountBalance = hasAbmAccountBalance;
    }

    public void setHasAbmExpressWithdrawal(boolean hasAbmExpressWithdrawal) {
        this.hasAbmExpressWithdrawal = hasAbmExpressWithdrawal;
    }

    public void setHasAbmPin(boolean hasAbmPin) {
        this.hasAbmPin = hasAbmPin;
    }

    public void setHasAbmTransfers(boolean hasAbmTransfers) {
        this.hasAbmTransfers = hasAbmTransfers;
    }

    public void setHasExtendedHours(boolean hasExtendedHours) {
        this.hasExtendedHours = hasExtendedHours;
    }

    public void setHasFreeParking(boolean hasFreeParking) {
        this.hasFreeParking = hasFreeParking;
    }

    public void setHasFullPavilion(boolean hasFullPavilion) {
        this.hasFullPavilion = hasFullPavilion;
    }

    public void setHasHadicappedParking(boolean hasHadicappedParking) {
        this.hasHadicappedParking = hasHadicappedParking;
    }

    public void setHasMannedPavilion(boolean hasMannedPavilion) {
        this.hasMannedPavilion = hasMannedPavilion;
    }

    public void setHasMortgageAdvisor(boolean leadSetMortgageAdvisor) {
        this.hasMortgageAdvisor = leadSetMortgageAdvisor;
    }

    public void setHasPavilionBankAccount(boolean hasPavilionBankAccount) {
        this.hasPavilionBankAccount = hasPavilionBankAccount;
    }

    public void setHasPavilionBorrowingProduct(boolean hasPavilionBorrowingProduct) {
        this.hasPavilionBorrowingProduct = hasPavilionBorrowingProduct;
    }

    public void setHasPavilionCardDispenser(boolean hasPavilionCardDispenser) {
        this.hasPavilionCardDispenser = hasPavilionCardDispenser;
    }

    public void setHasPavilionCreditCard(boolean hasPavilionCreditCard) {
        this.hasPavilionCreditCard = hasPavilionCreditCard;
    }

    public void setHasPavilionInvestmentProduct(boolean hasPavilionInvestmentProduct) {
        this.hasPavilionInvestmentProduct = hasPavilionInvestmentProduct;
    }

    public void setHasPavilionMortgage(boolean hasPavilionMortgage) {
        this.hasPavilionMortgage = hasPavilionMortgage;
    }

    public void setHasPavilionMutualFund(boolean hasPavilionMutualFund) {
        this.hasPavilionMutualFund = hasPavilionMutualFund;
    }

    public void setHasPhoneDeaf(boolean hasPhoneDeaf) {
        this.hasPhoneDeaf = hasPhoneDeaf;
    }

    public void setHasSundayHours(boolean hasSundayHours) {
        this.hasSundayHours = hasSundayHours;
    }

    public void setHasVideoPavilion(boolean hasVideoPavilion) {
        this.hasVideoPavilion = hasVideoPavilion;
    }

    public void setHasWheelchairAccess(boolean hasWheelchairAccess) {
        this.hasWheelchairAccess = hasWheelchairAccess;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguages(String[] languages) {
        this.languages = languages;
    }

    /**
     * Keeps the caller's list, so adding to it afterwards also changes what getListOfBranchTime
     * returns.
     */
    public void setListOfBranchTime(ArrayList<BranchTime> listofOpenHours) {
        this.listOfBranchTime = listofOpenHours;
    }

    public void setLocationLatitude(double latitude) {
        this.locationLatitude = latitude;
    }

    public void setLocationLongitude(double longitude) {
        this.locationLongitude = longitude;
    }

    /**
     * Only read through getLocationMessage, so a non-empty value here can make isBranchClosed true
     * under a non-French locale.
     */
    public void setLocationMessageEn(String locationMessageEn) {
        this.locationMessageEn = locationMessageEn;
    }

    public void setLocationMessageFr(String locationMessageFr) {
        this.locationMessageFr = locationMessageFr;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setLogoDrawableDescriptionResId(@StringRes int logoDrawableDescriptionResId) {
        this.logoDrawableDescriptionResId = logoDrawableDescriptionResId;
    }

    /**
     * Pass 0 to mark the location as having no logo; a non-zero id should be set together with a
     * matching description id.
     */
    public void setLogoDrawableResId(@DrawableRes int logoDrawableResId) {
        this.logoDrawableResId = logoDrawableResId;
    }

    public void setLogoType(String logoType) {
        this.logoType = logoType;
    }

    public void setMajorIntersection(String majorIntersection) {
        this.majorIntersection = majorIntersection;
    }

    public void setNumberOfAccessABMs(int numberOfAccessABMs) {
        this.numberOfAccessABMs = numberOfAccessABMs;
    }

    public void setNumberOfDailyABMs(int numberOfDailyABMs) {
        this.numberOfDailyABMs = numberOfDailyABMs;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public void setTotalNumberOfABMs(int totalNumberOfABMs) {
        this.totalNumberOfABMs = totalNumberOfABMs;
    }

    public void setTransitDesignation(String transitDesignation) {
        this.transitDesignation = transitDesignation;
    }

    public void setTransitNumber(String transitNumber) {
        this.transitNumber = transitNumber;
    }
}
