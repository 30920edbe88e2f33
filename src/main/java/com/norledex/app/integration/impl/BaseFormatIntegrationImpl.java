/*
 * Builds display and accessibility strings for accounts, payees, recipients, amounts, dates,
 * points and mortgage terms, reading string resources through the application context that the
 * framework supplies. Account names are resolved in this order: the nickname, then a fallback when
 * the product name is empty (a dash, or the bank name for external accounts), then each
 * comma-separated product code is looked up in the session's account content, with the fixed
 * code-to-resource map as the next fallback. The accessibility variants fill string-resource
 * placeholders with content-description getters from the models. A single dash from
 * getFormattedNotAvailable marks missing values throughout.
 */
package com.norledex.app.integration.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.norledex.android.mobi.banking.debug.DebugMessageGenerator;
import com.norledex.android.mobi.banking.debug.ExceptionMessageGenerator;
import com.norledex.android.mobi.banking.debug.ServiceMessageGenerator;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration;
import com.norledex.app.R;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.integration.ServicesFormatIntegration;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountContent;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.ExternalAccountMap;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.integration.FrameworkFormatIntegration;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

/**
 * One instance implements the services, framework and banking format interfaces, so each layer
 * gets the same formatting rules.
 */
public abstract class BaseFormatIntegrationImpl implements ServicesFormatIntegration,
                                                           FrameworkFormatIntegration,
                                                           BankingFormatIntegration
{
    // Product code -> string resource id of a predefined account name
    public final Map accountNameResources;

    /**
     * Rejects a null key or value with NullPointerException and a repeated key with
     * IllegalArgumentException. The map capacity and the loop bound are both the literal 5, which
     * matches the array length, so adding an entry means changing both numbers.
     */
    public BaseFormatIntegrationImpl()
    {
        Map.Entry[] entries = {
          new AbstractMap.SimpleEntry<>( "eur_savings_personal", R.string.accounts_eur_saving_personal ),
          new AbstractMap.SimpleEntry<>( "cnh_savings_personal", R.string.accounts_cnh_saving_personal ),
          new AbstractMap.SimpleEntry<>( "inr_savings_personal", R.string.accounts_inr_saving_personal ),
          new AbstractMap.SimpleEntry<>( "php_savings_personal", R.string.accounts_php_saving_personal ),
          new AbstractMap.SimpleEntry<>( "gbp_savings_personal", R.string.accounts_gbp_saving_personal ) };
        HashMap map = new HashMap<>( 5 );
        for ( int i = 0; i < 5; i++ )
        {
            Map.Entry entry = entries[ i ];
            Object key = entry.getKey();
            Objects.requireNonNull( key );
            Object value = entry.getValue();
            Objects.requireNonNull( value );
            // put returns the previous value, so a non-null result means the key was already
            // present.
            if ( map.put( key, value ) != null )
            {
                throw new IllegalArgumentException( "duplicate key: " + key );
            }
        }
        // The public field is wrapped read-only, so any put through accountNameResources throws
        // UnsupportedOperationException; every value in it is non-null.
        accountNameResources = Collections.unmodifiableMap( map );
    }

    public Context getContext()
    {
        return FRAMEWORK.getApplicationContext();
    }

    /**
     * Resolves through the framework's application context, the same source getContext returns.
     */
    public String getString( @StringRes int resourceId )
    {
        return FRAMEWORK.getApplicationContext().getString( resourceId );
    }

    @Override
    public int getAccountTitle()
    {
        return R.string.transferfunds_label_to_account;
    }

    @Override
    public String getApiError( String apiErrorCode )
    {
        // Goes through getErrorFormatter, so a subclass that overrides it changes both this method
        // and getFormattedApiError.
        return getErrorFormatter().getApiError( apiErrorCode );
    }

    @Override
    public String getDescriptionAccount( Account account )
    {
        // The three values fill the placeholders of accessibility_account in order: name, account
        // number converted by toCharactersReadIndividually, and balance.
        Object[] objects = { account.getContentDescriptionName(), AccessibilityUtils.toCharactersReadIndividually( account.getAccountNumber() ), account.getContentDescriptionBalance() };
        return getContext().getString( R.string.accessibility_account, objects );
    }

    @Override
    public String getDescriptionAccountDisplayName( Account account )
    {
        // A non-empty nickname wins over every product-based name.
        if ( StringUtils.isNotEmpty( account.getNickname() ) )
        {
            return account.getNickname();
        }

        // With no product name there are no codes to split, so a non-external account gets the
        // dash and an external account gets the bank name looked up by its bank number.
        if ( TextUtils.isEmpty( account.getProduct().name ) )
        {
            if ( account.getGroupType() != AccountGroupType.EXTERNAL )
            {
                return getFormattedNotAvailable();
            }
            else
            {
                return ExternalAccountMap.getInstance().getBankName( account.getBankNumber() );
            }
        }

        StringBuilder sb = new StringBuilder();
        AccountContent accountContent = BANKING.getSessionInfo().getAccountContent();
        // For example, a product name "eur_savings_personal,ab-c" gives two codes; the second is
        // looked up as "ab.c", and the result joins both names as "X - Y".
        String[] codes = account.getProduct().name.split( "," );

        for ( int i = 0; i < codes.length; i++ )
        {
            // Dashes become dots only for the lookup key; the raw-code fallbacks below append
            // codes[i] with its dashes kept.
            String accountCode = codes[ i ].replace( "-", "." );
            DynamicContent content = accountContent.getAccountNameForCode( accountCode );
            if ( content == null )
            {
                // The fixed map is used only when the build_variant_cibc resource flag is false
                // and the code is a key; when the flag is true or the code is unknown, the raw
                // code is shown.
                if ( !getContext().getResources().getBoolean( R.bool.build_variant_cibc ) && accountNameResources.containsKey( accountCode ) )
                {
                    Integer stringRes = (Integer) accountNameResources.get( accountCode );
                    // Map values are non-null by construction, so when containsKey is true this
                    // branch always appends text.
                    if ( stringRes != null )
                    {
                        sb.append( getString( stringRes ) );
                    }
                }
                else
                {
                    sb.append( codes[ i ] );
                }
            }
            else
            {
                // This method reads slot 2 of the dynamic content, while
                // getFormattedAccountDisplayName reads slot 1; an empty value falls back to the
                // raw code.
                String contentName = content.getValue( 2 );
                if ( !TextUtils.isEmpty( contentName ) )
                {
                    sb.append( contentName );
                }
                else
                {
                    sb.append( codes[ i ] );
                }
            }

            // The separator goes only between codes, so a single code yields no " - ".
            if ( i + 1 < codes.length )
            {
                sb.append( " - " );
            }
        }

        return sb.toString();
    }

    @Override
    public String getDescriptionAccountShort( Account account )
    {
        // Same as getDescriptionAccount but without the balance argument, using the shorter
        // resource.
        Object[] objects = { account.getContentDescriptionName(), AccessibilityUtils.toCharactersReadIndividually( account.getAccountNumber() ) };
        return getContext().getString( R.string.accessibility_account_short, objects );
    }

    @Override
    public String getDescriptionLastPayment( Payee payee )
    {
        // Compares doubleValue, so a zero amount at any scale (for example 0.00) counts as no
        // previous payment, just like null.
        if ( payee.getLastPaymentAmount() == null || payee.getLastPaymentAmount().doubleValue() == 0 )
        {
            // Both branches begin with a single space, so the result can be appended directly
            // after other text.
            return " " + getContext().getString( R.string.billpayment_payeeslist_text_no_previous_payment );
        }

        Object[] objects = { payee.getFormattedLastPaymentAmount(), payee.getFormattedLastPaymentDate() };
        return " " + getContext().getString( R.string.accessibility_payee_last_payment, objects );
    }

    @Override
    public String getDescriptionMortgageAmortization( int years, int months )
    {
        LocaleUtils.getLocale();

        // getQuantityString picks the plural form from the count and also formats the count into
        // it; for example, years 25 and months 6 give the plural year phrase and the plural month
        // phrase joined as "y, m".
        String y = getContext().getResources().getQuantityString( R.plurals.accessibility_mortgage_details_amortization_year, years, years);
        String m = getContext().getResources().getQuantityString( R.plurals.accessibility_mortgage_details_amortization_month, months, months);

        return y + ", " + m;
    }

    @Override
    public String getDescriptionNotAvailable()
    {
        return getString( R.string.accessibility_not_available );
    }

    @Override
    public String getDescriptionNotApplicable()
    {
        return getString( R.string.accessibility_not_applicable );
    }

    @Override
    public String getDescriptionPayee( Payee payee )
    {
        Object[] objects = { payee.getDisplayName(), AccessibilityUtils.toCharactersReadIndividually( payee.getAccountNumber() ), payee.getContentDescriptionLastPayment() };
        return getContext().getString( R.string.accessibility_payee, objects );
    }

    @Override
    public String getDescriptionPayeeShort( Payee payee )
    {
        // Reuses accessibility_payee with an empty third argument, so the last-payment placeholder
        // is left blank.
        Object[] objects = { payee.getDisplayName(), AccessibilityUtils.toCharactersReadIndividually( payee.getAccountNumber() ), "" };
        return getContext().getString( R.string.accessibility_payee, objects );
    }

    @Override
    public String getDescriptionRecipient( EmtRecipient recipient )
    {
        // Plain concatenation with a space, not a string resource.
        return recipient.getDisplayName() + " " + recipient.getContactMethodValue();
    }

    @Override
    public String getDescriptionRecipientShort( EmtRecipient recipient )
    {
        // The recipient's content description fills the first placeholder of the payee resource,
        // and the number and payment placeholders are left empty.
        Object[] objects = { recipient.getContentDescription(), "", "" };
        return getContext().getString( R.string.accessibility_payee, objects );
    }

    @Override
    public ErrorManager getErrorFormatter()
    {
        return ErrorManager.Companion.getInstance();
    }

    /**
     * Follows getDescriptionAccountDisplayName with these differences: the whole product name is
     * first tried as a map key, missing codes are logged, and slot 1 of the dynamic content is
     * used.
     */
    @Override
    public String getFormattedAccountDisplayName( Account account )
    {
        if ( StringUtils.isNotEmpty( account.getNickname() ) )
        {
            return account.getNickname();
        }

        if ( TextUtils.isEmpty( account.getProduct().name ) )
        {
            if ( account.getGroupType() != AccountGroupType.EXTERNAL )
            {
                return getFormattedNotAvailable();
            }
            else
            {
                return ExternalAccountMap.getInstance().getBankName( account.getBankNumber() );
            }
        }

        StringBuilder builder = new StringBuilder();

        AccountContent accountContent = BANKING.getSessionInfo().getAccountContent();

        // Bypass resolving the dynamic content codes and go directly to predefined names with explicit context
        Integer stringRes = (Integer) accountNameResources.get( account.getProduct().name );
        // Only a single-code product name can match here, for example "gbp_savings_personal", and
        // it returns before the build-variant check; a name like "a,b" falls through to splitting.
        if ( stringRes != null )
        {
            return SERVICES.getApplicationContext().getString( stringRes );
        }

        String[] codes = account.getProduct().name.split( "," );
        for ( int i = 0; i < codes.length; i++ )
        {
            String accountCode = codes[ i ].replace( "-", "." );

            DynamicContent content = accountContent.getAccountNameForCode( accountCode );

            if ( content == null )
            {
                // Logs every code that is missing from the session content, including codes that
                // the fixed map then supplies.
                Timber.tag( this.getClass().getSimpleName() ).e( "Account code not found: %s", accountCode );

                // Same fallback rule as in getDescriptionAccountDisplayName: the fixed map applies
                // only when the variant flag is false.
                if ( !getContext().getResources().getBoolean( R.bool.build_variant_cibc ) && accountNameResources.containsKey( accountCode ) )
                {
                    Integer resourceId = (Integer) accountNameResources.get( accountCode );
                    if ( resourceId != null )
                    {
                        builder.append( getString( resourceId ) );
                    }
                }
                else
                {
                    builder.append( codes[ i ] );
                }
            }
            else
            {
                String contentName = content.getValue( 1 );
                if ( !TextUtils.isEmpty( contentName ) )
                {
                    builder.append( contentName );
                }
                else
                {
                    builder.append( codes[ i ] );
                }
            }

            if ( i + 1 < codes.length )
            {
                builder.append( " - " );
            }
        }

        return builder.toString();
    }

    @Override
    public String getFormattedAccountNumber( Account account )
    {
        // Formatting is left entirely to the session's account rules.
        return SERVICES.getRules().getAccountRules().formatAccountNumber( account );
    }

    @Override
    public CharSequence getFormattedAmount( BigDecimal amount )
    {
        return CurrencyUtils.formatCurrency( amount );
    }

    @Override
    public String getFormattedApiError( String apiErrorCode )
    {
        return getErrorFormatter().getFormattedApiError( apiErrorCode );
    }

    @Override
    public String getFormattedCashBack( String cashbackValue )
    {
        // An empty or null value returns the dash before parsing.
        if ( TextUtils.isEmpty( cashbackValue ) )
        {
            return getFormattedNotAvailable();
        }

        // new BigDecimal throws NumberFormatException for non-numeric text; the currency code is
        // always "CAD".
        return CurrencyUtils.formatCurrency( new BigDecimal( cashbackValue ), "CAD" ).toString();
    }

    @Override
    public String getFormattedDate( Date date )
    {
        // Uses the short format from DateUtils; getFormattedDateNotAvailable adds a null check
        // around this same call.
        return DateUtils.formatDate( date, DateUtils.getShortFormat() );
    }

    @Override
    public String getFormattedDate( Date date, String format )
    {
        return DateUtils.formatDate( date, format );
    }

    @Override
    public String getFormattedDate( Date date, int style )
    {
        return DateUtils.formatDate( date, style );
    }

    @Override
    public String getFormattedDateNotAvailable( Date date )
    {
        // A null date returns the dash instead of being passed to the formatter.
        if ( date == null )
        {
            return getFormattedNotAvailable();
        }
        else
        {
            return DateUtils.formatDate( date, DateUtils.getShortFormat() );
        }
    }

    @Override
    public CharSequence getFormattedDescriptionAmount( BigDecimal amount )
    {
        return CurrencyUtils.formatCurrency( amount, "", 2 );
    }

    @Override
    public CharSequence getFormattedFunds( Funds funds )
    {
        // A null funds value returns an empty string here, while getFormattedFundsNotAvailable
        // returns the dash instead.
        if ( funds != null )
        {
            return funds.getFormattedAmount();
        }

        return "";
    }

    @Override
    public CharSequence getFormattedFundsNotAvailable( Funds funds )
    {
        if ( funds != null )
        {
            return funds.getFormattedAmount();
        }

        return getFormattedNotAvailable();
    }

    @Override
    public String getFormattedMortgageAmortization( int years, int months )
    {
        String y = getContext().getResources().getQuantityString( R.plurals.mortgage_details_amortization_year, years, years);
        String m = getString( R.string.monthly_short );

        // Only the years use a plural resource; months are shown as a number followed by
        // monthly_short. For example, 25 and 6 give the year phrase, then ", 6 " and the short
        // month label, with digits in the app locale.
        return String.format( LocaleUtils.getLocale(), "%s, %d %s", y, months, m );
    }

    @Override
    public String getFormattedNotAvailable()
    {
        // This dash is the not-available marker returned by the empty, null and missing-name
        // branches above.
        return "-";
    }

    @Override
    public String getFormattedNotAvailableString()
    {
        return StringUtils.getNotAvailableString();
    }

    @Override
    public String getFormattedPoints( String points )
    {
        if ( TextUtils.isEmpty( points ) )
        {
            return getFormattedNotAvailable();
        }

        // Double.valueOf throws NumberFormatException for non-numeric text; "%,.0f" groups
        // thousands and rounds to a whole number, so "12345.6" becomes "12,346" in an English
        // locale.
        return String.format( LocaleUtils.getLocale(), "%,.0f", Double.valueOf( points ) );
    }

    @Override
    public int getPayeeTitle()
    {
        return R.string.payee;
    }

    @Override
    public int getRecipientTitle()
    {
        return R.string.recipient;
    }

    @Override
    public ServiceMessageGenerator getServiceMessageGenerator( Class<? extends Request> requestClass )
    {
        // EBankingRequest and its subclasses get a DebugMessageGenerator; every other request
        // class gets an ExceptionMessageGenerator.
        return EBankingRequest.class.isAssignableFrom( requestClass ) ? new DebugMessageGenerator() : new ExceptionMessageGenerator();
    }
}
