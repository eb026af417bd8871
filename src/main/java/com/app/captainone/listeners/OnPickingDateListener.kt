/*
 * Callback for a picked date; every argument is optional and defaults to null.
 */
package com.app.captainone.listeners

import java.util.Date

interface OnPickingDateListener {

	fun onPickDate(date: Date? = null, dateStr: String? = null, timeInLong: Long? = null)

}
