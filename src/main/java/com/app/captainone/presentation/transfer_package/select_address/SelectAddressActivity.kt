/*
 * Hosts address selection in a NavHostFragment and picks one of two navigation graphs from a flag
 * in the launching Intent built by start. A location passed in that Intent is read lazily and
 * handed to SelectAddressViewModel before the graph is set, so the first screen can already read
 * it. Enter and exit transitions are overridden in onStart and onPause.
 */
package com.app.captainone.presentation.transfer_package.select_address

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.app.captainone.R
import com.app.captainone.base.BaseActivity
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.databinding.ActivitySelectAddressBinding
import com.app.captainone.presentation.order.CreateOrderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectAddressActivity : Hilt_SelectAddressActivity<ActivitySelectAddressBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivitySelectAddressBinding
        get() = ActivitySelectAddressBinding::inflate

    private val viewModel by viewModels<SelectAddressViewModel>()
    private val homeModel by viewModels<CreateOrderViewModel>()

    private var navHostFragment: NavHostFragment? = null
    /**
     * Read from the launching Intent on first access; false when the extra or the whole extras
     * bundle is absent.
     */
    private val mSelectDirectly: Boolean by lazy {
        intent?.extras?.getBoolean(SELECT_DIRECTLY) ?: false
    }
    /**
     * Null when the extra is missing or does not hold a SelectedLocationData.
     */
    private val mLocation: SelectedLocationData? by lazy {
        intent?.extras?.getSerializable(SELECT_LOCATION) as? SelectedLocationData
    }

    companion object {
        private const val SELECT_DIRECTLY = "select_directly"
        private const val SELECT_LOCATION = "select_location"

        /**
         * Only builds the Intent; the caller launches it. The location defaults to a new
         * SelectedLocationData, so the extra is present unless null is passed explicitly.
         */
        fun start(
            act: AppCompatActivity,
            selectDirectly: Boolean = false,
            location: SelectedLocationData? = SelectedLocationData()
        ): Intent {
            val intent = Intent(act, SelectAddressActivity::class.java)
            intent.putExtra(SELECT_DIRECTLY, selectDirectly)
            intent.putExtra(SELECT_LOCATION, location)
            return intent
        }
    }

    override fun initializeComponents() {
        mLocation?.let {
            viewModel.setStateEvent(SelectMapIntent.SaveCurrentLocation(it))
        }
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_select_location) as? NavHostFragment
        navHostFragment?.navController.let { controller ->
            if (mSelectDirectly) {
                // The direct-selection graph also receives the flag as its start destination
                // arguments.
                controller?.setGraph(R.navigation.select_address_directly_nav_graph, Bundle().also {
                    it.putBoolean(SELECT_DIRECTLY, mSelectDirectly)
                })
            } else {
                controller?.setGraph(R.navigation.select_address_nav_graph)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_bottom_top)
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(R.anim.slide_top_bottom, R.anim.no_animation)
    }

}
