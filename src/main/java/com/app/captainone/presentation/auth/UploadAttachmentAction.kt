/*
 * Uploads a picked avatar or report through general.postAttachment, with the intent's type as
 * the attachment model. A success publishes the upload marked with that type on _postAttachment;
 * any other response keeps the intent for a retry and goes to _errorAttachment.
 */
package com.app.captainone.presentation.auth

import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.repos.general.FileType

internal suspend fun uploadAttachment(
    viewModel: ClientAuthorizationViewModel,
    state: ClientAuthIntent.PostImageAttachment,
    type: FileType
) {
    viewModel.general.postAttachment(state.file.path ?: "", type, state.type ?: "profile", state.file.file)
        .collect { value ->
            if (value is NetworkResponse.Success) {
                viewModel._postAttachment.emit(value.body.apply { this.type = state.type })
                viewModel.clearEvent(state)
            } else {
                viewModel.addEvent(state)
                viewModel._errorAttachment.emit(value)
            }
        }
}
