/*
 * Shows a driver's reviews in a sheet the user can close. newInstance stores the response in the
 * arguments under "all_reviews". onCreate reads it back before the view is built.
 * setupRecyclerView then submits its rates to the adapter once. Nothing updates the list later, so
 * it stays fixed for the life of the sheet.
 */
package com.app.captainone.sheet

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.captainone.base.ParentSheetFragment
import com.app.captainone.data.models.general.AllDriverReviewsResponse
import com.app.captainone.databinding.SheetFragmentAllDriverReviewsBinding
import com.app.captainone.sheet.adapter.AllDriverRateAdapter
import kotlin.jvm.JvmStatic

class AllDriverReviewsFragmentSheet : ParentSheetFragment<SheetFragmentAllDriverReviewsBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(
            allReviews: AllDriverReviewsResponse
        ) = AllDriverReviewsFragmentSheet().apply {
            // The response is stored as a Serializable. This key must match the one read in
            // onCreate.
            arguments = bundleOf(
                Pair("all_reviews", allReviews)
            )
        }
    }

    override val bindingInflater: (LayoutInflater) -> SheetFragmentAllDriverReviewsBinding =
        SheetFragmentAllDriverReviewsBinding::inflate

    private val mAdapter: AllDriverRateAdapter by lazy {
        AllDriverRateAdapter(requireContext())
    }

    private var allReviews: AllDriverReviewsResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The safe cast gives null when the argument is missing or has another type, and
            // allReviews then stays null.
            allReviews = getSerializable("all_reviews") as? AllDriverReviewsResponse
        }
    }

    override fun initializeComponents(savedInstanceState: Bundle?) {
        setupRecyclerView()
        // This calls the private overload that takes no arguments, which wires the close button.
        // It differs from this override only in its parameter list.
        initializeComponents()
    }

    private fun setupRecyclerView() {
        binding.rvAllReviews.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // If allReviews, its data or its rates is null, an empty list is submitted, so the sheet
        // shows no rows instead of failing.
        mAdapter.submitList(allReviews?.data?.rates ?: arrayListOf())
    }

    private fun initializeComponents() {
        binding.ivCloseReviews.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun isCancel(): Boolean = true

    override fun isFull(): Boolean = false

    override fun isStyle(): Boolean = false

}
