/*
 * Watches the search field of the map screen: typed text marks the field as coming from the
 * keyboard and asks the fragment to search for it.
 */
package com.app.captainone.presentation.transfer_package.select_address.select_map

import android.text.Editable
import android.text.TextWatcher
import com.app.captainone.databinding.FragmentSelectMapAddressBinding

class SearchTextWatcher(
    private val binding: FragmentSelectMapAddressBinding,
    private val fragment: SelectMapAddressFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.etFirstDestination.tag = "fromKeyBoard"
        fragment.searchPlace()
    }
}
