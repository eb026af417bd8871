/*
 * Base bottom-sheet fragment that inflates the subclass's ViewBinding and runs
 * initializeComponents. The subclass says whether the sheet may be cancelled, whether it opens
 * fully expanded and whether it takes the app's bottom-sheet theme. mShared is built on the
 * sheet's context, since sheets are not injected. BindingBottomSheetDialogFragment and
 * BaseBottomSheet are other names of this base.
 */
package com.app.captainone.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ParentSheetFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: ViewBinding? = null
    val binding: T get() = _binding as T

    val mShared: SharedPrefManager by lazy { SharedPrefManager(requireContext()) }

    protected abstract val bindingInflater: (LayoutInflater) -> ViewBinding
    protected abstract fun isCancel(): Boolean
    protected abstract fun isFull(): Boolean
    protected abstract fun isStyle(): Boolean
    protected abstract fun initializeComponents(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isStyle()) setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = isCancel()
        _binding = bindingInflater.invoke(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFull()) (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
        initializeComponents(savedInstanceState)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}

typealias BindingBottomSheetDialogFragment<T> = ParentSheetFragment<T>
typealias BaseBottomSheet<T> = ParentSheetFragment<T>
