/*
 * Presents a sheet for choosing between Arabic and English. When it opens, it reads
 * mShared.appLanguage and colours the current language with remove_address_color and the other in
 * black. Tapping a language posts an EditLang intent to the activity-scoped PagesViewModel only if
 * that language differs from the current one. The sheet closes on every tap, whether or not an
 * event was sent.
 */
package com.app.captainone.presentation.settings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.app.captainone.R
import com.app.captainone.databinding.SheetChangeLanguageBinding
import com.app.captainone.presentation.aboutApp.PagesStateIntent
import com.app.captainone.presentation.aboutApp.PagesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageSheet : Hilt_LanguageSheet<SheetChangeLanguageBinding>() {
    private val mViewModel by activityViewModels<PagesViewModel>()
    override val bindingInflater: (LayoutInflater) -> SheetChangeLanguageBinding
        get() = SheetChangeLanguageBinding::inflate

    override fun isStyle(): Boolean =
        true

    override fun isCancel(): Boolean =
        true

    override fun isFull(): Boolean =
        false

    override fun initializeComponents(savedInstanceState: Bundle?) {

        // Only an exact "ar" highlights Arabic. Every other stored value falls to the else branch
        // and highlights English.
        if (mShared.appLanguage == "ar") {
            binding.apply {
                tvLanguagesArabic.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.remove_address_color
                    )
                )
                tvLanguagesEnglish.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
            }
        } else {
            binding.apply {
                tvLanguagesArabic.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                tvLanguagesEnglish.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.remove_address_color
                    )
                )
            }
        }
        binding.apply {
            tvLanguagesArabic.setOnClickListener {
                // Re-selecting the active language sends no event, so the view model is never
                // asked to switch to the language already in use.
                if (mShared.appLanguage != "ar") {
                    mViewModel.setStateEvent(PagesStateIntent.EditLang("ar"))
                }
                dismiss()
                dismissAllowingStateLoss()
            }
            tvLanguagesEnglish.setOnClickListener {
                // With ignoreCase false this check is case-sensitive, like the Arabic one. For
                // example, a stored "EN" is not equal to "en", so tapping English would still send
                // EditLang("en").
                if (!mShared.appLanguage.equals("en", false)) {
                    mViewModel.setStateEvent(
                        PagesStateIntent.EditLang("en")
                    )
                }
                // Both dismiss calls run after the optional event, so the sheet always closes.
                dismiss()
                dismissAllowingStateLoss()
            }
        }

    }
}
