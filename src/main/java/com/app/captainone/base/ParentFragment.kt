/*
 * Base fragment that inflates a ViewBinding through the subclass's bindingInflater, passes the
 * created view to initializeComponents, and drops the binding when the view is destroyed.
 * Subclasses supply only the inflater lambda and the setup method, and binding is usable from
 * onCreateView until onDestroyView. It also recolours the host activity's status and navigation
 * bars, choosing the system-bar icon appearance from the nightMode preference, and can let content
 * draw behind the status bar.
 */
package com.app.captainone.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.transition.ChangeBounds
import androidx.viewbinding.ViewBinding
import javax.inject.Inject

abstract class ParentFragment<T : ViewBinding> : Fragment() {

    private var _binding: ViewBinding? = null
    /**
     * Unchecked cast of the stored binding to the subclass type, valid only from the end of
     * onCreateView until onDestroyView clears it.
     */
    val binding: T get() = _binding as T

    @Inject
    lateinit var mSharedPrefManager: SharedPrefManager

    /**
     * The lambda receives only the inflater, so the container is never passed to the layout being
     * inflated.
     */
    protected abstract val bindingInflater: (LayoutInflater) -> ViewBinding
    protected abstract fun initializeComponents(view: View)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set on every view creation so that a shared-element entry animates bounds with
        // ChangeBounds.
        sharedElementEnterTransition = ChangeBounds()
        // Assigns a SharedPrefManager built on the fragment's context, so changeStatusBarColor
        // always has an instance to read nightMode from once the view exists.
        mSharedPrefManager = SharedPrefManager(requireContext())
        _binding = bindingInflater.invoke(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeComponents(view)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold the destroyed view hierarchy while the
        // fragment instance lives on.
        _binding = null
        super.onDestroyView()
    }
    /**
     * Applies the layout flags first, then paints both bars with the same colour resource, then
     * picks the icon appearance from nightMode: false runs setLightMode and true runs
     * setNightMode.
     */
    fun changeStatusBarColor(
        color: Int,
        statusBarInsideColor: Boolean,
        fullScreen: Boolean = false
    ) {
        val window: Window = requireActivity().window
        if (fullScreen) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
        window.statusBarColor = ContextCompat.getColor(requireContext(), color)
        window.navigationBarColor = ContextCompat.getColor(requireContext(), color)
        if (!mSharedPrefManager.nightMode) {
            setLightMode()
        } else {
            setNightMode()
        }
        if (fullScreen) window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
    /**
     * Uses the same colouring and appearance choice as the overload above, but applies the
     * appearance before the fullscreen flags and leaves FLAG_TRANSLUCENT_STATUS untouched.
     */
    fun changeStatusBarColor(
        color: Int,
        fullScreen: Boolean = false
    ) {
        val window: Window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(requireContext(), color)
        window.navigationBarColor = ContextCompat.getColor(requireContext(), color)
        if (!mSharedPrefManager.nightMode) {
            setLightMode()
        } else {
            setNightMode()
        }
        if (fullScreen) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } else {
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)

            }

        }
    }


    /**
     * On Android R and later this sets the light-status-bar bit, which draws dark icons. Earlier
     * versions write the light flags straight into systemUiVisibility, adding the light navigation
     * bar flag from O on. That assignment replaces the whole value, so layout flags set before it
     * are not kept.
     */
    private fun setLightMode() {
        val window: Window = requireActivity().window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Clears only the light-status-bar bit on R and later. Below R it zeroes systemUiVisibility,
     * which removes every flag, including the layout ones.
     */
    private fun setNightMode() {
        val window: Window = requireActivity().window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.decorView.systemUiVisibility = 0
        }
    }


}

typealias BaseFragment<T> = ParentFragment<T>
