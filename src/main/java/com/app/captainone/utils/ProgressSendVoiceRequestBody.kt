/*
 * Upload body for a recorded voice message, reporting progress like ProgressRequestBody.
 */
package com.app.captainone.utils

import java.io.File

class ProgressSendVoiceRequestBody(file: File, listener: UploadCallbacks) :
    ProgressRequestBody(file, listener, "audio/*") {
    interface UploadCallbacks : ProgressRequestBody.UploadCallbacks
}
