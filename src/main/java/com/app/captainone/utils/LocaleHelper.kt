/*
 * Applies an app language to a context: sets the default Locale and returns a context whose
 * configuration carries it, for attachBaseContext.
 */
package com.app.captainone.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    fun onAttach(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        // A copy: the context's own configuration object is shared with the resources it came from.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        // Contexts of the same configuration share their resources, which CommonUtil.changeLanguage
        // updates in place; this sets them back to the language asked for.
        return context.createConfigurationContext(configuration).apply {
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
