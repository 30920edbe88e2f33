/*
 * Holds a fixed table from bank codes to display names and answers name lookups. The table is a
 * static HashMap built once, inside the first call to the synchronized getInstance, which also
 * creates the single shared instance; getBankName then reads that table and replaces a missing or
 * empty entry with the generic "Other Financial Institution" text. Callers are expected to obtain
 * the object from getInstance, because the map is filled nowhere else.
 */
package com.norledex.ebanking.types;

import java.util.HashMap;

public class ExternalAccountMap 
{	
	
	/**
	 * Shared instance created lazily by getInstance; while it is null the next getInstance call
	 * builds both it and the name table.
	 */
	public static ExternalAccountMap instance  = null;
	
	/**
	 * Raw HashMap with String keys and String values, cast back to String in getBankName; it stays
	 * null until getInstance runs for the first time.
	 */
	public static HashMap bankNames;
	
	/**
	 * Synchronized on the class, so concurrent first calls cannot both see a null instance and
	 * fill the table twice; later calls skip the block and return the same object without touching
	 * the map.
	 */
	public static synchronized ExternalAccountMap getInstance() 
	{
		if (instance == null)
		{
			instance = new ExternalAccountMap();
			// Created alongside the instance, so the instance handed out by the first call comes
			// with a filled table.
			bankNames = new HashMap();
			
			// The "default" key maps to the same text getBankName uses as its fallback, so looking
			// up "default" and looking up an unknown code give the same result.
			bankNames.put("default", "Other Financial Institution");
			// Keys mix letter codes and four-digit codes, and several keys share one name, e.g. a
			// letter code and a four-digit code can give the same string; a later put with an
			// existing key would replace the earlier name.
			bankNames.put("BMTL", "Bank of Montreal");
			bankNames.put("BNMC", "Bank of Nova Scotia");
			bankNames.put("RBC", "Royal Bank");
			bankNames.put("TDMC", "TD Trust Company");
			// Four-digit keys are matched as exact strings, leading zeros included, so "1" or
			// "001" find nothing and fall back to the generic name.
			bankNames.put("0001", "Bank of Montreal");
			bankNames.put("0010", "CIBC");
			bankNames.put("0016", "HSBC Bank Canada ");
			bankNames.put("0177", "Bank of Canada");
			bankNames.put("0002", "Bank of Nova Scotia");
			bankNames.put("0219", "Alberta Treasury Branches");
			bankNames.put("0220", "BC Community Financial Services");
			bankNames.put("0239", "Desjardins Credit Union Inc.");
			bankNames.put("0240", "ABN Amro Bank ");
			bankNames.put("0241", "Bank of America National Assoc.");
			bankNames.put("0242", "Mellon Bank' NA, Canada Branch");
			bankNames.put("0243", "UFJ Bank (Canada)");
			bankNames.put("0244", "Bank Hapoalim (Canada)");
			bankNames.put("0245", "Bank of Tokyo-Mitsubishi (Canada)");
			bankNames.put("0246", "Bank Leumi Le-Israel (Canada)");
			bankNames.put("0247", "Deutsche Bank (Canada)");
			bankNames.put("0248", "Barclays Bank of Canada ");
			bankNames.put("0249", "Intesa Bank (Canada) ");
			bankNames.put("0250", "BNP Paribas (Canada)");
			bankNames.put("0252", "JP Morgan Chase Bank ");
			bankNames.put("0254", "Banca Nazionale Del Lavoro");
			bankNames.put("0257", "Bank of Boston (Canada)");
			bankNames.put("0258", "Credit Suisse First Boston (Canada)");
			bankNames.put("0259", "Comerica Bank (Canada)");
			bankNames.put("0026", "HSBC Bank Canada");
			bankNames.put("0260", "Citibank (Canada)");
			bankNames.put("0261", "Dresdner Bank (Canada)");
			bankNames.put("0262", "First National Bank of Chicago");
			bankNames.put("0263", "First Interstate Bank of Canada");
			bankNames.put("0264", "Banco Central Hispano-Canada");
			bankNames.put("0265", "Deutsche Bank AG");
			bankNames.put("0266", "Sakura Bank (Canada)");
			bankNames.put("0267", "Credit Lyonnais (Canada)");
			bankNames.put("0268", "Mitsubishi Bank of Canada");
			bankNames.put("0269", "Int\'l Comm Bank of Cathay (Canada)");
			bankNames.put("0270", "Bank One NA");
			bankNames.put("0271", "Overseas Union BK of Singapore ");
			bankNames.put("0272", "Anz Bank (Canada)");
			bankNames.put("0273", "Hanvit Bank (Canada)");
			bankNames.put("0274", "The Bank of New York (Canada)");
			bankNames.put("0275", "Korea Exchange Bank of Canada");
			bankNames.put("0276", "Republic National\u00a0 Bank of N.Y");//Note it can't take that space with normal white space character
			bankNames.put("0277", "Mizuho Corporate Bank (Canada)");
			bankNames.put("0278", "Fuji Bank (Canada)");
			bankNames.put("0279", "Industrial Bank of Japan (Canada)");
			bankNames.put("0280", "Mitsui Bank of Canada");
			bankNames.put("0281", "JP Morgan (Canada)");
			bankNames.put("0283", "Daiwa Bank (Canada)");
			bankNames.put("0284", "Chase Manhattan Bank of Canada");
			bankNames.put("0286", "National Bank of Greece (Canada)");
			bankNames.put("0287", "Nt\'l Westminster Bank of Canada");
			bankNames.put("0289", "Paribas Bank of Canada");
			bankNames.put("0290", "UBS Bank (Canada)");
			bankNames.put("0292", "Societe Generale (Canada)");
			bankNames.put("0294", "State Bank of India (Canada)");
			bankNames.put("0296", "Union Bank of Switzerland (Canada)");
			bankNames.put("0298", "Republic Nat. Bank of New York");
			bankNames.put("0003", "Royal Bank");
			bankNames.put("0030", "Canadian Western Bank");
			bankNames.put("0300", "Tokai Bank (Canada)");
			bankNames.put("0301", "Sumitomo Mitsui Banking Corp.");
			bankNames.put("0302", "United Overseas Bank (Canada)");
			bankNames.put("0303", "Amex Bank of Canada");
			bankNames.put("0304", "Cho Hung Bank of Canada");
			bankNames.put("0305", "BCPBank (Canada)");
			bankNames.put("0306", "U.S. Bank (Canada)");
			bankNames.put("0307", "The Bank of East Asia (Canada)");
			bankNames.put("0308", "Bank of China (Canada)");
			bankNames.put("0309", "Citizens Bank of Canada");
			bankNames.put("0311", "MBNA Canada Bank");
			bankNames.put("0315", "CTC Bank of Canada");
			bankNames.put("0039", "Laurentian Bank");
			bankNames.put("0004", "Toronto Dominion Bank");
			bankNames.put("0501", "Acadia Trust Company");
			bankNames.put("0506", "Trust General Inc.");
			bankNames.put("0507", "Community Trust Company Ltd.");
			bankNames.put("0509", "The Canada Trust Company ");
			bankNames.put("0512", "Laurentian Bank of Canada ");
			bankNames.put("0520", "Evangeline Savings & Mortgage");
			bankNames.put("0522", "Trust La Laurentienne ");
			bankNames.put("0523", "Guardian Trust Company");
			bankNames.put("0528", "Granville Savings & Mortgage (Canada)");
			bankNames.put("0532", "The Effort Trust Company");
			bankNames.put("0534", "International Trust Company");
			bankNames.put("0535", "Home Savings & Loan Corporation");
			bankNames.put("0536", "Investors Group Trust Co. Ltd.");
			bankNames.put("0538", "Fiducie Canadienne Italienne");
			bankNames.put("0544", "Montreal Trust Company");
			bankNames.put("0546", "Lambton Loan & Investment Co.");
			bankNames.put("0547", "Mennonite Trust Limited ");
			bankNames.put("0549", "Societe D\'epargne St. Bernard");
			bankNames.put("0550", "Montreal Trust Co. of Canada");
			bankNames.put("0551", "The Clarica Trust Company");
			bankNames.put("0552", "Hong Kong Bank Trust Company");
			bankNames.put("0553", "Municipal Savings & Loan Corp");
			bankNames.put("0554", "Citizens Trust Company");
			bankNames.put("0557", "Promutuel Capital Soc De Fiduc");
			bankNames.put("0558", "Northwestern Trust Company");
			bankNames.put("0560", "AGF Trust Company");
			bankNames.put("0568", "Peace Hills Trust Company");
			bankNames.put("0570", "Royal Trust Company");
			bankNames.put("0572", "General Trust Corp. of Canada ");
			bankNames.put("0577", "National Trust BanK Inc.");
			bankNames.put("0580", "Royal Trust Corporation of Canada");
			bankNames.put("0586", "Compagnie Sherbrooke Trust");
			bankNames.put("0587", "Societe Nationale De Fiducie");
			bankNames.put("0588", "Settlers Savings and Mortgage");
			bankNames.put("0590", "National Trust Company");
			bankNames.put("0591", "Family Trust Corporation");
			bankNames.put("0006", "National Bank of Canada");
			bankNames.put("0600", "Sun Life Financial Trust Inc.");
			bankNames.put("0607", "Trimark Trust");
			bankNames.put("0609", "The Municipal Trust Company");
			bankNames.put("0611", "Laurentian Bank of Canada");
			bankNames.put("0613", "TD Trust Company");
			bankNames.put("0614", "ING Bank of Canada");
			bankNames.put("0630", "Household Trust Company");
			bankNames.put("0652", "Provincial Trust Company");
			bankNames.put("0802", "Newtel Credit Union Limited");
			bankNames.put("0803", "Latvian Credit Union Limited");
			bankNames.put("0804", "Fire Dept Employees Cr. Union");
			bankNames.put("0806", "DUCA Financial Services Cr. Union");
			bankNames.put("0807", "Communication Tech. Cr");
			bankNames.put("0837", "Meridian Credit Union");
			bankNames.put("0838", "West Coast Savings Credit Union");
			bankNames.put("0843", "AMCU Credit Union Inc. .");
			bankNames.put("0846", "Ontario Civil Service Cr. Un. Lt.");
		}
		return instance;
	}
	
	/**
	 * Looks the code up in the table and never returns null: for instance "9999", absent from the
	 * table, yields "Other Financial Institution". Relies on bankNames having been built by
	 * getInstance.
	 */
	public String getBankName(String bankCode) 
	{
		// HashMap.get accepts null and returns null when no such key exists, so a null bankCode
		// also reaches the fallback below.
		String ret = (String) bankNames.get(bankCode);
		// check for empty strings returned from the map
		if (ret == null || ret.equals("")) ret = "Other Financial Institution";
		// The result is a display string only; callers cannot tell from it whether the code was
		// known or fell back.
		return ret;
	}
		
}
