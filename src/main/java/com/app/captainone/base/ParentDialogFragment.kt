/*
 * Base dialog fragment that inflates the subclass's ViewBinding, applies whether the dialog may be
 * cancelled and its cancel and dismiss listeners, and then runs initializeComponents. mShared is
 * built on the dialog's context, since dialogs are not injected. ParentDialog is another name of
 * this base.
 */
package com.app.captainone.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class ParentDialogFragment<T : ViewBinding> : DialogFragment() {

    private var _binding: ViewBinding? = null
    val binding: T get() = _binding as T

    val mShared: SharedPrefManager by lazy { SharedPrefManager(requireContext()) }

    protected abstract val bindingInflater: (LayoutInflater) -> ViewBinding
    protected abstract val cancellable: Boolean
    protected abstract val listener: DialogInterface.OnCancelListener?
    protected abstract val dismiss: DialogInterface.OnDismissListener?
    protected abstract fun initializeComponents()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = cancellable
        _binding = bindingInflater.invoke(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.let { dialog?.setOnCancelListener(it) }
        dismiss?.let { dialog?.setOnDismissListener(it) }
        initializeComponents()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}

typealias ParentDialog<T> = ParentDialogFragment<T>
