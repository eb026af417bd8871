/*
 * Hilt entry-point activity that inflates ActivityTransferPackageBinding and obtains a
 * TransferPackageViewModel; callers open it through the companion start helper.
 */
package com.app.captainone.presentation.transfer_package

import android.content.Intent
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.app.captainone.base.BaseActivity
import com.app.captainone.databinding.ActivityTransferPackageBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferPackageActivity : Hilt_TransferPackageActivity<ActivityTransferPackageBinding>() {
    /**
     * Lazily created on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    private val transferModel: TransferPackageViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> ActivityTransferPackageBinding =
        ActivityTransferPackageBinding::inflate

    override fun initializeComponents() {

    }

    companion object {
        /**
         * Starts the screen from any AppCompatActivity with an explicit intent carrying no extras.
         */
        fun start(act: AppCompatActivity) {
            act.startActivity(Intent(act, TransferPackageActivity::class.java))
        }
    }
}
