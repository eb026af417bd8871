/*
 * Stateless helpers in a companion object that turn epoch-millisecond timestamps into
 * fixed-pattern strings, measure media durations in whole seconds, and compute distances between
 * two LatLng points through android.location.Location. Each call builds its own SimpleDateFormat
 * or DecimalFormat, so calls share no state and can run in any order. Dates are formatted in the
 * device's default time zone with English digits, while the distance and elapsed-time texts end in
 * Arabic unit words.
 */
package com.app.captainone.utils

import android.app.Activity
import android.content.Context
import android.location.Location
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class UtilityHelper {

    companion object {

        /**
         * Formats every timestamp as a year-month-day key in the default time zone and compares
         * each one with the key of the first. At least one argument is required, because dates[0]
         * is read before the comparison.
         */
        fun isOnSameDay(vararg dates: Long?): Boolean {
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)

            val firstDateString = sdf.format(dates[0])
            return dates.all { sdf.format(it) == firstDateString }
        }

        fun showSnackBar(message: String?, context: Activity) {
            Snackbar.make(
                context.window.decorView,
                message!!,
                Snackbar.LENGTH_SHORT
            ).show()
        }

        /**
         * Both strings are parsed as millisecond counts, and the difference is truncated to whole
         * seconds. For example, "1000" to "3500" gives 2500 ms and returns 2.
         */
        fun getDurationMedia(start: String, end: String): Long {
            val diff: Long = (end.toLong() - start.toLong())
            return TimeUnit.MILLISECONDS.toSeconds(diff.toLong())
        }

        /**
         * Opens the URI with MediaMetadataRetriever and reads the duration metadata, which is in
         * milliseconds. A missing duration fails at the non-null assertion, and an unparsable one
         * fails at toLong.
         */
        fun getSecondsFromUrl(pathStr: String, context: Context): Long {
            val uri: Uri = Uri.parse(pathStr)
            val retriever = MediaMetadataRetriever()
            try {
                retriever.apply {
                    setDataSource(context, uri)
                }
                val time: String? =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                return TimeUnit.MILLISECONDS.toSeconds(time?.toLong()!!)
            } finally {
                retriever.release()
            }
        }

        fun getDate(timestamp: Long): String {
            val formatterSend = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            return formatterSend.format(timestamp)
        }

        fun getDateWithHour(timestamp: Long): String {
            val formatterSend = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            return formatterSend.format(timestamp)
        }

        /**
         * A null timestamp returns an empty string instead of a formatted time.
         */
        fun getHoursWithSeconds(timestamp: Long?): String {
            timestamp?.let {
                val formatterSend = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                return formatterSend.format(timestamp)
            }
            return ""
        }

        fun getDay(timestamp: Long): String {
            val formatterSend = SimpleDateFormat("dd", Locale.ENGLISH)
            return formatterSend.format(timestamp)
        }

        fun getMonth(timestamp: Long): String {
            val formatterSend = SimpleDateFormat("MM", Locale.ENGLISH)
            return formatterSend.format(timestamp)
        }

        fun getYear(timestamp: Long): String {
            val formatterSend = SimpleDateFormat("yyyy", Locale.ENGLISH)
            return formatterSend.format(timestamp)
        }

        fun getFullDateTime(timestamp: Long): String {
            val formatterSend = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
            return formatterSend.format(timestamp)
        }


        /**
         * distanceTo returns metres, so dividing by 1000 gives kilometres.
         */
        fun getDistanceString(firstLoc: LatLng, next: LatLng): String {
            val locationA = Location("point A")
            locationA.latitude = firstLoc.latitude
            locationA.longitude = firstLoc.longitude

            val locationB = Location("point B")
            locationB.latitude = next.latitude
            locationB.longitude = next.longitude


            val distance: Float = locationA.distanceTo(locationB) / 1000
            Log.d("Distance", "getDistanceString: >> $distance")

            // Anything above 1 km is shown in kilometres with at most one decimal, so 1500 m
            // becomes "1.5" followed by the kilometre label. Exactly 1 km or less falls to the
            // metre branch, so 800 m becomes "800" followed by the metre label.
            return if (distance > 1) {
                val df = DecimalFormat("###.#")
                "${df.format(distance)} كم "
            } else {
                val df = DecimalFormat("#.#")
                "${df.format((distance * 1000).toFloat())} متر "
            }
        }

        fun getDistanceNumber(firstLoc: LatLng, secondLoc: LatLng): Int {
            val locationA = Location("point A")
            locationA.latitude = firstLoc.latitude
            locationA.longitude = firstLoc.longitude


            val locationB = Location("point B")
            locationB.latitude = secondLoc.latitude
            locationB.longitude = secondLoc.longitude


            // The Float distance in metres is truncated toward zero, so 12.9 m returns 12.
            val distance: Int = locationB.distanceTo(locationA).toInt()
            Log.d("TAAG", distance.toString())
            return distance

        }

        /**
         * Reports only the largest whole unit, checked from days down to seconds. For example, a
         * diff of 5,400,000 ms gives 0 days and 1 hour, so the result is "1" plus the hour word. A
         * negative diff, or one under a second, gives an empty string.
         */
        fun getDifferenceBetweenDatesInDetails(millis1: Long, millis2: Long): String {
            var diff = millis1 - millis2
            val seconds = diff / 1000
            val minutes = diff / (60 * 1000)
            val hours = diff / (60 * 60 * 1000)
            val days = diff / (24 * 60 * 60 * 1000)

            return if (days > 0) {
                ("$days يوم ")
            } else if (hours > 0) {
                ("$hours ساعة ")
            } else if (minutes > 0) {
                ("$minutes دقيقة ")
            } else if (seconds > 0) {
                ("$seconds ثانية ")
            } else {
                ""
            }

        }

        /**
         * The number returned carries no unit, so the caller cannot tell days from hours: 30 hours
         * returns 1 (a day), and 5 hours returns 5.
         */
        fun getDifferenceBetweenDatesInLong(millis1: Long, millis2: Long): Long {
            var diff = millis1 - millis2
            val seconds = diff / 1000
            val minutes = diff / (60 * 1000)
            val hours = diff / (60 * 60 * 1000)
            val days = diff / (24 * 60 * 60 * 1000)

            // Only days or hours are reported; shorter differences yield 0
            return if (days > 0) {
                days
            } else if (hours > 0) {
                hours
            } else {
                0
            }

        }

    }

}
