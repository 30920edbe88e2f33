/*
 * Resolves a bank code to a display name through a lazily built lookup table shared by the whole
 * process. The first call to getInstance creates the single instance and fills the static
 * bankNames map with a "default" entry, a few letter codes and many four-digit routing codes.
 * Later calls return that same instance and leave the map as it is. getBankName reads the shared
 * map and falls back to the generic "Other Financial Institution" label for any code the map does
 * not hold. The map is filled only inside getInstance, so getInstance must run before any lookup.
 */
package com.norledex.android.mobi.banking.main.types;

import java.util.HashMap;

/**
 * This is a helper class provide  the Mapping between account Routing Number and Bank Name
 */
public class ExternalAccountMap {
    /**
     * Raw, untyped map that belongs to the class rather than to each instance. Every key and value
     * put here is a String, and getBankName relies on that when it casts a looked-up value. The
     * field stays null until getInstance first runs.
     */
    public static HashMap bankNames;
    /**
     * Holds the single lazily created instance and is null until the first getInstance call.
     */
    public static ExternalAccountMap instance;


    /**
     * Synchronized so that two threads making the first call at the same time cannot both see a
     * null instance and build the map twice. Each call takes the class lock, even after setup is
     * done.
     */
    public static synchronized ExternalAccountMap getInstance() {
        if (instance == null) {
            instance = new ExternalAccountMap();
            // Writes the static field through the instance reference, so the new map replaces the
            // class-wide one. The null check above makes this happen only once.
            instance.bankNames = new HashMap();
            // The "default" key maps to the same text getBankName uses as its fallback, so looking
            // up "default" gives the same result as looking up an unknown code.
            instance.bankNames.put("default","Other Financial Institution");
            // Letter codes are stored alongside numeric ones, and several names repeat under
            // different keys. For example, Bank of Montreal is stored under both "BMTL" and
            // "0001", so a name cannot be mapped back to a single code.
            instance.bankNames.put("BMTL","Bank of Montreal" );
            instance.bankNames.put("BNMC","Bank of Nova Scotia" );
            instance.bankNames.put("RBC","Royal Bank" );
            instance.bankNames.put("TDMC","TD Trust Company" );
            //Routing Numbers
            instance.bankNames.put("0001","Bank of Montreal" );
            // Numeric keys are matched as exact strings: "0010" finds CIBC, but "10" or "010"
            // finds nothing and falls back to the generic label. The order of these puts has no
            // effect on lookups, because HashMap does not keep insertion order.
            instance.bankNames.put("0010","CIBC" );
            instance.bankNames.put("0016","HSBC Bank Canada " );
            instance.bankNames.put("0177","Bank of Canada" );
            instance.bankNames.put("0002","Bank of Nova Scotia" );
            instance.bankNames.put("0219","Alberta Treasury Branches" );
            instance.bankNames.put("0220","BC Community Financial Services" );
            instance.bankNames.put("0239","Desjardins Credit Union Inc." );
            instance.bankNames.put("0240","ABN Amro Bank " );
            instance.bankNames.put("0241","Bank of America National Assoc." );
            instance.bankNames.put("0242","Mellon Bank\' NA, Canada Branch" );
            instance.bankNames.put("0243","UFJ Bank (Canada)" );
            instance.bankNames.put("0244","Bank Hapoalim (Canada)" );
            instance.bankNames.put("0245","Bank of Tokyo-Mitsubishi (Canada)" );
            instance.bankNames.put("0246","Bank Leumi Le-Israel (Canada)" );
            instance.bankNames.put("0247","Deutsche Bank (Canada)" );
            instance.bankNames.put("0248","Barclays Bank of Canada " );
            instance.bankNames.put("0249","Intesa Bank (Canada) " );
            instance.bankNames.put("0250","BNP Paribas (Canada)" );
            instance.bankNames.put("0252","JP Morgan Chase Bank " );
            instance.bankNames.put("0254","Banca Nazionale Del Lavoro" );
            instance.bankNames.put("0257","Bank of Boston (Canada)" );
            instance.bankNames.put("0258","Credit Suisse First Boston (Canada)" );
            instance.bankNames.put("0259","Comerica Bank (Canada)" );
            instance.bankNames.put("0026","HSBC Bank Canada" );
            instance.bankNames.put("0260","Citibank (Canada)" );
            instance.bankNames.put("0261","Dresdner Bank (Canada)" );
            instance.bankNames.put("0262","First National Bank of Chicago" );
            instance.bankNames.put("0263","First Interstate Bank of Canada" );
            instance.bankNames.put("0264","Banco Central Hispano-Canada" );
            instance.bankNames.put("0265","Deutsche Bank AG" );
            instance.bankNames.put("0266","Sakura Bank (Canada)" );
            instance.bankNames.put("0267","Credit Lyonnais (Canada)" );
            instance.bankNames.put("0268","Mitsubishi Bank of Canada" );
            instance.bankNames.put("0269","Int\'l Comm Bank of Cathay (Canada)" );
            instance.bankNames.put("0270","Bank One NA" );
            instance.bankNames.put("0271","Overseas Union BK of Singapore " );
            instance.bankNames.put("0272","Anz Bank (Canada)" );
            instance.bankNames.put("0273","Hanvit Bank (Canada)" );
            instance.bankNames.put("0274","The Bank of New York (Canada)" );
            instance.bankNames.put("0275","Korea Exchange Bank of Canada" );
            instance.bankNames.put("0276","Republic National\u00A0 Bank of N.Y" );
            instance.bankNames.put("0277","Mizuho Corporate Bank (Canada)" );
            instance.bankNames.put("0278","Fuji Bank (Canada)" );
            instance.bankNames.put("0279","Industrial Bank of Japan (Canada)" );
            instance.bankNames.put("0280","Mitsui Bank of Canada" );
            instance.bankNames.put("0281","JP Morgan (Canada)" );
            instance.bankNames.put("0283","Daiwa Bank (Canada)" );
            instance.bankNames.put("0284","Chase Manhattan Bank of Canada" );
            instance.bankNames.put("0286","National Bank of Greece (Canada)" );
            instance.bankNames.put("0287","Nt\'l Westminster Bank of Canada" );
            instance.bankNames.put("0289","Paribas Bank of Canada" );
            instance.bankNames.put("0290","UBS Bank (Canada)" );
            instance.bankNames.put("0292","Societe Generale (Canada)" );
            instance.bankNames.put("0294","State Bank of India (Canada)" );
            instance.bankNames.put("0296","Union Bank of Switzerland (Canada)" );
            instance.bankNames.put("0298","Republic Nat. Bank of New York" );
            instance.bankNames.put("0003","Royal Bank" );
            instance.bankNames.put("0030","Canadian Western Bank" );
            instance.bankNames.put("0300","Tokai Bank (Canada)" );
            instance.bankNames.put("0301","Sumitomo Mitsui Banking Corp." );
            instance.bankNames.put("0302","United Overseas Bank (Canada)" );
            instance.bankNames.put("0303","Amex Bank of Canada" );
            instance.bankNames.put("0304","Cho Hung Bank of Canada" );
            instance.bankNames.put("0305","BCPBank (Canada)" );
            instance.bankNames.put("0306","U.S. Bank (Canada)" );
            instance.bankNames.put("0307","The Bank of East Asia (Canada)" );
            instance.bankNames.put("0308","Bank of China (Canada)" );
            instance.bankNames.put("0309","Citizens Bank of Canada" );
            instance.bankNames.put("0311","MBNA Canada Bank" );
            instance.bankNames.put("0315","CTC Bank of Canada" );
            instance.bankNames.put("0039","Laurentian Bank" );
            instance.bankNames.put("0004","Toronto Dominion Bank" );
            instance.bankNames.put("0501","Acadia Trust Company" );
            instance.bankNames.put("0506","Trust General Inc." );
            instance.bankNames.put("0507","Community Trust Company Ltd." );
            instance.bankNames.put("0509","The Canada Trust Company " );
            instance.bankNames.put("0512","Laurentian Bank of Canada " );
            instance.bankNames.put("0520","Evangeline Savings & Mortgage" );
            instance.bankNames.put("0522","Trust La Laurentienne " );
            instance.bankNames.put("0523","Guardian Trust Company" );
            instance.bankNames.put("0528","Granville Savings & Mortgage (Canada)" );
            instance.bankNames.put("0532","The Effort Trust Company" );
            instance.bankNames.put("0534","International Trust Company" );
            instance.bankNames.put("0535","Home Savings & Loan Corporation" );
            instance.bankNames.put("0536","Investors Group Trust Co. Ltd." );
            instance.bankNames.put("0538","Fiducie Canadienne Italienne" );
            instance.bankNames.put("0544","Montreal Trust Company" );
            instance.bankNames.put("0546","Lambton Loan & Investment Co." );
            instance.bankNames.put("0547","Mennonite Trust Limited " );
            instance.bankNames.put("0549","Societe D\'epargne St. Bernard" );
            instance.bankNames.put("0550","Montreal Trust Co. of Canada" );
            instance.bankNames.put("0551","The Clarica Trust Company" );
            instance.bankNames.put("0552","Hong Kong Bank Trust Company" );
            instance.bankNames.put("0553","Municipal Savings & Loan Corp" );
            instance.bankNames.put("0554","Citizens Trust Company" );
            instance.bankNames.put("0557","Promutuel Capital Soc De Fiduc" );
            instance.bankNames.put("0558","Northwestern Trust Company" );
            instance.bankNames.put("0560","AGF Trust Company" );
            instance.bankNames.put("0568","Peace Hills Trust Company" );
            instance.bankNames.put("0570","Royal Trust Company" );
            instance.bankNames.put("0572","General Trust Corp. of Canada " );
            instance.bankNames.put("0577","National Trust BanK Inc." );
            instance.bankNames.put("0580","Royal Trust Corporation of Canada" );
            instance.bankNames.put("0586","Compagnie Sherbrooke Trust" );
            instance.bankNames.put("0587","Societe Nationale De Fiducie" );
            instance.bankNames.put("0588","Settlers Savings and Mortgage" );
            instance.bankNames.put("0590","National Trust Company" );
            instance.bankNames.put("0591","Family Trust Corporation" );
            instance.bankNames.put("0006","National Bank of Canada" );
            instance.bankNames.put("0600","Sun Life Financial Trust Inc." );
            instance.bankNames.put("0607","Trimark Trust" );
            instance.bankNames.put("0609","The Municipal Trust Company" );
            instance.bankNames.put("0611","Laurentian Bank of Canada" );
            instance.bankNames.put("0613","TD Trust Company" );
            instance.bankNames.put("0614","ING Bank of Canada" );
            instance.bankNames.put("0630","Household Trust Company" );
            instance.bankNames.put("0652","Provincial Trust Company" );
            instance.bankNames.put("0802","Newtel Credit Union Limited" );
            instance.bankNames.put("0803","Latvian Credit Union Limited" );
            instance.bankNames.put("0804","Fire Dept Employees Cr. Union" );
            instance.bankNames.put("0806","DUCA Financial Services Cr. Union" );
            instance.bankNames.put("0807","Communication Tech. Cr" );
            instance.bankNames.put("0837","Meridian Credit Union" );
            instance.bankNames.put("0838","West Coast Savings Credit Union" );
            instance.bankNames.put("0843","AMCU Credit Union Inc. ." );
            instance.bankNames.put("0846","Ontario Civil Service Cr. Un. Lt." );


        }
        // Every call after the first returns this same object without touching the map again.
        return instance;
    }

    /**
     * Although this is an instance method, it reads the static map, so it sees the table built by
     * getInstance whichever instance it is called on. If getInstance has never run, bankNames is
     * null and the get call throws NullPointerException.
     */
    public String getBankName(String bankRoutingNumber){
        // HashMap.get returns null for an unknown key, and also for a null argument because no
        // null key is stored. The cast works because every value put is a String.
        String bankname =  (String) bankNames.get(bankRoutingNumber);

        // Treats a missing entry and an empty name the same way. Example: "0003" yields "Royal
        // Bank", while "9999", "bmtl" (keys are case-sensitive) or null each yield "Other
        // Financial Institution".
        if(bankname == null || bankname.equals("")){
            bankname = "Other Financial Institution";
        }

        // Never null: the result is either the stored name or the fallback label.
        return bankname;
    }
}
