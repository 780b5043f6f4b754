/*
 * Lists shop applications grouped by day, with one header row per day followed by that day's shop
 * cards. setSaveDataList and addSaveDataList parse each entry's day string into dataMap and then
 * rebuild recentlyKeysetList. getItemCount, getItemViewType and onBindViewHolder map a position to
 * a row through getItemData, which walks the days newest first. Name and avatar clicks open the
 * user's profile here; modify, pass and reject clicks carry their position as the tag and go to
 * the outer listener. None of the data methods call a notify method themselves.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.EmptyViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemReviewShopInfoViewHolder;
import com.alvirio.winegps.adapter.viewholder.ItemReviewShoptitleViewHolder;
import com.alvirio.winegps.bean.ReviewShopApplyBean;
import com.alvirio.winegps.bean.ReviewShopApplyListBean;
import com.alvirio.winegps.databinding.ItemRecyclerEmptyBinding;
import com.alvirio.winegps.databinding.ItemReviewMerchantInfoBinding;
import com.alvirio.winegps.databinding.ItemReviewShopTitleBinding;
import com.alvirio.winegps.utils.CommonUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.StartActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReviewShopApplyListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Receives clicks from the modify, pass and reject buttons, whose tag is the adapter position;
     * user-name clicks never reach it.
     */
    private View.OnClickListener onClickListener;


    /**
     * Maps each parsed day to its beans; a day added with an empty list stays in the map, but
     * getItemCount and the key list skip it, so it gets no header.
     */
    Map<Date, List<ReviewShopApplyBean>> dataMap = new LinkedHashMap<>();

    /**
     * Holds the keys of dataMap whose lists are not empty, newest first. Every position lookup walks this list, so it must
     * be rebuilt after any change to dataMap's keys.
     */
    List<Date> recentlyKeysetList = new ArrayList<>();

    /**
     * One formatter parses the incoming day strings and also prints header dates, so both use the
     * same yyyy-MM-dd pattern.
     */
    SimpleDateFormat simpleDateFormat = getSimpleDateFormat();

    public SimpleDateFormat getSimpleDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Both the map and the key list are cleared first so days from an earlier load cannot linger;
     * no notify call is made here.
     */
    public void setSaveDataList(List<ReviewShopApplyListBean> list) {
        dataMap.clear();
        recentlyKeysetList.clear();
        addSaveDataList(list);

    }

    public void addSaveDataList(List<ReviewShopApplyListBean> list) {

        // A null list leaves the existing data and key list untouched.
        if (list != null) {
            for (ReviewShopApplyListBean data : list) {
                // 解析日期
                String date = data.getTime();
                Date dateN = null;
                try {
                    // Date.equals compares instants, so two entries whose strings name the same
                    // day resolve to the same key and their beans merge into one list.
                    dateN = simpleDateFormat.parse(date);

                    if (dataMap.keySet().contains(dateN)) {
                        dataMap.get(dateN).addAll(data.getInfo());
                    } else {
                        dataMap.put(dateN, data.getInfo());
                    }

                } catch (ParseException e) {
                    // An entry whose time string fails to parse is dropped whole; the rest of the
                    // list still loads.
                    e.printStackTrace();
                }
            }
            // Rebuilt after the loop because new days may have been added and every position
            // lookup walks this list.
            recentlyKeysetList = getDataMapKeySetList();
        }

    }

    /**
     * 获取对应时间段数据
     */
    private ArrayList<Date> getDataMapKeySetList() {

        ArrayList<Date> keySetList = new ArrayList<>();
        for (Date key : dataMap.keySet()) {
            // Days with no beans are left out so they produce no header row.
            if (dataMap.get(key).size() > 0) {
                keySetList.add(key);
            }
        }
        //时间降序
        Collections.sort(keySetList, new Comparator<Date>() {
            @Override
            public int compare(Date o1, Date o2) {

                return o1.compareTo(o2);
            }
        });
        // Sorting ascending and then reversing yields newest day first, which is the display
        // order.
        Collections.reverse(keySetList);
        return keySetList;
    }

    /**
     * 0 空 1 时间 2 数据
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 1 is a day header, 2 is a shop card, and anything
        // else, including 0 for an unmatched position, gets the empty holder.
        switch (viewType) {
            case 1:
                ItemReviewShopTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_review_shop_title, parent, false);
                return new ItemReviewShoptitleViewHolder(binding);

            case 2:
                ItemReviewMerchantInfoBinding infoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_review_merchant_info, parent, false);
                return new ItemReviewShopInfoViewHolder(infoBinding);
            default:
                ItemRecyclerEmptyBinding emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_recycler_empty, parent, false);
                return new EmptyViewHolder(emptyBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //绑定时间条目
        if (holder instanceof ItemReviewShoptitleViewHolder) {

            if (getItemData(position) instanceof Date) {

                Date date = (Date) getItemData(position);

                Calendar nCa = Calendar.getInstance();
                nCa.setTime(date);

                Date nNow = new Date(System.currentTimeMillis());
                Calendar nNNow = Calendar.getInstance();
                nNNow.setTime(nNow);


                // The difference in DAY_OF_YEAR is used only within the same year: a header on day
                // 44 viewed on day 45 shows yesterday. A day in the previous year, or a future day
                // giving a negative difference, falls through to the formatted date.
                if (nNNow.get(Calendar.YEAR) == nCa.get(Calendar.YEAR)) {
                    if (nNNow.get(Calendar.DAY_OF_YEAR) - nCa.get(Calendar.DAY_OF_YEAR) == 0) {
                        ((ItemReviewShoptitleViewHolder) holder).binding.tvContent.setText("今天");
                    } else if (nNNow.get(Calendar.DAY_OF_YEAR) - nCa.get(Calendar.DAY_OF_YEAR) == 1) {
                        ((ItemReviewShoptitleViewHolder) holder).binding.tvContent.setText("昨天");
                    } else {
                        ((ItemReviewShoptitleViewHolder) holder).binding.tvContent.setText(simpleDateFormat.format(date));
                    }
                } else {
                    ((ItemReviewShoptitleViewHolder) holder).binding.tvContent.setText(simpleDateFormat.format(date));
                }

            }


        } else if (holder instanceof ItemReviewShopInfoViewHolder) {
            ItemReviewMerchantInfoBinding binding = ((ItemReviewShopInfoViewHolder) holder).binding;

            //填充数据
            if (getItemData(position) instanceof ReviewShopApplyBean) {
                ReviewShopApplyBean bean = (ReviewShopApplyBean) getItemData(position);

                // Without a usable logo a placeholder drawable is set explicitly, so a recycled
                // card does not keep the previous shop's image.
                if (CommonUtils.paramValid(bean.getShoplogo())) {
                    GlideUtils.logoGlide(binding.xcrStoreImage.getContext(), bean.getShoplogo(), binding.xcrStoreImage, 250);
                } else {
                    binding.xcrStoreImage.setImageDrawable(binding.xcrStoreImage.getContext().getResources().getDrawable(R.drawable.zanwu1));
                }

                binding.tvStoreName.setText(bean.getShopname());
                binding.tvShopType.setText(bean.getStypename());
                binding.tvOpenTime.setText(bean.getBusinesstime_ids());
                binding.tvPerMoney.setText(bean.getAverage());
                // Both fields are reset to none first so a recycled card never keeps yes. The
                // checks are substring matches on the id string: "1,3" sets only Wi-Fi.
                binding.tvWifi.setText("无");
                binding.tvPark.setText("无");
                if (CommonUtils.paramValid(bean.getShopserver_ids())) {

                    if (bean.getShopserver_ids().contains("1")) {
                        binding.tvWifi.setText("有");
                    }
                    if (bean.getShopserver_ids().contains("2")) {
                        binding.tvPark.setText("有");
                    }
                }



                binding.tvPhone.setText(bean.getTell());

                // %s turns a null part into the text "null", which replace then strips: province
                // "A", city null and the rest empty gives "A".
                String location = String.format("%s%s%s%s%s", bean.getProvince(), bean.getCity(), bean.getArea()
                        , bean.getStreet(), bean.getAddress()).replace("null", "");

                binding.tvLocation.setText(location);


                String headerUrl = bean.getHeadimg();
                GlideUtils.avatarGlideNew(binding.ivUserAvatar.getContext(), headerUrl, binding.ivUserAvatar);

                binding.tvUserName.setText(bean.getName());
                // The user id travels as the tag and is cast back to String in onClick.
                binding.tvUserName.setTag(bean.getUser_id());

                binding.tvUserName.setOnClickListener(this::onClick);

                // The avatar forwards to the name view so both use the same profile-opening branch
                // in onClick.
                binding.ivUserAvatar.setOnClickListener(v -> {
                    onClick(binding.tvUserName);
                });

                binding.tvModify.setTag(position);
                binding.tvModify.setOnClickListener(this::onClick);


                // State 2 hides pass and reject and drops their listeners. Both branches set
                // visibility explicitly because holders are recycled between rows of different
                // states.
                if (bean.getState() == 2) {

                    binding.tvPass.setVisibility(View.GONE);
                    binding.tvPass.setOnClickListener(null);

                    binding.tvReject.setVisibility(View.GONE);
                    binding.tvReject.setOnClickListener(null);

                } else {
                    binding.tvPass.setVisibility(View.VISIBLE);
                    binding.tvPass.setTag(position);
                    binding.tvPass.setOnClickListener(this::onClick);

                    binding.tvReject.setVisibility(View.VISIBLE);
                    binding.tvReject.setTag(position);
                    binding.tvReject.setOnClickListener(this::onClick);

                }

            }

        } else {
            // Positions that resolve to neither a day nor a bean are bound as hidden rows.
            holder.itemView.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // Each non-empty day adds one header plus its beans: days with 2 and 1 beans give 5 rows.
        int itemCount = 0;
        for (Date date : dataMap.keySet()) {
            if (dataMap.get(date).size() > 0) {
                itemCount += 1;
            }
            itemCount += dataMap.get(date).size();
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {

        if (getItemData(position) instanceof Date) {
            return 1;
        } else if (getItemData(position) instanceof ReviewShopApplyBean) {
            return 2;
        }
        return 0;
    }

    /**
     * Expects a shop-card position; only the data changes, so the view refresh is left to the
     * caller.
     */
    public void removePosition(int position) {
        Date date = getItemDataDate(position);
        ReviewShopApplyBean data = (ReviewShopApplyBean) getItemData(position);
        // List.remove(Object) removes the first element equal to the bean; if that empties the
        // day, the key is removed and the key list rebuilt.
        dataMap.get(date).remove(data);

        if (dataMap.get(date).size() == 0) {
            dataMap.remove(date);
        }
        recentlyKeysetList = getDataMapKeySetList();
    }

    /**
     * count holds the position of the current day's header. Days with 2 and 1 beans give rows 0
     * header, 1–2 beans, 3 header, 4 bean. For position 4: count goes 0→1, skips 2 beans to 3,
     * passes the second header to 4, and returns that day's bean 0. A position past the end
     * returns null.
     */
    public Object getItemData(int position) {

        int count = 0;
        for (Date date : recentlyKeysetList) {
            if (position > count) {
                count += 1;
            } else {
                return date;
            }
            if (position >= dataMap.get(date).size() + count) {
                count += dataMap.get(date).size();
            } else {
                return dataMap.get(date).get(position - count);
            }
        }
        return null;
    }

    /**
     * For a shop-card position, returns the day that card is grouped under by the same walk as
     * getItemData; removePosition uses it to find the list to edit.
     */
    public Date getItemDataDate(int position) {

        int count = 0;
        for (Date date : recentlyKeysetList) {
            if (position > count) {
                count += 1;
            } else {
                return date;
            }
            if (position > dataMap.get(date).size() + count) {
                count += dataMap.get(date).size();
            } else {
                return date;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {

        //头像或名字点击
        if (v.getId() == R.id.tv_user_name) {

            // The tag was set from bean.getUser_id() in onBindViewHolder.
            String userId = (String) v.getTag();

            StartActivityUtils.startPersonActivity(v.getContext(), userId);

        } else {
            // Modify, pass and reject clicks are forwarded unchanged, tag included; with no
            // listener they are ignored.
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        }

    }

}
