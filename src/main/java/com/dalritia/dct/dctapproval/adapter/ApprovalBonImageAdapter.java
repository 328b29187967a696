/*
 * Shows a list of JSON records as images in a RecyclerView, each loaded by Glide from the record's
 * ImageURL with an Authorization header taken from the stored application data. The host supplies
 * rows through setList, add and clear, and gives a listener and a context through addListener.
 * addListener has to run before the first bind, because binding reads context. A tap on a row
 * hands that row's JSON object to the listener.
 */
package com.dalritia.dct.dctapproval.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritia.dct.dctapproval.R;
import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ApprovalBonImageAdapter extends RecyclerView.Adapter<ApprovalBonImageAdapter.ViewHolder> {
    /**
     * Holds the very list passed to setList, so add and clear also change the caller's list, while
     * mDataSetFilter is a separate copy.
     */
    private List<JSONObject> mDataSet = new ArrayList<JSONObject>();
    private List<JSONObject> mDataSetFilter = new ArrayList<JSONObject>();
    private MyListener listener;
    private Context context;
    /**
     * models must not be null, because copying it into mDataSetFilter throws. notifyDataSetChanged
     * rebinds every visible row.
     */
    public void setList(List<JSONObject> models){
        mDataSet = models;
        mDataSetFilter = new ArrayList<>(models);
        notifyDataSetChanged();
    }

    public void addListener(MyListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_list_bon_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ApprovalBonImageAdapter.ViewHolder viewHolder, int i) {
        // Rows come from mDataSetFilter. setList, add and clear update it together with mDataSet.
        final JSONObject model = mDataSetFilter.get(i);
        try {
            // The token is read again from preferences on each bind, so rows bound after a new
            // token is stored send the new one.
            JSONObject Application = new JSONObject(Perkakas.getStringPreference(context.getApplicationContext(), "DATA_APPLICATION"));
            GlideUrl glideUrl = new GlideUrl(model.getString("ImageURL"), new LazyHeaders.Builder()
                    .addHeader("Authorization", Application.getString("TokenAccess"))
                    .build());
            Glide.with(context)
                    .load(glideUrl)
                    .into(viewHolder.imageview);

        }catch (Exception e) {
            // A missing key or bad JSON shows the no-image picture in place of a recycled row's
            // image. The row still gets its click handler below.
            e.printStackTrace();
            Glide.with(context).load(R.drawable.ic_no_image).into(viewHolder.imageview);
        }
        // The handler is set again on each bind so it carries the model of the row now shown.
        // listener is read at click time, so a listener set after binding still gets the clicks.
        viewHolder.itemView.findViewById(R.id.item_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSetFilter.size();
    }

    public void add(JSONObject object){
        mDataSet.add(object);
        mDataSetFilter.add(object);
        notifyDataSetChanged();
    }

    public void clear(){
        mDataSet.clear();
        mDataSetFilter.clear();
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageview;
        private LinearLayout item_card;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only imageview is looked up here; the card is found through itemView during binding.
            imageview = itemView.findViewById(R.id.imageview);
        }
    }
    public interface MyListener {
        void onClick(JSONObject data);
    }
}
