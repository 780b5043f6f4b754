/*
 * Binds a list of HistoryMerchantData into deletable merchant rows, each row a checkbox wrapped
 * around an included merchant card (clContentRoot). onBindViewHolder fills the card and picks
 * either the store views or the alternate "Daren" views by merchant type. It also fills a nested
 * activity list and tags the card and the checkbox with the row position. The adapter is the click
 * listener for both: a card click opens a store or restaurant screen for that item, while a
 * checkbox click is passed on to the listener set through setOnClickListener. selectedAll and
 * cancelAllSelected change every item's check flag and rebind, and setLimit caps the visible count
 * at 50.
 */
package com.alvirio.winegps.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemMerchantDeletableViewHolder;
import com.alvirio.winegps.databinding.ItemMerchantBinding;
import com.alvirio.winegps.databinding.ItemMerchantDeletableBinding;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.my.history.bean.HistoryMerchantData;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.StringUtils;

import java.util.List;

public class HistoryMerchantRvAdapter extends RecyclerView.Adapter<ItemMerchantDeletableViewHolder> implements View.OnClickListener {

    /**
     * Receives clicks from the nested activity rows; it is read at click time, so setting it after
     * rows are bound still takes effect.
     */
    private View.OnClickListener onActivityItemClickListener;
    /**
     * The caller's list is stored as given, so changes the caller makes to it appear after a
     * notify call.
     */
    private List<HistoryMerchantData> list;
    private Context context;
    private boolean isEdit;

    /**
     * When true, getItemCount reports at most the first 50 items.
     */
    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    private boolean isLimit = false;

    public HistoryMerchantRvAdapter(Context context, List<HistoryMerchantData> list) {
        this.list = list;
        this.context = context;
    }

    public View.OnClickListener getOnActivityItemClickListener() {
        return onActivityItemClickListener;
    }

