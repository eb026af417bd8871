/*
 * Applies an app language to a context: sets the default Locale and returns a context whose
 * configuration carries it, for attachBaseContext.
 */
package com.app.captainone.utils

import android.content.Context
import java.util.Locale

object LocaleHelper {
    fun onAttach(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
