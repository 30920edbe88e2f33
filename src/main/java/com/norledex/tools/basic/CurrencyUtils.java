/*
 * Turns amounts given as doubles, BigDecimals or symbol-laden strings into display text for
 * English or French locales, and parses such strings back. The formatCurrency overloads funnel
 * into the six-argument formatCurrency or into formatCurrencyAmount; both look up a Currency from
 * a code. When format equals FORMAT_ACCESSIBILITY they hand off to formatAccessibleAmount for a
 * spoken form built from plural resources. Otherwise they build HTML text (symbol, amount,
 * optional code in small tags) and pass it through Html.fromHtml. Further helpers format
 * percentages, quantities, chart scales, K/M/B abbreviations and exchange rates. Locale is read
 * from LocaleUtils or Utils on every call.
 */
package com.norledex.tools.basic;

import android.content.Context;
import android.text.Html;

import androidx.annotation.Nullable;

import com.norledex.tools.R;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Utility class for formatting currency value.
 */
public class CurrencyUtils
{

    /**
     * Shorthand that always keeps decimals and never sets noSuffix, so the code suffix depends
     * only on useSuffix and on whether the code resolves to CAD.
     */
    public static CharSequence formatCurrency( double amountDouble, String currency, int format, boolean useSuffix ) {
        return formatCurrency( amountDouble, currency, false, format, true, useSuffix );
    }

    /**
     * Pairs each supported currency with the code shown by the foreign formatters and the symbol
     * shown by the domestic ones; formatAccessibleAmount switches on these constants to pick a
     * plural resource.
     */
    public enum Currency {
        // English canadian dollars.
        CAD( "CAD", "$" ),
        // US dollars.
        USD( "USD", "$" ),
        MXN( "MXN", "" ),
        // Euro
        EUR( "EUR", "€" ),
        // British Pound/
        GBP( "GBP", "£" ),
        // Indian rupees
        INR( "INR", "₹" ),
        // Philipine peso
        PHP( "PHP", "₱" ),
        CNH( "CNH", "¥" ),
        CNY( "CNY", "¥" ),
        DOLLAR( "", "$" ),

        OTHER( "","" );



        /**
         * Code text printed by formatForeignCurrency and formatForeignCurrencyNoDecimal; the
         * domestic formatters print the raw code string the caller passed instead.
         */
        private String code;
        private String symbol;

        Currency( String code, String symbol ) {
            this.code = code;
            this.symbol = symbol;
        }

        public String getCode() {
            return code;
        }

        public String getSymbol() {
            return symbol;
        }

        /**
         * An empty code falls back to CAD, which the formatters treat as the home currency that
         * gets no suffix. Matching ignores case, so "usd" gives USD. The literal "$" maps to
         * DOLLAR, and any unlisted code, such as "JPY", becomes OTHER.
         */
        public static Currency getCurrencyByCode( String currencyCode ) {
            if ( StringUtils.isEmpty( currencyCode ) ) {
                return CAD;
            }
            else {
                switch ( currencyCode
                        .toUpperCase() ) {
                    case "CAD":
                        return CAD;
                    case "USD":
                        return USD;
                    case "MXN":
                        return MXN;
                    case "EUR":
                        return EUR;
                    case "GBP":
                        return GBP;
                    case "INR":
                        return INR;
                    case "PHP":
                        return PHP;
                    case "CNH":
                        return CNH;
                    case "CNY":
                        return CNY;
                    case "$":
                        return DOLLAR;
                    default:
                        return OTHER;
                }
            }
        }

    }


    /**
     * Any other format value, in practice the 1 that most callers pass, selects the visual HTML
     * output.
     */
    public static final int FORMAT_ACCESSIBILITY = 2;

    /**
     * The string is stripped of symbols and separators before parsing; unparsable text throws
     * NumberFormatException. Passing an empty code resolves to CAD, so no suffix is added and the
     * result is rounded to whole units, e.g. "$1,234.60" gives "$1,235".
     */
    public static CharSequence formatCurrencyNoDecimal( String aCurrencyAmount ) {
        if ( StringUtils.isEmpty( aCurrencyAmount ) ) {
            return null;
        }
        else {
            double amountDouble = Double.parseDouble( cleanseAmountString( aCurrencyAmount ) );

            return formatCurrencyAmount( amountDouble, "", false, 1, false );

        }

    }

