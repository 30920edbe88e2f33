/*
 * Formats an EmtRecipient for display and accessibility text. The overridden ReceiverFormatter
 * methods take the recipient as an argument, while the contact-method helpers read the inherited
 * receiver field and return an empty string when it is null. The display name joins a legal name,
 * built from first and last name, with the recipient's own name. Content descriptions and the
 * title come from SERVICES.getFormat(), and the account number and balance getters return null for
 * these recipients.
 */
package com.norledex.ebanking.tools;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.interfaces.ReceiverFormatter;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.PhoneNumberUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;

public class EmtRecipientFormatter extends ReceiverFormatter<EmtRecipient>
{

    @Nullable
    @Override
    public String getId(@NonNull EmtRecipient receiver)
    {
        return receiver.getId();
    }


    @Override
    public String getAccountNumber(@NonNull EmtRecipient receiver)
    {
        return null;
    }


    @Override
    public String getDisplayName(@NonNull EmtRecipient receiver)
    {
        String legalName = getLegalName(receiver);
        String name      = receiver.getName();

        // getLegalName never returns null, so an empty legal name falls back to the name, or to ""
        // when both are missing.
        if (StringUtils.isEmpty(legalName))
        {
            return StringUtils.isNotEmpty(name) ? name : legalName;
        }
        else
        {
            // The name is added in parentheses only when it differs, e.g. legal "Jane Doe" and
            // name "JD" give "Jane Doe (JD)", while name "Jane Doe" gives just "Jane Doe".
            return StringUtils.isNotEmpty(name) && Utils.notEquals(legalName, name) ? legalName + " (" + name + ")" : legalName;
        }
    }


    @Override
    public String getContentDescription(@NonNull EmtRecipient receiver)
    {
        return SERVICES.getFormat().getDescriptionRecipient(receiver);
    }


    @Override
    public String getContentDescriptionShort(@NonNull EmtRecipient receiver)
    {
        return SERVICES.getFormat().getDescriptionRecipientShort(receiver);
    }


    @Override
    public CharSequence getFormattedBalance(@NonNull EmtRecipient receiver)
    {
        return null;
    }


    @Override
    public CharSequence getContentDescriptionBalance(@NonNull EmtRecipient receiver)
    {
        return null;
    }


    @Override
    public int getTitle(@NonNull EmtRecipient receiver)
    {
        return SERVICES.getFormat().getRecipientTitle();
    }


    // region custom formatting

    public String getContactMethodValue()
    {
        return getContactMethodValue("\n");
    }


    public String getContactMethodValue(@Nullable String divider)
    {
        if (receiver == null) { return ""; }

        String contactMethodValue = "";
        // A null divider joins the parts with a space; the no-argument overload passes a newline.
        String linebreak          = divider != null ? divider : " ";

        // Email
        String email = receiver.getEmailAddress();
        if (StringUtils.isNotEmpty(email))
        {
            contactMethodValue += email + linebreak;
        }

        // Phone
        String phone = PhoneNumberUtils.formatPhoneNumber(receiver.getPhoneNumber(), LocaleUtils.isEnglishLocale());
        if (StringUtils.isNotEmpty(phone))
        {
            contactMethodValue += phone + linebreak;
        }

        // Bank account info
        String bankAccount = getBankAccountInformationFormatted();
        if (StringUtils.isNotEmpty(bankAccount))
        {
            contactMethodValue += bankAccount;
        }

        // trim removes a trailing divider only when it is whitespace, such as the default newline
        // or the space used for a null divider.
        return contactMethodValue.trim();
    }


    public String getBankAccountInformationFormatted()
    {
        String formattedBankAccountInformation = "";

        if (receiver != null && receiver.isBankAccountInformationAvailable())
        {
            String insitutionNumber = receiver.getInstitutionNumber();
            String transitNumber    = receiver.getTransitNumber();
            String accountNumber    = receiver.getBankAccountNumber();

            // The three parts are joined with hyphens as institution-transit-account.
            formattedBankAccountInformation = insitutionNumber + "-" + transitNumber + "-" + accountNumber;
        }

        return formattedBankAccountInformation;
    }


    public String getLegalName(@NonNull EmtRecipient receiver)
    {
        String firstName    = receiver.getFirstName();
        String lastName     = receiver.getLastName();
        String name         = "";

        if (StringUtils.isNotEmpty(firstName))
        {
            name += firstName + " ";
        }

        if (StringUtils.isNotEmpty(lastName))
        {
            name += lastName;
        }

        // trim drops the trailing space left when only a first name is present, so "Jane" stays
        // "Jane".
        return name.trim();
    }

    // endregion
}
