/*
 * List adapter that draws a mixed list of occupation entries as rows with a title and a drill-down
 * indicator. Each entry may be a category, an occupation or a detailed occupation DTO. getView
 * reuses rows through a Holder kept in the view tag and takes the French or English description
 * according to the requestor's locale. It shows the indicator for categories and for occupations
 * with more than one detailed description, and hides it for other occupations and for detailed
 * entries.
 */
package com.norledex.android.mobi.selrora.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.OmniOccupationDTO;

import java.util.List;

public class OmniOccupationSelectionAdapter extends BaseAdapter {

    /**
     * Holds any of the three DTO types; any other object gets an empty title and keeps whatever
     * indicator visibility the reused row had.
     */
    public final List items;
    public final LayoutInflater inflater;

    public OmniOccupationSelectionAdapter(Context context, List occupationList) {
        this.items = occupationList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Inflated with no parent, so the row root's layout parameters are not resolved
            // against the list.
            convertView = inflater.inflate(R.layout.open_account_row_drilldown_indicator, null);
            holder.title = convertView.findViewById(R.id.text);
            holder.indicator = convertView.findViewById(R.id.drilldown_indicator);
            convertView.setTag(holder);
        } else {
            holder = (Holder)convertView.getTag();
        }

        Object object = items.get(position);

        String title = "";
        if (object instanceof OmniOccupationDTO) {
            OmniOccupationDTO dto = (OmniOccupationDTO)object;
            // The locale is read through the requestor singleton for each row, so a requestor must
            // be set before the list is drawn.
            title = SelroRaDelegates.getRequestor().isFrenchLocale() ? dto.getCategoryDescFr() : dto.getCategoryDescEn();
            holder.indicator.setVisibility(View.VISIBLE);
        } else if (object instanceof OmniOccupationDTO.OmniOccupationDescDTO) {
            OmniOccupationDTO.OmniOccupationDescDTO dto = (OmniOccupationDTO.OmniOccupationDescDTO) object;
            title = SelroRaDelegates.getRequestor().isFrenchLocale() ? dto.getOccupationDescFr() : dto.getOccupationDescEn();
            // Example: one detailed description hides the indicator, two or more show it, and an
            // empty list also hides it.
            if (dto.getOccupationDetailedDescs().size() > 1) {
                holder.indicator.setVisibility(View.VISIBLE);
            } else {
                holder.indicator.setVisibility(View.GONE);
            }
        } else if  (object instanceof OmniOccupationDTO.OmniOccupationDescDTO.OmniOccupationDetailedDescDTO) {
            OmniOccupationDTO.OmniOccupationDescDTO.OmniOccupationDetailedDescDTO dto = (OmniOccupationDTO.OmniOccupationDescDTO.OmniOccupationDetailedDescDTO)object;
            title = SelroRaDelegates.getRequestor().isFrenchLocale() ? dto.getOccupationDetailedDescFr() : dto.getOccupationDetailedDescEn();
            holder.indicator.setVisibility(View.GONE);
        }

        holder.title.setText(title);
        return convertView;
    }

    /**
     * Caches the row's views so findViewById runs only once per inflated row.
     */
    public class Holder {

        public ImageView indicator;
        public TextView title;

    }


}
