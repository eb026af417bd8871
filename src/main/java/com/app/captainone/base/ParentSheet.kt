/*
 * Base bottom-sheet dialog built on a context: inflates the subclass's ViewBinding as its content,
 * applies whether it may be cancelled and its cancel listener, and runs initializeComponents.
 */
package com.app.captainone.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class ParentSheet<T : ViewBinding>(context: Context) : BottomSheetDialog(context) {

    private var _binding: ViewBinding? = null
    val binding: T get() = _binding as T

    protected abstract val bindingInflater: (LayoutInflater) -> ViewBinding
    abstract fun getCancellable(): Boolean
    abstract fun getListener(): DialogInterface.OnCancelListener?
    protected abstract fun initializeComponents()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
        setCancelable(getCancellable())
        setOnCancelListener(getListener())
        initializeComponents()
    }
}
