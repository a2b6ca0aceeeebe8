/*
 * Serializable value holding one liquor or mixer entry: title, subtitle, header flag, first
 * character, quantity, ids, custom flag, garnish metric and zero-proof marker. Both secondary
 * constructors call the primary one with placeholder values, then assign their own arguments.
 */
package com.app.barsys.models

import java.io.Serializable

class LiquorAndMixerItemModel(
    var title: String?,
    var subTitle: String?,
    var showHeader: Boolean?,
    var firstChar: String?,
    var qty: Double = 0.0,
    var id :Int = 0,
    var brandId :Int = 0,
    var isCustom :Int=0,
    var garnishQuantMetric: String = "",
    var zeroProof: String = "0"
): Serializable {

    /**
     * Short form. subTitle and firstChar become "" and showHeader false. Everything else the
     * caller does not pass keeps the primary defaults, such as brandId 0 and zeroProof "0".
     */
    constructor(
        title: String?,
        qty: Double = 0.0,
        id :Int = 0 ,
    ): this(title, "", false, "") {
        this.title = title
        this.qty = qty
        this.id = id
    }

    /**
     * These two properties are not primary-constructor parameters, so only the long secondary
     * constructor sets them. Otherwise they stay "" and 0.
     */
    var parentTitle: String? = ""
    var parentId :Int = 0

    /**
     * parentTitle and zeroProof have no defaults, so callers must pass both. The body then
     * reassigns every property, including the ones already passed to the primary constructor.
     */
    constructor(
        title: String?,
        subTitle: String?,
        showHeader: Boolean?,
        firstChar: String?,
        qty: Double = 0.0,
        id :Int = 0,
        brandId :Int = 0 ,
        isCustom :Int=0,
        garnishQuantMetric: String = "",
        parentTitle:String?,
        parentId :Int = 0 ,
        zeroProof: String

    ) : this(title, subTitle, showHeader, firstChar) {
        this.title = title
        this.subTitle = subTitle
        this.showHeader = showHeader
        this.firstChar = firstChar
        this.qty = qty
        this.id = id
        this.brandId = brandId
        this.isCustom = isCustom
        this.garnishQuantMetric = garnishQuantMetric
        this.parentTitle = parentTitle
        this.parentId = parentId
        this.zeroProof = zeroProof
    }
}
