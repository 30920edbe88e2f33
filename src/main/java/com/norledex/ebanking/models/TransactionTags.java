package com.norledex.ebanking.models;

import com.norledex.ebanking.R;

/**
 * Transaction status tag.
 */
public enum TransactionTags {

    /**
     * The code string has to match the server value exactly, as find compares it with equals.
     */
    PAY_PER_USE_OVERDRAFT_FEE("PAY_PER_USE_OVERDRAFT_FEE",
            R.string.myaccounts_fee_transparency_pay_per_use_overdraft_fee_content,
            R.string.myaccounts_fee_transparency_overdraft_fee_link_content,
            R.string.myaccounts_fee_transparency_overdraft_fee_link),

    OVERDRAFT_FEE("OVERDRAFT_FEE",
            R.string.myaccounts_fee_transparency_overdraft_fee_content,
            R.string.myaccounts_fee_transparency_overdraft_fee_link_content,
            R.string.myaccounts_fee_transparency_overdraft_fee_link),

    MONTHLY_FIXED_OVERDRAFT_FEE("MONTHLY_FIXED_OVERDRAFT_FEE",
            R.string.myaccounts_fee_transparency_monthly_fixed_overdraft_fee_content,
            R.string.myaccounts_fee_transparency_overdraft_fee_link_content,
            R.string.myaccounts_fee_transparency_overdraft_fee_link),

    OVER_LIMIT_FEE("OVER_LIMIT_FEE",
            R.string.myaccounts_fee_transparency_over_limit_fee_content,
            R.string.myaccounts_fee_transparency_over_limit_fee_link_content,
            R.string.myaccounts_fee_transparency_over_limit_fee_link),

    NON_SUFFICIENT_FUNDS_CHARGE("NON_SUFFICIENT_FUNDS_CHARGE",
            R.string.myacocunts_fee_transparency_non_sufficient_funds_charge_content,
            R.string.my_accounts_fee_transparency_non_sufficient_funds_charge_link_content,
            R.string.my_accounts_fee_transparency_non_sufficient_funds_charge_link),

    /**
     * A zero resource id means this tag has no text or link to show.
     */
    SERVICE_CHARGE("SERVICE_CHARGE", 0, 0, 0),
    NONE("NONE", 0, 0, 0);

    private final String code;
    private final int contentResId;
    private final int linkContentResId;
    private final int linkResId;

    TransactionTags(String code, int contentResId, int linkContentResId, int linkResId) {
        this.code = code;
        this.contentResId = contentResId;
        this.linkContentResId = linkContentResId;
        this.linkResId = linkResId;
    }

    /**
     * Tries to apply the given keyword to find a status tag.
     *
     * @param code The key word to retrieve the status tag.
     * @return The status tag if found, NONE otherwise.
     * @see TransactionTags
     */
    public static TransactionTags find(String code)
    {
        // Null or unknown codes give NONE rather than null, so callers need not check for null.
        TransactionTags result = TransactionTags.NONE;
        if ( code != null )
        {
            for ( TransactionTags tag : TransactionTags.values() )
            {
                // Matching is exact and case sensitive against the server code string.
                if ( tag.code.equals( code ) )
                {
                    result = tag;

                    break;
                }
            }
        }

        return result;
    }

    /**
     * @return The status tag code.
     */
    public String getCode() {
        return code;
    }

    /**
     * @return The resource id of the status tag content.
     */
    public int getContentResId() {
        return contentResId;
    }

    /**
     * @return The resource id of the status tag link content.
     */
    public int getLinkContentResId() {
        return linkContentResId;
    }

    /**
     * @return The resource id of the status tag link.
     */
    public int getLinkResId() {
        return linkResId;
    }
}
