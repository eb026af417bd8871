/*
 * The attachment kinds an upload can be; the lower-case name is the attachment_type sent.
 */
package com.app.captainone.repos.general

enum class FileType { IMAGE, FILE }
