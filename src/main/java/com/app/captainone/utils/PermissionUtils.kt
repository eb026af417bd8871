/*
 * Permission sets the app asks for and checks on them: location, media and storage, whether all
 * of a set are granted, and whether the running Android version is newer than a given one.
 */
package com.app.captainone.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionUtils {
    val GPS_PERMISSION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    val MEDIA_LOCATION_PERMISSIONS_CHECK = arrayOf(Manifest.permission.CAMERA)
    val DOWNLOAD_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** True when the device runs a version newer than [version]. */
    fun isSdkAbove(version: Int): Boolean = Build.VERSION.SDK_INT > version

    /** Records that the permission has been asked for once. */
    fun setShouldShowStatus(context: Activity, permission: String) {
        context.getSharedPreferences("permissions", Context.MODE_PRIVATE).edit()
            .putBoolean(permission, true).apply()
    }
}