    /**
     * Null yields null rather than a formatted zero; otherwise the value goes to the visual,
     * two-decimal foreign format.
     */
    public static CharSequence formatForeignCurrency(BigDecimal amountBigDecimal, String currency){
        if ( amountBigDecimal == null ) {
            return null;
        }
        else {
            return formatForeignCurrency(amountBigDecimal.doubleValue(), currency, 1, true);
        }
    }

    /**
     * Unlike the domestic formatters, this shows the currency code rather than its symbol. English
     * puts the code first, with the minus moved before it, e.g. -12.5 and "usd" give "-USD 12.50".
     * French puts the code last with French grouping and a comma decimal, e.g. "12,50 USD". Each
     * space here is a no-break space.
     */
    public static CharSequence formatForeignCurrency(double amountDouble, String currency, int format, boolean hasDecimals) {
        if(!hasDecimals){
            return formatForeignCurrencyNoDecimal(amountDouble, currency, format);
        }

        Currency currencyObj = Currency.getCurrencyByCode( currency );

        // Here the English test decides, so any non-English locale is read out in French; the
        // domestic methods instead test for French and fall back to English.
        if ( format == FORMAT_ACCESSIBILITY ) {
            if ( LocaleUtils.isEnglishLocale() ) {

                return formatAccessibleAmount( amountDouble, currencyObj, Locale.ENGLISH );
            }
            else {

                return formatAccessibleAmount( amountDouble, currencyObj, Locale.FRENCH );
            }
        }
        else {
            String currencyString;
            String largerText;

            if ( LocaleUtils.isEnglishLocale() ) {
                // The sign is written by hand and the absolute value formatted so that the minus
                // sits before the code rather than between code and digits.
                if(amountDouble < 0) {
                    largerText = "-%s&nbsp;%,.02f";
                    currencyString = String.format(Locale.ENGLISH, largerText, currencyObj.getCode(), Math.abs(amountDouble)).trim();
                }else
                {
                    largerText = "%s&nbsp;%,.02f";
                    currencyString = String.format( Locale.ENGLISH, largerText, currencyObj.getCode(), ( amountDouble ) ).trim();

                }
            }
            else {

                    largerText = "%,.02f&nbsp;%s";
                    currencyString = String.format( Locale.FRENCH, largerText, ( amountDouble ), currencyObj.getCode() ).trim();

            }

            return Html.fromHtml( currencyString );
        }
    }

    /**
     * Central two-decimal formatter; with hasDecimals false it defers to formatCurrencyAmount,
     * which shares the same rules but rounds to whole units.
     */
    public static CharSequence formatCurrency( double amountDouble,
                                               String aCurrencyAmount,
                                               boolean noSuffix,
                                               int format,
                                               boolean hasDecimals,
                                               boolean forceUseSuffix ) {

        if ( !hasDecimals ) {
            return formatCurrencyAmount( amountDouble, aCurrencyAmount, noSuffix, format, forceUseSuffix );

        }
        else {
            Currency currencyObj = Currency.getCurrencyByCode( aCurrencyAmount );

            if ( format == FORMAT_ACCESSIBILITY ) {
                if ( Utils.isFrenchLocale() ) {

                    return formatAccessibleAmount( amountDouble, currencyObj, Locale.FRENCH );
                }
                else {

                    return formatAccessibleAmount( amountDouble, currencyObj, Locale.ENGLISH );
                }
            }
            else {
                String currencyString;
                String largerText;

                // French places the symbol after the amount and lets the format print the sign,
                // e.g. -5.5 gives "-5,50 $".
                if ( Utils.isFrenchLocale() ) {

                    largerText = "%,.02f&nbsp;%s";
                    currencyString = String.format( Locale.FRENCH, largerText, ( amountDouble ), currencyObj.getSymbol() ).trim();

                }

                else {

                    // English prints the sign ahead of the symbol, so -5.5 in USD becomes "-$5.50"
                    // rather than "$-5.50".
                    if ( amountDouble < 0 ) {
                        largerText = "-%s%,.02f";
                        currencyString = String.format( Locale.ENGLISH, largerText, currencyObj.getSymbol(),
                                Math.abs( amountDouble ) ).trim();
                    }
                    else {
                        largerText = "%s%,.02f";
                        currencyString = String.format( Locale.ENGLISH, largerText, currencyObj.getSymbol(), amountDouble ).trim();
                    }
                }

                // The suffix repeats the caller's raw code string, not the canonical enum code, so
                // "usd" is shown in lower case. Traced: 5.5 with "USD", noSuffix false and
                // forceUseSuffix false passes the CAD check and yields "$5.50" followed by a small
                // "USD".
                if ( forceUseSuffix ) {
                    currencyString += "&nbsp;<small>" + aCurrencyAmount + "</small>";
                }
                else if ( currencyObj != Currency.CAD && !noSuffix ) {
                    currencyString += "&nbsp;<small>" + aCurrencyAmount + "</small>";
                }

                return Html.fromHtml( currencyString );
            }

        }
    }

