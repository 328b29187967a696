/*
 * Shows a two-row help menu and opens HelpActivity for the tapped module. Three parallel arrays
 * hold each row's title, module code and icon at the same index. onCreateView turns the titles and
 * icons into SimpleAdapter maps, and the click handler uses the row position to pick the title and
 * code that it passes on.
 */
package com.dalritia.dct.dctapproval.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import com.dalritia.dct.dctapproval.HelpActivity;
import com.dalritia.dct.dctapproval.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpFragment extends Fragment {

    View v;
    /**
     * Index-aligned with CodeModule and imgHelp; all three must keep the same length and order.
     */
    String[] txtRowHelp = new String[]{"DCT MOA","DCT LEAVE"};
    String[] CodeModule = new String[]{"MEMO","COL"};
    int[] imgHelp={R.drawable.ic_moa_icon,R.drawable.ic_leave_icon};

    public HelpFragment() {
        // Required empty public constructor
    }

    public static HelpFragment newInstance() {
        HelpFragment fragment = new HelpFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_help, container, false);
        List<Map<String,String>> data = new ArrayList<Map<String,String>>();
        // The bound 2 equals the arrays' length, so adding a row also means raising this bound.
        for (int i = 0; i < 2; i++) {
            Map<String,String> datum = new HashMap<String,String>(2);
            // SimpleAdapter binds an ImageView from a string by parsing it as a drawable resource
            // id, which is why the id is stored as text.
            datum.put("imgHelp", Integer.toString(imgHelp[i]));
            datum.put("txtRowHelp", txtRowHelp[i]);
            data.add(datum);
        }

        String[] from = new String[] {"imgHelp", "txtRowHelp" };
        int[] to = new int[] { R.id.imgHelp, R.id.txtRowHelp};

        SimpleAdapter adapter = new SimpleAdapter(getActivity(), data, R.layout.list_row_help, from, to);

        ListView listview = v.findViewById(R.id.listview);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                parent.getItemAtPosition(position);
                // position equals the array index because the rows were built in array order; for
                // example, position 1 sends "DCT LEAVE" and "COL".
                Intent inHelp=new Intent(getActivity(),HelpActivity.class);
                inHelp.putExtra("title",txtRowHelp[position]);
                inHelp.putExtra("code",CodeModule[position]);
                startActivity(inHelp);
            }
        });
        return v;
    }

}
