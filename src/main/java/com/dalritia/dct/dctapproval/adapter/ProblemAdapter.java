/*
 * Lists records held as JSON objects in a RecyclerView, with one card per record showing ticket,
 * date, WSID, branch, category, TLName and TLPhoneNumber, minutes and description. Each row gets
 * one of three badge and text colours according to its Menit value. Data changes through setList,
 * add, removeByIndex or clear, and each of these rebinds every row. A tap on a card hands only the
 * row's Ticket string to the TheListener given to addListener.
 */
package com.dalritia.dct.dctapproval.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritia.dct.dctapproval.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.ViewHolder> {
    /**
     * Holds the list passed to setList itself, so add, clear and removeByIndex also change the
     * caller's list.
     */
    private List<JSONObject> mDataSet = new ArrayList<JSONObject>();
    private List<JSONObject> mDataSetFilter;
    private TheListener listener;
    private Context context;

    public void setList(List<JSONObject> models){
        mDataSet = models;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus one.
     */
    public void removeByIndex(int position){
        mDataSet.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Each holder receives the listener when it is created, and the click handler calls it
     * directly. It must therefore be set before rows are created.
     */
    public void addListener(TheListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_list_problem, viewGroup, false);
        return new ViewHolder(view, listener);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ProblemAdapter.ViewHolder viewHolder, int i) {
        viewHolder.setModel(getItem(i),i);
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
        @BindView(R.id.txtTicketProblem) TextView txtTicketProblem;
        @BindView(R.id.txtWSIID) TextView txtWSID;
        @BindView(R.id.txtTglProblem) TextView txtTglProblem;
        @BindView(R.id.txtTLName) TextView txtTLName;
        @BindView(R.id.txtProblemCategory) TextView txtProblemCategory;
        @BindView(R.id.lblInterval) TextView lblInterval;
        @BindView(R.id.imgDot) ImageView imgDot;
        @BindView(R.id.txtDescriptionProblem) TextView txtDescription;
        @BindView(R.id.txtBranch) TextView txtBranch;


        public Context mContext;
        private TheListener listener;

        public ViewHolder(@NonNull View itemView, TheListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            mContext = itemView.getContext();
        }

        @SuppressLint("ResourceType")
        public void setModel(JSONObject model, int position){
            // An exception anywhere below skips the rest of the bind, including the colours and
            // the click handler, so a reused row keeps the ones it had before.
            try
            {

                // Two values are joined with " & ", e.g. "C1" and "Network" give "C1 & Network".
                // A missing field reads as "", so a reused row never keeps the previous row's texts.
                String category = model.optString("CodeCategory") + " & " + model.optString("CategoryName");
                // Joined the same way as category. A missing phone number leaves the text ending
                // in " & ".
                String info = model.optString("TLName") + " & " + model.optString("TLPhoneNumber");
                final String tiket = model.optString("Ticket");
                // The label uses the raw Menit text, so "90" shows "90 Menit" and a missing value
                // shows " Menit".
                String menit = model.optString("Menit") + " Menit";
                // Menit that is not a number reads as NaN, which takes the red colour below.
                Double minutes = model.optDouble("Menit");



                txtTicketProblem.setText(model.optString("Ticket"));
                txtTglProblem.setText(model.optString("Datestart"));
                txtWSID.setText(model.optString("WSID"));
                txtBranch.setText(model.optString("BranchName"));
                txtProblemCategory.setText(category);
                txtTLName.setText(info);
                lblInterval.setText(menit);
                txtDescription.setText(model.optString("Description"));

                // colour by elapsed minutes: up to 120 yellow, up to 240 orange, otherwise red
                if (minutes <= 120){
                    // Menit 90 or 120 lands here. Each branch sets the badge and both text
                    // colours, so a reused row never keeps the previous row's colours.
                    imgDot.setImageResource(R.drawable.badge_item_count_yellow);
                    txtTicketProblem.setTextColor(Color.parseColor("#ffd500"));
                    lblInterval.setTextColor(Color.parseColor("#ffd500"));
                }else{
                    // 240 still lands here because the bound is inclusive; 241 falls to the last
                    // branch.
                    if (minutes <= 240){
                        imgDot.setImageResource(R.drawable.badge_item_count_orange);
                        txtTicketProblem.setTextColor(Color.parseColor("#fe9000"));
                        lblInterval.setTextColor(Color.parseColor("#fe9000"));
                    }else
                    {
                        imgDot.setImageResource(R.drawable.badge_item_count_black);
                        txtTicketProblem.setTextColor(Color.parseColor("#f20000"));
                        lblInterval.setTextColor(Color.parseColor("#f20000"));
                    }
                }

                // Clicks pass the ticket string, not the JSON row.
                itemView.findViewById(R.id.item_cardProblem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // tiket was captured at bind time, so the tap reports the ticket of the
                        // row as it was last bound.
                        listener.onClick(tiket);
                    }
                });

            }
            catch (Exception e) { e.printStackTrace(); }
        }
    }
    /**
     * Receives the Ticket value of the tapped row, which is an empty string when the record has
     * none.
     */
    public interface TheListener {
        void onClick(String tiket);
    }
}