    /**
     * Like the one-argument version, but noSuffix is true, so justText only chooses the symbol and
     * never shows up as a suffix.
     */
    public static CharSequence formatCurrencyNoDecimal( String aCurrencyAmount, String justText ) {
        if ( StringUtils.isEmpty( aCurrencyAmount ) ) {
            return null;
        }
        else {
            double amountDouble = Double.parseDouble( cleanseAmountString( aCurrencyAmount ) );

            return formatCurrencyAmount( amountDouble, justText, true, 1, false );

        }

    }

    public static CharSequence formatCurrency( BigDecimal amountBigDecimal, String aCurrencyAmount, int format ) {
        if ( amountBigDecimal == null ) {
            return null;
        }
        else {
            return formatCurrency( amountBigDecimal.doubleValue(), aCurrencyAmount, format, false );
        }
    }

    public static CharSequence formatCurrency( String amountString, String aCurrencyAmount, int format ) {
        if ( amountString == null ) {
            return null;
        }
        else {
            // The string is parsed as is, with no cleansing, so symbols or grouping commas make
            // Double.valueOf throw NumberFormatException.
            double amountDouble = Double.valueOf( amountString );
            return formatCurrency( amountDouble, aCurrencyAmount, format, false );
        }
    }

    public static CharSequence formatCurrency( BigDecimal amountBigDecimal, String currency ) {
        if ( amountBigDecimal == null ) {
            return null;
        }
        else {
            return formatCurrency( amountBigDecimal.doubleValue(), currency, 1, false );
        }
    }

    /**
     * Cleanses and parses the string, then formats it with two decimals and an empty code, which
     * resolves to CAD and so adds no suffix.
     */
    public static CharSequence formatCurrency( String amountString ) {
        if ( StringUtils.isEmpty( amountString ) ) {
            return null;
        }
        else {
            double amountDouble = Double.parseDouble( cleanseAmountString( amountString ) );

            return formatCurrency( amountDouble, "", false, 1, true, false );

        }

    }

    /**
     * noSuffix is true, so justText only picks the symbol; e.g. "€12,5" in a French locale
     * cleanses to "12.5" and shows "12,50 €".
     */
    public static CharSequence formatCurrency( String aCurrencyAmount, String justText ) {
        if ( StringUtils.isEmpty( aCurrencyAmount ) ) {
            return null;
        }
        else {
            double amountDouble = Double.parseDouble( cleanseAmountString( aCurrencyAmount ) );

            return formatCurrency( amountDouble, justText, true, 1, true, false );

        }

    }

    /**
     * Empty code resolves to CAD, giving the dollar symbol with no suffix.
     */
    public static CharSequence formatCurrency( double amountDouble ) {
        return formatCurrency( amountDouble, "", 1, false );
    }

    public static CharSequence formatCurrency( BigDecimal amountBigDecimal ) {
        if ( amountBigDecimal == null ) {
            return null;
        }
        // Routes through the BigDecimal overload with format 1, which converts to double, so
        // precision beyond a double is lost.
        return formatCurrency( amountBigDecimal, "", 1 );

    }

    /**
     * Null, empty and unparsable input all produce a zero percentage in the current locale rather
     * than an error. French separates the percent sign with a space and uses a comma decimal, e.g.
     * "12.5" gives "12,50 %"; English gives "12.50%".
     */
    public static String appendPercentage( String amount ) {
        String defaultValue;

        String percentage;

        if ( LocaleUtils.isFrenchLocale() ) {
            defaultValue = "0,00 %";
        }
        else {
            defaultValue = "0.00%";
        }

        if ( amount == null || amount.isEmpty() ) {
            return defaultValue;
        }

        try {
            double amountDouble = Double.parseDouble( amount );

            if ( LocaleUtils.isFrenchLocale() ) {
                percentage = String.format( Locale.FRENCH, "%.2f", ( amountDouble ) ) + " %";
            }
            else {
                percentage = String.format( Locale.ENGLISH, "%.2f", ( amountDouble ) ) + "%";
            }

        }
        catch ( NumberFormatException nfe ) {
            percentage = defaultValue;
        }

        return percentage;
    }

