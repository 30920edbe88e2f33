/*
 * Sorts e-transfer recipients alphabetically by name, ignoring case and character normalization,
 * and places null recipients before non-null ones.
 */
package com.norledex.ebanking.tools;

import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.tools.basic.StringUtils;

import java.util.Comparator;

public class EmtRecipientComparator implements Comparator<EmtRecipient>
{
    @Override
    public int compare(EmtRecipient r1, EmtRecipient r2)
    {
        if (r1 != null && r2 != null)
        {
            // Names are normalized with StringUtils.normalizeCharacters and then upper-cased
            // before comparison, so differences in case and in the characters it normalizes do not
            // split otherwise equal names.
            String name1 = StringUtils.normalizeCharacters(r1.getName());
            String name2 = StringUtils.normalizeCharacters(r2.getName());
            return name1.toUpperCase().compareTo(name2.toUpperCase());
        }
        else if (r1 != null && r2 == null)
        {
            // A non-null recipient sorts after a null one, so nulls gather at the start of the
            // list.
            return 1;
        }
        else if (r1 == null && r2 != null)
        {
            return -1;
        }
        else
        {
            return 0;
        }
    }
}
