package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.ContentDTO;

import java.util.List;

/**
 * Builds plain text disclaimer blocks from content looked up by code.
 */
public class TrademarksDisclaimersHelper {
    /**
     * Looks up the content for each code in the list and collects its product name and disclaimer.
     *
     * @param offerAccountIds content codes to look up
     * @return A single string, containing the product names and disclaimers, each followed by a line separator
     */
    public String getProductDisclaimers(List<String> offerAccountIds) {
        StringBuilder sb = new StringBuilder();
        // A null list throws; codes with no content found are skipped.
        for(String currOfferActNo: offerAccountIds){
            ContentDTO contentDTO = SelroRaDelegates.getRequestor().getContentFromCode(currOfferActNo);
            if(contentDTO!= null){
                if(contentDTO.getSummary()!= null){
                    String productName = contentDTO.getSummary().getLongName();
                    // Each present part is followed by the platform line separator, e.g.
                    // "Name\nDisclaimer\n" for one code with both parts.
                    sb.append(productName);
                    String lineSeparator = System.getProperty("line.separator");
                    sb.append(lineSeparator);
                }
                if(contentDTO.getDisclaimers() != null){
                    String disclaimer = contentDTO.getDisclaimers().getLabel();
                    sb.append(disclaimer);
                    String lineSeparator = System.getProperty("line.separator");
                    sb.append(lineSeparator);
                }
            }
        }
        return sb.toString();
    }
}
