package binding.listeners;

import androidx.databinding.InverseBindingListener;

import com.norledex.framework.views.component.SelectableComponentView;

/**
 * This is a class that acts as a wrapper around the actual {@link SelectableComponentView.OnCheckedChangeListener},
 * and then notifies the databinding library that an update has happened.
 */
public final class RadioCheckedChangeListener implements SelectableComponentView.OnCheckedChangeListener
{
    public final SelectableComponentView.OnCheckedChangeListener delegate;
    public final InverseBindingListener listener;

    public RadioCheckedChangeListener(SelectableComponentView.OnCheckedChangeListener delegate, InverseBindingListener listener)
    {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(boolean isChecked)
    {
        // The optional delegate sees the change first; the binding is notified after it whether or
        // not a delegate is set.
        if (this.delegate != null) this.delegate.onCheckedChanged(isChecked);
        listener.onChange();
    }
}
