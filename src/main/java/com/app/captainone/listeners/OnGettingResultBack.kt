/*
 * Callbacks for picked or captured media results; only onGettingResult must be implemented, and
 * the other methods default to doing nothing.
 */
package com.app.captainone.listeners

import android.content.Intent
import com.app.captainone.utils.mediaPicker.FileResource
import java.io.File
import java.util.ArrayList

interface OnGettingResultBack {
  fun onGettingResult(request: Int, data: Intent, file: FileResource)
  fun onGettingResultWithPercent(percent: Float? = null, request: Int, data: Intent, file: FileResource) {
  }

  fun onCaptureFile(request: Int, file: File) {

  }

  /**
   * files defaults to an empty list rather than null.
   */
  fun onCaptureMedia(request: Int, files: ArrayList<FileResource>? = ArrayList()){

  }
}
