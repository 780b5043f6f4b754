/*
 * Builds a simple table inside an ExpandableLinearLayout, not a RecyclerView: a header row from
 * titleList, then one row for each attribute map. Callers set titleList and attrMaplist first and
 * then call notifyDataSet, which clears the layout and adds the rows again. Each row is a fresh
 * item_wine_base view filled with one item_textview cell per value.
 */
package com.alvirio.winegps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvirio.winegps.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import view.seemore.ExpandableLinearLayout;

public class CustomForWineBeseAdapter {
    Context context;
    ExpandableLinearLayout expandableLinearLayout;
    /**
     * The column titles; they form the header row and set the column order for every data row.
     */
    List<String> titleList;
    /**
     * Each map is one data row, keyed by column title.
     */
    List<HashMap<String,String>> attrMaplist;
    List<String> arrayList;

    public CustomForWineBeseAdapter(Context context, ExpandableLinearLayout expandableLinearLayout) {
        this.context = context;
        this.expandableLinearLayout = expandableLinearLayout;
        arrayList = new ArrayList<>();
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public List<HashMap<String, String>> getAttrMaplist() {
        return attrMaplist;
    }

    public void setAttrMaplist(List<HashMap<String, String>> attrMaplist) {
        this.attrMaplist = attrMaplist;
    }



    /**
     * Nothing is drawn without a layout or with fewer than two titles, and in that case the rows
     * already in the layout are left as they are. With titles ["year","price"] and one map
     * {year=2015}, the result is a header 年份 | price and a row 2015 | --.
     */
    public void notifyDataSet() {
        if(expandableLinearLayout==null ||  titleList==null || titleList.size()<=1){
            return;
        }
        // Clearing first keeps repeated calls from stacking duplicate rows.
        expandableLinearLayout.removeAllViews();
        setOneLine(titleList);
        if(attrMaplist!=null){
            for (Map<String,String> attrMap : attrMaplist){
                setOneLineData(attrMap);
            }
        }

    }

    /**
     * Walking titleList keeps each cell under its header; a title missing from the map becomes
     * "--".
     */
    private void setOneLineData(Map<String, String> attrMap) {
        List<String> list = new ArrayList<>();
        for (String title : titleList){
            if(attrMap.keySet().contains(title)){
                list.add(attrMap.get(title));
            }else {
                list.add("--");
            }

        }
        setOneLine(list);
    }

    private void setOneLine(List<String> stringList) {
        if (expandableLinearLayout == null) {
            return;
        }
        // Each row is a new view inflated without a parent; it is attached through addItem at the
        // end.
        View itemView = View.inflate(context, R.layout.item_wine_base, null);
        ViewHolder holder = new ViewHolder(itemView);

        for (String string : stringList) {
            TextView textView = (TextView) LayoutInflater.from(holder.llItem.getContext()).inflate(R.layout.item_textview, holder.llItem, false);
            // The literal "year" is shown as 年份 in any row, so a data value equal to "year" is
            // replaced too.
            if(string.equals("year")){
                textView.setText("年份");
            }else {
                textView.setText(string);
            }
            holder.llItem.addView(textView);
        }

        expandableLinearLayout.addItem(itemView);
    }

    /**
     * Replaces the contents of arrayList with the comma-separated pieces; a null argument throws
     * at split.
     */
    public void setArrayString(String arrayString) {
        arrayList.clear();
        List<String> list = Arrays.asList(arrayString.split(","));
        if(list!=null && list.size()>0){
            arrayList.addAll(list);
        }
    }

    class ViewHolder{
        private LinearLayout llItem;
        private Map<String, String> productMap;

        public ViewHolder(View view) {
            llItem = view.findViewById(R.id.ll_item);
        }

        public void setUI() {
            String year = productMap.get("year");
            TextView yearTextView = (TextView) LayoutInflater.from(llItem.getContext()).inflate(R.layout.item_textview, llItem, false);
            yearTextView.setText(year);
            llItem.addView(yearTextView);
            Iterator<String> iterator = productMap.keySet().iterator();
            while (iterator.hasNext()){

                String key = iterator.next();
                TextView textView = (TextView) LayoutInflater.from(llItem.getContext()).inflate(R.layout.item_textview, llItem, false);

            }

        }
    }
}