    /**
     * Same layout and suffix rules as the six-argument formatCurrency, but every format uses zero
     * fraction digits, so amounts are rounded to whole units, e.g. 1234.56 gives "$1,235".
     */
    public static CharSequence formatCurrencyAmount( double amountDouble,
                                                     String aCurrencyAmount,
                                                     boolean noSuffix,
                                                     int format,
                                                     boolean forceUseSuffix ) {

        Currency currencyObj = Currency.getCurrencyByCode( aCurrencyAmount );

        if ( format == FORMAT_ACCESSIBILITY ) {
            if ( Utils.isFrenchLocale() ) {

                return formatAccessibleAmount( amountDouble, currencyObj, Locale.FRENCH );
            }
            else {

                return formatAccessibleAmount( amountDouble, currencyObj, Locale.ENGLISH );
            }
        }
        else {
            String currencyString;
            String largerText;

            if ( Utils.isFrenchLocale() ) {

                largerText = "%,.00f&nbsp;%s";
                currencyString = String.format( Locale.FRENCH, largerText, ( amountDouble ), currencyObj.getSymbol() ).trim();

            }

            else {

                if ( amountDouble < 0 ) {
                    largerText = "-%s%,.00f";
                    currencyString = String.format( Locale.ENGLISH, largerText, currencyObj.getSymbol(),
                            Math.abs( amountDouble ) ).trim();
                }
                else {
                    largerText = "%s%,.00f";
                    currencyString = String.format( Locale.ENGLISH, largerText, currencyObj.getSymbol(), amountDouble ).trim();
                }
            }

            if ( forceUseSuffix ) {
                currencyString += "&nbsp;<small>" + aCurrencyAmount + "</small>";
            }
            else if ( currencyObj != Currency.CAD && !noSuffix ) {
                currencyString += "&nbsp;<small>" + aCurrencyAmount + "</small>";
            }

            return Html.fromHtml( currencyString );
        }

    }

    /**
     * Rounds the value up to a round scale for chart axis labels.
     */
    public static float calculateNiceEnoughScale( double maxValue ) {
        // The ceiling of log10 gives the power of ten at or above maxValue. Traced: 230 gives 3,
        // so 1000; 230 is not below 100 or 200 but is below 250, so the scale is 250. An exact
        // power such as 100 fails every test and returns itself. Zero returns 0, and a negative
        // input yields NaN.
        double orderOfMagnitude = Math.ceil( Math.log10( maxValue ) );
        double orderOfMagnitudeValue = (float) Math.pow( 10, orderOfMagnitude );

        if ( maxValue < ( orderOfMagnitudeValue * 0.1 ) ) {
            return (float) ( orderOfMagnitudeValue * 0.1 );
        }
        else if ( maxValue < ( orderOfMagnitudeValue * 0.2 ) ) {
            return (float) ( orderOfMagnitudeValue * 0.2 );
        }
        else if ( maxValue < ( orderOfMagnitudeValue * 0.25 ) ) {
            return (float) ( orderOfMagnitudeValue * 0.25 );
        }
        else if ( maxValue < ( orderOfMagnitudeValue * 0.3 ) ) {
            return (float) ( orderOfMagnitudeValue * 0.3 );
        }
        else if ( maxValue < ( orderOfMagnitudeValue * 0.4 ) ) {
            return (float) ( orderOfMagnitudeValue * 0.4 );
        }
        else if ( maxValue < ( orderOfMagnitudeValue * 0.5 ) ) {
            return (float) ( orderOfMagnitudeValue * 0.5 );
        }
        else {
            // Values at or above half the power of ten jump straight to the full power, e.g. 600
            // becomes 1000.
            return (float) orderOfMagnitudeValue;
        }
    }

    /**
     * English drops the known symbols, whitespace and commas, e.g. "$1,234.56" gives "1234.56".
     * Other locales treat the comma as the decimal mark and turn it into a period, e.g. "1 234,56
     * $" gives "1234.56". The result must be in this period-decimal form for Double.parseDouble
     * and new BigDecimal to accept it.
     */
    public static String cleanseAmountString( String aCurrencyAmount ) {
        if ( Utils.isEnglishLocale() ) {
            return aCurrencyAmount.replaceAll( "[$€£₹₱¥\\s,]", "" );
        }
        else {
            return aCurrencyAmount.replaceAll( "[$€£₹₱¥\\s]", "" ).replace( ( "," ).charAt( 0 ), ( "." ).charAt( 0 ) );
        }
    }

