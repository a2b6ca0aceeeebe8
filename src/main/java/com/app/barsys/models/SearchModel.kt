/*
 * Plain holder for one search query, its session id and date parts.
 */
package com.app.barsys.models

class SearchModel(
    var id: Int,
    var searchQuery: String?,
    var fkUserSessionId: Int,
    var addedTime: Long,
    var addedDay: Int,
    var addedMonth: Int,
    var addedYear: Int
)
