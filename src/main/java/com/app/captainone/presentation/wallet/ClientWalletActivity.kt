/*
 * Hilt-injected wallet screen whose layout comes from bindingInflater and whose setup only sets a
 * white status bar. The companion start opens it from any AppCompatActivity with a plain intent
 * carrying no extras, so it needs no arguments.
 */
package com.app.captainone.presentation.wallet

import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.app.captainone.R
import com.app.captainone.base.BaseActivity
import com.app.captainone.databinding.ActivityClientWalletBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientWalletActivity :
    Hilt_ClientWalletActivity<ActivityClientWalletBinding>() {

    companion object {
        /**
         * The caller is both the intent's context and the activity that launches it, and it stays
         * on the back stack.
         */
        fun start(act: AppCompatActivity) {
            act.apply {
                startActivity(
                    Intent(
                        this,
                        ClientWalletActivity::class.java
                    )
                )
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityClientWalletBinding
        get() = ActivityClientWalletBinding::inflate

    override fun initializeComponents() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        binding.run {

        }
    }

}
