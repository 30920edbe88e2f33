package shared.core.framework.ui.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog of the shared screens; a host marks itself as its listener by implementing Listener.
 */
public class CommonDialogFragment extends DialogFragment {

    public interface Listener {
    }
}
