/*
 * Feeds the countries flow into a CountriesCollector bound to this view model.
 */
package com.app.captainone.presentation.auth

internal suspend fun ClientAuthorizationViewModel.getAllCountries() {
    general.getAllCountries().collect(
        collector = CountriesCollector(viewModel = this)
    )
}
