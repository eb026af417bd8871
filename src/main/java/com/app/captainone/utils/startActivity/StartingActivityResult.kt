/*
 * Wraps the Activity Result API for either a fragment or an activity host. An init method
 * registers a launcher, and each OK result that carries data goes to OnGettingResultBack tagged
 * with the request value given at construction. The matching launch method starts an intent
 * through that launcher. Call the init method during the host's creation, before its launch
 * counterpart.
 */
package com.app.captainone.utils.startActivity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.captainone.listeners.OnGettingResultBack
import com.app.captainone.utils.mediaPicker.FileResource

class StartingActivityResult(
    private val request: Int,
    private val mListener: OnGettingResultBack
) {
    /**
     * Each lateinit launcher is set only by its init method; launching before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentLaunchActivityResult: ActivityResultLauncher<Intent>
    private lateinit var activityLaunchActivityResult: ActivityResultLauncher<Intent>


    fun initFragmentResult(fragment: Fragment): ActivityResultLauncher<Intent> {
        fragmentLaunchActivityResult =
            fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (it.resultCode == Activity.RESULT_OK) {
                    it.data?.let { intent ->
                        mListener.onGettingResult(request, intent, FileResource())
                    }
                }
            }
        return fragmentLaunchActivityResult
    }

    fun initActivityResult(act: AppCompatActivity): ActivityResultLauncher<Intent> {
        activityLaunchActivityResult =
            act.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (it.resultCode == Activity.RESULT_OK) {
                    it.data?.let { intent ->
                        mListener.onGettingResult(request, intent, FileResource())
                    }
                }
            }
        return activityLaunchActivityResult
    }

    fun launchResultFragment(intent: Intent) {
        fragmentLaunchActivityResult.launch(intent)
    }

    fun launchResultActivity(intent: Intent) {
        activityLaunchActivityResult.launch(intent)
    }

}
