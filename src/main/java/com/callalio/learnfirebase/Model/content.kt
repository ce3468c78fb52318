/*
 * Describes one content item carried inside content_model by a sub-category request.
 */
package com.callalio.learnfirebase.Model

data class content(
    var id: Int,
    var type: String,
    var category: Int,
    var name: String,
    var discription: String,
    var count: String
)
