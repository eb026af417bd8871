/*
 * Lets a fragment pick a phone contact and receive its number and display name. The constructor
 * registers a result launcher on the fragment, openContactActivityForResult starts the system
 * picker through it, and the callback queries the returned URI. The callback then hands an
 * AllContactModel to OnAskContactListener.
 */
package com.app.captainone.utils.startActivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.app.captainone.data.models.create_order.AllContactModel
import com.app.captainone.listeners.OnAskContactListener

class AskForContact(
    private val mContext: Context,
    private val act: Fragment,
    private val mListener: OnAskContactListener,
) {

    /**
     * This is assigned once in init. Registration must happen while the fragment is being created,
     * so build this object before the fragment starts.
     */
    private var contactsLauncher: ActivityResultLauncher<Intent>

    init {
        contactsLauncher =
            act.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                // Cancelled or failed picks are dropped without telling the listener.
                if (it.resultCode == Activity.RESULT_OK) {
                    val contactUri = it.data?.data
                    val projection = arrayOf(
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.Contacts.DISPLAY_NAME
                    )

                    // Picking with the phone content type returns a phone-data row, and that row
                    // carries both the number and the contact's display name.
                    mContext.contentResolver.query(contactUri!!, projection, null, null, null)
                        ?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                val numberIndex =
                                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                val nameIndex =
                                    cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                                val number = cursor.getString(numberIndex)
                                val name = cursor.getString(nameIndex)
                                // Only the first row is read, and the listener is called only when
                                // both values are non-empty; otherwise the pick is ignored.
                                if (!number.isNullOrEmpty() && !name.isNullOrEmpty()) {
                                    mListener.onContactAskSuccess(
                                        AllContactModel(
                                            phone = number,
                                            name = name
                                        )
                                    )
                                }
                            }
                        }
                }
            }
    }


    fun openContactActivityForResult() {
        val intent = Intent(Intent.ACTION_PICK)

        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        // If no app handles the pick intent, nothing is launched and no callback follows.
        if (intent.resolveActivity(mContext.packageManager) != null) {
            contactsLauncher.launch(intent)
        }
    }
}
