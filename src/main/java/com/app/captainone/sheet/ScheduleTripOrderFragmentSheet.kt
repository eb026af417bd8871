/*
 * A bottom sheet that offers two ways to leave the current screen. "Go home" starts
 * ClientHomeActivity and finishes the whole affinity stack. "Trip schedule" opens
 * ClientTripsHistoryActivity with true and finishes only the current activity. Both buttons then
 * close the sheet.
 */
package com.app.captainone.sheet

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.app.captainone.base.ParentSheetFragment
import com.app.captainone.databinding.SheetFragmentScheduleTripOrderBinding
import com.app.captainone.presentation.home.ClientHomeActivity
import com.app.captainone.presentation.tripsHistory.ClientTripsHistoryActivity

class ScheduleTripOrderFragmentSheet() :
    ParentSheetFragment<SheetFragmentScheduleTripOrderBinding>() {

    companion object {

        @JvmStatic
        fun newInstance() = ScheduleTripOrderFragmentSheet()
    }

    override val bindingInflater: (LayoutInflater) -> SheetFragmentScheduleTripOrderBinding =
        SheetFragmentScheduleTripOrderBinding::inflate

    override fun isFull(): Boolean = false
    override fun isCancel(): Boolean = false
    override fun isStyle(): Boolean = false

    override fun initializeComponents(savedInstanceState: Bundle?) {
        // Forwards to the private overload that has no parameters; savedInstanceState is not used.
        initializeComponents()
    }

    private fun initializeComponents() {
        binding.tvGoHome.setOnClickListener {
            // The cast requires the host to be an AppCompatActivity; any other host throws
            // ClassCastException.
            ClientHomeActivity.start(requireActivity() as AppCompatActivity)
            // Finishes this activity and the ones below it in the same task, so the home screen is
            // left as the only screen.
            requireActivity().finishAffinity()
            this.dismissAllowingStateLoss()
        }
        binding.tvTripSchedule.setOnClickListener {
            ClientTripsHistoryActivity.start(requireActivity() as AppCompatActivity, true)
            requireActivity().finish()
            this.dismissAllowingStateLoss()
        }
    }


}
