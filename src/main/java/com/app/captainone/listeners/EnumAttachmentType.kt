/*
 * The attachment sources a picker sheet can report: camera, gallery or file for media pickers,
 * location or media for the chat sheet.
 */
package com.app.captainone.listeners

enum class EnumAttachmentType {
  CAMERA, GALLERY, FILE, LOCATION, MEDIA
}
