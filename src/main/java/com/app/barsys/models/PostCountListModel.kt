/*
 * Wraps a list of PostCountModel entries, empty by default.
 */
package com.app.barsys.models

class PostCountListModel(var data:List<PostCountModel> = java.util.ArrayList())
