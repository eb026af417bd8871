/*
 * Shows one introduction page: an image, a title and a description taken from the
 * ClientIntroductionModel passed in its arguments. newInstance stores the model under
 * "client_intro". onCreate reads it back before the view exists. initializeComponents then binds
 * it to the views, so the model must be set by onCreate.
 */
package com.app.captainone.presentation.auth.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.app.captainone.base.BaseFragment
import androidx.viewbinding.ViewBinding
import com.app.captainone.data.models.auth.ClientIntroductionModel
import com.app.captainone.databinding.FragmentSingleIntroBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingleIntroFragment : Hilt_SingleIntroFragment<FragmentSingleIntroBinding>() {

    private lateinit var mIntroModel: ClientIntroductionModel

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentSingleIntroBinding::inflate


    override fun initializeComponents(view: View) {

        // Glide is scoped to this fragment, so the image request ends with the fragment's
        // lifecycle.
        Glide.with(this).load(mIntroModel.image).into(binding.ivClientIntroHolder)

        binding.tvClientIntroTitle.text = mIntroModel.title

        binding.tvClientIntroDesc.text = mIntroModel.desc
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the arguments lack the parcelable, a default ClientIntroductionModel is used.
            mIntroModel = it.getParcelable("client_intro") ?: ClientIntroductionModel()
        }
    }


    companion object {

        /**
         * The key written here must match the one read in onCreate.
         */
        @JvmStatic
        fun newInstance(introModel: ClientIntroductionModel) =
            SingleIntroFragment().apply {
                arguments = Bundle().apply {
                   putParcelable("client_intro",introModel)
                }
            }
    }
}
