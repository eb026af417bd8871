/*
 * Bottom sheet on the home screen for whom the trip is ordered: the user ("For Me", id -1), a
 * device contact added through "Add Contact" (id -2), or one added before. The list comes from
 * the order view model's contacts; confirming sends the chosen contact to the order and to the
 * listener, which shows its name.
 */
package com.app.captainone.sheet

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.captainone.data.models.create_order.AllContactModel
import com.app.captainone.databinding.SheetChooseContactBinding
import com.app.captainone.listeners.OnAskContactListener
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnUpdateTripTo
import com.app.captainone.presentation.order.CreateOrderIntent
import com.app.captainone.presentation.order.CreateOrderViewModel
import com.app.captainone.sheet.adapter.AllContactsAdapter
import com.app.captainone.utils.startActivity.AskForContact
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseContactSheet(private val click: OnUpdateTripTo? = null) : Hilt_ChooseContactSheet<SheetChooseContactBinding>(),
    OnItemClickedGeneric<Any>, OnAskContactListener {

    override val bindingInflater: (LayoutInflater) -> ViewBinding = SheetChooseContactBinding::inflate
    override fun isCancel(): Boolean = true
    override fun isFull(): Boolean = false
    override fun isStyle(): Boolean = false

    private val viewModel: CreateOrderViewModel by activityViewModels()
    private val mAdapter by lazy { AllContactsAdapter(requireContext(), mShared) }
    private var mSelected: AllContactModel? = null
    private lateinit var mAskContact: AskForContact

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The contact picker's launcher must be registered while the sheet is being created.
        mAskContact = AskForContact(requireContext(), this, this)
        // Rebuilt by the system (a rotation, a restored process) without the listener that its
        // screen passed, it closes; the screen shows a new one when asked again.
        if (click == null) dismissAllowingStateLoss()
    }

    override fun initializeComponents(savedInstanceState: Bundle?) {
        binding.rvAllContacts.adapter = mAdapter
        binding.rvAllContacts.layoutManager = LinearLayoutManager(requireContext())
        mAdapter.setOnItemClickListener(this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chooseContact.collectLatest { mAdapter.submitList(it.allContacts) }
        }
        binding.ivClosePayment.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnConfirmPayment.setClickListener {
            mSelected?.let {
                viewModel.setStateEvent(CreateOrderIntent.UpdateUserContact(it))
                click?.onUpdateTripTo(it)
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onItemClick(type: String, data: Any, position: Int) {
        if (data !is AllContactModel) return
        if (data.id == -2) {
            mAskContact.openContactActivityForResult()
        } else {
            // "For Me" stands for the user, so it carries the user's own name and phone.
            mSelected = if (data.id == -1) AllContactModel(-1, mShared.userData.first_name ?: "", mShared.userData.phone) else data
            mAdapter.updateSingleItem(position)
        }
    }

    override fun onContactAskSuccess(data: AllContactModel) {
        viewModel.setStateEvent(CreateOrderIntent.AddingNewContact(data))
        mSelected = data
    }
}
