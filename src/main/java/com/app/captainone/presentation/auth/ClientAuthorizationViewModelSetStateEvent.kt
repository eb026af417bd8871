/*
 * Routes each client-authorization intent sent to the view model. Network work (upload, email
 * check, registration, login, password reset, country fetch, verification) runs in a child
 * coroutine whose job is stored in launchIn or secondIn. Setter intents write straight into the
 * pending register model or the country flows. RetryRequest re-sends every queued intent through
 * setStateEvent, so this function runs again once per entry. VerifyAccount waits for any running
 * launchIn job before starting its own.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.general.AllCountriesResponse
import com.app.captainone.repos.general.FileType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.setStateEventBody(
    viewModel: ClientAuthorizationViewModel,
    state: BaseViewModel.AllStateEvent
) {

    when (state) {

        is ClientAuthIntent.PostImageAttachment -> {
            viewModel.launchIn = launch {
                // The type comes from the text after the last dot of the path: only doc, DOC, pdf
                // or PDF give FILE. Anything else, including "Pdf" or a null path, gives IMAGE, so
                // "scan.pdf" is FILE and "photo.jpg" is IMAGE.
                uploadAttachment(
                    viewModel,
                    state,
                    if ((state.file.path?.split(".")
                            ?.last() == "DOC") || (state.file.path?.split(".")
                            ?.last() == "doc") || (state.file.path?.split(".")
                            ?.last() == "PDF") || (state.file.path?.split(".")?.last() == "pdf")
                    ) FileType.FILE else FileType.IMAGE
                )
            }
        }

        is ClientAuthIntent.CheckEmailValidation -> {
            viewModel.secondIn = launch {
                checkEmailValidation(viewModel, state)
            }
        }

        is ClientAuthIntent.RegisterNewClient -> {
            // The request is launched only when registerValidations accepts the names and
            // passwords; otherwise nothing is started.
            if (
                viewModel.registerValidations(
                    state.firstName,
                    state.lastName,
                    state.password,
                    state.confirmPassword
                )
            ) {
                viewModel.secondIn = launch {
                    viewModel.registerNewClient(state)
                }
            }
        }

        is ClientAuthIntent.SetAvatarChoose -> {
            viewModel._registerModel.avatar = state.avatar
        }

        is ClientAuthIntent.SetMedicalReport -> {
            viewModel._registerModel.special_needs = state.specialNeeds
            // The flag is nullable, so both null and false store 0 and only true stores 1.
            viewModel._registerModel.is_with_special_needs = if (state.isWithSpecialNeeds == true) 1
            else 0
        }

        is ClientAuthIntent.SetEmailChoose -> {
            viewModel._registerModel.email = state.email
        }

        is ClientAuthIntent.SetGenderChoose -> {
            viewModel._registerModel.gender = state.gender
        }

        is BaseViewModel.AllStateEvent.RetryRequest -> {
            // Each queued intent is dispatched again in list order.
            for (i in viewModel.mRetryList.indices)
                viewModel.setStateEvent(viewModel.mRetryList[i])
        }

        is ClientAuthIntent.GetAllCountries -> {
            viewModel.launchIn = launch {
                viewModel.getAllCountries()
            }
        }

        is ClientAuthIntent.GetDatabaseAllCountries -> {
            // Reads the DAO result's current value. When that value is null, the handler returns
            // and neither flow emits.
            val res =
                viewModel.appDao.getAllCountries().value as AllCountriesResponse? ?: return

            viewModel._allCountries.emit(res.data ?: ArrayList())
            // Defaults the selection to the first stored country, or to an empty model when the
            // list is null or empty.
            viewModel._selectedCountry.emit(res.data?.firstOrNull() ?: AllCountriesResponse.AllCountriesModel())
        }

        is ClientAuthIntent.UpdateSelectedCountry -> {
            viewModel._selectedCountry.emit(state.selected)
        }

        is ClientAuthIntent.Login -> {
            viewModel.secondIn = launch {
                viewModel.login(state)
            }
        }

        is ClientAuthIntent.ForgetPassword -> {
            viewModel.secondIn = launch {
                ForgetPasswordAction(viewModel, state)()
            }
        }

        is ClientAuthIntent.ResetPassword -> {
            viewModel.secondIn = launch {
                ResetPasswordAction(viewModel, state)()
            }
        }

        is ClientAuthIntent.VerifyAccount -> {
            // When checkFirstJob is true, this suspends until the current launchIn job completes.
            // Verification therefore starts only afterwards, and its job then replaces that job in
            // launchIn.
            if (viewModel.checkFirstJob())
                viewModel.launchIn.join()

            viewModel.launchIn = launch {
                VerifyAccountAction(viewModel, state)()
            }
        }
    }
}
