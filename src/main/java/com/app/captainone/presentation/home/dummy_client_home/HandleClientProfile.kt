/*
 * Applies the client's profile response to stored preferences and the home UI. It first merges
 * three approval and coupon fields into the saved user data. It then offers a set-password entry
 * when the account has none. When data is present, it saves that data and toggles the ban,
 * active-order and fake-driver state from it.
 */
package com.app.captainone.presentation.home.dummy_client_home

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.app.captainone.R
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.presentation.auth.forget.ForgetPasswordActivity
import com.google.android.gms.maps.model.LatLng

internal fun DummyClientHomeFragment.handleClientProfile(response: UserResponse) {
    val userData = mSharedPrefManager.userData
    userData.with_special_needs_approval = response?.data?.with_special_needs_approval
    userData.disabled_coupon = response?.data?.disabled_coupon
    userData.disabled_coupon_id = response?.data?.disabled_coupon_id
    mSharedPrefManager.userData = userData
    // Only an explicit false shows the prompt; a null has_password leaves the layout as it is.
    if (response?.has_password == false){
        binding.setPasswordLayout.visibility = View.VISIBLE
        binding.setPasswordLayout.setOnClickListener {
            ForgetPasswordActivity.start(requireActivity() as AppCompatActivity, response?.data?.phone)
        }
    }
    response?.data?.let {
        // This replaces the user data saved a few lines above with the response's data object.
        mSharedPrefManager.userData = it
        if (it.is_ban == true) {
            binding.tvClientWarningBan.visibility = View.VISIBLE
            // Banned clients see the warning and cannot interact with the motion layout until a
            // later response clears the flag.
            binding.mlParentLayoutMotion.setInteractionEnabled(false)
        } else {
            binding.tvClientWarningBan.visibility = View.GONE
            binding.mlParentLayoutMotion.setInteractionEnabled(true)
        }

        if (it.has_order == true) {
            binding.activeOrderLayout.visibility = View.VISIBLE
            binding.tvActiveHint.text = getString(R.string.you_have_active_order)
            binding.tvActiveHint.requestLayout()
            binding.tvTripHistory.text = getString(R.string.trip_history_underline)
        } else {
            binding.activeOrderLayout.visibility = View.GONE
        }

        // Missing flags mean no fake drivers and a count of zero.
        mShowingFakeDrivers = it.activate_fake_tracking ?: false
        mFakeDriversCount = it.count_fake_cars ?: 0
        // Fake locations are fetched only when the feature is on and a current location is already
        // known.
        if (mShowingFakeDrivers && mCurrentLocation != null) {
            mMapUtil.fetchFakeLocations(mCurrentLocation ?: LatLng(0.0, 0.0), mFakeDriversCount)
        }
    }


}
