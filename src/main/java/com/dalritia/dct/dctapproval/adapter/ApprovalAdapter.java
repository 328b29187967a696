/*
 * Lists approval requests from several modules, lets the user search them, and passes a tapped
 * request to a MyListener. Rows live in mDataSet, but the list that is shown and counted is
 * mDataSetFilter. Only add, clear and publishResults change mDataSetFilter; setList and
 * removeByIndex touch mDataSet alone, so their rows appear once a filter runs. onBindViewHolder
 * colours the status label from StatusColor and shows or hides the amount, leave-date and
 * description views by CodeModule. getFilter matches a query against six fields of every row in
 * mDataSet.
 */
package com.dalritia.dct.dctapproval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalritia.dct.dctapproval.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.ViewHolder> implements Filterable {

    /**
     * The full set of rows that the filter searches. After setList it is the caller's own list,
     * not a copy.
     */
    private List<JSONObject> mDataSet = new ArrayList<>();
    private MyListener listener;
    /**
     * The rows actually displayed. It starts empty, so nothing shows until add is called or a
     * filter result is published.
     */
    private List<JSONObject> mDataSetFilter = new ArrayList<>();

    /**
     * Set by addListener and used to load the status drawables and colours. If it is still null
     * when a row with RD, GY or GN binds, the lookup throws inside the try, the error is printed,
     * and the rest of that row is left unset.
     */
    private Context context;

    public ApprovalAdapter() {
    }


    public void setList(List<JSONObject> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    /**
     * Removes the row from mDataSet only. The displayed list keeps it until the next filter run.
     */
    public void removeByIndex(int position){
        mDataSet.remove(position);
        notifyDataSetChanged();
    }


    public void addListener(MyListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_approval, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions index the filtered list, the same list getItemCount counts.
        final JSONObject model = mDataSetFilter.get(position);
        try {
            // The known codes RD, GY and GN pick a red, grey or green label. Any other code leaves
            // the label's background and text colour as the recycled view had them.
            if (model.getString("StatusColor").equals("RD")) {
                holder.lblStatus.setBackground(context.getApplicationContext().getResources().getDrawable(R.drawable.tv_declined));
                holder.lblStatus.setTextColor(context.getApplicationContext().getResources().getColor(R.color.colorRed));
            } else if (model.getString("StatusColor").equals("GY")) {
                holder.lblStatus.setBackground(context.getApplicationContext().getResources().getDrawable(R.drawable.tv_needapproval));
                holder.lblStatus.setTextColor(context.getApplicationContext().getResources().getColor(R.color.colorGrey));
            } else if (model.getString("StatusColor").equals("GN")) {
                holder.lblStatus.setBackground(context.getApplicationContext().getResources().getDrawable(R.drawable.tv_approved));
                holder.lblStatus.setTextColor(context.getApplicationContext().getResources().getColor(R.color.colorGreen));
            }
            holder.lblStatus.setText(model.getString("StatusName"));
            holder.txtNoReff.setText(model.getString("NoReff"));
            holder.txtDescription.setText(model.getString("Perihal"));
            holder.txtTgl.setText(model.getString("TimeInput"));
            holder.txtFrom.setText(model.getString("EmployeeCodeandName"));
            // Each branch sets back to VISIBLE the views it shows, as a recycled row may have
            // hidden them for an earlier module.
            if (model.getString("CodeModule").equals("MEMO")) {
                holder.txtAmount.setText(model.getString("Nominal"));
                holder.txtAmount.setVisibility(View.VISIBLE);
                holder._lblAmount.setVisibility(View.VISIBLE);
            } else {
                holder.txtAmount.setVisibility(View.GONE);
                holder._lblAmount.setVisibility(View.GONE);
            }
            // A COL row swaps the description and its label for the leave date and its label.
            if (model.getString("CodeModule").equals("COL")) {
                holder.txtDateLeave.setText(model.getString("TanggalCuti"));
                holder.txtDateLeave.setVisibility(View.VISIBLE);
                holder._lblDateLeave.setVisibility(View.VISIBLE);
                holder._lblEvent.setVisibility(View.GONE);
                holder.txtDescription.setVisibility(View.GONE);
            } else {
                holder.txtDateLeave.setVisibility(View.GONE);
                holder._lblDateLeave.setVisibility(View.GONE);
                holder._lblEvent.setVisibility(View.VISIBLE);
                holder.txtDescription.setVisibility(View.VISIBLE);
            }

            // Runs after the COL check, so for FPDK the else branch of COL has already hidden the
            // leave date; the description is hidden then shown again in the same pass. A COL row
            // keeps the leave date its own branch set.
            if (model.getString("CodeModule").equals("FPDK")) {
                holder.txtDateLeave.setText(model.getString("TanggalCuti"));
                holder.txtDescription.setVisibility(View.GONE);
                holder._lblEvent.setVisibility(View.VISIBLE);
                holder._lblEvent.setText("Rekomendasi");
                holder.txtDescription.setVisibility(View.VISIBLE);
                holder.txtDescription.setText(model.getString("Description"));

                holder._lblAmount.setVisibility(View.VISIBLE);
                holder._lblAmount.setText("Type FPDK");
                holder.txtAmount.setVisibility(View.VISIBLE);
                holder.txtAmount.setText(model.getString("NameTask"));

            } else if (!model.getString("CodeModule").equals("COL")) {
                holder.txtDateLeave.setVisibility(View.GONE);
                holder._lblDateLeave.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set outside the try, so a tap still reaches the listener even if reading the record
        // failed part-way.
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

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call; its two methods share only the adapter's lists.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // Rows and query are both lowercased, so the search ignores case.
                String charString = charSequence.toString().toLowerCase();
                ArrayList<JSONObject> list = new ArrayList<>();
                // An empty query copies every row of mDataSet. Filtering with an empty string
                // therefore shows whatever mDataSet currently holds.
                if (charString.isEmpty()) {
                    for (JSONObject rv : mDataSet) {
                        try {
                            list.add(rv);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    for (JSONObject rv : mDataSet) {
                        try {
                            // The fields are tested left to right and the test stops at the first
                            // hit, so a row matches if any field contains the query. Example: the
                            // query "Memo" becomes "memo" and matches a row whose NameModule is
                            // "MEMO" without reading the other keys. A row missing NameModule
                            // throws at once and is left out, even if another field would match.
                            if (rv.getString("NameModule").toLowerCase().contains(charString)
                                    || rv.getString("Description").toLowerCase().contains(charString)
                                    || rv.getString("TimeInput").toLowerCase().contains(charString)
                                    || rv.getString("NoReff").toLowerCase().contains(charString)
                                    || rv.getString("Nominal").toLowerCase().contains(charString)
                                    || rv.getString("EmployeeCodeandName").toLowerCase().contains(charString))
                                list.add(rv);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Only publishResults, on the UI thread, replaces the displayed list.
                filterResults.values = list;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The result list itself becomes mDataSetFilter, so later add and clear calls
                // change it directly.
                mDataSetFilter = (ArrayList<JSONObject>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Appends to both lists so the new row shows at once without rerunning the filter, even if it
     * would not match the current query.
     */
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

    /**
     * The fields are package-private because ButterKnife.bind fills them from outside this class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNoReff)
        TextView txtNoReff;
        @BindView(R.id.txtDescription)
        TextView txtDescription;
        @BindView(R.id.txtTgl)
        TextView txtTgl;
        @BindView(R.id.txtFrom)
        TextView txtFrom;
        @BindView(R.id.txtAmount)
        TextView txtAmount;
        @BindView(R.id._lblAmount)
        TextView _lblAmount;
        @BindView(R.id.txtDateLeave)
        TextView txtDateLeave;
        @BindView(R.id._lblDateLeave)
        TextView _lblDateLeave;
        @BindView(R.id._lblEvent)
        TextView _lblEvent;
        @BindView(R.id.lblStatus)
        TextView lblStatus;

        public ViewHolder(View v) {
            super(v);
            // Must run before any field is read; until then all ten TextViews are null.
            ButterKnife.bind(this, v);

        }
    }

    /**
     * Receives the tapped row's JSONObject, the same instance that is stored in the lists.
     */
    public interface MyListener {
        void onClick(JSONObject model);
    }
}
