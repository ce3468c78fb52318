/*
 * Wraps the content list returned by a sub-category request, in a property named category.
 */
package com.callalio.learnfirebase.Model

import java.util.ArrayList

class content_model (
    var category : ArrayList<content>
)
