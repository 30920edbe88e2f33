package com.norledex.android.mobi.selrora.converters;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.DtoCanadaPostAddressLookUp;
import com.norledex.android.mobi.selrora.models.OAFoundAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A converter class to create a list of {@link OAFoundAddress} based on a response from the Canada Post
 * API.
 */
public class CanadaPostAddressLookUpDtoConverter {

    /**
     * Matches leading digits followed by whitespace, e.g. "15 Addresses" captures "15". The
     * trailing ".*" consumes the rest of the line, so find() yields at most one match per line.
     */
    public static final Pattern QUANTITY_PATTERN = Pattern.compile("(\\d+)\\s+.*");
    /**
     * Default next-step value given to a result whose DTO supplied no next value.
     */
    public static final String CP_API_NEXT_VALUE_FIND = "Find";


    /**
     * @param canadaPostDtos List of {@link DtoCanadaPostAddressLookUp} that is used to build
     *                       the list of {@link OAFoundAddress}.
     * @return A list of {@link OAFoundAddress} that contains all addresses found.
     */
    public static ArrayList<OAFoundAddress> convert(List<DtoCanadaPostAddressLookUp> canadaPostDtos) {
        ArrayList<OAFoundAddress> foundAddressArrayList = new ArrayList<>();
        for (DtoCanadaPostAddressLookUp dto : canadaPostDtos) {
            // Fields stay null unless the DTO supplies them. The id decides whether this address
            // is kept.
            OAFoundAddress address = new OAFoundAddress(null, null, null, 0);
            if (dto.getNext() != null)
                address.setNext(dto.getNext());
            if (dto.getId() != null)
                address.setId(dto.getId());
            // Description is appended only when text exists. A DTO with only a description gets no
            // address string.
            if (dto.getText() != null) {
                String addressString = dto.getText();
                if (dto.getDescription() != null)
                    addressString = addressString + ", " + dto.getDescription();
                address.setAddress(addressString);
            }
            // Caps the number of results per entry. For example, a description of "35 Results"
            // gives 20 and "7 Results" gives 7.
            int maxResults = 20;
            if (dto.getDescription() != null) {
                // a quantity above 20 in the description falls back to the default of 20
                Matcher matcher = QUANTITY_PATTERN.matcher(dto.getDescription());
                while (matcher.find()) {
                    // A digit run too long for an int throws NumberFormatException. It is logged
                    // and maxResults keeps its previous value.
                    try {
                        String sQty = matcher.group(1);
                        if (sQty.length() > 0) {
                            maxResults = Integer.parseInt(sQty);
                        }
                        if (maxResults > 20) {
                            maxResults = 20;
                        }
                    } catch (Exception e) {
                        Log.d("CanadaPostAddressLookUpDtoConverter", "Failed to parse quantity data from description: " + e.getMessage());
                    }
                }
            }
            address.setMaxResults(maxResults);
            if (address.getId() != null) { // Ensure this is not a bad DTO that will lead to problems.
                if (address.getNext() == null)
                    address.setNext(CP_API_NEXT_VALUE_FIND); // No next value was provided, so default to 'Find'.
                foundAddressArrayList.add(address);
            }
        }
        return foundAddressArrayList;
    }

}
