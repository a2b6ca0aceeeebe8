/*
 * Carries the user, post id and post type for sharing.
 */
package com.app.barsys.models

class PostShareModel(var fkUserId: Int, var fk_post_id: Int, var post_type: String)
