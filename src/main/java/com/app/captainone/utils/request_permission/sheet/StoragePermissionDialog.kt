/*
 * Dialog fragment that asks for storage access. It shows a swipeable pager of three illustrations
 * with tab indicators, and two buttons that report the user's choice to OnPermissionDialogListener
 * as the strings "cancel" or "setting". Neither button dismisses the dialog here, so the listener
 * must close it and act on the choice.
 */
package com.app.captainone.utils.request_permission.sheet

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.app.captainone.R
import com.app.captainone.base.ParentDialogFragment
import com.app.captainone.databinding.DialogLocationPermissionBinding
import com.app.captainone.listeners.OnPermissionDialogListener
import com.app.captainone.utils.view_pager.ItemViewPagerImages
import com.app.captainone.utils.view_pager.ViewPagerItemFragment

class StoragePermissionDialog(
    private val mListener: OnPermissionDialogListener<String>? = null
) : ParentDialogFragment<DialogLocationPermissionBinding>() {

    override val bindingInflater: (LayoutInflater) -> DialogLocationPermissionBinding =
        DialogLocationPermissionBinding::inflate

    override val dismiss: DialogInterface.OnDismissListener? get() {
        return null
    }

    override val cancellable: Boolean get() {
        return true
    }

    override val listener: DialogInterface.OnCancelListener? get() {
        // DialogFragment already implements OnCancelListener, so the dialog itself handles cancel
        // events.
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (a rotation, a restored process) without the listener that its
        // screen passed, it closes; the screen shows a new one when asked again.
        if (mListener == null) dismissAllowingStateLoss()
    }

    override fun initializeComponents() {
        // A transparent window background lets the layout's own background show instead of the
        // default dialog window.
        this.dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
        )

        binding.tvCancel.setOnClickListener {
            mListener?.onPermissionDialogClicked("cancel")
        }
        binding.tvSettings.setOnClickListener {
            mListener?.onPermissionDialogClicked("setting")
        }

        val listValues = listOf(
            R.drawable.ic_location_first,
            R.drawable.ic_storage_second,
            R.drawable.ic_storage_three
        )

        init(listValues)

    }

    private fun init(list: List<Int>) {

        // One ViewPagerItemFragment is made per drawable id, in list order. They use the child
        // fragment manager because they are nested inside this dialog fragment.
        val listFragments: ArrayList<Fragment> = ArrayList()
        list.forEach {
            listFragments.add(ViewPagerItemFragment.getInstance(it))
        }

        val adsAdapter = ItemViewPagerImages(childFragmentManager, listFragments)
        binding.locationImages.adapter = adsAdapter
        // The false argument stops the tabs from rebuilding on later adapter changes; the page
        // list never changes after this call.
        binding.tabLayout.setupWithViewPager(binding.locationImages, false)

        binding.locationImages.currentItem = 0
        // Turning off state saving keeps the pager from restoring its own saved state, such as its
        // current page.
        binding.locationImages.isSaveEnabled = false
    }

}
