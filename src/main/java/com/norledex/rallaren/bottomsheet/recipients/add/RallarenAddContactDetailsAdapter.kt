/*
 * Builds one selectable row for each entry of a set of contact details, in the set's insertion
 * order, for a bottom-sheet options list. Row views come from the factory set in init. The row
 * whose text equals selectedContactDetail is marked selected, so a caller sets that field and
 * rebuilds the cells to move the mark.
 */
package com.norledex.rallaren.bottomsheet.recipients.add

import android.view.View
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderFactory
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.system.AccessibilityUtils

class RallarenAddContactDetailsAdapter constructor(
    private val contactsSet: LinkedHashSet<String>?
) : BaseFactoryRecyclerAdapter()
{
    var selectedContactDetail: String? = null
    private var addContactPhoneNumber: Boolean = false

    init
    {
        factory = BottomSheetOptionsViewHolderFactory()
    }

    constructor(contactsSet: LinkedHashSet<String>?, addContactPhoneNumber: Boolean) : this(contactsSet)
    {
        this.addContactPhoneNumber = addContactPhoneNumber
    }

    override fun prepare(cells: MutableList<BaseFactoryRecyclerAdapter.ViewHolderModel>)
    {
        // A null or empty set yields no cells.
        if (contactsSet != null && !contactsSet.isEmpty())
        {
            for (s in contactsSet)
            {
                val builder = TitleSubtitleValueData.Builder()
                    .setSelected(selectedContactDetail == s)
                    .setTitle(s)
                    .setInfoButtonVisibility(View.GONE)
                    .setDividerVisibility(View.GONE)
                // For phone numbers, the title also gets an accessibility form that reads the
                // digits one by one. Otherwise only the plain title set above is used.
                if(addContactPhoneNumber)
                    builder.setTitle(s, AccessibilityUtils.toNumbersReadIndividually(s))
                val data = builder.build()
                cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(400, data))
            }
        }
    }
}
