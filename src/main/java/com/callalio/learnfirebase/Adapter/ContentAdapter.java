/*
 * Shows each content entry as one row in a RecyclerView, with no other row types:
 * onCreateViewHolder inflates the row, contentviewholder looks up its text views, and
 * onBindViewHolder fills them from the entry at the same position.
 */
package com.callalio.learnfirebase.Adapter;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callalio.learnfirebase.Model.content;
import com.callalio.learnfirebase.R;

import java.util.ArrayList;

public class ContentAdapter extends RecyclerView.Adapter<contentviewholder> {
    Context ctx;
    ArrayList<content> contentList;

    public ContentAdapter(ArrayList<content> contentList, Context ctx) {

        this.ctx = ctx;
        this.contentList = contentList;
    }

    @Override
    public contentviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_content_detail, parent, false);
        return new contentviewholder(view);
    }

    @Override
    public void onBindViewHolder(contentviewholder holder, int position) {
        // Numbering is one-based, so with 5 entries the first row shows 1 and " / 5", and the last
        // shows 5 and " / 5".
        holder.tv_count.setText(String.valueOf(position + 1));
        holder.tv_mini_title.setText(contentList.get(position).getName());
        holder.tv_content.setText(Html.fromHtml(contentList.get(position).getDiscription()));
        // Lets links in the HTML text be tapped.
        holder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        holder.total_count.setText(" / " + contentList.size());
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }
}