    /**
     * Null or empty yields null; text that is still not numeric after cleansing makes the
     * BigDecimal constructor throw NumberFormatException.
     */
    public static BigDecimal convertToCurrencyStringToBigDecimal( String amountString ) {

        if ( amountString == null || amountString.isEmpty() ) {
            return null;
        }

        amountString = cleanseAmountString( amountString );

        return new BigDecimal( amountString );

    }

    /**
     * useSuffix is true, so the code is always appended, even for CAD, unlike
     * formatCurrency(BigDecimal, String).
     */
    public static CharSequence formatCurrencyForCrossBorder( BigDecimal amountBigDecimal, String currency ) {
        if ( amountBigDecimal == null ) {
            return null;
        }
        else {
            return formatCurrency( amountBigDecimal.doubleValue(), currency, 1, true );
        }
    }

    /**
     * Produces the spoken form; the suffix flag has no effect on this path because
     * formatAccessibleAmount adds no suffix.
     */
    public static CharSequence formatCurrencyForCrossBorderAccessibility( BigDecimal amountBigDecimal, String currency ) {
        if ( amountBigDecimal == null ) {
            return null;
        }
        else {
            return formatCurrency( amountBigDecimal.doubleValue(), currency, FORMAT_ACCESSIBILITY, true );
        }
    }

    /**
     * Formats as a CAD amount without a suffix, then strips the symbol. French removes only the
     * last character, the "$", and keeps the no-break space before it. English removes the first
     * character, or the character after a leading minus, so "-$12.50" becomes "-12.50".
     */
    public static String formatCurrencyLocaleSpecific( BigDecimal amountBigDecimal ) {
        if ( amountBigDecimal == null ) {
            return null;
        }
        else {
            CharSequence numberFormat = CurrencyUtils.formatCurrency( amountBigDecimal );
            if ( LocaleUtils.isFrenchLocale() ) {
                return numberFormat.toString().substring( 0, numberFormat.length() - 1 );
            }
            else {
                String text = numberFormat.toString();
                return text.startsWith( "-" ) ? "-" + text.substring( 2 ) : text.substring( 1 );
            }
        }
    }

    /**
     * Digit counts come from the integer part of the absolute value; the int cast caps huge values
     * at Integer.MAX_VALUE, which counts as 10 digits.
     */
    public static String formatCurrencyNicely( double value, double maximum ) {

        int valueDigits = String.valueOf( (int) Math.abs( value ) ).length();
        int maximumDigits = String.valueOf( (int) Math.abs( maximum ) ).length();

        // Thousand, Million, Billion
        String suffix = "";

        // Four to six digits scale to thousands, seven to nine to millions, ten and up to
        // billions; fewer than four digits stay unscaled with no suffix.
        if ( valueDigits >= 4 ) {
            if ( valueDigits < 7 ) {
                value /= 1000.0;
                suffix = "K";
            }
            else if ( valueDigits < 10 ) {
                value /= 1000000.0;
                suffix = "M";
            }
            else if ( valueDigits < 14 ) {
                value /= 1000000000.0;
                suffix = "B";
            }

        }

        // Thousand, Million, Billion
        String maximumSuffix = "";

        // The maximum is only classified, never scaled, so that the value's suffix can be compared
        // against it.
        if ( maximumDigits >= 4 ) {
            if ( maximumDigits < 7 ) {
                maximumSuffix = "K";
            }
            else if ( maximumDigits < 10 ) {
                maximumSuffix = "M";
            }
            else if ( maximumDigits < 14 ) {
                maximumSuffix = "B";
            }
        }

        String formatStr = "";
        // Two decimals are kept when the value is below 1 or its unit differs from the maximum's.
        // Traced: 2500 against 2,000,000 has K against M, giving "$2.50K" in English or "2,50 k$"
        // in French. When the units match, decimals are dropped.
        if ( Math.abs( value ) < 1D || !maximumSuffix.equals( suffix ) ) {
            if ( Utils.isFrenchLocale() ) {
                formatStr = "%,.2f %s$";

            }
            else {
                formatStr = "$%,.2f%s";
            }
        }
        else {
            if ( Utils.isFrenchLocale() ) {
                formatStr = "%,.0f %s$";

            }
            else {
                formatStr = "$%,.0f%s";
            }
        }

        if ( Utils.isFrenchLocale() && suffix.length() > 0 ) {
            suffix = suffix.toLowerCase();
        }

        // The absolute value is formatted and the minus added afterwards, so English negatives
        // read "-$2.50K" rather than "$-2.50K".
        String currencyString = String.format( Utils.isFrenchLocale() ? Locale.FRENCH : Locale.ENGLISH, formatStr, Math.abs( value ),
                suffix );

        if ( value < 0 ) {
            return "-" + currencyString;
        }
        return currencyString;
    }

