/*
 * Statistics request; omitted from and to bounds default to null.
 */
package com.app.captainone.presentation.statistics

sealed class StatisticsIntent {
    data class GetStatistics(val from: String? = null, val to: String? = null) :
        StatisticsIntent()
}
