/*
 * Carries servings, linkback URL, mixlist id and custom flag, all nullable.
 */
package com.app.barsys.models

data class BarsysInstacartModelForMixlist(
    val servings: Int?, val partner_linkback_url:String?,val mixlist_id:Int?,val custom:Boolean?
)
