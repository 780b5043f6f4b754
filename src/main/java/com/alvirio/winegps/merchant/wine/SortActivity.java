/*
 * Lets the user pick filter conditions for the wine list and hands them back to the calling
 * screen. initData builds five groups (year, capacity, distance, price, merchant). Each group is a
 * SortData holding SortItemData options, and an option's background drawable doubles as its
 * selected flag. These groups feed the adapter that initView creates. Grid taps and the
 * operating-state checkbox both update the shared map of chosen conditions and the selectNumber
 * count shown in the title. OK sends the map back with result code 200, and back asks for
 * confirmation once anything is chosen.
 */
package com.alvirio.winegps.merchant.wine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.merchant.wine.adapter.MyExpandableListViewAdapter;
import com.alvirio.winegps.merchant.wine.bean.SortData;
import com.alvirio.winegps.merchant.wine.bean.SortItemData;
import com.alvirio.winegps.merchant.wine.bean.SortSelectData;
import com.alvirio.winegps.utils.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * 酒款列表筛选
 */

public class SortActivity extends SwipeBackActivity {
    private Button btnBack,btnOk,btnClear;
    private TextView tvTitle;
    private ExpandableListView expandableListView;
    private MyExpandableListViewAdapter adapter;
    private List<String> listType = new ArrayList<>();// 大标题（年份\容量\距离\价格\商家）
    private List<String> listYear = new ArrayList<>();// 子标题（年份）
    private List<String> listCapacity = new ArrayList<>();// 子标题（容量）
    private List<String> listDistance = new ArrayList<>();// 子标题（距离）
    private List<String> listPrice = new ArrayList<>();// 子标题（价格）
    private List<String> listMerchant = new ArrayList<>();// 子标题（商家）
    private List<SortData> list = new ArrayList<>();// 用于设置adapter

    private CheckBox checkBox;
    /**
     * Counts groups with a chosen option plus the operating-state checkbox; each listener adjusts
     * it by hand alongside its map change.
     */
    private int selectNumber = 0;// 记录选中条件个数
    /**
     * Keys are group titles or 营业状态, at most one entry each; values are the displayed labels such
     * as "750ml" or "400米以内", not the raw numbers.
     */
    private Map<String, String> map;// 记录选中的条件


