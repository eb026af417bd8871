/*
 * Jobs A1 (list), A2 (pick a saved address for the order) and A5 (delete) run from the app's start
 * against the stand-in backend: a user signed up there, saved as the app's session, reaches the
 * addresses the way the app does (home, profile, addresses).
 */
package com.app.captainone.addresses

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AddressesJobsTest {
    /** Signs a new user up with the given saved addresses and starts the app with that session, at home. */
    private fun home(phone: String, vararg addresses: String) = AppDriver().launchAsClient(phone, addresses.toList())

    private fun address(title: String) = """{"address_title":"$title","address_type":"home","lat":24.7114,"lng":46.6744,"location":"King Fahd Rd"}"""

    private fun addresses(phone: String, vararg addresses: String) = home(phone, *addresses)
        .tap("ciUserImage").tap("tvProfileAddresses").waitUntil("addresses") { screen().startsWith("ClientAddressesActivity") }

    private fun AppDriver.rows() = (view("rvMyAddress") as RecyclerView).adapter?.itemCount ?: 0

    private fun AppDriver.row(position: Int) =
        (view("rvMyAddress") as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    private fun AppDriver.tapInRow(position: Int, id: Int) = apply { row(position).findViewById<View>(id).performClick(); settle() }

    @Test
    fun a1_savedAddressesAreListed() {
        addresses("500000201", address("Home"), address("Office")).waitUntil("two rows") { rows() == 2 && "Office" in texts() }
    }

    @Test
    fun a2_pickedAddressGoesBackToTheOrder() {
        // The home screen opens the list for a result; a row tap hands it back and closes the list.
        val app = home("500000202", address("Home")).tap("tvChooseOtherSavedBottom")
            .waitUntil("addresses") { screen().startsWith("ClientAddressesActivity") }.waitUntil("row") { rows() == 1 }
        app.row(0).performClick()
        app.waitUntil("back home") { screen().startsWith("ClientHomeActivity") }
    }

    @Test
    fun a5_addressIsDeleted() {
        addresses("500000205", address("Home")).waitUntil("row") { rows() == 1 }
            .tapInRow(0, R.id.imvAddressControl).tap("tvRemoveAddress").waitUntil("empty") { rows() == 0 && "There are no addresses here" in texts() }
    }
}
