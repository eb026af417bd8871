/*
 * One page of an image pager: shows the drawable passed to getInstance.
 */
package com.app.captainone.utils.view_pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.app.captainone.databinding.FragmentViewpagerItemBinding

class ViewPagerItemFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentViewpagerItemBinding.inflate(inflater, container, false).apply {
            // requireArguments throws if the fragment was not built through getInstance; the
            // stored int is a drawable resource id.
            imageItem.setImageResource(requireArguments().getInt(ARG_IMAGE))
        }.root

    companion object {
        private const val ARG_IMAGE = "image"

        /**
         * The image travels in the arguments Bundle, not a constructor parameter, so the fragment
         * manager can rebuild the page after recreation and it shows the same image.
         */
        fun getInstance(image: Int) = ViewPagerItemFragment().apply { arguments = bundleOf(ARG_IMAGE to image) }
    }
}
