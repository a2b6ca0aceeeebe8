/*
 * Immutable value holder pairing an activity type with a device's type and id.
 */
package com.app.barsys.models

data class ActInfo (val activity_type:Int,val deviceType:Int,val deviceId:String)