    /**
     * noSuffix is true and forceUseSuffix false, so the code only selects the symbol and is never
     * appended, even for non-CAD codes.
     */
    public static CharSequence formatCurrencyNoCode( BigDecimal amountBigDecimal, String aCurrencyCode ) {
        if ( amountBigDecimal == null ) {
            return null;
        }
        else {
            return CurrencyUtils.formatCurrency( amountBigDecimal.doubleValue(), aCurrencyCode, true, 1, true, false );
        }
    }

    /**
     * Always English formatting with no symbol. Negatives always get two decimals. Otherwise the
     * number of decimals follows the digits after the first period in the input text: "1234" gives
     * "1,234", "1234.5" gives "1,234.5", and "1234.567" gives "1,234.57". A trailing period, as in
     * "1234.", leaves no second part after split and so gives no decimals.
     */
    public static CharSequence formatCurrencyNoSymbol( String p_aCurrencyAmount ) {
        Double amountDouble = Double.valueOf( p_aCurrencyAmount );

        if ( amountDouble < 0 ) {
            return String.format( Locale.ENGLISH, "-%s%,.02f", "", Math.abs( amountDouble ) ).trim();
        }
        String[] s = p_aCurrencyAmount.split( "\\." );
        if ( s.length == 1 ) {
            return String.format( Locale.ENGLISH, "%s%,.00f", "", amountDouble ).trim();
        }
        else if ( s.length > 1 ) {
            if ( s[1].length() == 1 ) {
                return String.format( Locale.ENGLISH, "%s%,.01f", "", amountDouble ).trim();
            }
        }
        return String.format( Locale.ENGLISH, "%s%,.02f", "", amountDouble ).trim();
    }

