/*
 * Looks up the four text views of one content row once, when the row is created, so each bind can
 * set them directly; the description text goes into tv_contentt.
 */
package com.callalio.learnfirebase.Adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.callalio.learnfirebase.R;

class contentviewholder extends RecyclerView.ViewHolder {
   AppCompatTextView tv_count, tv_content, tv_mini_title,total_count;

    public contentviewholder(View itemView) {
        super(itemView);
        tv_content = itemView.findViewById(R.id.tv_contentt);
        tv_count = itemView.findViewById(R.id.tv_count);
        tv_mini_title = itemView.findViewById(R.id.tv_mini_title);
        total_count=itemView.findViewById(R.id.total_count);

    }
}
