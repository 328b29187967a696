/*
 * Shows one row per item, with the item name and its ForceReturnAmount as an "Rp " amount, and
 * passes a tapped row to a MyListener. add and clear keep mDataSet and the displayed list in step,
 * and setList keeps the caller's list as mDataSet.
 */
package com.dalritia.dct.dctapproval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritia.dct.dctapproval.R;
import com.dalritia.dct.dctapproval.Service.Perkakas;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Adapter listing item name and amount per row; display reads mDataSetFilter, which setList
 * fills with a copy of the rows.
 */
public class ApprovalBonDetailsForceAdapter extends RecyclerView.Adapter<ApprovalBonDetailsForceAdapter.ViewHolder> {

    /**
     * After setList this is the caller's own list, so add and clear change it as well.
     */
    private List<JSONObject> mDataSet = new ArrayList<>();
    private MyListener listener;
    private List<JSONObject> mDataSetFilter = new ArrayList<>();
    private Context context;

    public ApprovalBonDetailsForceAdapter() {
    }


    public void setList(List<JSONObject> data) {
        mDataSet = data;
        // Because of the copy, rows the caller later adds to its own list stay hidden until
        // setList or add is called.
        mDataSetFilter = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void addListener(MyListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_bon_detailsforce, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // If ItemName is missing, the throw skips the amount too. A row lacking only
        // ForceReturnAmount still shows its name.
        final JSONObject model = mDataSetFilter.get(position);
        try {
            holder.txtsubject.setText(model.getString("ItemName"));
            holder.txtsaldo.setText("Rp " + Perkakas.FormatNumber(model.getDouble("ForceReturnAmount")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set outside the try, so a tap reaches the listener whatever the record held.
        holder.itemView.findViewById(R.id.item_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSetFilter.size();
    }

    public void add(JSONObject model) {
        mDataSet.add(model);
        mDataSetFilter.add(model);
        notifyDataSetChanged();
    }

    public void clear() {
        mDataSet.clear();
        mDataSetFilter.clear();
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtsubject;
        private TextView txtsaldo;
        private TextView txttotal;
        private TextView txtoutstanding;
        private LinearLayout item_card;

        /**
         * Looks up the two views that onBindViewHolder fills.
         */
        public ViewHolder(View view) {
            super(view);
            txtsubject = view.findViewById(R.id.txtsubject);
            txtsaldo = view.findViewById(R.id.txtsaldo);
        }
    }

    /**
     * Receives the same JSONObject instance that is stored in the lists.
     */
    public interface MyListener {
        void onClick(JSONObject model);
    }
}
