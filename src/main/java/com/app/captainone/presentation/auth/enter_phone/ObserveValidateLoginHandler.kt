/*
 * Turns the result of a login-validation request into inline errors on the enter-phone screen.
 * Every response first hides the progress indicator and clears old errors. Only an ApiError goes
 * on to onError, which maps its body string to an error on one field and moves focus there.
 */
package com.app.captainone.presentation.auth.enter_phone

import com.app.captainone.R
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentClientEnterPhoneBinding

internal class ObserveValidateLoginHandler(
    private val fragment: ClientEnterPhoneFragment,
    private val bindingProvider: () -> FragmentClientEnterPhoneBinding
) {

    // The fragment's binding is private, so it is read through the provider on every access.
    private val binding: FragmentClientEnterPhoneBinding
        get() = bindingProvider()

    fun handle(response: NetworkResponse<String, String>) {
        // The progress indicator is hidden and errors are reset for every response, including
        // success. Without this, a message from an earlier attempt would stay on screen.
        fragment.showAndHideProgress(false)
        binding.tvEnterPhoneCode.error = null
        binding.etEnterPhonePhone.error = null
        when (response) {
            is NetworkResponse.ApiError -> onError(response)
            else -> Unit
        }
    }

    private fun onError(response: NetworkResponse.ApiError<String>) {
        // A null body, or a key not listed below, leaves every field with no error.
        response.body?.let { body ->
            when (body) {
                "phone_code" -> {
                    binding.tvEnterPhoneCode.error =
                        fragment.getString(R.string.please_select_code)
                    binding.tvEnterPhoneCode.requestFocus()
                }

                "phone_length_other" -> {
                    // The response code is added in parentheses. For example, code 422 shows the
                    // message followed by " (422)".
                    binding.etEnterPhonePhone.error =
                        fragment.getString(R.string.please_check_number_length) + " (" + response.code.toString() + ")"
                    binding.etEnterPhonePhone.requestFocus()
                }

                "phone_code_5" -> {
                    binding.etEnterPhonePhone.error =
                        fragment.getString(R.string.please_start_number_with_5)
                    binding.etEnterPhonePhone.requestFocus()
                }

                "phone_length" -> {
                    // Unlike the branch above, the code is added after a single space with no
                    // parentheses.
                    binding.etEnterPhonePhone.error =
                        fragment.getString(R.string.please_enter_correct_number) + " " + response.code.toString()
                    binding.etEnterPhonePhone.requestFocus()
                }

                "phone" -> {
                    binding.etEnterPhonePhone.error =
                        fragment.getString(R.string.please_enter_phone)
                    binding.etEnterPhonePhone.requestFocus()
                }

                else -> Unit
            }
        }
    }
}
