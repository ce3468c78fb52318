package com.callalio.learnfirebase.Util;

import com.callalio.learnfirebase.Model.category;

import java.util.ArrayList;

public interface AdapterClick {
    /**
     * The position indexes basicList directly, because both come from the adapter.
     */
    void OnKeepClick(int position, ArrayList<category> basicList);
}
