/*
 * Lists records held as JSON objects in a RecyclerView, with one card per record. The host fills
 * the list with setList, add, removeByIndex or clear, and each of these rebinds every row. Each
 * ViewHolder gets its views through ButterKnife and, on every bind, writes the record's fields
 * into them and colours the JenisTrip caption. A tap on a card passes that record to the
 * InprogressListener given to addListener.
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ApprovalDAAdapter extends RecyclerView.Adapter<ApprovalDAAdapter.ViewHolder> {
    private List<JSONObject> mDataSet = new ArrayList<JSONObject>();
    private InprogressListener listener;

    /**
     * Keeps the caller's list itself, not a copy, so add, clear and removeByIndex also change that
     * list.
     */
    public void setList(List<JSONObject> models){
        mDataSet = models;
        notifyDataSetChanged();
    }

    /**
     * position must lie between 0 and size minus one, or List.remove throws
     * IndexOutOfBoundsException.
     */
    public void removeByIndex(int position){
        mDataSet.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Each holder receives the listener when it is created, so addListener must be called before
     * rows are laid out. Holders made earlier keep the old listener, even when that was null.
     */
    public void addListener(InprogressListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_approval_da, viewGroup, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ApprovalDAAdapter.ViewHolder viewHolder, int i) {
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
        @BindView(R.id.urlImage) CircleImageView urlImage;
        @BindView(R.id.TripType) TextView TripType;
        @BindView(R.id.JenisTrip) TextView JenisTrip;
        @BindView(R.id.NoDA) TextView NoDA;
        @BindView(R.id.TripDate) TextView TripDate;
        @BindView(R.id.NamaClient) TextView NamaClient;
        @BindView(R.id.Address) TextView Address;
        @BindView(R.id.Nominal) TextView Nominal;
        @BindView(R.id.UOM) TextView UOM;
        @BindView(R.id.CountMethod) TextView CountMethod;
        @BindView(R.id.CancelType) TextView CancelType;


        public Context mContext;
        private InprogressListener listener;

        public ViewHolder(@NonNull View itemView, InprogressListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            mContext = itemView.getContext();
        }

        public void setModel(final JSONObject model){
            // Set again on each bind so the click carries the record now shown in this reused
            // holder.
            itemView.findViewById(R.id.item_card).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onClick(model);
                    }
                }
            });

            try {
                // The flag drawable is chosen by name, so NameValas "USD" gives "flag_usd".
                // getIdentifier returns 0 when no drawable has that name.
                String icon = "flag_"+model.optString("NameValas").toLowerCase();
                urlImage.setImageResource(mContext.getResources().getIdentifier(icon,"drawable", mContext.getPackageName()));
                JenisTrip.setText(model.optString("TypeDa"));

                // Only TypeDa "DA CABANG", in any letter case, gets the blue caption. Every other
                // value, an empty one included, gets red.
                if(model.optString("TypeDa").equalsIgnoreCase("DA CABANG")){
                    JenisTrip.setBackground(mContext.getResources().getDrawable(R.drawable.back_caption_blue));
                }else{
                    JenisTrip.setBackground(mContext.getResources().getDrawable(R.drawable.back_caption_red));
                }

                NoDA.setText(model.optString("CodeDA"));
                // Perkakas reformats the date string to day, full month name and four-digit year.
                TripDate.setText(Perkakas.FormatDateTime(model.optString("TripDate"), "dd MMMM yyyy"));
                NamaClient.setText(model.optString("DariKlien"));
                Address.setText(model.optString("AlamatKlien"));
                // A missing field reads as "" and an amount that is not a number as NaN, so a reused
                // row never keeps the previous row's texts. optDouble also accepts a numeric string.
                Nominal.setText(Perkakas.FormatNumber(model.optDouble("JumlahTransaksi")));
                UOM.setText(model.optString("NameValas"));
                TripType.setText(model.optString("TripTypeName"));
                CountMethod.setText(model.optString("CountMethod"));
                CancelType.setText(model.optString("CancelType"));

            }catch (Exception e){
                // An exception stops the remaining setText calls for this bind, so the fields
                // after it can keep a reused row's old text.
                e.printStackTrace();
            }
        }

    }
    public interface InprogressListener {
        void onClick(JSONObject data);
    }
}
