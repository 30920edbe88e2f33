/*
 * Navigation directions from the push nickname security hub screen to the push information screen,
 * carrying a title and a message resource id as arguments. The action id is fixed, and equality
 * and hashing use only the two resource ids.
 */
package app.fendetro.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norledex.otvc.R;

public final class NicknameToPushInformationDirections implements NavDirections {

    public final int titleRes;
    public final int messageRes;
    /**
     * The same constant for every instance, which is why equals and hashCode leave it out.
     */
    public final int actionId;

    public NicknameToPushInformationDirections(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.actionId = R.id.action_otvcRegisterPushNicknameSecurityHubFragment_to_otvcRegisterPushInformationFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NicknameToPushInformationDirections)) {
            return false;
        }
        NicknameToPushInformationDirections nicknameToPushInformationDirections = (NicknameToPushInformationDirections) obj;
        return this.titleRes == nicknameToPushInformationDirections.titleRes && this.messageRes == nicknameToPushInformationDirections.messageRes;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys match the field names; the destination has to read the same keys to get these
        // values.
        bundle.putInt("titleRes", this.titleRes);
        bundle.putInt("messageRes", this.messageRes);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix that agrees with equals: titleRes 2 and messageRes 5 give
        // 2*31 + 5 = 67, because Integer.hashCode returns the value itself.
        return Integer.hashCode(this.messageRes) + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionOtvcRegisterPushNicknameSecurityHubFragmentToOtvcRegisterPushInformationFragment(titleRes=");
        sb.append(this.titleRes);
        sb.append(", messageRes=");
        sb.append(this.messageRes);
        sb.append(")");
        return sb.toString();
    }
}
