/*
 * Shows a driver's photo, vehicle photo, name, gender and veil status, rating and vehicle details
 * in a bottom sheet. newInstance stores the driver as a serializable argument, onCreate reads it
 * back into mDriver, and initializeComponents then hands it to settingData, which fills every
 * view. All fields are read through safe calls, so missing values reach the screen as the error
 * drawable or as "null" text rather than throwing.
 */
package com.app.captainone.sheet

import android.os.Bundle
import android.view.LayoutInflater
import com.app.captainone.R
import com.app.captainone.base.ParentSheetFragment
import com.app.captainone.data.models.general.DriverDataModel
import com.app.captainone.databinding.SheetDriverCarDetailsBinding
import com.bumptech.glide.Glide

class DriverCarDetailsSheet : ParentSheetFragment<SheetDriverCarDetailsBinding>() {

    /**
     * Set only in onCreate from the arguments; it stays null when the sheet is created without
     * arguments.
     */
    private var mDriver: DriverDataModel? = null

    override val bindingInflater: (LayoutInflater) -> SheetDriverCarDetailsBinding =
        SheetDriverCarDetailsBinding::inflate

    override fun isFull(): Boolean = true
    override fun isCancel(): Boolean = true
    override fun isStyle(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is to a non-null type, so the bundle must be the one built by newInstance
            // with this key present.
            mDriver = it.getSerializable(ARG_DRIVER_DATA) as DriverDataModel
        }
    }

    override fun initializeComponents(savedInstanceState: Bundle?) {
        settingData(mDriver)
    }

    /**
     * Both image loads use the user placeholder as their error image, so a missing driver avatar
     * or vehicle image shows that placeholder.
     */
    private fun settingData(driver: DriverDataModel?) {

        binding.ivCloseReviews.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Driver and car images
        Glide.with(this)
            .load(driver?.avatar)
            .error(R.drawable.ic_user_placeholder)
            .into(binding.cvDriverImage)

        Glide.with(this)
            .load(driver?.vehicle?.vehicle_image)
            .error(R.drawable.ic_user_placeholder)
            .into(binding.cvDriverCarImage)

        // Driver Name
        val isVailValue =
            if (driver?.gender == "male") "" else {
                if (driver?.is_veiled_driver == true)
                    "(" + getString(R.string.veiled) + ")"
                else "(" + getString(R.string.not_veiled) + ")"
            }
        binding.tvDriverName.text = driver?.first_name

        // For example, a veiled female driver shows the female text, a space, then the veiled text
        // in parentheses.
        binding.tvGenderHolder.text =
            if (driver?.gender == "male") getString(R.string.male)
            else getString(R.string.female) + " " + isVailValue

        // Driver Rate
        binding.tvRateParent.text = driver?.rate_avg.toString()
        // Always the cash text, whatever the driver data holds.
        binding.tvPaymentCarStatus.text = getString(R.string.cash_pay)

        // Air condition counts as present unless explicitly false
        binding.tvDriverAirCondition.text =
            (if (driver?.vehicle?.has_air_condition != false) getString(R.string.good) else null)
                ?: getString(R.string.none_text)

        // Kotlin's toString on a nullable value returns "null", so a missing vehicle or field
        // shows that literal text in these four views.
        binding.tvDriverCarSeat.text = driver?.vehicle?.number_of_seats.toString()
        binding.tvDriverBrandName.text = driver?.vehicle?.vehicle_brand?.name.toString()
        binding.tvDriverModelName.text = driver?.vehicle?.vehicle_model?.name.toString()
        binding.tvDriverPlateNumber.text = driver?.vehicle?.plate_number.toString()
    }

    companion object {
        private const val ARG_DRIVER_DATA = "driver_data"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment DriverCarDetailsSheet.
         */
        @JvmStatic
        fun newInstance(driver: DriverDataModel) =
            DriverCarDetailsSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DRIVER_DATA, driver)
                }
            }
    }
}
