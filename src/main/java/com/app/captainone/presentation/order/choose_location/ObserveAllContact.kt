/*
 * Copies a request's contacts into the fragment's contact list.
 */
package com.app.captainone.presentation.order.choose_location

import com.app.captainone.data.models.create_order.ChooseLocationRequest

fun ChooseLocationFragment.observeAllContact(it: ChooseLocationRequest){
   // Clearing first keeps repeated emissions from duplicating contacts.
   mContactsList.clear()
    mContactsList.addAll(it.allContacts)
}
