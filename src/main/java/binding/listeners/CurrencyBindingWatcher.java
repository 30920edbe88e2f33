/*
 * Notifies data binding of text edits in a currency component. If the component is set to hide its
 * symbol but the new text contains '$', it first reparses that text into an amount and writes it
 * back, so the bound value is read from reset text.
 */
package binding.listeners;

import androidx.databinding.InverseBindingListener;

import com.norledex.framework.tools.SimpleTextWatcher;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.tools.basic.CurrencyUtils;

/**
 * A text watcher for the {@link CurrencyComponentView}.
 */
public final class CurrencyBindingWatcher extends SimpleTextWatcher
{
    public final CurrencyComponentView view;
    public final InverseBindingListener listener;

    public CurrencyBindingWatcher(CurrencyComponentView view, InverseBindingListener listener)
    {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        if (!view.getShouldDisplaySymbol() && s.toString().contains("$"))
        {
            // The symbol flag passed here is false in this branch, so the amount is rewritten
            // without a symbol.
            view.setContentAmount(CurrencyUtils.convertToCurrencyStringToBigDecimal(s.toString()), view.getShouldDisplaySymbol());
        }

        listener.onChange();
    }
}
