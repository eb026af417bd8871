/*
 * Date helpers: the next seven days as selectable day chips (named in the app language, dated
 * yyyy-MM-dd, today selected), and a duration in seconds as whole minutes.
 */
package com.app.captainone.utils

import android.content.Context
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.cityToCity.AllSelectionDaysModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateHelper {
    fun returnCurrentListToday(mShared: SharedPrefManager, context: Context): List<AllSelectionDaysModel> {
        val dayName = SimpleDateFormat("EEEE", Locale(mShared.appLanguage))
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        return (0 until 7).map { i ->
            AllSelectionDaysModel(dayName.format(calendar.time), i, i == 0, date.format(calendar.time))
                .also { calendar.add(Calendar.DAY_OF_YEAR, 1) }
        }
    }

    fun getFormattedTimesMin(seconds: Long): Long = TimeUnit.SECONDS.toMinutes(seconds)
}
