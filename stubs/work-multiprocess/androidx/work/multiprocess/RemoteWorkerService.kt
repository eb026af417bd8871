/*
 * Stand-in for work-multiprocess's RemoteWorkerService: the service that would run workers in
 * another process. Here remote workers run in-process (RemoteCoroutineWorker), so it binds nothing;
 * the app names only its class.
 */
package androidx.work.multiprocess

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class RemoteWorkerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
