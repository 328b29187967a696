/*
 * Shows transaction rows, each either a withdrawal (Category FORCERETURN) or a payment, and
 * reports a tapped row to a MyListener. Each row has an icon, ticket code, type, subject,
 * formatted time and amount. setList keeps the caller's list as mDataSet, while add and clear keep
 * mDataSet and the displayed list in step and redraw. Binding needs the Context passed to
 * addListener to load the icon drawable.
 */
package com.dalritia.dct.dctapproval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritia.dct.dctapproval.R;
import com.dalritia.dct.dctapproval.Service.Perkakas;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Adapter for transaction rows; as in the other adapters, display reads mDataSetFilter, which
 * setList fills with a copy of the rows.
 */
public class ApprovalBonAdapter extends RecyclerView.Adapter<ApprovalBonAdapter.ViewHolder> {

    /**
     * After setList this is the caller's own list, so add and clear also change it.
     */
    private List<JSONObject> mDataSet = new ArrayList<>();
    private MyListener listener;
    private List<JSONObject> mDataSetFilter = new ArrayList<>();
    private Context context;

    public ApprovalBonAdapter() {
    }


    public void setList(List<JSONObject> data) {
        mDataSet = data;
        // Because this is a copy, later changes made directly to the caller's list do not reach
        // the display unless add, clear or setList is used.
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_bon, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final JSONObject model = mDataSetFilter.get(position);
        try {
            // Any category other than FORCERETURN is shown as a payment. Example: a FORCERETURN
            // row with TrxID 42 shows the ticket "FRS-42", while the same TrxID as a payment shows
            // "BYR-42".
            if (model.getString("Category").equals("FORCERETURN")) {
                holder.imageviewdtl.setBackground(context.getApplicationContext().getResources().getDrawable(R.drawable.penarikan));
                holder.txtticket.setText("FRS-" + model.getString("TrxID"));
                holder.txtdtltransaksi.setText("Penarikan");
                holder.txtsubject.setText("Penarikan Saldo " + model.getString("ForceReturnUserName"));
            } else {
                holder.imageviewdtl.setBackground(context.getApplicationContext().getResources().getDrawable(R.drawable.pembayaran));
                holder.txtticket.setText("BYR-" + model.getString("TrxID"));
                holder.txtdtltransaksi.setText("Pembayaran");
                holder.txtsubject.setText(model.getString("ItemName"));
            }
            // TimeInput must start with the pattern yyyy-MM-dd'T'HH:mm:ss. Parsing reads from the
            // start and ignores any text after the seconds. The value is shown as day, full month
            // name in the device language, year and 24-hour time.
            SimpleDateFormat formatDate = new SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault());
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            // If parsing fails, the ParseException jumps to the catch, which leaves both the date
            // and the amount unset for this row.
            Date parsed = sourceFormat.parse(model.getString("TimeInput"));
            holder.txttgltransaksi.setText(formatDate.format(parsed));
            // The amount is the text returned by Perkakas.FormatNumber, with "Rp " in front.
            holder.txtnominal.setText("Rp " + Perkakas.FormatNumber(model.getDouble("TrxAmount")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after the try, so taps work even for rows whose fields could not be read.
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
        private TextView txtnominal;
        private TextView txtdtltransaksi;
        private TextView txttgltransaksi;
        private TextView txtticket;
        private ImageView imageviewdtl;
        private LinearLayout item_card;

        /**
         * The views are looked up once per holder. onBindViewHolder finds item_card again by id
         * when it attaches the click handler.
         */
        public ViewHolder(View view) {
            super(view);
            txtsubject = view.findViewById(R.id.txtsubject);
            txtnominal = view.findViewById(R.id.txtnominal);
            txtdtltransaksi = view.findViewById(R.id.txtdtltransaksi);
            txttgltransaksi = view.findViewById(R.id.txttgltransaksi);
            txtticket = view.findViewById(R.id.txtticket);
            imageviewdtl = view.findViewById(R.id.imageviewdtl);
            item_card = view.findViewById(R.id.item_card);
        }
    }

    public interface MyListener {
        void onClick(JSONObject model);
    }
}
