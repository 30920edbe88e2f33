/*
 * Holds one bottom-sheet category row and writes the category's localized name into its text view.
 */
package com.norledex.connect.contactus.adapters

import androidx.recyclerview.widget.RecyclerView

import com.norledex.connect.databinding.FragmentContactUsCategoryListBinding
import com.norledex.ebanking.models.external.ContactUsCategory

class ContactUsCategoryViewHolder(
    private val itemBinding: FragmentContactUsCategoryListBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(contactUsCategory: ContactUsCategory){
        // A null localized value shows as empty text.
        itemBinding.listCategoryContactUs.text = contactUsCategory.category.localizedValue.orEmpty()
    }
}
