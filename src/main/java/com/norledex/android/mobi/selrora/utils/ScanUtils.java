/*
 * Turns the raw text read from a scanned identity card into a map of display headings (province,
 * city, first and last name, home address, postal code, birthday) to values. Text that starts with
 * "%BC" is parsed as caret-separated positional tokens; any other text is parsed line by line,
 * where each line's first three characters are a key. The device ID after an "ANSI " marker picks
 * either a parse with month-first birth dates or the default year-first parse. A map is returned
 * only when it holds seven entries, so any field that is missing or fails validation yields null.
 */
package com.norledex.android.mobi.selrora.utils;

import android.content.Context;

import com.norledex.android.mobi.selrora.R;

import java.util.HashMap;

/**
 * ScanUtils
 *
 * <p>
 * This class parses information from Driver's license.
 */

public class ScanUtils {

    /**
     * parse information from the scanned document or driver's license, main method
     * use to get simple data
     *
     * @param context     Context
     * @param scanninData String
     * @return dataList Hashmap<String, String>, or null when not all fields were found
     */
    public static HashMap<String, String> parseResultFromScanResult(Context context, String scanninData) {
        HashMap<String, String> dataList;
        // In this branch the province is not read from the data; it is set to "BC" up front, so
        // the six positional fields must supply the other six entries.
        if (scanninData.startsWith("%BC")) {
            dataList = new HashMap<>();
            dataList.put(context.getString(R.string.heading_province), "BC");
            // Every "%BC" occurrence is removed, not only the prefix, before splitting on "^".
            // Tokens 0 to 3 are city, name, address and birth date; any later token is ignored.
            String[] tempSplit1 = scanninData.replace("%BC", "").split("\\^");
            for (int i = 0; i < tempSplit1.length; i++) {
                String tempData = tempSplit1[i];
                if (i == 0) {
                    // city
                    dataList.put(context.getString(R.string.heading_city), tempData);
                } else if (i == 1) {
                    // name , NO gender
                    String[] tempData1 = tempData.split("\\$");
                    // A token such as "AAA,$BBB" splits on "$" into ["AAA,", "BBB"]: the second
                    // part is the first name and the first part, with commas removed, is the last
                    // name.
                    if (tempData1.length >= 2) {
                        dataList.put(context.getString(R.string.heading_first_name), tempData1[1]);
                        dataList.put(context.getString(R.string.heading_last_name), tempData1[0].replace(",", ""));
                    }
                } else if (i == 2) {
                    // address, postCode
                    String[] tempData1 = tempData.split("\\$");
                    if (tempData1.length >= 2) {
                        dataList.put(context.getString(R.string.heading_home_address), tempData1[0]);
                        String postCodeAndProvince = tempData1[1].trim();
                        if (postCodeAndProvince.length() >= 7) {
                            // The postal code is the last seven characters of the trimmed second
                            // part, so for "XX A1B 2C3" the value is "A1B 2C3"; shorter parts
                            // leave the postal code unset.
                            dataList.put(context.getString(R.string.heading_postalcode), postCodeAndProvince.substring(postCodeAndProvince.length() - 7, postCodeAndProvince.length()));
                        }
                    }
                } else if (i == 3) {
                    // birth date
                    // capture 8 digits before "=?"
                    int startIndex = tempData.indexOf("=?");
                    // The eight characters before "=?" are read as yyyyMMdd; the check that the
                    // index is at least 8 keeps the substring start from going negative.
                    if (startIndex >= 8) {
                        String tempData1 = tempData.substring(startIndex - 8, startIndex);
                        // For example "19900115" becomes "1990-01-15", the format
                        // isValidLicenseDate expects.
                        String birthday = tempData1.substring(0, 4) + "-" + tempData1.substring(4, 6) + "-" + tempData1.substring(6, 8);
                        // The date is kept only if the month is at most 12, the day at most 31 and
                        // the requestor can convert it with the yyyy-MM-dd pattern.
                        if (OADateUtils.isValidLicenseDate(birthday)) {
                            dataList.put(context.getString(R.string.heading_birthday), birthday);
                        }
                    }

                }
            }

            // Seven entries means province plus all six positional fields were accepted.
            if (dataList.size() == 7) {
                return dataList;
            } else {
                //not enough valid info is scanned
                return null;
            }
        } else {
            // prep for different province
            String deviceID = "";
            int nIndex = scanninData.indexOf("ANSI ");
            // The bound keeps substring(nIndex + 5, nIndex + 11) inside the string; for "ANSI
            // 636016..." at index 0 it reads characters 5 to 10, giving "636016". Without a match
            // the ID stays "", which reaches the default case.
            if (nIndex > -1 && nIndex < scanninData.length() - 11) {
                deviceID = scanninData.substring(nIndex + 5, nIndex + 11);
            }

            switch (deviceID) {
                case "990876":
                    break;
                case "604426":

                    break;
                case "604428":

                    break;
                case "604429":

                    break;
                case "636012":

                    break;
                case "636013":

                    break;
                case "636016":
                    // This ID gets its own parse, which differs from the default below in postal
                    // code length rule and birth date order, and returns directly so the default
                    // parse is not run.
                    dataList = new HashMap<>();
                    String[] tempSplit1 = scanninData.split("\n");
                    for (String tempSplit11 : tempSplit1) {
                        if (tempSplit11.length() > 3) {
                            String tempKey = tempSplit11.substring(0, 3);
                            // Commas become spaces and the line is trimmed, then the
                            // three-character key is cut off to leave the value.
                            String tempInfo = tempSplit11.replace(',', ' ').trim();
                            tempInfo = tempInfo.substring(3);
                            switch (tempKey) {
                                case "DCS":
                                // Either key maps to last name; if both appear, the later line
                                // overwrites the earlier one, since put replaces the value.
                                case "DAB":
                                    // name , NO gender
                                    dataList.put(context.getString(R.string.heading_last_name), tempInfo);
                                    break;
                                case "DCT":
                                case "DAC":
                                    dataList.put(context.getString(R.string.heading_first_name), tempInfo);
                                    break;
                                case "DAK":
                                    // post code
                                    if (tempInfo.length() == 7) {
                                        dataList.put(context.getString(R.string.heading_postalcode), tempInfo);
                                    }
                                    break;
                                case "DAG":
                                    // street address
                                    dataList.put(context.getString(R.string.heading_home_address), tempInfo);
                                    break;
                                case "DAI":
                                    dataList.put(context.getString(R.string.heading_city), tempInfo);
                                    break;
                                case "DAJ":
                                    if (tempInfo.length() == 2) {
                                        dataList.put(context.getString(R.string.heading_province), tempInfo);
                                    }
                                    break;
                                case "DBB":
                                    // MMddyyyy to yyyy-MM-dd
                                    String birthday = tempInfo.substring(4, 8) + "-" + tempInfo.substring(0, 2) + "-" + tempInfo.substring(2, 4);
                                    if (OADateUtils.isValidLicenseDate(birthday)) {
                                        dataList.put(context.getString(R.string.heading_birthday), birthday);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    if (dataList.size() == 7) {
                        return dataList;
                    } else {
                        //not enough valid info is scanned
                        return null;
                    }
                case "636017":

                    break;
                case "636028":

                    break;
                case "636044":

                    break;
                case "636048":
                    break;
                default:
                    break;
            }

            // Every other device ID, including the empty one, is parsed with these rules.
            dataList = new HashMap<>();
            String[] tempSplit1 = scanninData.split("\n");
            for (String tempSplit11 : tempSplit1) {
                if (tempSplit11.length() > 3) {
                    String tempKey = tempSplit11.substring(0, 3);
                    String tempInfo = tempSplit11.replace(',', ' ').trim();
                    tempInfo = tempInfo.substring(3);
                    switch (tempKey) {
                        case "DCS":
                        case "DAB":
                            // name , NO gender
                            dataList.put(context.getString(R.string.heading_last_name), tempInfo);
                            break;
                        case "DCT":
                        case "DAC":
                            dataList.put(context.getString(R.string.heading_first_name), tempInfo);
                            break;
                        case "DAK":
                            // post code
                            if ((tempInfo.contains(" ") && tempInfo.length() == 7) || tempInfo.length() == 6) {
                                dataList.put(context.getString(R.string.heading_postalcode), tempInfo);
                            }
                            break;
                        case "DAG":
                            // street address
                            dataList.put(context.getString(R.string.heading_home_address), tempInfo);
                            break;
                        case "DAI":
                            dataList.put(context.getString(R.string.heading_city), tempInfo);
                            break;
                        case "DAJ":
                            if (tempInfo.length() == 2) {
                                dataList.put(context.getString(R.string.heading_province), tempInfo);
                            }
                            break;
                        case "DBB":
                            // yyyyMMdd to yyyy-MM-dd
                            String birthday = tempInfo.substring(0, 4) + "-" + tempInfo.substring(4, 6) + "-" + tempInfo.substring(6, 8);
                            if (OADateUtils.isValidLicenseDate(birthday)) {
                                dataList.put(context.getString(R.string.heading_birthday), birthday);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // As in the other branches, fewer than seven accepted fields returns null rather than
            // a partial map.
            if (dataList.size() == 7) {
                return dataList;
            } else {
                //not enough valid info is scanned
                return null;
            }
        }
    }
}
