/*
 * Shows a date and time picker sheet that reports the choice through the OnPickingDateListener
 * passed to the constructor. Confirming turns the picker's Date into a text timestamp. When that
 * moment is still ahead of the clock, it hands both forms and a repeat flag to the listener and
 * closes. The reset button hands back all nulls instead. The repeat checkbox is shown only when
 * showRepeat is true.
 */
package com.app.captainone.sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.app.captainone.base.ParentSheetFragment
import com.app.captainone.databinding.SheetFragmentChooseDateBinding
import com.app.captainone.listeners.OnPickingDateListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ChooseDateFragmentSheet(private val click: OnPickingDateListener? = null, private val showRepeat: Boolean = false) : ParentSheetFragment<SheetFragmentChooseDateBinding>() {
    override val bindingInflater: (LayoutInflater) -> SheetFragmentChooseDateBinding = SheetFragmentChooseDateBinding::inflate
    override fun isCancel(): Boolean = true
    override fun isFull(): Boolean = false
    override fun isStyle(): Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (a rotation, a restored process) without the listener that its
        // screen passed, it closes; the screen shows a new one when asked again.
        if (click == null) dismissAllowingStateLoss()
    }

    override fun initializeComponents(savedInstanceState: Bundle?) {
        initializeComponents()
    }

    private fun initializeComponents(){

        // INVISIBLE rather than GONE keeps the checkbox's space, so the layout does not shift
        // between the two modes.
        binding.cbRepeatDay.visibility = if (showRepeat) View.VISIBLE else View.INVISIBLE

        binding.ivCloseDatePicker.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Both limits are read once at setup, so the floor is the moment the sheet opened; the
        // confirm handler checks against the clock again.
        binding.dpDatePicker.minDate = Calendar.getInstance().time
        binding.dpDatePicker.mustBeOnFuture()
        binding.dpDatePicker.displayHours = true
        binding.dpDatePicker.isCyclic = false
        binding.dpDatePicker.defaultDate = Calendar.getInstance().time

        binding.btnConfirmDate.setClickListener {
            val formatter = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
            try {
                // Date.toString() writes the pattern above, so this round trip drops milliseconds;
                // a parse failure goes to the catch and leaves the sheet open.
                val date: java.util.Date = formatter.parse(binding.dpDatePicker.date.toString())
                val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val finalFormattedDate = outputFormat.format(date.time)
                Log.d("DateSelector", "initializeComponents DATE : >> $finalFormattedDate")
                // Only dates in the future are accepted
                val compareTo = binding.dpDatePicker.date.compareTo(Calendar.getInstance().time)
                // A time that is not after the current moment is ignored without any message:
                // there is no callback and the sheet stays open.
                if (compareTo>0) {
                    click?.onPickDate(
                        date = binding.dpDatePicker.date,
                        dateStr = finalFormattedDate,
                        timeInLong = if (binding.cbRepeatDay.isChecked) 1L else 0L
                    )
                    dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.btnRest.setClickListener {
            click?.onPickDate(
                date =  null,
                dateStr =  null,
                timeInLong = null
            )
            dismissAllowingStateLoss()
        }

    }

}
