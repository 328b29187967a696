/*
 * Shows a list of JSON records as cards and reports a tapped card to an InprogressListener. Each
 * card shows the record's status, ticket, time, title, category, subcategory and submitting user.
 * Callers change the list through setList, add, removeByIndex and clear, and each of these redraws
 * the whole list. onBindViewHolder reads a record by position and hands it to ViewHolder.setModel,
 * which fills the text views and tints the status label. The listener is handed to each ViewHolder
 * when the holder is made, so addListener must run before rows are created for taps to reach it.
 */
package com.dalritia.dct.dctapproval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritia.dct.dctapproval.R;
import com.dalritia.dct.dctapproval.Service.Perkakas;
import com.dalritia.dct.dctapproval.databinding.AdapterApprDigitalBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ApprDigitalAdapter extends RecyclerView.Adapter<ApprDigitalAdapter.ViewHolder> {

    /**
     * Holds the rows in display order. After setList this is the caller's own list, not a copy, so
     * add, clear and removeByIndex change that list too.
     */
    private List<JSONObject> mDataSet = new ArrayList<>();

    private InprogressListener listener;

    public ApprDigitalAdapter() {
    }

    public void setList(List<JSONObject> data){
        mDataSet = data;
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position fails in the list's remove before any redraw happens.
     */
    public void removeByIndex(int position){
        mDataSet.remove(position);
        notifyDataSetChanged();
    }

    /**
     * The listener is only stored here. Holders copy the reference in onCreateViewHolder, so
     * holders that already exist keep the listener they were built with, even null.
     */
    public void addListener(InprogressListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public ApprDigitalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated with the context of a freshly inflated row view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_appr_digital, parent, false);
        AdapterApprDigitalBinding binding = AdapterApprDigitalBinding.inflate(LayoutInflater.from(v.getContext()), parent, false);
        return new ViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ApprDigitalAdapter.ViewHolder holder, final int position) {
        final JSONObject model = getItem(position);
        // getItem and setModel both work on the same JSONObject instance held in mDataSet, so the
        // listener later receives that instance.
        holder.setModel(model);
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

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set once from the adapter when the holder is created. When it is null, taps on the card
         * do nothing.
         */
        private InprogressListener listener;
        public Context mContext;

        private TextView Status;
        private TextView Ticket;
        private TextView dateTicket;
        private TextView judul;
        private TextView kategori;
        private TextView subKategori;
        private TextView userInput;

        public ViewHolder(@NonNull AdapterApprDigitalBinding binding, InprogressListener listener) {
            super(binding.getRoot());
            this.listener = listener;
            // Used to load the status drawables with the row's own theme.
            mContext = binding.getRoot().getContext();
            Status = binding.Status;
            Ticket = binding.Ticket;
            dateTicket = binding.dateTicket;
            judul = binding.judul;
            kategori = binding.kategori;
            subKategori = binding.subKategori;
            userInput = binding.userInput;
        }

        public void setModel(final JSONObject model) {
            // The click handler is set before any key is read, so a card still reports taps even
            // when its record lacks a key and the try block stops early.
            itemView.findViewById(R.id.item_card).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(model);
                    }
                }
            });
            // Any missing key makes getString throw. The catch prints the error and leaves the
            // later views with whatever a recycled row last showed.
            try {
                Status.setText(model.getString("Status"));
                Ticket.setText(model.getString("Ticket"));
                dateTicket.setText(Perkakas.FormatDateTime(model.getString("TimeInput"), "dd MMMM yyyy HH:mm"));
                judul.setText(model.getString("Judul"));
                kategori.setText(model.getString("Kategori"));
                subKategori.setText(model.getString("SubKategori"));
                userInput.setText(model.getString("NmUserInput"));

                // The checks run in this order with contains, so the first match wins: a status
                // containing both "Need Approval" and "Done" turns blue. A status that matches
                // none of them keeps its current background.
                if (model.getString("Status").contains("Need Approval")){
                    Status.setBackground(mContext.getResources().getDrawable(R.drawable.back_caption_blue,mContext.getTheme()));
                }else if (model.getString("Status").contains("Need Verifikasi")){
                    Status.setBackground(mContext.getResources().getDrawable(R.drawable.back_caption_orange,mContext.getTheme()));
                }else if (model.getString("Status").contains("Done")){
                    Status.setBackground(mContext.getResources().getDrawable(R.drawable.back_caption_green,mContext.getTheme()));
                }else if(model.getString("Status").contains("Declined")){
                    Status.setBackground(mContext.getResources().getDrawable(R.drawable.back_caption_red,mContext.getTheme()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the screen that handles a tapped card. It receives the same JSONObject held
     * in the adapter's list.
     */
    public interface InprogressListener {
        void onClick(JSONObject model);
    }
}
