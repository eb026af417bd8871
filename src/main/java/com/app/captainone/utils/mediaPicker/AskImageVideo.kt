/*
 * The activity form of AskImageVideoFragment: lets an activity get a gallery image
 * (chooseImage) or, through the attachment sheet, a camera photo, gallery image or file
 * (chooseMultipleImagePlace). Images are compressed; each result reaches onGettingResult with
 * the picked uri and the path of the file to upload. Launchers are registered at construction.
 */
package com.app.captainone.utils.mediaPicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.app.captainone.listeners.EnumAttachmentType
import com.app.captainone.listeners.OnAttachmentTypeSelected
import com.app.captainone.listeners.OnGettingResultBack
import com.app.captainone.utils.FilesVersionUtil
import com.app.captainone.utils.UploadImages
import com.app.captainone.utils.request_permission.sheet.SelectAttachmentsTypeSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * request is returned unchanged with each result so the listener can tell which request it
 * answers.
 */
class AskImageVideo(
    val request: Int,
    val mContext: Context,
    activity: AppCompatActivity,
    val mListener: OnGettingResultBack,
    private val shownFilePicker: Boolean? = false
) : OnAttachmentTypeSelected {

    /**
     * Set just before the camera launcher starts and read in its callback, which runs only after
     * such a launch.
     */
    private lateinit var mPath: Uri
    /**
     * Built on the first chooseMultipleImagePlace; the sheet reports the chosen type back through
     * onAttachSelected.
     */
    private val mSelectImageSheet by lazy { SelectAttachmentsTypeSheet(mContext, this, shownFilePicker) }
    /**
     * registerForActivityResult must run before the activity is started, so this object has to be
     * built during the activity's setup, such as in onCreate. A cancelled pick returns null and
     * sends nothing.
     */
    private val imageLauncher =
        activity.registerForActivityResult(ActivityResultContracts.GetContent()) { it?.let { send(it, true) } }
    private val fileLauncher =
        activity.registerForActivityResult(ActivityResultContracts.GetContent()) { it?.let { send(it, false) } }
    /**
     * TakePicture reports only success; the photo itself is in the file behind mPath.
     */
    private val takeImageLauncher =
        activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { if (it) send(mPath, true) }

    fun chooseImage() = imageLauncher.launch("image/*")

    fun chooseMultipleImagePlace() = mSelectImageSheet.show()

    override fun onAttachSelected(type: EnumAttachmentType) {
        when (type) {
            EnumAttachmentType.CAMERA -> {
                // Each camera choice gets a new timestamped file under cache/images, shared
                // through the FileProvider authority packageName.provider.
                val file = File(File(mContext.cacheDir, "images").apply { mkdirs() }, "IMG_${System.currentTimeMillis()}.jpg")
                mPath = FileProvider.getUriForFile(mContext, "${mContext.packageName}.provider", file)
                takeImageLauncher.launch(mPath)
            }
            EnumAttachmentType.GALLERY -> chooseImage()
            // Files picked here are passed on without compression.
            EnumAttachmentType.FILE -> fileLauncher.launch("*/*")
            else -> {}
        }
    }

    /**
     * Copies the content into the cache on the IO dispatcher, for images then writes a resized
     * JPEG, and calls the listener on the main thread. Example: a 4000x3000 photo is decoded at
     * sample size 2 as 2000x1500, then scaled by 0.64 to 1280x960.
     */
    private fun send(uri: Uri, compress: Boolean) = CoroutineScope(Dispatchers.Main).launch {
        val path = withContext(Dispatchers.IO) {
            val real = FilesVersionUtil.getRealPathFromUri(mContext, uri)
            // The compressed copy is named after the current time in milliseconds.
            if (compress) UploadImages.resizeAndCompressImageBeforeSend(real, System.currentTimeMillis().toString()) else real
        }
        // The Intent carries no data; the uri and the upload path travel in the FileResource.
        mListener.onGettingResult(request, Intent(), FileResource(url = uri, path = path))
    }
}
