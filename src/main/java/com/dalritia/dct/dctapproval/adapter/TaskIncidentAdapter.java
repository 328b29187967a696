/*
 * Shows JSON records as cards in a RecyclerView and hands a tapped record to a Listener. setList
 * replaces the list, and add and clear change it; each is followed by a full redraw.
 * onCreateViewHolder inflates a row with the current listener. onBindViewHolder passes the record
 * and its position to ViewHolder.setModel, which fills the labels, colours the card and sets the
 * tap handler.
 */
package com.dalritia.dct.dctapproval.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritia.dct.dctapproval.R;
import com.dalritia.dct.dctapproval.Service.Perkakas;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TaskIncidentAdapter extends RecyclerView.Adapter<TaskIncidentAdapter.ViewHolder> {
    /**
     * After setList this is the caller's own list, so add and clear change that list too.
     */
    private List<JSONObject> mDataSet = new ArrayList<>();
    private Listener listener;

    public void setList(List<JSONObject> list){
        this.mDataSet = list;
        notifyDataSetChanged();
    }

    /**
     * Each holder keeps the listener it got when it was created, so set this before rows are
     * created; holders made earlier keep the old value.
     */
    public void addListener(Listener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent still gives
        // the row its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_task_incident, parent, false);
        return new ViewHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskIncidentAdapter.ViewHolder holder, int position) {
        // Position is passed so the row can alternate its background.
        holder.setModel(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void add(JSONObject model) {
        mDataSet.add(model);
        notifyDataSetChanged();
    }

    public void clear() {
        mDataSet.clear();
        notifyDataSetChanged();
    }

    public JSONObject getItem(int position) {
        return mDataSet.get(position);
    }

    public interface Listener{
        public void onClick(JSONObject model);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.lblCode)
        TextView lblCode;
        @BindView(R.id.lblDate)
        TextView lblDate;
        @BindView(R.id.lblName)
        TextView lblName;
        @BindView(R.id.lblDivision)
        TextView lblDivision;
        @BindView(R.id.lblDescription)
        TextView lblDescription;
        @BindView(R.id.item_card)
        CardView item_card;

        public Context mContext;
        private Listener listener;

        public ViewHolder(View view, Listener listener) {
            super (view);

            ButterKnife.bind(this, view);
            this.listener = listener;

            mContext = view.getContext();
        }

        /**
         * A missing JSON key reads as "", so a recycled row never keeps the labels or the click
         * listener of the record it showed before.
         */
        public void setModel(final JSONObject model, final int position) {
            try {
                Log.e("model", ""+model);
                // Even positions get white and odd ones extra-light grey: position 3 gives 3 % 2 =
                // 1, so grey.
                if (position%2 == 0){
                    item_card.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
                }else{
                    item_card.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorGreyExtraLight));
                }

                lblCode.setText(model.optString("TicketNo"));
                lblDate.setText(Perkakas.FormatDateTime(model.optString("TimeInput"), "dd MMMM yyyy HH:mm"));
                // With UserInputName X and UserInput 7 this reads "X (7)"; if both keys are
                // missing it reads " ()".
                lblName.setText(model.optString("UserInputName")+" ("+ model.optString("UserInput")+")");
                lblDivision.setText(model.optString("DivisionName"));
                lblDescription.setText(model.optString("IncidentDescription"));

                // The handler uses the model captured in this bind and is replaced on every bind,
                // so a tap reports the record the row shows now.
                itemView.findViewById(R.id.item_card).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(model);
                    }
                });
            } catch (Exception e) {
                // The exception is printed and swallowed, so a row may keep only the labels that
                // were set before the failure.
                e.printStackTrace();
            }
        }

    }
}
