/*
 * Holds one blog post entry, where imageUrl is typed Int, not String.
 */
package com.app.barsys.models

class BlogPostModel(var imageUrl: Int, var title: String, var subTitle: String, var isLike: Boolean, var readTime: String)
