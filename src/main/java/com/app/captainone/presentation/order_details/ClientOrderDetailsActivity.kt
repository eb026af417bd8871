/*
 * Shows the details of one client order. It reads the order id, type and status from the launching
 * intent and asks OrderDetailsViewModel for the details. It then passes the same values to the
 * details navigation graph as start arguments. After that, a broadcast or a new intent naming the
 * same order triggers a refresh request, and a report_trip notification closes the screen.
 */
package com.app.captainone.presentation.order_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.navigation.fragment.NavHostFragment
import com.app.captainone.R
import com.app.captainone.databinding.ActivityClientOrderDetailsBinding
import com.app.captainone.fcm.models.GeneralFirebaseModel
import com.app.captainone.listeners.OnBroadcastReceiverListener
import com.app.captainone.presentation.order_details.OrderDetailsIntent.GettingOrderDetails
import com.app.captainone.presentation.order_details.OrderDetailsIntent.GettingOrderDetailsUpdate
import com.app.captainone.utils.prefrences.SettingBroadcastEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientOrderDetailsActivity :
    Hilt_ClientOrderDetailsActivity<ActivityClientOrderDetailsBinding>(),
    OnBroadcastReceiverListener<GeneralFirebaseModel>, Consumer<Intent> {
    /**
     * Created in initializeComponents and driven from onResume and onStop. It is null before that,
     * so the safe calls skip it.
     */
    private var mSetting: SettingBroadcastEvents<GeneralFirebaseModel>? = null

    private var navHostFragment: NavHostFragment? = null
    private val viewModel: OrderDetailsViewModel by viewModels()

    /**
     * Read lazily from the launching intent. It is null when no order_id extra was given, and then
     * both refresh paths below do nothing.
     */
    private val mOrderId by lazy {
        intent?.extras?.getString("order_id")
    }
    private val mOrderType by lazy {
        // start writes this extra as a Serializable, so the safe cast gives null when the extra is
        // missing or holds another type.
        intent?.extras?.getSerializable("order_type") as? ClientOrderType
    }

    private val mOrderStatus by lazy {
        intent?.extras?.getString("order_status")
    }

    override val bindingInflater: (LayoutInflater) -> ActivityClientOrderDetailsBinding get() {
        return ActivityClientOrderDetailsBinding::inflate
    }

    override fun initializeComponents() {
        // Routes any intent delivered to this existing instance to accept.
        addOnNewIntentListener(this)
        mSetting = SettingBroadcastEvents(this, this)
        // A null type falls back to NORMAL_TRIP for the first request. For example, an intent with
        // only order_id asks for a normal trip.
        viewModel.setStateEvent(GettingOrderDetails(mOrderId, mOrderType ?: ClientOrderType.NORMAL_TRIP))
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_details) as? NavHostFragment
        navHostFragment?.navController?.let {
            val intent = Bundle().apply {
                putString("order_id", mOrderId)
                // The graph arguments carry the type's str text rather than the enum. A null type
                // therefore becomes a null argument here, even though the view model received
                // NORMAL_TRIP.
                putString("order_type", mOrderType?.str)
                putString("order_status", mOrderStatus)
            }
            val inflater = it.navInflater
            val graph = inflater.inflate(R.navigation.order_details_nav_graph)

            // Setting the graph with the bundle makes these values the start destination's
            // arguments. If the fragment lookup gave null or something other than a
            // NavHostFragment, no graph is set.
            it.setGraph(graph, intent)
        }

    }

    override fun onReceive(context: Context?, data: GeneralFirebaseModel?, intent: Intent?) {
        mOrderId?.let {
            // Compares the broadcast's order id against the one this activity was started with
            data?.order_id?.let {
                if (it == mOrderId) {
                    // Passes mOrderType as read, possibly null, unlike the first request, which
                    // defaulted it.
                    viewModel.setStateEvent(GettingOrderDetailsUpdate(mOrderId, mOrderType))
                    // The update is requested first, and only then does a report_trip notification
                    // finish the activity.
                    if (data?.notify_type == "report_trip") kotlin.run {
                        finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onStopReceiver in onStop, so mSetting's receiver work spans from resume to
        // stop.
        mSetting?.onResumeReceiver()
    }

    override fun onStop() {
        super.onStop()
        mSetting?.onStopReceiver()
    }

    companion object {
        /**
         * orderType goes in as a Serializable extra. orderStatus is required, while orderId may be
         * null.
         */
        fun start(
            act: AppCompatActivity,
            orderId: String?,
            orderType: ClientOrderType? = ClientOrderType.NORMAL_TRIP,
            orderStatus: String,
        ) {
            val intent = Intent(act, ClientOrderDetailsActivity::class.java).apply {
                putExtra("order_id", orderId)
                putExtra("order_type", orderType)
                putExtra("order_status", orderStatus)
            }
            act.startActivity(intent)
        }
    }

    // Refreshes the details when a new intent for the same order arrives
    override fun accept(intent: Intent) {
        mOrderId?.let {
            // Only an intent whose order_id equals this screen's id triggers an update. Any other
            // id is ignored.
            if (intent.extras?.getString("order_id") == mOrderId) {
                viewModel.setStateEvent(
                    GettingOrderDetailsUpdate(
                        intent.extras?.getString("order_id"),
                        intent.extras?.getSerializable("order_type") as? ClientOrderType
                    )
                )
            }
        }
    }

}
