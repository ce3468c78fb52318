package com.callalio.learnfirebase.Util;

import com.callalio.learnfirebase.Model.category;

import java.util.ArrayList;

public interface AdapterClick {
    /**
     * The position is the entry's index in basicList, not its row in the adapter.
     */
    void OnKeepClick(int position, ArrayList<category> basicList);
}
