/*
 * Base activity that inflates the subclass's ViewBinding in onCreate, sets it as content and then
 * runs initializeComponents. The preferences manager is injected through the component. The base
 * context is wrapped with the saved app language, and the status and navigation bars can be
 * coloured, with bar icons chosen from the nightMode preference. BaseActivity and
 * BindingBaseActivity are other names of this base.
 */
package com.app.captainone.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.app.captainone.utils.LocaleHelper
import javax.inject.Inject

abstract class ParentActivity<T : ViewBinding> : AppCompatActivity() {

    private var _binding: ViewBinding? = null
    val binding: T get() = _binding as T

    @Inject
    lateinit var mSharedPrefManager: SharedPrefManager

    protected abstract val bindingInflater: (LayoutInflater) -> ViewBinding
    protected abstract fun initializeComponents()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(_binding?.root)
        initializeComponents()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Paints both bars with the colour resource; dark icons unless nightMode is on. fullScreen
     * lets the content draw behind the status bar.
     */
    fun changeStatusBarColor(color: Int, statusBarInsideColor: Boolean = true, fullScreen: Boolean = false) {
        setStatusBarColor(window, ContextCompat.getColor(this, color))
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            !mSharedPrefManager.nightMode
        if (fullScreen) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /** Paints both bars of the window with a colour value. */
    fun setStatusBarColor(window: Window, color: Int) {
        window.statusBarColor = color
        window.navigationBarColor = color
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, SharedPrefManager(newBase).appLanguage))
    }
}

typealias BaseActivity<T> = ParentActivity<T>
typealias BindingBaseActivity<T> = ParentActivity<T>
