/*
 * View holder for one suggested-address row. bind formats the address into the row component, sets
 * its checked state and sends taps to the given callback, while from inflates the row binding
 * without attaching it to the parent.
 */
package com.norledex.profile.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.databinding.LayoutProfileAlternativeAddressRowBinding

class ProfileAddressAlternativeHolder(
    private val binding: LayoutProfileAlternativeAddressRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CustomerAddress, selected: Boolean, onClick: () -> Unit) {
        with(binding.component) {
            // Produces three lines: street, then city and province joined by a comma with no
            // space, then postal code, so Main St, Toronto, ON and M5V 1A1 give Main St,
            // Toronto,ON and M5V 1A1.
            setContent(
                String.format(
                    "%s\n%s,%s\n%s",
                    item.street,
                    item.city,
                    item.province,
                    item.postalCode
                )
            )
            changeCheckedState(selected)
            setOnClickListener {
                onClick()
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = LayoutProfileAlternativeAddressRowBinding.inflate(layoutInflater, parent, false)
            return ProfileAddressAlternativeHolder(binding)
        }
    }
}
