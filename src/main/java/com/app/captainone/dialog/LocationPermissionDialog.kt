/*
 * Dialog fragment showing three swipeable images with tab indicators above two actions. Cancel
 * only dismisses; settings dismisses first and then passes the host activity to
 * CommonUtil.getLocationSetting. The binding comes from getBindingInflater, and
 * initializeComponents wires both buttons before filling the pager.
 */
package com.app.captainone.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.captainone.R
import com.app.captainone.base.ParentDialogFragment
import com.app.captainone.databinding.DialogLocationPermissionBinding
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.view_pager.ItemViewPagerImages
import com.app.captainone.utils.view_pager.ViewPagerItemFragment
import kotlin.jvm.JvmStatic

/**
 * The location permission dialog that shows images explaining the location
 * permission and lets the user either cancel or open the location settings.
 */
class LocationPermissionDialog : ParentDialogFragment<DialogLocationPermissionBinding>() {

    override val bindingInflater: (LayoutInflater) -> DialogLocationPermissionBinding =
        DialogLocationPermissionBinding::inflate

    override fun initializeComponents() {
        initialize()
    }

    private fun initialize() {
        binding.tvCancel.setOnClickListener {
            // Dismissing with state loss allowed avoids a crash if the tap lands after the host
            // saved its state.
            dismissAllowingStateLoss()
        }

        binding.tvSettings.setOnClickListener {
            dismissAllowingStateLoss()
            requireActivity().run {
                // The cast throws ClassCastException unless the host activity is an
                // AppCompatActivity.
                CommonUtil.getLocationSetting(this as AppCompatActivity)
            }
        }
        init(listOf(R.drawable.ic_location_first, R.drawable.ic_location_second, R.drawable.ic_location_three))
    }

    /**
     * The init function used to add the required images that needs to be passed
     * to the view pager in order to render.
     */
    private fun init(list: List<Int>) {
        // One page fragment per drawable id, kept in list order, so page 0 shows the first image.
        val arrayList = ArrayList<Fragment>()
        list.forEach {
            arrayList.add(ViewPagerItemFragment.getInstance(it))
        }
        val adapter = ItemViewPagerImages(childFragmentManager, arrayList)
        binding.locationImages.adapter = adapter
        // Passing false for autoRefresh keeps the tabs from rebuilding when the adapter's data
        // changes.
        binding.tabLayout.setupWithViewPager(binding.locationImages, false)
        binding.locationImages.currentItem = 0
        // With saving disabled the pager keeps no page position of its own across recreation, so
        // it opens on the page set just above.
        binding.locationImages.isSaveEnabled = false
    }

    override val listener: DialogInterface.OnCancelListener get() {
        // Returning itself means this fragment must be a DialogInterface.OnCancelListener.
        return this
    }

    override val dismiss: DialogInterface.OnDismissListener? get() {
        return null
    }

    override val cancellable: Boolean get() {
        return false
    }

    companion object {
        /**
         * Used to create the object instance for this [LocationPermissionDialog] class.
         */
        @JvmStatic
        fun newInstance(): LocationPermissionDialog {
            return LocationPermissionDialog()
        }
    }
}
