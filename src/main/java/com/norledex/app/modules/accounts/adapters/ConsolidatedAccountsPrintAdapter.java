/*
 * Prepares the user's account groups for HTML printing. The constructor flattens every group from
 * the accounts data manager into header, account and footer rows, and buildStyleSheet supplies the
 * CSS classes those rows are styled with. Colors in the CSS come from app color resources through
 * toHexColor, so the printout uses the app's own color values.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;

import androidx.core.content.ContextCompat;

import mobile.core.ebanking.managers.AccountManager;
import mobile.core.ebanking.managers.AccountsDataManager;
import mobile.core.framework.printing.html.HtmlPrintAdapter;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;

import java.util.ArrayList;

public class ConsolidatedAccountsPrintAdapter extends HtmlPrintAdapter
{
    public enum RowType
    {
        HEADER,
        ACCOUNT,
        FOOTER,
    }

    /**
     * One printed row: header and footer rows carry their group and no account, and account rows
     * carry an account and no group.
     */
    public class PrintRow
    {
        public RowType type;
        public AccountGroup group;
        public Account account;

        public PrintRow(RowType type, AccountGroup group)
        {
            this.type = type;
            this.group = group;
        }

        public PrintRow(Account account)
        {
            this.type = RowType.ACCOUNT;
            this.account = account;
        }
    }

    public ArrayList<PrintRow> rows;
    public int columnCount;

    /**
     * Rows are built once here, so the printout reflects the accounts data as it is at
     * construction.
     */
    public ConsolidatedAccountsPrintAdapter(Context context)
    {
        super(context);

        AccountsDataManager accounts = AccountManager.getAccountsManager();
        ArrayList<AccountGroup> groups = accounts.getAccountGroups();
        rows = new ArrayList<>();
        // Each group yields a header, one row per account in the group's order, then a footer; two
        // groups with two accounts each give eight rows. A group whose account list is null makes
        // this loop throw.
        for (AccountGroup curGroup : groups)
        {
            rows.add(new PrintRow(RowType.HEADER, curGroup));
            for (Account account : curGroup.getAccounts())
                rows.add(new PrintRow(account));
            rows.add(new PrintRow(RowType.FOOTER, curGroup));
        }
        columnCount = 3;
    }

    @Override
    public String buildStyleSheet()
    {

        StringBuilder sb = new StringBuilder();

        // Table cells are kept from splitting across printed pages.
        sb.append("td {").append("page-break-inside: avoid").append("}");
        sb.append("div.group {").append("font-size:12pt;")
            .append("font-weight:bold;")
            .append("font-weight:bold;")
            .append("}");

        sb.append(".group-marker {").append("padding-left:18px;").append("padding-right:15px;").append("}");
        sb.append("div.account {").append("font-size:9pt").append("}");
        sb.append("div.account-marker {").append("border-left:3px solid;").append("padding-left:10px;").append("margin-left:5px;").append("}");
        sb.append("div.account-message {").append("}");

        // td sub-titles
        sb.append("div.subtitle");
        sb.append(" {");
        // Subtitle text color comes from the text_medium resource, converted to a hex string.
        sb.append(String.format("color:%s;", toHexColor(R.color.text_medium)));
        sb.append("font-size:10pt;");
        sb.append("font-size:7pt");
        sb.append("}");

        sb.append("td.group-header");
        sb.append(" {");
        sb.append("border-top:5px solid;");
        sb.append("padding-top:10px;");
        sb.append("}");

        sb.append("td.group-balance");
        sb.append(" {");
        sb.append("text-align:right;");
        sb.append("vertical-align:bottom;");
        sb.append("padding-right:15px;");
        sb.append(String.format("color:%s;", toHexColor(R.color.text_medium)));
        sb.append("font-size:10pt;");
        sb.append("}");

        sb.append("td.account-balance");
        sb.append(" {");
        sb.append("text-align:right;");
        sb.append("padding-right:15px;");
        sb.append("}");

        sb.append("td.account");
        sb.append(" {");
        sb.append("padding-top:8px;");
        sb.append("padding-bottom:8px;");
        sb.append(String.format("border-bottom:1px solid %s;", toHexColor(R.color.divider)));
        sb.append("font-size:11pt");
        sb.append("}");

        sb.append("td.group");
        sb.append(" {");
        sb.append("padding-bottom:10px;");
        sb.append(String.format("border-bottom:1px solid %s;", toHexColor(R.color.divider)));
        sb.append("}");

        sb.append("td.group-footer");
        sb.append(" {");
        sb.append("padding-top:15px;");
        sb.append("padding-bottom:25px;");
        // Footer cells get a gray background from the background_gray resource.
        sb.append(String.format("background-color:%s;", toHexColor(R.color.background_gray)));
        sb.append("}");

        return sb.toString();
    }

    public final String toHexColor(int color)
    {
        // ContextCompat resolves the resource to an ARGB int. Masking with 0xFFFFFF drops the
        // alpha, and %06X pads the value to six upper-case hex digits, so 0xFF1A2B3C becomes
        // #1A2B3C and 0xFF00000A becomes #00000A.
        return String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, color)));
    }
}
