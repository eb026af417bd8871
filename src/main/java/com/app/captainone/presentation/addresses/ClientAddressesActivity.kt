/*
 * Hosts the addresses navigation flow, passing an other-address flag from the launching intent
 * into the navigation graph's start arguments. It also intercepts touches so that a tap outside
 * the focused view hides the soft keyboard and drops focus.
 */
package com.app.captainone.presentation.addresses

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment

import com.app.captainone.R
import com.app.captainone.databinding.ActivityClientAddressesBinding
import com.app.captainone.presentation.addresses.myAddresses.ClientMyAddressesFragmentArgs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientAddressesActivity : Hilt_ClientAddressesActivity<ActivityClientAddressesBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityClientAddressesBinding get() {
        return ActivityClientAddressesBinding::inflate
    }

    /**
     * Read lazily from the extra key that start and startIntent set; a missing intent, missing
     * extras or absent key all give false.
     */
    private val mOtherAddress: Boolean by lazy {
        intent?.extras?.getBoolean("other_address") ?: false
    }

    override fun initializeComponents() {
        window?.setStatusBarColor(ContextCompat.getColor(this, R.color.white))
        // The graph is set here so that the start destination receives the flag as
        // ClientMyAddressesFragmentArgs; the cast assumes the container holds a NavHostFragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_addresses_container)
        (fragment as NavHostFragment).navController.setGraph(R.navigation.addresses_nav_graph, ClientMyAddressesFragmentArgs(mOtherAddress).toBundle())
    }

    companion object {
        fun start(act: AppCompatActivity, otherAddress: Boolean) {
            val nextScreenIntent = Intent(act, ClientAddressesActivity::class.java).apply {
                putExtra("other_address", otherAddress)
            }
            act.startActivity(nextScreenIntent)
        }

        /**
         * Builds the same intent as start but returns it unstarted, so the caller decides how to
         * launch it.
         */
        fun startIntent(act: AppCompatActivity, otherAddress: Boolean): Intent {
            return Intent(act, ClientAddressesActivity::class.java).apply {
                putExtra("other_address", otherAddress)
            }
        }
    }

    // Hides the keyboard and clears focus when a touch lands outside the focused view.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a down event with a focused view is handled here; every other event goes straight
        // to the default dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocusedView = currentFocus
            currentFocusedView?.let {
                val touchCoordinates = IntArray(2)
                touchCoordinates[0] = ev.rawX.toInt()
                touchCoordinates[1] = ev.rawY.toInt()

                val focusView = currentFocus ?: it
                if (focusView == it) {
                    val coordinates = IntArray(2)
                    it.getLocationOnScreen(coordinates)

                    val rect = Rect(
                        coordinates[0],
                        coordinates[1],
                        coordinates[0] + it.width,
                        coordinates[1] + it.height
                    )

                    // A touch inside the focused view's bounds is dispatched normally and reported
                    // as handled, so the keyboard stays up.
                    if (rect.contains(touchCoordinates[0], touchCoordinates[1])) {
                        super.dispatchTouchEvent(ev)
                        return true
                    }
                } else {
                    if (focusView is EditText) {
                        super.dispatchTouchEvent(ev)
                        return true
                    }
                }

                // For a touch anywhere else, the keyboard is hidden and focus is cleared, and the
                // event is then passed to super as usual.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focusView.windowToken, 0)
                focusView.clearFocus()
                return super.dispatchTouchEvent(ev)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
