/*
 * Describes the navigation action from the landing screen to the recipients bottom sheet, carrying
 * a header id, a mode and a launch mode. Each read of arguments builds a new Bundle from the three
 * stored values, and the navigation framework takes actionId and arguments together. The equals,
 * hashCode and toString methods are written out by hand from the same three fields.
 */
package com.norledex.rallaren

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class RallarenLandingFragmentToRecipientsBottomSheetDirections(val header: Int, mode: BaseFragment.Mode, launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode) : NavDirections {
    val mode: BaseFragment.Mode

    val launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode

    /**
     * Fixed per class, so every instance asks for the same navigation action and only the
     * arguments differ.
     */
    override val actionId: Int = R.id.action_rallarenLandingFragment_to_rallarenRecipientsBottomSheetFragment

    override val arguments: Bundle
        get() {
            val __result: Bundle = Bundle()
            __result.putInt("header", this.header)
            // Each type is checked first for Parcelable and then for Serializable, and if it is
            // neither, the "mode" key is left out of the Bundle entirely.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                __result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                __result.putSerializable("mode", this.mode as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(RallarenRecipientsBottomSheetFragment.LaunchMode::class.java)) {
                __result.putParcelable("launchMode", this.launchMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RallarenRecipientsBottomSheetFragment.LaunchMode::class.java)) {
                __result.putSerializable("launchMode", this.launchMode as Serializable)
            }
            return __result
        }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` !is RallarenLandingFragmentToRecipientsBottomSheetDirections) {
            return false
        }
        val that: RallarenLandingFragmentToRecipientsBottomSheetDirections = `object`
        if (this.header != that.header) {
            return false
        }
        // Mode and launchMode are compared by reference, so only the same instances count as
        // equal.
        if (this.mode !== that.mode) {
            return false
        }
        if (this.launchMode !== that.launchMode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The usual 31-multiplier fold, for example header 5 gives (155 + mode.hashCode()) * 31 +
        // launchMode.hashCode(), with Int overflow simply wrapping.
        var result: Int = this.header
        result = 31 * result + this.mode.hashCode()
        result = 31 * result + this.launchMode.hashCode()
        return result
    }

    override fun toString(): String {
        return ("ActionRallarenLandingFragmentToRallarenRecipientsBottomSheetFragment("
                + "header="
                + this.header
                + ", "
                + "mode="
                + this.mode
                + ", "
                + "launchMode="
                + this.launchMode
                + ")")
    }

    /**
     * Assigns the constructor parameters to the vals declared without initializers above.
     */
    init {
        this.mode = mode
        this.launchMode = launchMode
    }
}
