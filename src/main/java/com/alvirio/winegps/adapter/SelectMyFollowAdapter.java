/*
 * Lists followed users with a checkbox each, for picking up to ten people to mention. checkedMap
 * is passed in by the caller and keyed by user id. The adapter only reads it to set each checkbox
 * and to apply the cap; checking and unchecking are reported through SelectCheckOnChangeListener.
 * A tap anywhere on a row toggles its checkbox, which runs the same callback path as tapping the
 * box itself.
 */
package com.alvirio.winegps.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.SelectMyFollowViewHolder;
import com.alvirio.winegps.base.BaseRecyclerAdapter;
import com.alvirio.winegps.bean.UserInfoListItemBean;
import com.alvirio.winegps.databinding.ItemSelectUserToCheckBinding;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.toast.ToastUtils;

import java.util.LinkedHashMap;

public class SelectMyFollowAdapter extends BaseRecyclerAdapter<UserInfoListItemBean, SelectMyFollowViewHolder> {

    SelectCheckOnChangeListener onChangeListener;


    public SelectCheckOnChangeListener getOnChangeListener() {
        return onChangeListener;
    }

    public void setOnChangeListener(SelectCheckOnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Keeps the caller's map reference, so changes the caller makes to it show up on the next
     * bind.
     */
    public SelectMyFollowAdapter(LinkedHashMap<String, UserInfoListItemBean> checkedMap) {
        this.checkedMap = checkedMap;
    }

    LinkedHashMap<String, UserInfoListItemBean> checkedMap;

    @Override
    public SelectMyFollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectUserToCheckBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_select_user_to_check, parent, false);

        return new SelectMyFollowViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SelectMyFollowViewHolder holder, int position) {
        ItemSelectUserToCheckBinding binding = holder.binding;
        UserInfoListItemBean data = dataList.get(position);


        //填充数据
        String headerUrl = data.getHeadimg();
        GlideUtils.avatarGlideNew(binding.ivUserAvatar.getContext(), headerUrl, binding.ivUserAvatar);

        binding.tvUserName.setText(data.getName());

        //点击变化状态
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggling the box programmatically fires the checked-change listener below, so
                // row taps and box taps behave the same.
                binding.cbCheck.setChecked(!binding.cbCheck.isChecked());

            }
        });

        // The old listener is removed before setChecked so that restoring state on a recycled row
        // does not fire callbacks for the previous row's user.
        binding.cbCheck.setOnCheckedChangeListener(null);
        if (checkedMap.keySet().contains(data.getUser_id())) {
            binding.cbCheck.setChecked(true);
        } else {
            binding.cbCheck.setChecked(false);
        }
        // The bean travels as the tag and is read back inside the listener.
        binding.cbCheck.setTag(data);
        binding.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //获取当前条目的数据
                UserInfoListItemBean temp = (UserInfoListItemBean) binding.cbCheck.getTag();

                if (isChecked) {
                    // The cap counts the entries already in checkedMap: with 9 the check is
                    // reported, with 10 it is refused.
                    if (checkedMap.size() < 10) {
                        if (onChangeListener != null) {
                            onChangeListener.notifyDataImage(temp);
                        }
                    } else {
                        // Unchecking here fires this listener again with isChecked false, which
                        // calls removeDataImage for the refused user before the toast saying at
                        // most 10 can be mentioned.
                        buttonView.setChecked(false);
                        ToastUtils.ToastShow(binding.cbCheck.getContext(), "最多@10人");
                    }

                } else {
                    if (onChangeListener != null) {
                        onChangeListener.removeDataImage(temp);
                    }
                }


            }
        });


    }


    /**
     * Called by the adapter on check and uncheck; removeDataImage also runs when a check beyond
     * the cap is reverted.
     */
    public interface SelectCheckOnChangeListener {

        void notifyDataImage(UserInfoListItemBean item);

        void removeDataImage(UserInfoListItemBean item);
    }
}
