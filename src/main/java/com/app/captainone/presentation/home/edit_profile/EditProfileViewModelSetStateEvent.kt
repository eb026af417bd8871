/*
 * Routes each edit-profile state event to its matching suspend call, launched in the given scope
 * and kept in launchIn, or in secondIn for email validation. Attachments first get an
 * upload type from their path, retry events replay stored events, and any other event is ignored.
 */
package com.app.captainone.presentation.home.edit_profile

import com.app.captainone.base.BaseViewModel
import com.app.captainone.repos.general.FileType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun EditProfileViewModel.setStateEventBody(state: BaseViewModel.AllStateEvent, scope: CoroutineScope) {
         when (state) {
               is EditProfileStateIntent.PostImageAttachment -> {
                    // Documents are uploaded as files, anything else as an image
                    val type = when (state.file.path?.split(".")?.last()) {
                         "doc" -> FileType.FILE
                         "DOC" -> FileType.FILE
                         "pdf" -> FileType.FILE
                         "PDF" -> FileType.FILE
                         else -> FileType.IMAGE
                    }
                    launchIn = scope.launch { postImageAttachment(state, type) }
               }
               is EditProfileStateIntent.GetMyProfile -> launchIn = scope.launch { getMyProfile(state) }
               is EditProfileStateIntent.EditProfile -> launchIn = scope.launch { runEditProfile(state) }
               is EditProfileStateIntent.UpdatePassword -> launchIn = scope.launch { runUpdatePassword(state) }
               is EditProfileStateIntent.EditPhone -> launchIn = scope.launch { runEditPhone(state) }
               is EditProfileStateIntent.ResendEditPhone -> launchIn = scope.launch { ResendEditPhoneAction(this@setStateEventBody, state)() }
               is EditProfileStateIntent.ConfirmEditPhone -> launchIn = scope.launch { ConfirmEditPhoneAction(this@setStateEventBody, state)() }
               is EditProfileStateIntent.CheckEmailValidation -> secondIn = scope.launch { CheckEmailValidationAction(this@setStateEventBody, state)() }
               is BaseViewModel.AllStateEvent.RetryRequest -> {
                    // Each stored event is fed back through setStateEvent, re-entering this
                    // dispatch with its own type.
                    for (i in 0 until mRetryList.size) setStateEvent(mRetryList[i])
               }
               else -> {}
        }
  }
