/*
 * Feeds an AdapterView from a list of ListModel rows and narrows it on demand. allBills keeps the
 * full list and shownBills the rows on display; both start as the very list the caller passed.
 * Every count, item and view lookup reads shownBills. getFilter builds a filter that searches
 * allBills and, on publish, swaps shownBills for the match list and notifies observers.
 */
package com.obnevio.survey.solution.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;

/** Rows of the imported bills: registration and policy numbers, filtered by registration number. */
public class BillListAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    private final ArrayList<ListModel> allBills;
    /**
     * Only ever reassigned to a filter's result list, never edited in place, so allBills keeps
     * every bill for the next search.
     */
    private ArrayList<ListModel> shownBills;

    public BillListAdapter(Context context, Activity activity, ArrayList<ListModel> bills) {
        this.context = context;
        this.allBills = bills;
        this.shownBills = bills;
    }

    @Override
    public int getCount() {
        return shownBills.size();
    }

    @Override
    public ListModel getItem(int position) {
        return shownBills.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so the same bill gets a different id once a filter moves it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is offered; only a null convertView costs an inflate.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getRegistration_no());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(getItem(position).getPolicy_no());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this method off the main thread, so it only builds a new list and
                // leaves the swap of shownBills to publishResults on the main thread.
                ArrayList<ListModel> matches = new ArrayList<>();
                // A null constraint becomes the empty string, which every registration contains,
                // so clearing the filter shows all bills again; the test is a case-insensitive
                // substring match, so "ab1" keeps a bill registered "XAB12".
                String wanted = constraint == null ? "" : constraint.toString().toLowerCase();
                for (ListModel bill : allBills) {
                    if (bill.getRegistration_no().toLowerCase().contains(wanted)) {
                        matches.add(bill);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shownBills = (ArrayList<ListModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
