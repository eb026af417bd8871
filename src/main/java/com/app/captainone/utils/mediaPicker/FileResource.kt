/*
 * A file the user picked: its content uri, its path on disk, and the copy made for upload.
 */
package com.app.captainone.utils.mediaPicker

import android.net.Uri
import java.io.File

class FileResource(url: Uri? = null, var path: String? = null, var file: File? = null) {
    var uri: Uri? = url
}
