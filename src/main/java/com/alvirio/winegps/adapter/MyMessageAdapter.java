/*
 * Binds MessageBean notifications into a list, showing each one's avatar, name, time, and either
 * the first attached image or the origin text. The isZanAdapter flag, set before binding, chooses
 * between the like and mention rendering in setZanContent and the comment text in setPinContent.
 * Clicks on the row root or the origin text carry the MessageBean itself as the view tag, and
 * onClick maps its classtype to a detail screen.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.MyMessageViewHolder;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.bean.MessageBean;
import com.alvirio.winegps.databinding.ItemMyMessageListBinding;
import com.alvirio.winegps.merchant.store.RestaurantActivity;
import com.alvirio.winegps.merchant.store.StoreActivity;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.utils.userinfo.GetUserInfoUtils;
import com.alvirio.winegps.view.ActivityDetailActivity;
import com.alvirio.winegps.view.ArticleDetailActivity;
import com.alvirio.winegps.view.DynamicDetailActivity;
import com.alvirio.winegps.view.VideoDetailActivity;
import com.alvirio.winegps.view.WineNotesDetailActivity;

import java.util.List;

public class MyMessageAdapter extends BaseRecyclerAdapter<MessageBean, MyMessageViewHolder> implements View.OnClickListener {

    /**
     * The flag is false by default, so an adapter that is never configured renders every message
     * as a comment.
     */
    boolean isZanAdapter = false;

    public boolean isZanAdapter() {
        return isZanAdapter;
    }

    public void setZanAdapter(boolean zanAdapter) {
        isZanAdapter = zanAdapter;
    }

    @NonNull
    @Override
    public MyMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyMessageListBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_my_message_list,parent,false);
        return new MyMessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMessageViewHolder holder, int position) {
        ItemMyMessageListBinding binding = holder.getBinding();
        MessageBean dataBean = dataList.get(position);

        //头像
        GlideUtils.avatarGlideNew(binding.civAvatar.getContext(),dataBean.getHeadimg(),binding.civAvatar);
        //用户名
        binding.tvUserName.setText(dataBean.getName());
        //时间
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(dataBean.getAddtime()));


        // A new listener that captures this row's bean is attached on every bind, so a recycled
        // avatar opens the right person page.
        binding.civAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivityUtils.startPersonActivity(binding.civAvatar.getContext(),dataBean.getUser_id());
            }
        });

        //主体内容，区分点赞和评论
        if(isZanAdapter){
            setZanContent(binding,dataBean);
        }else {
            setPinContent(binding,dataBean);
        }


        // With images, the origin text becomes INVISIBLE and keeps its space; without images, the
        // image view is GONE. Only the first path is loaded.
        if (dataBean.getFilepaths() != null && dataBean.getFilepaths().size() > 0){
            binding.tvOriginContent.setVisibility(View.INVISIBLE);
            binding.ivImageContent.setVisibility(View.VISIBLE);
            GlideUtils.logoGlide(binding.ivImageContent.getContext(),dataBean.getFilepaths().get(0),binding.ivImageContent);
        }else {
            binding.tvOriginContent.setText(dataBean.getHname());
            binding.tvOriginContent.setVisibility(View.VISIBLE);
            binding.ivImageContent.setVisibility(View.GONE);
        }

        // Storing the bean instead of the position means onClick needs no list lookup.
        binding.tvOriginContent.setTag(dataBean);
        binding.tvOriginContent.setOnClickListener(this::onClick);
        binding.clItemRoot.setTag(dataBean);
        binding.clItemRoot.setOnClickListener(this::onClick);

    }

    /**
     * Comment mode always shows the text, and it does not hide ivIconZan.
     */
    private void setPinContent(ItemMyMessageListBinding binding,MessageBean dataBean){
        binding.tvContent.setVisibility(View.VISIBLE);
        binding.tvContent.setText(dataBean.getContent());
    }

    private void setZanContent(ItemMyMessageListBinding binding,MessageBean dataBean){
        // Iszan 1 shows only the like icon and 3 shows only the mention text. Any other value
        // changes neither view, so they keep whatever a recycled holder last showed.
        if (dataBean.getIszan() == 1) {
            binding.tvContent.setVisibility(View.GONE);
            binding.ivIconZan.setVisibility(View.VISIBLE);
        }else if (dataBean.getIszan()==3){
                binding.tvContent.setText("@了我");
                binding.ivIconZan.setVisibility(View.GONE);
                binding.tvContent.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Expects a non-empty list, since index 0 is read without a check.
     */
    private void setImageContent(ItemMyMessageListBinding binding,List<String> imgUrlList){
        binding.ivImageContent.setVisibility(View.VISIBLE);
        GlideUtils.goodGlide(binding.ivImageContent.getContext(),imgUrlList.get(0),binding.ivImageContent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the row root and the origin text are handled here, and both carry the MessageBean
        // tag set in onBindViewHolder.
        if (id == R.id.cl_item_root || id == R.id.tv_origin_content){
            MessageBean data = (MessageBean) v.getTag();
            Intent intent = new Intent();
            // Each classtype from 1 to 6 opens one detail screen. Cases 1 and 2 pass title_id as a
            // String and the others pass it unconverted, while cases 3 and 4 also add the current
            // user id.
            switch (data.getClasstype()){
                case 1:
                    intent = new Intent();
                    intent.setClass(v.getContext(), ActivityDetailActivity.class);
                    intent.putExtra("activity_id",String.valueOf(data.getTitle_id()));
                    break;
                case 2:
                    intent = new Intent();
                    intent.setClass(v.getContext(), WineNotesDetailActivity.class);
                    intent.putExtra("goods_talk_id",String.valueOf(data.getTitle_id()));
                    break;
                case 3:
                    intent = new Intent();
                    intent.setClass(v.getContext(), ArticleDetailActivity.class);
                    intent.putExtra("id",data.getTitle_id());
                    intent.putExtra("user_id",GetUserInfoUtils.getUserID(v.getContext()));
                    break;
                case 4:
                    //按返回的shoptype_id区分店铺和餐厅
                    intent = new Intent();
                    // Shoptype 2 opens RestaurantActivity, and every other value, including
                    // unknown ones, opens StoreActivity.
                    if (data.getShoptype_id() != 2 ){
                        intent.setClass(v.getContext(), StoreActivity.class);
                    }else {
                        intent.setClass(v.getContext(), RestaurantActivity.class);
                    }
                    intent.putExtra("id",data.getTitle_id());
                    intent.putExtra("user_id",GetUserInfoUtils.getUserID(v.getContext()));
                    break;
                case 5:
                    intent = new Intent();
                    intent.setClass(v.getContext(), VideoDetailActivity.class);
                    intent.putExtra("id",data.getTitle_id());
                    break;
                case 6:
                    intent = new Intent();
                    intent.setClass(v.getContext(), DynamicDetailActivity.class);
                    intent.putExtra("id",data.getTitle_id());
                    break;
                default:
                    // An unknown classtype yields null, so the click starts nothing.
                    intent = null;
                    break;
            }
            if (intent != null)
                v.getContext().startActivity(intent);
        }
    }
}
