/*
 * Puts one item into a TextView found under the title id, accepting four input kinds. Rich text
 * types go through the inherited valueSetter, while plain strings and integers are set on the view
 * directly. The class extends the raw SimpleViewHolderImpl, so onBind receives an Object.
 */
package com.norledex.framework.controllers.multiuse.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.tools.models.TextData;
import com.norledex.tools.models.ValueGetter;

/**
 * A simple SimpleViewHolderImpl implementation that sets a text
 * It can support various data types : TextData, ValueGetter.Text, String, integer
 */

public class TextViewHolder extends SimpleViewHolderImpl {
    public TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
    }

    public TextViewHolder(ViewGroup group, int resource) {
        super(group, resource);
    }

    public TextView getTextView() {
        return textView;
    }

    @Override
    public void onBind(Object data) {
        // The branches are tested in order and only the first match applies. An unsupported type
        // or null leaves the text unchanged.
        if (data instanceof TextData) {
            valueSetter.setText(((TextData) data).getTextInfo(), textView);
        } else if (data instanceof ValueGetter.Text) {
            valueSetter.setText((ValueGetter.Text) data, textView);
        } else if(data instanceof String) {
            textView.setText((String)data);
        } else if(data instanceof Integer) {
            // intValue selects TextView.setText(int), which reads the number as a string resource
            // id; a plain 5 is not shown as "5" and throws Resources.NotFoundException unless 5 is
            // a real resource id.
            textView.setText(((Integer) data).intValue());
        }
    }

    @Override
    public void setupView(View view) {
        textView = (TextView) view.findViewById(R.id.title);
    }
}
