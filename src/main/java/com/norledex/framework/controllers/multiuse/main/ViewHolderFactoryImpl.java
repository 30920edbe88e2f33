/*
 * Maps integer view types to concrete view holders, each built with a layout resource chosen by
 * the type. BaseFactoryRecyclerAdapter uses it by default, passing in the value that a cell's
 * getViewHolderType returned through getItemViewType. Several types share a holder class and
 * differ only in layout, or share a layout and differ only in whether item-view listeners are
 * enabled. Types that enable those listeners set the flag at creation, which is why the adapter's
 * later listener setters take effect for them.
 */
package com.norledex.framework.controllers.multiuse.main;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.ButtonViewHolder;
import com.norledex.framework.controllers.multiuse.viewholders.ComponentSelectableViewHolder;
import com.norledex.framework.controllers.multiuse.viewholders.ComponentSubtitleViewHolder;
import com.norledex.framework.controllers.multiuse.viewholders.IconTextViewHolder;
import com.norledex.framework.controllers.multiuse.viewholders.MessageViewHolder;
import com.norledex.framework.controllers.multiuse.viewholders.PaddingViewHolder;
import com.norledex.framework.controllers.multiuse.viewholders.TextViewHolder;

public class ViewHolderFactoryImpl implements ViewHolderFactory {

    /**
     * Type values are grouped by tens by kind: headings from 100, icon-text from 110, messages
     * from 120, rows, buttons and subtitles from 130, text from 140. Each value must be distinct,
     * since the switch cannot hold two equal case labels, and a new type needs both a constant and
     * a case.
     */
    public static final int TYPE_HEADING_A =               100;
    public static final int TYPE_HEADING_B =               101;

    public static final int TYPE_HEADING_A_LIGHT =               102;
    public static final int TYPE_HEADING_MESSAGE_A_LIGHT =               103;
    public static final int TYPE_HEADING_A_MEDIUM =               104;


    public static final int TYPE_ICON_TEXT_A =                 110;
    public static final int TYPE_ICON_TEXT_A_ROW =             111;

    public static final int TYPE_ICON_TEXT_B =                 112;
    public static final int TYPE_ICON_TEXT_B_PRIMARY =         113;
    public static final int TYPE_ICON_TEXT_B_ROW =             114;
    public static final int TYPE_ICON_TEXT_B_ROW_PRIMARY =     115;


    public static final int TYPE_MESSAGE_A =                   120;
    public static final int TYPE_MESSAGE_BOLD =                121;

    public static final int TYPE_ROW_A =                       130;
    public static final int TYPE_ROW_B =                       131;

    public static final int TYPE_BUTTON_A_FULL_WIDTH_PRIMARY =  132;
    public static final int TYPE_BUTTON_B_FULL_WIDTH_SECONDARY =  133;

    public static final int TYPE_COMPONENT_SUBTITLE_BASIC =                 134;
    public static final int TYPE_COMPONENT_SUBTITLE_ICON =                 135;

    public static final int TYPE_TEXT_A =  140;
    public static final int TYPE_TEXT_A_ACTION =  141;

    public static final int TYPE_COMPONENT_SELECTABLE =  150;

    public static final int TYPE_DIVIDER =  160;

