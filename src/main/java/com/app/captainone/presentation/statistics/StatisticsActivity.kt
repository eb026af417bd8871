/*
 * Shows trip, point, wallet-balance and payment statistics fetched through StatisticsViewModel,
 * either for all time or for a chosen date range. initializeComponents wires up the filter toggle,
 * the two date pickers and the confirm button, and each of these paths ends in setStateEvent with
 * a GetStatistics intent, with or without from/to strings. observeStatistics listens to the view
 * model's statistics LiveData and sends each NetworkResponse state to the confirm button's loading
 * indicator, to the shared error handler, or to showStatisticsOnScreen. mFrom and mTo are shared
 * state: the pickers write them, the confirm button reads them, and the toggle and onResume reset
 * them.
 */
package com.app.captainone.presentation.statistics

import android.app.DatePickerDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.captainone.R
import com.app.captainone.data.models.settings.GetStatisticsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.ActivityStatisticsBinding
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StatisticsActivity : Hilt_StatisticsActivity<ActivityStatisticsBinding>() {

    companion object{
        /**
         * Opens the screen from any AppCompatActivity with a plain intent and no extras, so the
         * date range always starts empty.
         */
        fun start(current: AppCompatActivity) {
            val starter = Intent(current, StatisticsActivity::class.java)
            current.startActivity(starter)
        }
    }


    private val mViewModel: StatisticsViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityStatisticsBinding
        get() = ActivityStatisticsBinding::inflate

    /**
     * Chosen start and end dates as yyyy-MM-dd strings, where null means not chosen yet; the
     * confirm button refuses to request until both are set.
     */
    private var mFrom: String? = null
    private var mTo: String? = null

    /**
     * Tracks whether the date filter panel is open and is flipped on every tap of the filter icon;
     * onResume does not reset it.
     */
    private var isShowingOrder : Boolean = false

    override fun initializeComponents() {
        binding.barLayout.tvTitle.text = getString(R.string.statistics)
        binding.barLayout.appToolBar.setNavigationOnClickListener { finish() }
        observeStatistics()

        binding.ciTripsFilter.setOnClickListener {
            isShowingOrder = !isShowingOrder

            if (isShowingOrder){
                binding.layoutDates.visibility = VISIBLE
                binding.btnConfirmDate.visibility = VISIBLE
                binding.viewLine1.visibility = VISIBLE
                binding.ciTripsFilter.setImageResource(R.drawable.ic_clear_filter)

            }else{
                binding.layoutDates.visibility = GONE
                binding.btnConfirmDate.visibility = GONE
                binding.viewLine1.visibility = GONE
                binding.ciTripsFilter.setImageResource(R.drawable.ic_city_to_city_filter)

                // Closing the panel asks again for the unfiltered statistics and then clears both
                // dates, so closing also acts as clearing the filter.
                mViewModel.setStateEvent(StatisticsIntent.GetStatistics())

                binding.etFrom.setText("")
                binding.etTo.setText("")
                mFrom = null
                mTo = null
            }
        }


        // Both pickers share one calendar, so each opens on the last date picked in either of
        // them; after a start date is chosen, the end picker opens on that same day.
        val myCalendar = Calendar.getInstance()

        binding.etFrom.setOnClickListener {
            val datePicker = DatePickerDialog(
                this,
                R.style.myDateDialogTheme,
                { view, year, month, dayOfMonth ->
                    myCalendar.set(Calendar.YEAR, year)
                    myCalendar.set(Calendar.MONTH, month)
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    // Locale.US keeps the digits ASCII whatever the device locale is. The picker's
                    // month is zero-based like Calendar.MONTH, so it is stored without any
                    // adjustment and formats as MM, with index 0 becoming "01".
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    mFrom = sdf.format(myCalendar.time)
                    binding.etFrom.setText(mFrom)
                }, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar
                    .get(Calendar.DAY_OF_MONTH)
            )
            // Caps selection at the current moment, so future days cannot be picked; the same cap
            // is set on the end picker below.
            datePicker.datePicker.maxDate = Calendar.getInstance().timeInMillis
            datePicker.show()
        }

        binding.etTo.setOnClickListener {
            val datePicker = DatePickerDialog(
                this,
                R.style.myDateDialogTheme,
                { view, year, month, dayOfMonth ->
                    myCalendar.set(Calendar.YEAR, year)
                    myCalendar.set(Calendar.MONTH, month)
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    mTo = sdf.format(myCalendar.time)
                    binding.etTo.setText(mTo)

                }, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar
                    .get(Calendar.DAY_OF_MONTH)
            )
            datePicker.datePicker.maxDate = Calendar.getInstance().timeInMillis
            datePicker.show()
        }


        // The start date is checked first, so when both dates are missing only the start-date
        // warning appears. A request goes out only when both strings are non-null.
        binding.btnConfirmDate.setClickListener {
            when {
                mFrom == null -> {
                    CommonUtil.showCustomToast(
                        this@StatisticsActivity,
                        getString(R.string.please_select_start_date), "WARNING"
                    )
                }
                mTo == null -> {
                    CommonUtil.showCustomToast(
                        this@StatisticsActivity,
                        getString(R.string.please_select_end_date), "WARNING"
                    )
                }
                else -> {
                    mViewModel.setStateEvent(StatisticsIntent.GetStatistics(mFrom, mTo))
                }
            }
        }

    }

    /**
     * Registers a LiveData observer tied to this activity's lifecycle, so updates stop when the
     * activity is destroyed; each emission is one NetworkResponse state.
     */
    private fun observeStatistics() = lifecycleScope.launch{
        mViewModel.statistics.observe(this@StatisticsActivity) {
            it.let {
                // The Loading branch turns the button spinner on with a please-wait label, and
                // every other branch turns it off, so any outcome ends the loading state.
                when (it) {
                    is NetworkResponse.Success -> {
                        binding.btnConfirmDate.setLoading(false)
                        // Passes the response's data object, which may be null, straight to the
                        // renderer.
                        showStatisticsOnScreen(it.body.data)
                    }
                    is NetworkResponse.ApiError -> {
                        binding.btnConfirmDate.setLoading(false)
                        // An ApiError hands the server's message and status code to the shared
                        // handler, while the network and unknown branches below pass their error
                        // or cause in other argument slots.
                        CommonUtil.handleAllKindOfExceptions(
                            this@StatisticsActivity,
                            null, null, it.body.message, it.code
                        )
                    }
                    is NetworkResponse.Loading -> {
                        binding.btnConfirmDate.setLoading(
                            true, getString(R.string.please_wait)
                        )
                    }
                    is NetworkResponse.NetworkError -> {
                        binding.btnConfirmDate.setLoading(false)
                        CommonUtil.handleAllKindOfExceptions(
                            this@StatisticsActivity,
                            null, it.error, null, null
                        )
                    }
                    is NetworkResponse.UnknownError -> {
                        binding.btnConfirmDate.setLoading(false)
                        CommonUtil.handleAllKindOfExceptions(
                            this@StatisticsActivity,
                            it.error, null, null, null
                        )
                    }
                    else -> {
                        binding.btnConfirmDate.setLoading(false)
                    }
                }
            }
        }
    }

    /**
     * Each section is a key/value map. Only the listed keys update their views and other keys are
     * ignored. A key missing from a response leaves the earlier text on screen, and a null
     * statistics object or section updates nothing.
     */
    private fun showStatisticsOnScreen(statistics: GetStatisticsResponse.Statistics?) {
        val price = statistics?.price
        val trips = statistics?.trips
        val points = statistics?.points
        val balance = statistics?.balance

        trips?.forEach {
            when (it.key) {
                "total_count" -> {
                    // Trip counts are shown as the value's plain toString, with no formatting.
                    binding.tvTotalTripsValue.text = it.value.toString()
                }
                "finished_count" -> {
                    binding.tvFinishedTrips.text = it.value.toString()
                }
                "canceled_count" -> {
                    binding.tvCanceledTrip.text = it.value.toString()
                }
                "pending_count" -> {
                    binding.tvPendingTrips.text = it.value.toString()
                }
            }
        }

        points?.forEach {
            when (it.key) {
                "total" -> {
                    // Point values are shown with toString too, unlike the balance and price
                    // values below.
                    binding.tvTotalPointsCount.text = it.value.toString()
                }
                "converted" -> {
                    binding.tvWithdrawalPoints.text = it.value.toString()
                }
                "order" -> {
                    binding.tvPointsEarnedByTrips.text = it.value.toString()
                }
                "referral" -> {
                    binding.tvPointsEarnedByInvitationCode.text = it.value.toString()
                }
            }
        }

        balance?.forEach {
            when (it.key) {
                "total" -> {
                    // Two decimals with Locale.US always give a dot as the separator, so 12.5 is
                    // shown as "12.50".
                    binding.tvTotalBalanceInWallet.text =
                        String.format(Locale.US, "%.2f", it.value)
                }
                "from" -> {
                    binding.tvBalanceEarnedFromPoints.text =
                        String.format(Locale.US, "%.2f", it.value)
                }
                "from_charge" -> {
                    binding.tvBalanceOfCharge.text = String.format(Locale.US, "%.2f", it.value)
                }
            }
        }


        // Price entries use the same two-decimal formatting; a cash, total_price or wallet key
        // that is absent leaves its view unchanged.
        price?.forEach {
            when (it.key) {
                "cash" -> {
                    binding.tvPricesPaidInCash.text = String.format(Locale.US, "%.2f", it.value)
                }
                "total_price" -> {
                    binding.tvTotalTripsPrices.text = String.format(Locale.US, "%.2f", it.value)
                }
                "wallet" -> {
                    binding.tvTripsPaidByWallet.text = String.format(Locale.US, "%.2f", it.value)
                }
            }
        }
    }

    /**
     * onResume follows every start of the activity, so the unfiltered load is requested here on
     * first display and again on every return. It clears the date fields and mFrom/mTo but leaves
     * the panel's visibility and isShowingOrder as they were.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.setStateEvent(StatisticsIntent.GetStatistics())
        binding.etFrom.setText("")
        binding.etTo.setText("")
        mFrom = null
        mTo = null
    }

}
