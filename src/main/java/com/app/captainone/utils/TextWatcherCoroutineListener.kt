/*
 * Text watcher that waits until typing has paused for the given delay and then hands the text
 * to onDebounced, on the lifecycle's scope; each new change restarts the wait.
 */
package com.app.captainone.utils

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TextWatcherCoroutineListener(
    lifecycle: Lifecycle,
    private val delayMillis: Long,
    private val onDebounced: (String) -> Unit
) : TextWatcher {
    private val scope = lifecycle.coroutineScope
    private var job: Job? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        job?.cancel()
        job = scope.launch {
            delay(delayMillis)
            onDebounced(s?.toString() ?: "")
        }
    }
}
