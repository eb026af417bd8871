/*
 * Hosts the authentication flow. It inflates its binding through the base class, finds the
 * navigation host fragment and hands that fragment's controller to AuthNavigationController. It
 * then picks the first screen from a stored first-run flag and the register_client extra. An
 * ApplicationUpdateHelper tied to the parent layout receives the activity's result, resume and
 * destroy callbacks, so it follows the activity's lifecycle.
 */
package com.app.captainone.presentation.auth

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.app.captainone.R
import com.app.captainone.base.BindingBaseActivity
import com.app.captainone.databinding.ActivityClientAuthorizationBinding
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.app_update.ApplicationUpdateHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientAuthorizationActivity :
    Hilt_ClientAuthorizationActivity<ActivityClientAuthorizationBinding>() {

    private var inAppUpdate: ApplicationUpdateHelper? = null
    private var mNavigator: AuthNavigationController? = null

    private val viewModel: ClientAuthorizationViewModel by viewModels()

    /**
     * Read lazily from the launch extras. A missing intent, missing extras or an absent key all
     * give false, so registration opens only when the caller passes true.
     */
    private val mRegisterClient: Boolean by lazy { intent?.extras?.getBoolean("register_client") ?: false }

    companion object {
        /**
         * Stores the register flag under the same key that mRegisterClient reads. With the default
         * of false, a launch that is not a first run goes to the sign-in screens.
         */
        fun start(act: AppCompatActivity, register: Boolean = false) {
            Intent(act, ClientAuthorizationActivity::class.java).apply {
                putExtra("register_client", register)
                act.startActivity(this)
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityClientAuthorizationBinding =
        ActivityClientAuthorizationBinding::inflate

    override fun initializeComponents() {
        inAppUpdate = ApplicationUpdateHelper(this, binding.flParentAuth)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        mNavigator = AuthNavigationController(navHostFragment.navController)

        // First-run onboarding takes priority over the register flag, so on the first launch the
        // register extra is ignored.
        if (mSharedPrefManager.firstTime) {
            mNavigator?.navigate(AuthNavigatorIntent.StartBoardingScreens)
        } else {
            if (mRegisterClient) {
                mNavigator?.navigate(AuthNavigatorIntent.StartRegisterScreen)
            } else {
                mNavigator?.navigate(AuthNavigatorIntent.StartAuthScreens)
            }
        }
        // The flag is cleared after the choice above. Onboarding is therefore shown only once, and
        // every later start is routed by the register flag.
        mSharedPrefManager.firstTime = false

        CommonUtil.getDeviceToken(this@ClientAuthorizationActivity, mSharedPrefManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdate?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        inAppUpdate?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        inAppUpdate?.onDestroy()
    }
}
