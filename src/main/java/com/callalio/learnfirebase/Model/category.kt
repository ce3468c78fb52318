/*
 * Describes one category row that the fragments list and hand to Content_Activity.
 */
package com.callalio.learnfirebase.Model

data class category(
    var id : Int,
    var type : String,
    var name : String,
    var discription : String
)