    @Override
    public RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewType) {

        // Create a new View, which defines the UI of the list item
        RecyclerView.ViewHolder holder;
        // Typed as BaseViewHolderV2Impl so that cases can call setUseDefaultListenerSetup before
        // handing the holder out through holder. Cases that need no flag leave it null.
        BaseViewHolderV2Impl viewHolder = null;

        switch (viewType) {
            // Heading and text types share the TextViewHolder class and differ only in the layout
            // resource passed in.
            case TYPE_HEADING_A:
                holder = new TextViewHolder(parent, R.layout.holder_heading_a);
                break;
            case TYPE_HEADING_A_LIGHT:
                holder = new TextViewHolder(parent, R.layout.holder_heading_a_light);
                break;

            case TYPE_HEADING_MESSAGE_A_LIGHT:
                holder = new MessageViewHolder<Object>(parent, R.layout.holder_heading_message_a_light);
                break;

            case TYPE_HEADING_A_MEDIUM:
                holder = new TextViewHolder(parent, R.layout.holder_heading_a_medium);
                break;

            case TYPE_HEADING_B:
                holder = new TextViewHolder(parent, R.layout.holder_heading_b);
                break;

            case TYPE_MESSAGE_A:
                holder = new MessageViewHolder<Object>(parent, R.layout.holder_message_view);
                break;
            case TYPE_MESSAGE_BOLD:
                holder = new MessageViewHolder<Object>(parent, R.layout.holder_message_view_bold);
                break;

            case TYPE_ICON_TEXT_A:
                viewHolder = new IconTextViewHolder(parent, R.layout.holder_icontext_a);
                // The flag must be set here, before BaseFactoryRecyclerAdapter calls the listener
                // setters in onCreateViewHolder. The setters check it at call time, so this
                // holder's item view then reports clicks, long clicks and touches.
                viewHolder.setUseDefaultListenerSetup(true);
                holder = viewHolder;
                break;

            case TYPE_TEXT_A:
                holder = new TextViewHolder(parent, R.layout.holder_text_view_a);
                break;

            case TYPE_TEXT_A_ACTION:
                // Uses the same layout as TYPE_TEXT_A, but enables listeners and sets a divider
                // background once at creation, so every reuse of this holder keeps that
                // background.
                viewHolder = new TextViewHolder(parent, R.layout.holder_text_view_a);
                viewHolder.setUseDefaultListenerSetup(true);
                viewHolder.getItemView().setBackgroundResource(R.drawable.divider_listview);
                holder = viewHolder;
                break;

            case TYPE_ICON_TEXT_A_ROW:
                viewHolder = new IconTextViewHolder(parent, R.layout.holder_icontext_a_row);
                viewHolder.setUseDefaultListenerSetup(true);
                holder = viewHolder;
                break;

            case TYPE_ICON_TEXT_B:
                viewHolder = new IconTextViewHolder(parent, R.layout.holder_icontext_b);
                viewHolder.setUseDefaultListenerSetup(true);
                holder = viewHolder;
                break;

            case TYPE_ICON_TEXT_B_PRIMARY:
                viewHolder = new IconTextViewHolder(parent, R.layout.holder_icontext_b_primary);
                viewHolder.setUseDefaultListenerSetup(true);
                holder = viewHolder;
                break;

            case TYPE_ICON_TEXT_B_ROW_PRIMARY:
                viewHolder = new IconTextViewHolder(parent, R.layout.holder_icontext_b_row_primary);
                viewHolder.setUseDefaultListenerSetup(true);
                holder = viewHolder;
                break;

            case TYPE_ICON_TEXT_B_ROW:
                viewHolder = new IconTextViewHolder(parent, R.layout.holder_icontext_b_row);
                viewHolder.setUseDefaultListenerSetup(true);
                holder = viewHolder;
                break;

            // The factory does not set the flag for buttons. Unless their own setup does, the
            // adapter's setters leave the item view without listeners.
            case TYPE_BUTTON_A_FULL_WIDTH_PRIMARY:
                holder = new ButtonViewHolder(parent, R.layout.holder_button_primary_full_width);
                break;

            case TYPE_BUTTON_B_FULL_WIDTH_SECONDARY:
                holder = new ButtonViewHolder(parent, R.layout.holder_button_secondary_full_width);
                break;

            case TYPE_ROW_A:
                // Uses the same layout as TYPE_MESSAGE_A but with item-view listeners enabled,
                // whereas TYPE_MESSAGE_A leaves them off.
                viewHolder = new MessageViewHolder<Object>(parent, R.layout.holder_message_view);
                viewHolder.setUseDefaultListenerSetup(true);
                holder = viewHolder;
                break;

            case TYPE_ROW_B:
                viewHolder = new MessageViewHolder<Object>(parent, R.layout.holder_message_view_icon);
                viewHolder.setUseDefaultListenerSetup(true);
                holder = viewHolder;
                break;

            case TYPE_COMPONENT_SUBTITLE_BASIC:
                holder = new ComponentSubtitleViewHolder<Object>(parent, R.layout.holder_component_subtitle);
                break;
            case TYPE_COMPONENT_SUBTITLE_ICON:
                holder = new ComponentSubtitleViewHolder<Object>(parent, R.layout.holder_component_subtitle_icon);
                break;

            case TYPE_COMPONENT_SELECTABLE:
                holder = new ComponentSelectableViewHolder<Object>(parent, R.layout.holder_component_selectable);
                break;

            case TYPE_DIVIDER:
                // The divider gets no item-view listener flag from the factory.
                holder = new PaddingViewHolder(parent, R.layout.simple_row_divider);
                break;

            default:
                // An unknown type yields null. BaseFactoryRecyclerAdapter then skips listener
                // wiring and returns that null as it is.
                holder = null;
                break;
        }

        return holder;
    }
}
