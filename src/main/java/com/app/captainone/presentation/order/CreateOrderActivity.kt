/*
 * Hosts the order flow in a navigation host and picks the first screen from the launch extras: an
 * order id opens the driver search, otherwise order creation starts. Before navigating, it passes
 * the order type and offer id to the view model, and plain text shared into the app is sent there
 * to be resolved to a location. It also collects the view model's error flows with a retry hook
 * and opens authorization whenever the page model signals a login check.
 */
package com.app.captainone.presentation.order

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.databinding.ActivityCreateOrderBinding
import com.app.captainone.presentation.aboutApp.PagesViewModel
import com.app.captainone.presentation.auth.ClientAuthorizationActivity
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateOrderActivity : Hilt_CreateOrderActivity<ActivityCreateOrderBinding>() {
    companion object {
        /**
         * The extra keys here must match the ones the lazy properties read. A null argument is
         * stored as a null extra, so the activity falls back to the create flow.
         */
        fun start(act: AppCompatActivity, orderId: String? = null,orderType:String?=null,offerId:String?=null) {
            val intent = Intent(act, CreateOrderActivity::class.java)
            intent.putExtra("order_id", orderId)
            intent.putExtra("order_type", orderType)
            intent.putExtra("offerId", offerId)
            act.startActivity(intent)
        }
    }

    private lateinit var mNavigator: OrderNavigationController
    internal val viewModel: CreateOrderViewModel by viewModels()
    private val pageModel: PagesViewModel by viewModels()
    /**
     * Lazy, so the extra is read on first use in initializeComponents; it is null when the extra
     * was absent.
     */
    private val mOrderId by lazy { intent?.extras?.getString("order_id")}
    private val mOfferId by lazy { intent?.extras?.getString("offerId")}
    private val mOrderType by lazy { intent?.extras?.getString("order_type")}
    override val bindingInflater: ((LayoutInflater) -> ActivityCreateOrderBinding) get() {
        return ActivityCreateOrderBinding::inflate
    }

    /**
     * The navigator must exist before any navigate call. The order type and offer id are set
     * before the first screen is chosen, so that screen sees them.
     */
    override fun initializeComponents() {
        observeAllErrors()
        observeLoginScreen()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_order) as NavHostFragment
        mNavigator = OrderNavigationController(navHostFragment.navController)
        // Only ACTION_SEND with a text/plain type is handled; other shared content is ignored.
        if (intent.action == Intent.ACTION_SEND && intent.type != null) {
            if ("text/plain" == intent.type) {
                handleSendText(intent)
            }
        }

        viewModel.setStateEvent(CreateOrderIntent.UpdateOrderType(ClientOrderType.getType(mOrderType)))
        viewModel.setStateEvent(CreateOrderIntent.UpdateOfferId(mOfferId))

        if (mOrderId != null)
            mNavigator.navigate(OrderNavigatorIntent.StartSearchingDriver(mOrderId ?:"",mOrderType))
        else
            mNavigator.navigate(OrderNavigatorIntent.StartCreateOrder(mOrderType))

    }

    // Text shared into the app is resolved to a location by the view model
    private fun handleSendText(intent: Intent) {
        intent.getStringExtra(Intent.EXTRA_TEXT)?.let { sharedText ->
            viewModel.setStateEvent(CreateOrderIntent.GettingLocationFromGoogle(sharedText))
        }
    }

    private fun observeAllErrors() {
        // Each collectLatest suspends for the scope's life, so every flow needs its own launch.
        // The retry lambda re-sends the last request through RetryRequest.
        lifecycleScope.launch {
            viewModel.error.collectLatest { response ->
                CommonUtil.handleAllKindOfExceptions(
                    this@CreateOrderActivity,
                    response
                ) {
                    viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.gettingError.collectLatest { response ->
                CommonUtil.handleAllKindOfExceptions(
                    this@CreateOrderActivity,
                    response
                ) {
                    viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                }
            }
        }

    }

    private fun observeLoginScreen() {
        // Every emission starts the authorization screen; this activity stays on the back stack.
        lifecycleScope.launchWhenCreated {
            pageModel.checkLogin.collectLatest {
                ClientAuthorizationActivity.start(this@CreateOrderActivity)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the onStart transition so the screen slides out the way it slid in.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_bottom_top)
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.slide_top_bottom, R.anim.no_animation)
    }

}
