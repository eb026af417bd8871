/*
 * The steps of the transfer-package flow: the opening page, the pickup and drop-off steps, the
 * description step, and leaving the flow from its first step.
 */
package com.app.captainone.presentation.transfer_package

sealed class TransferStepper {
    object StartTransferStep : TransferStepper()
    object FromTransferStep : TransferStepper()
    object ToTransferStep : TransferStepper()
    object DescTransferStep : TransferStepper()
    object BackTransferStep : TransferStepper()
}
