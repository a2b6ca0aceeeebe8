/*
 * Immutable pair of a nullable machine code and a nullable phone number string.
 */
package com.app.barsys.models

data class MachineCodePhoneNumberModel(
    val machine_code : String?,
    val phone_no : String?
)
