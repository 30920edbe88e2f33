package binding.listeners;

import androidx.databinding.InverseBindingListener;

import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;

/**
 * This is a class that acts as a wrapper around the actual {@link FrequencyEndComponentView.Listener},
 * and then notifies the databinding library that an update has happened.
 */
public final class StopConditionScrollListener implements FrequencyEndComponentView.Listener
{
    public final InverseBindingListener listener;
    public final FrequencyEndComponentView.Listener delegate;

    public StopConditionScrollListener(InverseBindingListener listener, FrequencyEndComponentView.Listener delegate)
    {
        this.listener = listener;
        this.delegate = delegate;
    }

    @Override
    public void optionSelected()
    {
        // The binding is notified before the optional delegate, the reverse of the other wrappers;
        // the delegate may be null.
        listener.onChange();
        if (this.delegate != null) this.delegate.optionSelected();
    }
}
