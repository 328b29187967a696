/*
 * Lists records held as JSON objects in a RecyclerView, with one card each showing status, ticket,
 * project, owner, division and two timestamps. The host changes the data with setList, add,
 * removeByIndex or clear, and each of these rebinds every row. Holders get their views through
 * ButterKnife and copy the record's fields into them on each bind. A tap on a card passes the
 * record to the InprogressListener given to addListener.
 */
package com.dalritia.dct.dctapproval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritia.dct.dctapproval.R;
import com.dalritia.dct.dctapproval.Service.Perkakas;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PermintaanSistemAdapter extends RecyclerView.Adapter<PermintaanSistemAdapter.ViewHolder> {
    private List<JSONObject> mDataSet = new ArrayList<JSONObject>();
    private InprogressListener listener;

    /**
     * The caller's list is kept, not copied, so later calls to add, clear and removeByIndex change
     * it too.
     */
    public void setList(List<JSONObject> models){
        mDataSet = models;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 to size minus one.
     */
    public void removeByIndex(int position){
        mDataSet.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Must be called before rows are created, because onCreateViewHolder passes the current
     * listener into each new holder and holders never read it again.
     */
    public void addListener(InprogressListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_permintaan_sistem, viewGroup, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull PermintaanSistemAdapter.ViewHolder viewHolder, int i) {
        viewHolder.setModel(getItem(i));
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void add(JSONObject object){
        mDataSet.add(object);
        notifyDataSetChanged();
    }
    public void clear(){
        mDataSet.clear();
        notifyDataSetChanged();
    }

    public JSONObject getItem(int position){
        return mDataSet.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.Status) TextView Status;
        @BindView(R.id.Ticket) TextView Ticket;
        @BindView(R.id.projectName) TextView projectName;
        @BindView(R.id.projectOwner) TextView projectOwner;
        @BindView(R.id.OwnerDivision) TextView OwnerDivision;
        @BindView(R.id.timeInput) TextView timeInput;
        @BindView(R.id.lastUpdate) TextView lastUpdate;

        public Context mContext;
        private InprogressListener listener;

        public ViewHolder(@NonNull View itemView, InprogressListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            mContext = itemView.getContext();
        }

        public void setModel(final JSONObject model){
            // Replaced on each bind so the click reports the record now shown in this reused
            // holder. Nothing happens when no listener was set.
            itemView.findViewById(R.id.item_card).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onClick(model);
                    }
                }
            });

            try {
                // A missing field reads as "", so a reused row never keeps the previous row's texts.
                Status.setText(model.optString("StatusApproval"));
                Ticket.setText(model.optString("Ticket"));
                projectName.setText(model.optString("ProjectName"));
                projectOwner.setText(model.optString("ProjectOwner"));
                OwnerDivision.setText(model.optString("OwnerDivision"));
                // Both timestamps use the same pattern: day, full month name, year, then hours in
                // 24-hour form and minutes.
                timeInput.setText(Perkakas.FormatDateTime(model.optString("TimeInput"), "dd MMMM yyyy HH:mm"));
                lastUpdate.setText(Perkakas.FormatDateTime(model.optString("LastUpdateDate"), "dd MMMM yyyy HH:mm"));
            }catch (Exception e){
                // An exception skips the remaining setText calls, so the fields after it keep
                // whatever this reused row showed before.
                e.printStackTrace();
            }
        }

    }
    public interface InprogressListener {
        void onClick(JSONObject data);
    }
}
