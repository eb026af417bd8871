/*
 * The device's contacts provider (ContactsContract's authority): holds the contacts that a person
 * picks in the contact picker and answers the query of a picked phone row with its number and name.
 */
package com.app.captainone

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.robolectric.Robolectric

class DeviceContacts : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        val columns = projection ?: arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME)
        val (name, phone) = contacts[ContentUris.parseId(uri).toInt() - 1]
        return MatrixCursor(columns).apply { addRow(columns.map { if (it == Phone.NUMBER) phone else if (it == Phone.DISPLAY_NAME) name else null }) }
    }

    override fun getType(uri: Uri) = Phone.CONTENT_ITEM_TYPE
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private val contacts = ArrayList<Pair<String, String>>()

        /** Keeps that contact on the device and gives its phone row, as the picker hands it back. */
        fun add(name: String, phone: String): Uri {
            Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
            contacts += name to phone
            return ContentUris.withAppendedId(Phone.CONTENT_URI, contacts.size.toLong())
        }
    }
}
