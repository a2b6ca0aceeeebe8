/*
 * Immutable holder of a shipping contact and address for one machine id; any field may be null.
 */
package com.app.barsys.models

data class ShippingInfoModel(
    val machineId: String?,
    val name: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val zip_code: String?,
    val phone: String?,
    val email: String?
)
