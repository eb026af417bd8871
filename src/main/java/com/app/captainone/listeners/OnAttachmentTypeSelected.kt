/*
 * Callback for the attachment type chosen in a picker sheet.
 */
package com.app.captainone.listeners

interface OnAttachmentTypeSelected {
  fun onAttachSelected(type: EnumAttachmentType)
}