    /**
     * Builds a spoken amount from a plural resource for the whole units plus, where present, the
     * cents. The lang parameter is compared by reference, so only the Locale.FRENCH constant
     * selects the French branch.
     */
    public static String formatAccessibleAmount( double amount, Currency currency, Locale lang ) {
        // The fractional part keeps the sign of the amount, e.g. 12.34 gives about 0.34 and -12.34
        // about -0.34.
        double splitValue = amount - (long) amount;
        String splitDecimals = "00";

        if ( splitValue != 0 ) //If there are no decimals we still handle amounts
        {

            if ( lang == Locale.FRENCH ) {
                // The fraction is formatted to two places and the digits after the decimal comma
                // are kept, e.g. 0.34 gives "$0,34" and then "34".
                splitDecimals = String.format( Locale.FRENCH, "$%,.02f", splitValue )
                        .split( "," )[1];
            }
            else {
                // English formats the fraction with the currency symbol and keeps the text after
                // the period, e.g. "$0.34" gives "34"; for negatives the extra minus does not
                // affect the digits taken.
                splitDecimals = ( splitValue < 0 ?

                        String.format( Locale.ENGLISH, "-%s%,.02f", currency.getSymbol(), splitValue ) :
                        String.format( Locale.ENGLISH, "%s%,.02f", currency.getSymbol(), splitValue ) ).trim()
                        .split( "\\." )[1];
            }

            if ( splitDecimals.length() == 1 ) {
                splitDecimals += "0";
            }

            // Leading zeros are dropped so that the cents read as a number, e.g. "05" becomes "5";
            // the lookahead keeps at least one digit.
            if ( !splitDecimals.equals( "00" ) ) {

                splitDecimals = splitDecimals.replaceFirst( "^0+(?!$)", "" );
            }
        }

        System.out.println( "Cents " + splitDecimals );

        String value = "$";

        // Casting truncates toward zero, so 12.99 uses 12 and -0.5 uses 0; this integer both picks
        // the plural form and fills the resource's format argument.
        int valueRound = (int) amount;
        Context context = Utils.getContext();

        switch ( currency ) {
            case CAD:

                value = context.getResources()
                        .getQuantityString( R.plurals.accessibility_cad, valueRound, valueRound );

                break;

            case USD:

                value = context.getResources()
                        .getQuantityString( R.plurals.accessibility_usd, valueRound, valueRound );
                break;

            case MXN:

                value = context.getResources()
                        .getQuantityString( R.plurals.accessibility_mxn, valueRound, valueRound );
                break;

            case EUR:

                value = context.getResources()
                        .getQuantityString( R.plurals.accessibility_eur, valueRound, valueRound );
                break;

            case GBP:

                value = context.getResources()
                        .getQuantityString( R.plurals.accessibility_gbp, valueRound, valueRound );
                break;

            case INR:

                value = context.getResources()
                        .getQuantityString( R.plurals.accessibility_inr, valueRound, valueRound );
                break;

            case PHP:

                value = context.getResources()
                        .getQuantityString( R.plurals.accessibility_php, valueRound, valueRound );
                break;

            // Both yuan codes share one plural resource.
            case CNH:
            case CNY:

                value = context.getResources()
                        .getQuantityString( R.plurals.accessibility_cnh, valueRound, valueRound );
                break;

            case DOLLAR:
                value = context.getResources()
                        .getQuantityString( R.plurals.accessibility_dollars, valueRound, valueRound );

                break;

            default:
                // Currencies without a resource, i.e. OTHER, fall back to a bare dollar sign and
                // lose the whole-unit amount.
                value = "$";
                break;
        }

        // Between -1 and 0 the whole-units part truncates to 0, so the sign is added here.
        if ( amount < 0 && valueRound == 0 && !splitDecimals.equals( "00" ) ) {
            value = "-" + value;
        }

        // Only dollar-type currencies name their cents through a plural resource, with the parsed
        // cents as the quantity. Traced: 12.05 in CAD gives the CAD plural for 12, then a space
        // and the cents plural for 5.
        if ( ( currency == Currency.CAD || currency == Currency.USD || currency == Currency.DOLLAR ) && !splitDecimals.equalsIgnoreCase( "00" ) ) {

            return value + " " + context.getResources()
                    .getQuantityString( R.plurals.accessibility_cents, Integer.parseInt( splitDecimals ), splitDecimals );

        }
        else {
            if ( splitDecimals.equalsIgnoreCase( "00" ) ) {
                return value + "";

            }
        }

        // Other currencies append the bare cents digits after a space; whole amounts return the
        // unit text alone.
        return value + " " + splitDecimals;
    }

    /**
     * Returns a plain String that still holds the markup, not Spanned text, so the caller must
     * render it as HTML. The rate is shown with six decimals, e.g. "1 USD = 1.350000 CAD". Each
     * code is then wrapped in small tags preceded by a no-break space, and every occurrence of the
     * code text is replaced.
     */
    public static String formatExchangeRate( BigDecimal exchangeRate, String fromCurrency, String toCurrency ) {

        String value;
        if ( Utils.isFrenchLocale() ) {
            value = String.format( Locale.FRENCH, "1 %s = %.6f %s", fromCurrency, exchangeRate, toCurrency );
        }
        else {
            value = String.format( Locale.ENGLISH, "1 %s = %.6f %s", fromCurrency, exchangeRate, toCurrency );
        }

        if ( !StringUtils.isEmpty( value ) ) {
            value = value.replace( fromCurrency, "&nbsp;<small>" + fromCurrency + "</small>" )
                    .replace( toCurrency, "&nbsp;<small>" + toCurrency + "</small>" );
        }
        return value;

    }

    /**
     * Reads one unit of the source currency, then the rate in the target currency, joined by "=";
     * both parts go through formatAccessibleAmount, so the rate is voiced only to two decimals.
     */
    public static String formatExchangeRateForAccessibility( double exchangeRate, String fromCurrency, String toCurrency ) {

        String value;

        Currency fromCurrencyObj = Currency.getCurrencyByCode( fromCurrency );
        Currency toCurrencyObj = Currency.getCurrencyByCode( toCurrency );

        if ( Utils.isFrenchLocale() ) {
            value = formatAccessibleAmount( 1, fromCurrencyObj, Locale.FRENCH ) + "=" +
                    formatAccessibleAmount( exchangeRate, toCurrencyObj, Locale.FRENCH );

        }
        else {
            value = formatAccessibleAmount( 1, fromCurrencyObj, Locale.ENGLISH ) + "=" +
                    formatAccessibleAmount( exchangeRate, toCurrencyObj, Locale.ENGLISH );

        }
        return value;

    }

