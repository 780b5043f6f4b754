/*
 * Builds and drives a dialog for adding or editing an address. setAddressBean fills the form, or
 * clears it for a new address. setSelectAreaBean and setLogo update the region and the image, and
 * getParams gathers the form into request parameters. The selected state lives in view tags rather
 * than fields: the region map is the tag of tvToLocation and the image URL is the tag of
 * tvLogoTitle. As a result, getParams and getLogo read whatever the latest setter stored. Clicks
 * on the four action views are all forwarded to the one listener set with setOnClickListener.
 */
package com.alvirio.winegps.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.AddressBean;
import com.alvirio.winegps.databinding.DialogModifyAddressBinding;
import com.alvirio.winegps.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class AddressInfoDialogBuilder implements View.OnClickListener {
    DialogModifyAddressBinding binding;
    Context context;
    /**
     * Only stored and returned by its getter. Taps on tvPositive go through onClick and
     * onClickListener instead.
     */
    View.OnClickListener positiveListener;
    Dialog dialog;
    /**
     * Zero means a new address, and getParams sends addr_id only when this value is non-zero.
     */
    int addressID = 0;
    private View.OnClickListener onClickListener;


    public AddressInfoDialogBuilder(final Context context) {
        dialog = new Dialog(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_modify_address, null, false);
        dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // All four views route to onClick below, which forwards the click to the external
        // listener.
        binding.tvPositive.setOnClickListener(this::onClick);
        binding.tvNegative.setOnClickListener(this::onClick);
        binding.tvToLocation.setOnClickListener(this::onClick);
        binding.ivLocationLogo.setOnClickListener(this::onClick);


        // Only an Activity context reaches the resizing. With any other context the dialog keeps
        // its default width and background.
        if (context instanceof Activity) {
            // 宽度设为屏幕宽度的80%
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = this.dialog.getWindow().getAttributes();
            // Integer math: a display 1080 pixels wide gives 1080 * 80 / 100 = 864 pixels.
            p.width = d.getWidth() * 80 / 100;
            this.dialog.getWindow().setAttributes(p);
            dialog.getWindow().setBackgroundDrawableResource(R.color.translate_color);
        }

    }

    public View.OnClickListener getPositiveListener() {
        return positiveListener;
    }

    public void setPositiveListener(View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    /**
     * Does nothing if dialog is null. A null bean resets every field and both tags, so getParams
     * then sends no region, no addr_id and a null img.
     */
    public void setAddressBean(AddressBean bean) {
        if (dialog != null) {
            if (bean == null) {
                addressID = 0;
                binding.tvTitle.setText("添加地址");
                binding.etLocationDetail.setText("");
                binding.etLocationName.setText("");
                binding.tvToLocation.setText("选择省市区>");
                binding.tvToLocation.setTag(null);
                binding.ivLocationLogo.setImageDrawable(binding.getRoot()
                        .getContext().getResources().getDrawable(R.drawable.icon_add_pic_with_words));
                binding.tvLogoTitle.setTag(null);
            } else {
                // address_id must be a numeric string. Otherwise parseInt throws
                // NumberFormatException and the later fields are left as they were.
                addressID = Integer.parseInt(bean.getAddress_id());
                binding.tvTitle.setText("修改地址");
                binding.etLocationDetail.setText(bean.getAddress());
                binding.etLocationName.setText(bean.getName());
                binding.tvToLocation.setText(toLocationSelect(bean));
                // Uses the same keys that setSelectAreaBean receives, so getParams reads p_id,
                // c_id and a_id the same way whichever method set the tag.
                Map<String, String> cbean = new HashMap<>();
                cbean.put("p_id", bean.getProvid());
                cbean.put("p_name", bean.getProvince());
                cbean.put("c_id", bean.getCityid());
                cbean.put("c_name", bean.getCity());
                cbean.put("a_id", bean.getAreaid());
                cbean.put("a_name", bean.getArea());
                binding.tvToLocation.setTag(cbean);

                setLogo(bean.getImg());
            }
        }
    }

    private String toLocationSelect(AddressBean bean) {
        // A missing part prints as null and is removed. Then a doubled separator is collapsed and
        // a trailing one is cut. For example, province P, city C and area null give P>C>null, then
        // P>C>, then P>C.
        String res = String.format("%s>%s>%s", bean.getProvince(), bean.getCity(), bean.getArea()).replace("null", "").replace(">>", ">");
        if (res.endsWith(">")) {
            res = res.substring(0, res.length() - 1);
        }
        return res;
    }

    /**
     * Loads the image through GlideUtils and keeps the URL as the tag of tvLogoTitle, which
     * getParams and getLogo read back.
     */
    public void setLogo(String url) {
        GlideUtils.logoGlide(binding.getRoot().getContext(), url, binding.ivLocationLogo);
        binding.tvLogoTitle.setTag(url);
    }


    public Dialog getDialog() {
        return dialog;
    }

    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("name", binding.etLocationName.getText().toString());
        params.put("address", binding.etLocationDetail.getText().toString());
        // The tag is either null or the String stored by setLogo, so the img entry may be null.
        params.put("img", (String) binding.tvLogoTitle.getTag());
        if (addressID != 0) {
            params.put("addr_id", String.valueOf(addressID));
        }
        // The tag is either the map built in setAddressBean or the map passed to
        // setSelectAreaBean. Any absent key gives a null value.
        if (binding.tvToLocation.getTag() != null) {
            Map<String, String> cls = (Map<String, String>) binding.tvToLocation.getTag();
            params.put("provid", cls.get("p_id"));
            params.put("cityid", cls.get("c_id"));
            params.put("areaid", cls.get("a_id"));
        }
        return params;
    }

    public String getLogo() {
        if (binding.tvLogoTitle.getTag() == null) {
            return null;
        } else {
            return (String) binding.tvLogoTitle.getTag();
        }
    }

    /**
     * Every click, whatever the view, is forwarded to onClickListener when one is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_location_logo:

                break;
            case R.id.tv_positive:

            case R.id.tv_negative:

            case R.id.tv_to_location:

            default:
        }

        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Builds the label the same way toLocationSelect does, from p_name, c_name and a_name. A
     * non-empty s_name is put in front of the current detail text, so s_name X and detail Y give
     * XY, and each further call adds it again. The whole map becomes the tvToLocation tag that
     * getParams reads.
     */
    public void setSelectAreaBean(Map<String, String> selectAreaBeanList) {
        String res = String
                .format("%s>%s>%s", selectAreaBeanList.get("p_name"), selectAreaBeanList.get("c_name"), selectAreaBeanList.get("a_name"))
                .replace("null", "")
                .replace(">>", ">");
        if (res.endsWith(">")) {
            res = res.substring(0, res.length() - 1);
        }
        if (selectAreaBeanList.get("s_name") != null && !selectAreaBeanList.get("s_name").isEmpty()) {
            String old = binding.etLocationDetail.getText().toString();
            binding.etLocationDetail.setText(selectAreaBeanList.get("s_name") + old);
        }
        binding.tvToLocation.setText(res);
        binding.tvToLocation.setTag(selectAreaBeanList);

    }
}
