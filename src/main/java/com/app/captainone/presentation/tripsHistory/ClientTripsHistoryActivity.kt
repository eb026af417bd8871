/*
 * Hosts the trip-history screens in a navigation host and picks which graph to load from a boolean
 * passed at launch. start writes the flag as an intent extra, isScheduled reads it back lazily,
 * and initializeComponents then sets the graph on the host's controller.
 */
package com.app.captainone.presentation.tripsHistory

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.app.captainone.R
import com.app.captainone.databinding.ActivityClientTripsHistoryBinding
import com.app.captainone.presentation.tripsHistory.clientTrips.ClientTripsFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientTripsHistoryActivity :
    Hilt_ClientTripsHistoryActivity<ActivityClientTripsHistoryBinding>() {

    companion object {

        fun start(act: AppCompatActivity, isScheduled: Boolean = false) {
            val intent = Intent(act, ClientTripsHistoryActivity::class.java)
            // This key must match the one read in isScheduled, or the flag falls back to false.
            intent.putExtra("is_scheduled", isScheduled)
            act.startActivity(intent)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityClientTripsHistoryBinding
        get() = ActivityClientTripsHistoryBinding::inflate
    private val isScheduled: Boolean by lazy {
        // If there are no extras, or the key is absent, this yields false, so the regular history
        // graph loads.
        intent?.extras?.getBoolean("is_scheduled") ?: false
    }

    private val tripsHistoryViewModel:TripsHistoryViewModel by viewModels()

    override fun initializeComponents() {
        val  navHost = supportFragmentManager.findFragmentById(R.id.nav_host_trips_history_container) as NavHostFragment
        val navController = navHost.navController
        // Only the scheduled graph gets start arguments, so its start fragment receives
        // isScheduled through ClientTripsFragmentArgs.
        if (isScheduled)navController.setGraph(R.navigation.trips_history_scheduled_nav_graph,ClientTripsFragmentArgs(isScheduled).toBundle())
        else navController.setGraph(R.navigation.trips_history_nav_graph)

    }
}
