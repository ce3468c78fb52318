/*
 * Holds the list of category records returned by a category request.
 */
package com.callalio.learnfirebase.Model

import java.util.ArrayList

data class basic_model(
    var category : ArrayList<category>
)
