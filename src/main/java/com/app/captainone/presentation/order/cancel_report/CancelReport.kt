/*
 * Whether ClientCancelReportFragment cancels the order or reports the driver, read from its
 * "cancel_report" argument ("cancel" or "report").
 */
package com.app.captainone.presentation.order.cancel_report

enum class CancelReport(val str: String) {
    CANCEL("cancel"), REPORT("report");

    companion object {
        fun getType(type: String): CancelReport = if (type == REPORT.str) REPORT else CANCEL
    }
}
