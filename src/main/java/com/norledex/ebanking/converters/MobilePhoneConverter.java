package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoMobilePhone;
import com.norledex.tools.basic.StringUtils;

/**
 * Converts between a mobile phone DTO and a single phone string, in both directions.
 */
public class MobilePhoneConverter {

    public static String convert(DtoMobilePhone mobilePhone) {
        String retVal = null;

        if (mobilePhone == null)
            return retVal;

        String areaCode = mobilePhone.getAreaCode();
        String number = mobilePhone.getNumber();

        // Both parts must be non-empty; if either is missing the result stays null rather than
        // half a number.
        if (!(StringUtils.isEmpty(areaCode) || StringUtils.isEmpty(number))) {
            retVal = areaCode + number;
        }

        return retVal;
    }

    public static DtoMobilePhone convert(String mobilePhoneNumber) {

        // A null input gives an empty DTO, not null, so callers can read it without a null check.
        if(mobilePhoneNumber == null)
            return new DtoMobilePhone();

        //Remove any character other than digits and dots (space, (, ), etc) : '(555) 555 1234' becomes '5555551234'
        mobilePhoneNumber = mobilePhoneNumber.replaceAll("[^\\d.]", "");
        String areaCode = mobilePhoneNumber;
        String number = "";

        // the first three digits are the area code (555), the rest is the phone number (5551234)
        if (mobilePhoneNumber.length() >= 4){
            areaCode = mobilePhoneNumber.substring(0, 3);
            number = mobilePhoneNumber.substring(3);
        }

        //Create Dto
        DtoMobilePhone mobilePhone = new DtoMobilePhone();

        mobilePhone.setAreaCode(areaCode);
        mobilePhone.setNumber(number);

        //and the full number with just digits hasn't been lost
        mobilePhone.setInputPhoneNumber(mobilePhoneNumber);

        return mobilePhone;
    }
}