    public void setOnActivityItemClickListener(View.OnClickListener onActivityItemClickListener) {
        this.onActivityItemClickListener = onActivityItemClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives checkbox clicks passed on from onClick; the clicked view carries the row position
     * as its tag.
     */
    private View.OnClickListener onClickListener;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public ItemMerchantDeletableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the deletable wrapper; its clContentRoot field is the included merchant card
        // binding that the visibility helpers take.
        ItemMerchantDeletableBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_merchant_deletable, parent, false);
        return new ItemMerchantDeletableViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemMerchantDeletableViewHolder holder, int position) {
        HistoryMerchantData merchantData = list.get(position);
        ItemMerchantDeletableBinding binding = holder.binding;
        //logo
        if (merchantData.getMerchantType() != 7) {
            GlideUtils.logoGlide(holder.itemView.getContext(), merchantData.getUrl(), binding.clContentRoot.xcrStoreImage);
        } else {
            if (!(merchantData.getUrl() == null || merchantData.getUrl().isEmpty())) {
                GlideUtils.logoGlide(holder.itemView.getContext(), merchantData.getUrl(), binding.clContentRoot.xcrStoreImage);
            } else {
                GlideUtils.logoGlide(holder.itemView.getContext(), merchantData.getUrl(), binding.clContentRoot.xcrStoreImage);
            }
        }

        //vc
        if (merchantData.getCategory() == 1) {
            binding.clContentRoot.ivIconVerify.setVisibility(View.VISIBLE);
        } else {
            binding.clContentRoot.ivIconVerify.setVisibility(View.GONE);
        }
        //营业状态
        if (merchantData.getOperatingState() == 1) {
            binding.clContentRoot.ivStoreStatus.setVisibility(View.VISIBLE);
            binding.clContentRoot.ivStoreStatus.setImageResource(R.drawable.icon_opening);
        } else if (merchantData.getOperatingState() == 2) {
            binding.clContentRoot.ivStoreStatus.setVisibility(View.VISIBLE);
            binding.clContentRoot.ivStoreStatus.setImageResource(R.drawable.icon_resting);
        } else {
            binding.clContentRoot.ivStoreStatus.setVisibility(View.GONE);
        }
        //title
        binding.clContentRoot.tvStoreTitle.setText(merchantData.getTitle());
        //人均消费的visibility
        if (merchantData.getConsume() != null) {
            setPriceVisibility(binding.clContentRoot, View.VISIBLE);
            binding.clContentRoot.tvMerchantPrice.setText(StringUtils.formatPrice(merchantData.getConsume()));
        } else {
            setPriceVisibility(binding.clContentRoot, View.GONE);
        }
        //赞的数量
        binding.clContentRoot.tvMerchantZan.setText(StringUtils.formatZan(String.valueOf(merchantData.getRecommend())));

        //店铺
        if (merchantData.getMerchantType() != 7) {
            setStoreVisibility(binding.clContentRoot, View.VISIBLE, merchantData.getMerchantType());
            setDarenVisibility(binding.clContentRoot, View.GONE);
            //种类
            binding.clContentRoot.tvMerchantType.setText(StringUtils.shopType(merchantData.getMerchantType()));
            //精品酒
            binding.clContentRoot.tvBoutiqueWine.setText("精品酒：" + merchantData.getBoutiqueWine());
            //名酒庄
            binding.clContentRoot.tvFamousWinee.setText("名酒庄：" + merchantData.getFineWine());
            //位置
            binding.clContentRoot.tvLocation.setText(merchantData.getAddress());
            //距离
            binding.clContentRoot.tvDistance.setText(StringUtils.Juli2km(merchantData.getDistance()));
        } else {
            // setStoreVisibility with GONE leaves the verify icon alone, so the icon_vd that
            // setDarenVisibility sets next is the one shown.
            setStoreVisibility(binding.clContentRoot, View.GONE, merchantData.getMerchantType());
            setDarenVisibility(binding.clContentRoot, View.VISIBLE);
            //位置
            binding.clContentRoot.tvLocationDaren.setText(merchantData.getAddress());
            //距离
            binding.clContentRoot.tvDistanceDaren.setText(StringUtils.Juli2km(merchantData.getDistance()));
        }

        //活动
        if (merchantData.getActivitysBeanList() != null && merchantData.getActivitysBeanList().size() != 0) {
            binding.clContentRoot.vDivideActivity.setVisibility(View.VISIBLE);
            binding.clContentRoot.rvActivity.setVisibility(View.VISIBLE);
            ItemActivityItemAdapter activityItemAdapter;
            // A recycled row reuses the nested adapter and layout manager it already has, and
            // creates them only on the first bind of that RecyclerView; the cast expects the
            // adapter found there to be an ItemActivityItemAdapter.
            if (binding.clContentRoot.rvActivity.getAdapter() != null) {
                activityItemAdapter = (ItemActivityItemAdapter) binding.clContentRoot.rvActivity.getAdapter();
            } else {
                activityItemAdapter = new ItemActivityItemAdapter();
                binding.clContentRoot.rvActivity.setAdapter(activityItemAdapter);
                binding.clContentRoot.rvActivity.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            }

            activityItemAdapter.setActivityBeans(merchantData.getActivitysBeanList());
            // The passing-on listener is set anew on each bind and checks
            // onActivityItemClickListener at click time, so with no listener set, nested clicks do
            // nothing.
            activityItemAdapter.setItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onActivityItemClickListener != null) {
                        onActivityItemClickListener.onClick(view);
                    }
                }
            });
            // Makes the reused nested adapter redraw with the activities of the row now bound.
            activityItemAdapter.notifyDataSetChanged();
        } else {
            binding.clContentRoot.vDivideActivity.setVisibility(View.GONE);
            binding.clContentRoot.rvActivity.setVisibility(View.GONE);
        }
        //delete button
        if (merchantData.isShow()) {
            binding.cbDeleteManager.setVisibility(View.VISIBLE);
            binding.cbDeleteManager.setChecked(merchantData.isCheck());
        } else {
            binding.cbDeleteManager.setVisibility(View.GONE);
        }
        //ViewHolder传回参数
        binding.clContentRoot.clRoot.setOnClickListener(this);
        binding.clContentRoot.clRoot.setTag(position);
        binding.cbDeleteManager.setOnClickListener(this);
        binding.cbDeleteManager.setTag(position);

    }

    /**
     * Shows or hides the Daren location views; only a VISIBLE call touches the verify icon,
     * setting icon_vd.
     */
    private void setDarenVisibility(ItemMerchantBinding binding, int visibility) {
        binding.ivLocationDaren.setVisibility(visibility);
        binding.tvLocationDaren.setVisibility(visibility);
        binding.tvDistanceDaren.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            binding.ivIconVerify.setImageResource(R.drawable.icon_vd);
        }
    }

    /**
     * Shows or hides the store info views; when VISIBLE it picks the verify icon from type, with 2
     * giving icon_vc and anything else icon_vs.
     */
    private void setStoreVisibility(ItemMerchantBinding binding, int visibility, int type) {
        binding.clInfo.setVisibility(visibility);
        binding.llBoutiqueWine.setVisibility(visibility);
        binding.llFamousWine.setVisibility(visibility);
        binding.ivLocationGray.setVisibility(visibility);
        binding.tvLocation.setVisibility(visibility);
        binding.tvDistance.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            if (type == 2) {
                binding.ivIconVerify.setImageResource(R.drawable.icon_vc);
            } else {
                binding.ivIconVerify.setImageResource(R.drawable.icon_vs);
            }
        }
    }

    private void setPriceVisibility(ItemMerchantBinding binding, int visibility) {
        binding.tvMerchantPrice.setVisibility(visibility);
        binding.ivIconMoney.setVisibility(visibility);
        binding.tvMerchantPriceCount.setVisibility(visibility);
    }

    private void setZanVisibility(ItemMerchantBinding binding, int visibility) {
        binding.tvMerchantZan.setVisibility(visibility);
        binding.ivIconZan.setVisibility(visibility);
        binding.tvMerchantZanCount.setVisibility(visibility);

    }

    @Override
    public int getItemCount() {
        // Example: with the limit on, 80 items show 50 and 30 items show 30; with it off, every
        // item shows.
        if (isLimit) {
            if (list.size() < 50) {
                return list.size();
            } else {
                return 50;
            }
        } else {
            return list.size();
        }
    }

    @Override
    public void onClick(View view) {
        // Both card ids lead to the same detail launch, using the position tag set in
        // onBindViewHolder.
        switch (view.getId()) {
            case R.id.cl_root:
            case R.id.cl_content_root:
                int position = (int) view.getTag();
                HistoryMerchantData merchantData = list.get(position);
                Intent intent = new Intent();
                // Merchant type 2 opens RestaurantActivity and every other type opens
                // StoreActivity; both receive the item id under the "id" extra.
                if (merchantData.getMerchantType() != 2) {
                    intent.setClass(view.getContext(), StoreActivity.class);
                } else {
                    intent.setClass(view.getContext(), RestaurantActivity.class);
                }
                intent.putExtra("id", merchantData.getId());
                // Starts the screen from the clicked view's context, not from the context stored
                // in the constructor.
                view.getContext().startActivity(intent);
                break;
            case R.id.cb_delete_manager:
                // With no listener set, a checkbox click only toggles the box itself; the item's
                // check flag is not changed here.
                if (onClickListener != null)
                    onClickListener.onClick(view);
                break;
        }
    }

    /**
     * Marks every item in the list, including those past the 50-item limit, then rebinds so the
     * visible checkboxes follow.
     */
    public void selectedAll() {
        for (HistoryMerchantData merchantData : list) {
            merchantData.setCheck(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every item's check flag and rebinds in the same way.
     */
    public void cancelAllSelected() {
        for (HistoryMerchantData merchantData : list) {
            merchantData.setCheck(false);
        }
        notifyDataSetChanged();
    }
}