    /**
     * Only its length is read, to set how many years after 1980 initData lists.
     */
    String[] year;
    /**
     * Raw values that initData turns into labels by adding a unit suffix.
     */
    String[] capacity = {"375", "750", "1500", "3000", "4500", "6000", "12000", "15000"};
    String[] distance = {"400", "600", "800", "1000", "1200", "1500"};
    String[] price = {"100", "200", "400", "600", "800", "1000", "1200"};
    String[] merchant = {"商店", "餐厅"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort);
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);

        map = new HashMap<>();
        // Length is the current year minus 1980; initData loops one step past it so the current
        // year is listed too.
        year = new String[Calendar.getInstance().get(Calendar.YEAR) - 1980];
        // initView must run first, because initData calls notifyDataSetChanged on the adapter that
        // initView creates.
        initView();
        initData();
    }

    private void initView(){
        btnBack = (Button) findViewById(R.id.btn_sort_back);
        btnOk = (Button) findViewById(R.id.btn_sort_ok);
        tvTitle = (TextView) findViewById(R.id.tv_sort_title);
        expandableListView = (ExpandableListView) findViewById(R.id.expand_sort);
        checkBox = (CheckBox) findViewById(R.id.check_sort_operating_state);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation is asked only when a condition is chosen; confirming finishes
                // without setResult, so the caller receives no filter data.
                if (selectNumber > 0){
                    new CommomDialog(SortActivity.this,
                            R.style.dialog,
                            "是否取消筛选",
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm){
                                        finish();
                                    }
                                }
                            }).show();
                }else {
                    finish();
                }
            }
        });

        btnClear = (Button) findViewById(R.id.btn_sort_clear);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.clear();
                // Every group loses its checked flag and every option turns grey, so the next tap
                // on any option counts as a fresh selection.
                for (int i = 0; i < list.size(); i++) {
                    List<SortItemData> condition = list.get(i).getCondition();
                    list.get(i).setCheck(false);
                    for (int j = 0; j < condition.size(); j++) {
                        condition.get(j).setBgColor(R.drawable.shape_bg_tv_20000000);
                    }
                }
                adapter.notifyDataSetChanged();
                // If the box was checked, this fires the checkbox listener, which decrements the
                // count and puts 营业状态 = "2" back into the just-cleared map; resetting selectNumber
                // afterwards keeps the count from going negative.
                checkBox.setChecked(false);
                selectNumber = 0;
                tvTitle.setText("已筛选" + selectNumber + "个条件");
            }
        });

        // 勾选营业状态
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Removing the earlier operating-state key first leaves exactly one entry for it
                // after the put below.
                Iterator<String> iter = map.keySet().iterator();
                while (iter.hasNext()){
                    String key = iter.next();
                    if (key.startsWith("营业状态")){
                        iter.remove();
                    }
                }
                if (isChecked){
                    selectNumber += 1;
                    tvTitle.setText("已筛选" + selectNumber + "个条件");
                    map.put("营业状态", "1");
                }else {
                    selectNumber -= 1;
                    tvTitle.setText("已筛选" + selectNumber + "个条件");
                    map.put("营业状态", "2");
                }
            }
        });

        adapter = new MyExpandableListViewAdapter(this, list);
        adapter.setGridViewItemClickListener(new MyExpandableListViewAdapter.SetGridViewItemClickListener() {
            @Override
            public void onItemClick(int groupPosition, int position) {
                // The group's earlier choice is dropped first; the deselect branch leaves it
                // dropped, and the select branch writes the new choice.
                Iterator<String> iter = map.keySet().iterator();
                while (iter.hasNext()){
                    String key = iter.next();
                    if (key.startsWith(list.get(groupPosition).getBigTitle())){
                        iter.remove();
                    }
                }


                // 已勾选时 清除该选项
                if (list.get(groupPosition).getCondition().get(position).getBgColor() == R.drawable.shape_bg_tv_ff0000) {
                    list.get(groupPosition).getCondition().get(position).setBgColor(R.drawable.shape_bg_tv_20000000);
                    list.get(groupPosition).setCheck(false);
                    adapter.notifyDataSetChanged();
                    selectNumber -= 1;
                }else {// 未勾选时 勾选选项
                    // Switching options inside an already-chosen group keeps the count. For
                    // example, tapping 750ml and then 1500ml moves the count 0→1→1 and leaves
                    // 容量→1500ml; tapping 1500ml again drops the count back to 0.
                    if (!list.get(groupPosition).isCheck()) {
                        selectNumber += 1;// 未选择过时数量+1
                    }
                    List<SortItemData> condition = list.get(groupPosition).getCondition();
                    // Only the tapped option turns red and all others in the group turn grey,
                    // keeping one choice per group.
                    for (int i = 0; i < condition.size(); i++) {
                        if (i == position) {
                            list.get(groupPosition).getCondition().get(i).setBgColor(R.drawable.shape_bg_tv_ff0000);
                            list.get(groupPosition).setCheck(true);
                            map.put(list.get(groupPosition).getBigTitle(), list.get(groupPosition).getCondition().get(position).getName());

                        } else {
                            list.get(groupPosition).getCondition().get(i).setBgColor(R.drawable.shape_bg_tv_20000000);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                tvTitle.setText("已筛选" + selectNumber + "个条件");
            }
        });
        expandableListView.setAdapter(adapter);
        expandableListView.setGroupIndicator(null);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                SortSelectData sortSelectData = new SortSelectData();
                sortSelectData.setMap(map);
                // The caller reads the map under key "sort" and must check for result code 200.
                bundle.putSerializable("sort", sortSelectData);
                intent.putExtras(bundle);
                setResult(200, intent);
                finish();
            }
        });
    }

    /**
     * listType's order fixes which index branch below fills each group, so the two must change
     * together.
     */
    private void initData(){
        listType.add("年份");
        listType.add("容量");
        listType.add("距离");
        listType.add("价格");
        listType.add("商家");

        // With the current year Y, year.length is Y−1980, so the loop adds Y−1979 labels, from
        // "1980年" up to Y followed by "年".
        for (int i = 0; i < year.length + 1; i++) {
            listYear.add(String.valueOf(i + 1980) + "年");
        }
        for (int i = 0; i < capacity.length; i++) {
            listCapacity.add(capacity[i] + "ml");
        }
        for (int i = 0; i < distance.length; i++) {
            listDistance.add(distance[i] + "米以内");
        }
        for (int i = 0; i < price.length; i++) {
            listPrice.add(price[i] + "元以内");
        }
        // Merchant labels are used as they are, with no suffix.
        listMerchant.addAll(Arrays.asList(merchant));

        for (int i = 0; i < listType.size(); i++) {
            // This local list shadows the field; groups are added to the field through this.list.
            List<SortItemData> list = new ArrayList<>();
            if (i == 0) {
                for (int n = 0; n < listYear.size(); n++) {
                    list.add(new SortItemData(listYear.get(n), R.drawable.shape_bg_tv_20000000));
                }
            } else if (i == 1) {
                for (int n = 0; n < listCapacity.size(); n++) {
                    list.add(new SortItemData(listCapacity.get(n), R.drawable.shape_bg_tv_20000000));
                }
            } else if (i == 2) {
                for (int n = 0; n < listDistance.size(); n++) {
                    list.add(new SortItemData(listDistance.get(n), R.drawable.shape_bg_tv_20000000));
                }
            } else if (i == 3) {
                for (int n = 0; n < listPrice.size(); n++) {
                    list.add(new SortItemData(listPrice.get(n), R.drawable.shape_bg_tv_20000000));
                }
            } else if (i == 4) {
                for (int n = 0; n < listMerchant.size(); n++) {
                    list.add(new SortItemData(listMerchant.get(n), R.drawable.shape_bg_tv_20000000));
                }
            }
            // Every group starts unchecked, with all options grey.
            SortData sortData = new SortData(listType.get(i), list, false);
            this.list.add(sortData);
        }
        // The adapter was built in initView before any group existed, so it is refreshed once all
        // five are added; the year group is then opened.
        adapter.notifyDataSetChanged();
        expandableListView.expandGroup(0);
    }
}