    /**
     * Same as formatForeignCurrency but rounded to whole units, e.g. 1234.6 with "eur" gives "EUR
     * 1,235" in English.
     */
    public static CharSequence formatForeignCurrencyNoDecimal(double amountDouble, String currency, int format){
        Currency currencyObj = Currency.getCurrencyByCode( currency );

        if ( format == FORMAT_ACCESSIBILITY ) {
            if ( LocaleUtils.isEnglishLocale() ) {

                return formatAccessibleAmount( amountDouble, currencyObj, Locale.ENGLISH );
            }
            else {

                return formatAccessibleAmount( amountDouble, currencyObj, Locale.FRENCH );
            }
        }
        else {
            String currencyString;
            String largerText;

            if ( LocaleUtils.isEnglishLocale() ) {
                if(amountDouble < 0) {
                    largerText = "-%s&nbsp;%,.00f";
                    currencyString = String.format(Locale.ENGLISH, largerText, currencyObj.getCode(), Math.abs(amountDouble)).trim();
                }else
                {
                    largerText = "%s&nbsp;%,.00f";
                    currencyString = String.format( Locale.ENGLISH, largerText, currencyObj.getCode(), ( amountDouble ) ).trim();

                }
            }
            else {

                largerText = "%,.00f&nbsp;%s";
                currencyString = String.format( Locale.FRENCH, largerText, ( amountDouble ), currencyObj.getCode() ).trim();

            }

            return Html.fromHtml( currencyString );
        }
    }

    /**
     * Always three decimals with no grouping, e.g. "2.5" gives "2.500" in English or "2,500" in
     * French. Null, empty and unparsable input fall back to the zero default in the current
     * locale.
     */
    public static String formatQuantity( String amount ) {

        String defaultValue;

        String percentage;

        if ( LocaleUtils.isFrenchLocale() ) {
            defaultValue = "0,000";
        }
        else {
            defaultValue = "0.000";
        }

        if ( amount == null || amount.isEmpty() ) {
            return defaultValue;
        }

        try {

            double amountDouble = Double.parseDouble( amount );

            if ( LocaleUtils.isFrenchLocale() ) {
                percentage = String.format( Locale.FRENCH, "%.3f", amountDouble );
            }
            else {
                percentage = String.format( Locale.ENGLISH, "%.3f", amountDouble );
            }

        }
        catch ( NumberFormatException nfe ) {
            percentage = defaultValue;
        }

        return percentage.replace( "$", "" );
    }

    /**
     * With isChange, the amount is shown as a percentage and positives get a leading plus, e.g.
     * 1.5 gives "+1.50%". Otherwise it goes through the CAD two-decimal formatter, so 5 gives
     * "+$5.00" in English; zero and negatives get no added sign.
     */
    public static String formattedAmount( double amount, boolean isChange ) {
        if ( isChange ) {
            if ( amount > 0 ) {
                return "+" + appendPercentage( String.valueOf( amount ) );
            }
            else {
                return appendPercentage( String.valueOf( amount ) );
            }
        }
        else {
            CharSequence formattedPrice = CurrencyUtils
                    .formatCurrency( new BigDecimal( amount ) );
            if ( formattedPrice == null ) {
                formattedPrice = "0.00";
            }
            if ( amount > 0 ) {
                return "+" + formattedPrice;
            }
            else {
                return formattedPrice.toString();
            }
        }
    }

    /**
     * Accepts an optional leading minus, digits and an optional fraction with at least one digit;
     * "+1", ".5", "1.", "1,000" and exponents are all rejected.
     */
    public static boolean isNumber( @Nullable String value ) {
        return ( value != null && value.matches( "-?\\d+(\\.\\d+)?" ) );
    }


    /**
     * A null argument gives way to the other one, so null comes back only when both are null. For
     * equal values, BigDecimal.max returns a, so a's scale is kept, e.g. 1.0 against 1.00 gives
     * 1.0.
     */
    public static BigDecimal max( BigDecimal a, BigDecimal b ) {
        if ( a == null ) {
            return b;
        }
        else if ( b == null ) {
            return a;
        }
        else {
            return a.max( b );
        }
    }

    /**
     * Both codes are fixed and the rate uses Double.toString, with no locale formatting or
     * rounding, e.g. 1.35 gives "1 USD = 1.35 CAD".
     */
    public static String updateExchange(double exchnaceRate) {
        return "1 USD = " + exchnaceRate + " CAD";
    }

}
