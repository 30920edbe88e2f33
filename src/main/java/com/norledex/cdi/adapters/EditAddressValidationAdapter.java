/*
 * Shows an entered address and a list of suggested alternatives as selectable rows, and tracks
 * which row is chosen. The entered address is row 0 and each suggestion fills the next row.
 * prepare builds the cells and appends each suggestion to addresses, so a row's number and its
 * address's list index line up. setSelectedViewHolderIndex moves the selected flag between the
 * cells' data objects. getDefaultAddressRow uses the RecyclerView captured on attach to reach the
 * chosen row's radio view, so the attach callback has to run before it is called.
 */
package com.norledex.cdi.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.cdi.viewholders.EditAddressValidationSelectableAddressViewHolder;
import com.norledex.cdi.viewholders.factories.MyProfileViewHolderFactory;
import com.norledex.ebanking.models.Address;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.framework.views.component.RadioSelectableComponentView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EditAddressValidationAdapter extends BaseFactoryRecyclerAdapter {

    /**
     * The entered address, which prepare always puts first as row 0.
     */
    public final Address           address;
    /**
     * May be null, in which case prepare builds only row 0.
     */
    public final ArrayList<Address> suggestedAddresses;
    /**
     * Starts with the entered address alone; prepare appends each suggestion in row order.
     */
    public final ArrayList<Address> addresses;

    /**
     * Row number of the chosen row: 0 is the entered address, n is suggestion n - 1.
     */
    public int selectedIndex;

    /**
     * Set in onAttachedToRecyclerView and used by getDefaultAddressRow to find the live view
     * holder.
     */
    public RecyclerView recyclerView;

    public EditAddressValidationAdapter(Address address, ArrayList<Address> suggestedAddresses, int selectedIndex) {
        super();

        this.address = address;
        this.suggestedAddresses = suggestedAddresses;
        factory = new MyProfileViewHolderFactory();

        this.selectedIndex = selectedIndex;

        addresses = new ArrayList<>();
        addresses.add(address);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public static void addCell(int customId,
                                String value,
                                List<ViewHolderModel> viewModelsList,
                                boolean selected) {
        // Every cell is clickable and keyed by its row number through customId.
        TitleSubtitleDescriptionActionIconData data = new TitleSubtitleDescriptionActionIconData.Builder()
                .setCustomId(customId).setTitle(value).setSelected(selected).setClickable(true).build();
        // 500 is the selectable address view type
        viewModelsList.add(new ViewHolderModelImpl(500, customId, data));
    }

    @Override
    public void prepare(List<ViewHolderModel> viewModels) {

        addCell(0, formatAddress(address), viewModels, selectedIndex == 0);
        if (suggestedAddresses != null) {
            for (int i = 0; i < suggestedAddresses.size(); i++) {
                Address suggestedAddress = suggestedAddresses.get(i);
                String formattedAddress = formatAddress(suggestedAddress);
                addresses.add(suggestedAddress);
                // Suggestion i becomes row i + 1, so with selectedIndex 2 only the second
                // suggestion is marked selected.
                addCell(i + 1, formattedAddress, viewModels, i + 1 == selectedIndex);
            }
        }
    }

    /**
     * Builds the street, an HTML line break, then "city, province. postal". For example, street
     * "12 Elm St", city "Springfield", province "ON" and postal "A1A 1A1" give "12 Elm
     * St<br/>Springfield, ON. A1A 1A1". A null address yields an empty string.
     */
    public static String formatAddress(Address address) {
        StringBuilder addressString = new StringBuilder();
        if (address != null) {

            String street = address.getStreet();
            String cityProvincePostal = address.getCity() + ", " + address.getProvince() + ". " + address.getPostalCode();

            addressString.append(street);
            addressString.append("<br/>").append(cityProvincePostal);
        }
        return addressString.toString();
    }

    public void setSelectedViewHolderIndex(int newSelectedIndex) {
        // Only rows above 0 have their data flag changed, and selectedIndex is used directly as an
        // index into getCells(), so it must name an existing cell.
        if (selectedIndex > 0) {
            //deselect previous selection
            TitleSubtitleDescriptionActionIconData oldData = (TitleSubtitleDescriptionActionIconData) getCells().get(selectedIndex).getData();
            oldData.setSelected(false);
        }
        selectedIndex = newSelectedIndex;
        if (newSelectedIndex > 0) {
            TitleSubtitleDescriptionActionIconData newData = (TitleSubtitleDescriptionActionIconData) getCells().get(selectedIndex).getData();
            newData.setSelected(true);
        }
    }

    public WeakReference<RadioSelectableComponentView> getDefaultAddressRow() {
        // Returns null when no holder is bound at that position, for example when the row is
        // scrolled off, or when the holder is of another type.
        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(selectedIndex);
        if (vh instanceof EditAddressValidationSelectableAddressViewHolder) {
            return new WeakReference<>(((EditAddressValidationSelectableAddressViewHolder) vh).getRadioSelectableComponentView());
        }

        return null;
    }

    public ArrayList<Address> getAddresses() {
        return addresses;
    }
}
