/*
 * Lets a fragment get an image, camera photo or file from the user. Each entry point first checks
 * storage or media permission. If it is granted, the entry point opens a system picker through one
 * of the result launchers; if not, it sends the user to the storage permission screen. Launcher
 * callbacks pass the returned URI, with this instance, to result handlers on the main thread. The
 * camera route runs through the attachment sheet, which calls onAttachSelected; that method builds
 * a destination URI into mPath before the capture launcher starts. All launchers are registered in
 * field initializers, so an instance must be created while the fragment is still being set up.
 */
package com.app.captainone.utils.mediaPicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.captainone.listeners.EnumAttachmentType
import com.app.captainone.listeners.OnAttachmentTypeSelected
import com.app.captainone.listeners.OnGettingResultBack
import com.app.captainone.utils.FilesVersionUtil
import com.app.captainone.utils.PermissionUtils
import com.app.captainone.utils.request_permission.RequestStoragePermissionActivity
import com.app.captainone.utils.request_permission.sheet.SelectAttachmentsTypeSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AskImageVideoFragment(
    val request: Int,
    val mContext: Context,
    private val fragment: Fragment,
    val mListener: OnGettingResultBack,
    private val shownFilePicker: Boolean? = false
) : OnAttachmentTypeSelected {

    /**
     * Destination for the camera photo. Only onAttachSelected assigns it, and because it is
     * lateinit, reading it before a CAMERA selection throws. The launcher callbacks declare their
     * own local mPath and never write this field.
     */
    lateinit var mPath: Uri

    /**
     * Built on first use, so constructing this class does not create the sheet. The sheet reports
     * the user's choice back to onAttachSelected.
     */
    private val mSelectImageSheet by lazy { SelectAttachmentsTypeSheet(mContext, this, shownFilePicker) }
    /**
     * Receives the gallery pick started by chooseCompressImage. Results that are not RESULT_OK are
     * ignored, and handling runs in a fresh main-thread coroutine.
     */
    private val imageLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                val mPath: Uri = data?.data!!
                CoroutineScope(Dispatchers.Main).launch {
                    handleImageResult(this@AskImageVideoFragment, mPath)
                }
            }
        }

    /**
     * Serves both chooseFile and chooseDocumentFile, so a result from either goes to
     * handleFileResult.
     */
    private val fileLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                val mPath: Uri = data?.data!!
                CoroutineScope(Dispatchers.Main).launch {
                    handleFileResult(this@AskImageVideoFragment, mPath)
                }
            }
        }

    /**
     * GetContent returns null when the user backs out, and then nothing is called.
     */
    private val pickPdf =
        fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    handlePdfResult(this@AskImageVideoFragment, it)
                }
            }

        }

    /**
     * Follows the same null-on-cancel rule as pickPdf; a chosen image goes to
     * compressSelectedImage.
     */
    private val compressImageLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.GetContent()) {
            it?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    compressSelectedImage(this@AskImageVideoFragment, it)
                }
            }
        }

    private val videoLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                val mPath: Uri = data?.data!!
                CoroutineScope(Dispatchers.Main).launch {
                    // Unlike the other handlers, this one receives the whole result intent as well
                    // as its URI.
                    handleVideoResult(this@AskImageVideoFragment, data, mPath)
                }
            }
        }

    /**
     * TakePicture reports a Boolean success rather than a URI. The photo is written to the URI
     * given at launch, which is mPath.
     */
    private val takeImageLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) {
            CoroutineScope(Dispatchers.Main).launch {
                handleCapturedImage(it, this@AskImageVideoFragment)
            }
        }

    /**
     * Checks a different permission set on API 31 and above than on older releases. Every entry
     * point calls this first.
     */
    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PermissionUtils.hasPermissions(
                fragment.requireContext(),
                PermissionUtils.MEDIA_LOCATION_PERMISSIONS_CHECK
            )
        else
            PermissionUtils.hasPermissions(
                fragment.requireContext(),
                PermissionUtils.DOWNLOAD_PERMISSIONS
            )
    }

    fun chooseCompressImage() {
        // When permission is missing, the user is sent to the permission activity and the pick
        // does not resume afterwards, so the caller has to invoke this again.
        if (checkPermission()) {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.INTERNAL_CONTENT_URI
            ).apply { type = "image/*" }
            imageLauncher.launch(intent)
        } else fragment.startActivity(
            PickActions.openStorageRequest(
                fragment.requireActivity() as AppCompatActivity
            )
        )
    }

    fun chooseFile() {
        if (checkPermission()) {
            Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*")
            var fileIntent = Intent(Intent.ACTION_GET_CONTENT)
            fileIntent.type = "*/*"
            // If no app handles the intent, API 31 and above still launch it, while older releases
            // do nothing and give no feedback.
            if (fileIntent.resolveActivity(mContext.packageManager) != null) {
                fileLauncher.launch(fileIntent)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                fileLauncher.launch(fileIntent)
            }
        } else fragment.startActivity(
            PickActions.openStorageRequest(fragment.requireActivity() as AppCompatActivity)
        )
    }

    fun chooseDocumentFile() {
        if (checkPermission()) {
            Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf")
            var fileIntent = Intent(Intent.ACTION_GET_CONTENT)
            fileIntent.type = "*/*"
            // Resolves against the hosting activity's package manager rather than mContext. The
            // picker accepts any MIME type.
            if (fileIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                fileLauncher.launch(fileIntent)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                fileLauncher.launch(fileIntent)
            }
        } else fragment.startActivity(
            PickActions.openStorageRequest(fragment.requireActivity() as AppCompatActivity)
        )
    }

    fun chooseMultipleImagePlace() {
        Log.v("CheckPermission", checkPermission().toString())
        if (checkPermission()) {
            // The sheet answers through onAttachSelected.
            mSelectImageSheet.show()
        } else fragment.startActivity(
            PickActions.openStorageRequest(
                fragment.requireActivity() as AppCompatActivity
            )
        )
    }

    private fun chooseHighQualityCapture() {
        // Must run only after mPath has been assigned; onAttachSelected guarantees this on the
        // camera path.
        if (checkPermission()) takeImageLauncher.launch(mPath)
        else fragment.startActivity(PickActions.openStorageRequest(fragment.requireActivity() as AppCompatActivity))

    }

    // Falls back to the real file path when the media store lookup fails.
    private suspend fun CoroutineScope.resolveCompressedImage(imageUri: Uri): FileResource {
        // If the fallback inside the first catch throws, the second catch does not see it, because
        // a catch clause only covers the try block.
        return try {
            MediaStoreUtils.getResourceByUri(mContext, imageUri)
        } catch (e: java.lang.Exception) {
            Log.e("UploadError", ">>>: " + e.message)
            var realPath = ""
            // The async is awaited at once, so realPath is set before the FileResource below is
            // built.
            async { realPath = FilesVersionUtil.getRealPathFromUri(mContext, imageUri) }.await()
            FileResource(url = imageUri, path = realPath)
        } catch (e: Throwable) {
            Log.e("UploadError Second", ">>>: " + e.message)
            FileResource()
        }
    }

    override fun onAttachSelected(type: EnumAttachmentType) {
        when (type) {
            EnumAttachmentType.CAMERA -> {
                // The URI is built off the main thread, then the coroutine resumes on Main to
                // launch the camera. Assigning mPath before chooseHighQualityCapture keeps the
                // lateinit read from throwing.
                CoroutineScope(Dispatchers.Main).launch {
                    mPath = withContext(Dispatchers.Default) {
                        createCameraImageUri(this@AskImageVideoFragment)
                    }
                    chooseHighQualityCapture()
                }
            }
            EnumAttachmentType.GALLERY -> {
                chooseCompressImage()
            }
            EnumAttachmentType.FILE -> {
                chooseDocumentFile()
            }
            else -> {}
        }
    }

    /**
     * Builds an explicit intent for the permission screen. Callers cast requireActivity() to
     * AppCompatActivity, which throws if the host activity is of another type.
     */
    object PickActions {
        fun openStorageRequest(act: AppCompatActivity) =
            Intent(act, RequestStoragePermissionActivity::class.java)
    }
}
