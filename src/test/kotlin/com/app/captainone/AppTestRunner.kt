/*
 * Robolectric runner for the app's tests and its start command. Before any sandbox starts, it
 * registers the device keystore stand-in (the app's settings are encrypted with a keystore key) and
 * starts the stand-in backend once for the whole JVM; tests reach that one backend's state.
 */
package com.app.captainone

import androidkeystore.AndroidKeyStoreProvider
import com.app.captainone.backend.Backend
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        AndroidKeyStoreProvider.install()
        Backend.start()
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("com.app.captainone.backend").build()
}
