package com.callalio.learnfirebase.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.callalio.learnfirebase.Model.category;
import com.callalio.learnfirebase.R;
import com.callalio.learnfirebase.Util.AdapterClick;

import java.util.ArrayList;

/**
 * Every sixth position starting at 3 (3, 9, 15, …) shows an ad between the rows. The item count
 * holds the ad rows too, so every list entry is shown once.
 */
public class Basic_Adapter extends RecyclerView.Adapter<Basic_Adapter.Viewholder> {
    //For Ad
    int AD_TYPE = 0;
    //content
    int CONTENT_TYPE = 1;

    ArrayList<category> basiclist;
    AdapterClick clicklistner;
    Context context;
    private LayoutInflater inflater;
    private Activity activity;

    public Basic_Adapter(ArrayList<category> basiclist, AdapterClick clicklistner, Context context) {
        this.basiclist = basiclist;
        this.clicklistner = clicklistner;
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException. The AdView and
        // the ad unit string are built from it.
        activity = (Activity) context;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        Viewholder viewholder = null;
        //if row is an Ad
        if (viewType == AD_TYPE) {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.LARGE_BANNER);
            adView.setAdUnitId(activity.getString(R.string.BannerAdID));
            // banner height in pixels for the current screen density
            float density = activity.getResources().getDisplayMetrics().density;
            // LARGE_BANNER is 100dp tall, so at density 2.625 this gives round(262.5) = 263 px.
            int height = Math.round(AdSize.LARGE_BANNER.getHeight() * density);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            adView.setLayoutParams(params);
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);

            // An ad holder leaves title, content and keepreading null, so the bind step must never
            // touch them.
            viewholder = new Viewholder(adView);


        } else {

            //This code is for content Type in Recycler View
            inflater = LayoutInflater.from(parent.getContext());


            //specify here which View we want to use for RecyclerView

            View v = inflater.inflate(R.layout.row_basic_content, parent, false);
            viewholder = new Viewholder(v);

        }

        return viewholder;
    }

    //For Setting all values
    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        // every sixth row, starting at position 3, is an ad and has nothing to bind
        if (position % 6 == 3) {

        } else {
            // The list index is the position less the ad rows before it.
            int index = position - (position + 2) / 6;
            holder.title.setText(basiclist.get(index).getName());
            holder.content.setText(Html.fromHtml(basiclist.get(index).getDiscription()));
            // The lambda keeps the index it was bound with and passes the whole list.
            holder.keepreading.setOnClickListener(view -> clicklistner.OnKeepClick(index, basiclist));
        }

    }

    @Override
    public int getItemCount() {
        // an ad row after the 3rd, 8th, 13th, … entry, none after the last
        return basiclist.size() + (basiclist.size() + 1) / 5;
    }

    @Override
    public int getItemViewType(int position) {
        // This test must match the one in onBindViewHolder, or an ad holder's null views get
        // bound.
        if (position % 6 == 3) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    // Holds the views of a content row
    public class Viewholder extends RecyclerView.ViewHolder {

        AppCompatTextView title, content;
        AppCompatTextView keepreading;

        public Viewholder(View itemView) {
            super(itemView);

            if (itemView instanceof AdView) {
                //do nothing

            } else {
                //This section is for add data
                title = itemView.findViewById(R.id.tv_title);
                content = itemView.findViewById(R.id.tv_content);
                keepreading = itemView.findViewById(R.id.tv_keep_reading);


            }

        }
    }
}
