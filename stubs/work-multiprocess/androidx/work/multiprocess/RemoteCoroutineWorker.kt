/*
 * Stand-in for work-multiprocess's RemoteCoroutineWorker (not served here): a CoroutineWorker
 * whose work, doRemoteWork, runs in the app's own process on the real WorkManager.
 */
package androidx.work.multiprocess

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

abstract class RemoteCoroutineWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    abstract suspend fun doRemoteWork(): Result

    final override suspend fun doWork(): Result = doRemoteWork()
}
