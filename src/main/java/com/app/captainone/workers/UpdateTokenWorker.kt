/*
 * Sends the FCM token from the worker's input data to the server through
 * PostAttachmentApi.updateFcmToken, tagged with type "android", as a remote coroutine worker.
 */
package com.app.captainone.workers

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteCoroutineWorker
import com.app.captainone.data.network.PostAttachmentApi
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import com.app.captainone.di.AppModule

class UpdateTokenWorker @AssistedInject constructor(
    @Assisted context: Context, @Assisted params: WorkerParameters
) : RemoteCoroutineWorker(context, params) {
    /**
     * Built directly from AppModule when the worker is constructed.
     */
    var mRetrofit: PostAttachmentApi = AppModule.providePostAttachment(context)
    override suspend fun doRemoteWork(): Result {
        val fcmToken = inputData.getString("fcm_token_key")
        val bearer = inputData.getString("fcm_token_bearer_key")
        // Without a token the work fails at once; a missing bearer is still passed on as null.
        fcmToken ?: return Result.failure()
        val body = HashMap<String, Any>()
        body["device_token"] = fcmToken
        body["type"] = "android"
        mRetrofit.updateFcmToken(bearer, body)
            ?: return Result.failure().also { return Result.success() }
        return Result.success()
    }
}
