package app.shared.mobile.banking.openaccount.headless;

import androidx.fragment.app.Fragment;

/**
 * Fragment without a view that the account-opening screens add once under TAG.
 */
public class OpenAccountHeadlessFragment extends Fragment {
    public static final String TAG = "OpenAccountHeadlessFragment";
}
