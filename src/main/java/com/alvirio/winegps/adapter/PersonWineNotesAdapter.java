/*
 * Binds a list of GoodspinBean records into data-bound item_wine_notes_2 rows for a RecyclerView.
 * Each row shows the author, level icon, time, counts, attributes, stars, a picture grid, a goods
 * summary and the content text. The adapter is its own click listener: a tap on the goods area
 * opens WineDetailActivity, a tap on the like area is passed to the outside onClickListener, and a
 * tap elsewhere on the row opens WineNotesDetailActivity. Listeners and userType are read during
 * binding, so set them before rows are bound.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.ItemWineNotesViewHolder2;
import com.alvirio.winegps.bean.WineNotesBean;
import com.alvirio.winegps.databinding.ItemWineNotes2Binding;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.utils.ContentUtils;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.TextViewUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.view.WineNotesDetailActivity;

import java.util.List;

/**
 * 用于我的酒圈适配器
 */
public class PersonWineNotesAdapter extends RecyclerView.Adapter<ItemWineNotesViewHolder2>
        implements View.OnClickListener, PictureUtils.OnClickPicPositionListener {


    /**
     * Held by reference, not copied. It must not be null, because getItemCount calls size() on it,
     * and changes to it show only after the usual RecyclerView notify calls.
     */
    List<WineNotesBean.GoodspinBean> dataList;
    /**
     * 区分用户类型，判断显示角色等级
     */
    private int userType;
    /**
     * Passed straight to PictureUtils.setWineGroupPicture at bind time, so a listener set later
     * reaches only rows bound after that.
     */
    PictureUtils.OnClickPicPositionListener onClickPicPositionListener;
    /**
     * Receives like-area taps forwarded from onClick; when it is null, those taps do nothing.
     */
    View.OnClickListener onClickListener;
    String name = "昵称";
    String headImg;

    public PersonWineNotesAdapter(List<WineNotesBean.GoodspinBean> dataList) {
        this.dataList = dataList;
    }

    public void setOnClickPicPositionListener(PictureUtils.OnClickPicPositionListener onClickPicPositionListener) {
        this.onClickPicPositionListener = onClickPicPositionListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * A null name is ignored, so the field keeps its previous value, which starts as the default
     * text.
     */
    public void setName(String name) {
        if (name != null){
            this.name = name;
        }
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    @Override
    public ItemWineNotesViewHolder2 onCreateViewHolder(final ViewGroup parent,
                                                       int viewType) {

        ItemWineNotes2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_wine_notes_2, parent, false);
        return new ItemWineNotesViewHolder2(binding);
    }


    @Override
    public void onBindViewHolder(ItemWineNotesViewHolder2 holder, int position) {
        ItemWineNotes2Binding binding = holder.binding;
        WineNotesBean.GoodspinBean bean = dataList.get(position);
        GlideUtils.avatarGlideNew(holder.itemView.getContext(),
                bean.getHeadimg(),
                binding.civMasterAvatar);
        binding.ivUnlike.setVisibility(View.GONE);
        binding.clWineInfo.setOnClickListener(this);
        binding.clWineInfo.setTag(bean);
        binding.tvNickname.setText( bean.getName());
        // The level icon depends on both the adapter-wide userType and the row's levelname.
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, userType, bean.getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(bean.getAddtime()));
        binding.tvCommentNumber.setText(String.valueOf(bean.getPin()));
        binding.tvLikeNumber.setText(String.valueOf(bean.getZan()));
        // Both the like count text and the like icon take their state from the same iszan value.
        ContentUtils.setZanState(binding.tvLikeNumber, bean.getIszan());
        PictureUtils.setZanState(binding.ivLike, bean.getIszan());
        /* -------------------------------------------------------------------------*/
        /*商品内容*/
        ContentUtils.setWineNotesAttr(binding.flAttr, bean.getAttribute());
        /* -------------------------------------------------------------------------*/
        PictureUtils.setWineNotesGrade(binding.llStars, bean.getStar_level());
        // Picture taps in this grid go to onClickPicPositionListener directly, not through this
        // adapter's clickPosition.
        PictureUtils.setWineGroupPicture(binding.layoutPicture, bean.getTalkpic(), onClickPicPositionListener);
        GlideUtils.goodGlide(holder.itemView.getContext(),
                bean.getGoodspic(),
                binding.ivGoodLogo);

        binding.tvGoodName.setText(bean.getGoodsname());
        binding.tvGoodOrigin.setText(bean.getOrigin());
        // The year line is set on both branches because rows are recycled; clearing it keeps a
        // previous row's year from showing on a row that has none.
        if (bean.getYear() != null && !(bean.getYear().isEmpty())) {
            binding.tvGoodYear.setText("年份: " + bean.getYear());
        } else {
            binding.tvGoodYear.setText("");
        }
        // The content is passed with 58 as the length argument of TextViewUtils.setMaxLengthText.
        TextViewUtils.setMaxLengthText(binding.tvContent, bean.getContent(), 58);


        // The like area carries the adapter position as an Integer tag, which a handler of the
        // forwarded tap can read back from the view.
        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(this);
        binding.ivUnlike.setVisibility(View.GONE);
        binding.ivFocus.setVisibility(View.GONE);

        // The whole row carries its bean, which the default branch of onClick reads back.
        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(this);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Forwards picture taps to the outside listener; nothing happens when none is set.
     */
    @Override
    public void clickPosition(List<PictureData> list, int position) {
        if (onClickPicPositionListener != null) {
            onClickPicPositionListener.clickPosition(list, position);
        }
    }

    @Override
    public void onClick(View v) {
        // Routes by view id. cl_wine_info carries a GoodspinBean tag and ll_like carries a
        // position. The default branch assumes a GoodspinBean tag, which here only the row itself
        // gets.
        switch (v.getId()) {
            case R.id.cl_wine_info:
                WineNotesBean.GoodspinBean bean1 = (WineNotesBean.GoodspinBean) v.getTag();
                Intent intent1 = new Intent(v.getContext(), WineDetailActivity.class);
                // The detail screen receives the goods id, name, origin and picture under the keys
                // id, wine_name, address and logo.
                intent1.putExtra("id", bean1.getGoods_id());
                intent1.putExtra("wine_name", bean1.getGoodsname());
                intent1.putExtra("address", bean1.getOrigin());
                intent1.putExtra("logo", bean1.getGoodspic());
                v.getContext().startActivity(intent1);
                break;
            case R.id.ll_like:
            case R.id.iv_unlike:
                if (onClickListener != null){
                    onClickListener.onClick(v);
                }
                break;
            default:
                WineNotesBean.GoodspinBean bean = (WineNotesBean.GoodspinBean) v.getTag();
                Intent intent = new Intent(v.getContext(), WineNotesDetailActivity.class);
                intent.putExtra("goods_talk_id", bean.getGoods_talk_id());
                v.getContext().startActivity(intent);
                break;
        }
    }
}
