/*
 * Shows up to five tasting notes for a wine, each as either a video card or a text card with
 * rating stars and attributes, and opens the matching detail screen on tap. Rows come from
 * dataList, which setDataList fills. onBindViewHolder picks the card from the note's type and sets
 * the other card GONE. It tags the shown card with its position, so the shared onClick can look
 * the note up again in dataList.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.GoodspinBean;
import com.alvirio.winegps.bean.WineDetailGoodspinBean;
import com.alvirio.winegps.databinding.ItemWineBaseWineNotesBinding;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.view.VideoDetailActivity;
import com.alvirio.winegps.view.WineNotesDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class WineBaseWineNotesAdapter extends RecyclerView.Adapter<WineBaseWineNotesAdapter.WBWWViewHolder> implements View.OnClickListener {

    /**
     * Backing list; getDataList returns this same object.
     */
    List<WineDetailGoodspinBean> dataList = new ArrayList<>();

    public List<WineDetailGoodspinBean> getDataList() {
        return dataList;
    }

    /**
     * Appends and never clears, so calling it twice keeps both batches; a null list is ignored. No
     * notify call is made here, so the caller must refresh the RecyclerView.
     */
    public void setDataList(List<WineDetailGoodspinBean> dataList) {
        if (dataList != null)
            this.dataList.addAll(dataList);
    }

    @NonNull
    @Override
    public WBWWViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWineBaseWineNotesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_wine_base_wine_notes, parent, false);
        return new WBWWViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WBWWViewHolder holder, int position) {
        WineDetailGoodspinBean wineDetailGoodspinBean = dataList.get(position);
        ItemWineBaseWineNotesBinding binding = holder.binding;
        // Type 6 is drawn as the video card, and any other type falls to the text card. Both card
        // containers live in one item layout, so each branch must hide the other one, or a
        // recycled row could show both.
        if (wineDetailGoodspinBean.getType() == 6) {
            binding.clVideoWineNotes.setVisibility(View.VISIBLE);
            binding.clContentWineNotes.setVisibility(View.GONE);
            GlideUtils.coverGlideNew(binding.ivWinePicture.getContext(), wineDetailGoodspinBean.getLogo(),
                    binding.ivWinePicture, 500);
            GlideUtils.avatarGlideNew(binding.civUserInfo.getContext(), wineDetailGoodspinBean.getHeadimg(),
                    binding.civUserInfo);
            binding.tvUserName.setText(wineDetailGoodspinBean.getName());
            // Usertype 1 or 2 shows the verified badge; the else branch is needed to clear a badge
            // left behind by a recycled row.
            if (wineDetailGoodspinBean.getUsertype() == 2 ||
                    wineDetailGoodspinBean.getUsertype() == 1) {
                binding.ivUserVerify.setVisibility(View.VISIBLE);
            } else {
                binding.ivUserVerify.setVisibility(View.GONE);
            }
            binding.tvContent.setText(wineDetailGoodspinBean.getTitle());
            // The tag is the adapter position boxed as an Integer; onClick casts it back with
            // (int) to index dataList.
            binding.clVideoWineNotes.setOnClickListener(this);
            binding.clVideoWineNotes.setTag(position);
        } else {
            binding.clVideoWineNotes.setVisibility(View.GONE);
            binding.clContentWineNotes.setVisibility(View.VISIBLE);
            GlideUtils.avatarGlideNew(holder.itemView.getContext(), wineDetailGoodspinBean.getHeadimg(),
                    binding.civContentAvatar);
            if (wineDetailGoodspinBean.getUsertype() == 2 ||
                    wineDetailGoodspinBean.getUsertype() == 1) {
                binding.ivContentVerify.setVisibility(View.VISIBLE);
            } else {
                binding.ivContentVerify.setVisibility(View.GONE);
            }
            binding.tvContentContent.setText(wineDetailGoodspinBean.getContent());
            binding.tvContentName.setText(wineDetailGoodspinBean.getName());
            binding.tvContentTime.setText(TimeUtils.Timestamp2DateWithoutYearNew(wineDetailGoodspinBean.getAddtime()));
            PictureUtils.setWineNotesGrade(binding.llStars, wineDetailGoodspinBean.getStar_level());
            // All four attribute views are reset before the switch because holders are reused.
            // Without this, a row with fewer attributes would keep text from an earlier row.
            binding.tvAttr1.setVisibility(View.INVISIBLE);
            binding.tvAttr2.setVisibility(View.INVISIBLE);
            binding.tvAttr3.setVisibility(View.INVISIBLE);
            binding.tvAttrEll.setVisibility(View.INVISIBLE);

            // A null attribute list leaves all four attribute views hidden.
            if (wineDetailGoodspinBean.getAttribute() != null) {
                switch (wineDetailGoodspinBean.getAttribute().size()) {
                    case 0:
                        break;
                    case 1:
                        binding.tvAttr1.setVisibility(View.VISIBLE);
                        binding.tvAttr1.setText(wineDetailGoodspinBean.getAttribute().get(0).getName()
                                + "：" + wineDetailGoodspinBean.getAttribute().get(0).getValue());
                        break;
                    case 2:
                        binding.tvAttr1.setVisibility(View.VISIBLE);
                        binding.tvAttr1.setText(wineDetailGoodspinBean.getAttribute().get(0).getName()
                                + "：" + wineDetailGoodspinBean.getAttribute().get(0).getValue());
                        binding.tvAttr2.setVisibility(View.VISIBLE);
                        binding.tvAttr2.setText(wineDetailGoodspinBean.getAttribute().get(1).getName()
                                + "：" + wineDetailGoodspinBean.getAttribute().get(1).getValue());
                        break;
                    case 3:
                        binding.tvAttr1.setVisibility(View.VISIBLE);
                        binding.tvAttr1.setText(wineDetailGoodspinBean.getAttribute().get(0).getName()
                                + "：" + wineDetailGoodspinBean.getAttribute().get(0).getValue());
                        binding.tvAttr2.setVisibility(View.VISIBLE);
                        binding.tvAttr2.setText(wineDetailGoodspinBean.getAttribute().get(1).getName()
                                + "：" + wineDetailGoodspinBean.getAttribute().get(1).getValue());
                        binding.tvAttr3.setVisibility(View.VISIBLE);
                        binding.tvAttr3.setText(wineDetailGoodspinBean.getAttribute().get(2).getName()
                                + "：" + wineDetailGoodspinBean.getAttribute().get(2).getValue());
                        break;
                    // With four or more attributes, only the first three are shown and tvAttrEll
                    // becomes visible to mark that more exist. For example, five attributes fill
                    // tvAttr1 to tvAttr3 from indexes 0 to 2 and show the ellipsis.
                    default:
                        binding.tvAttrEll.setVisibility(View.VISIBLE);
                        binding.tvAttr3.setVisibility(View.VISIBLE);
                        binding.tvAttr3.setText(wineDetailGoodspinBean.getAttribute().get(2).getName()
                                + "：" + wineDetailGoodspinBean.getAttribute().get(2).getValue());
                        binding.tvAttr2.setVisibility(View.VISIBLE);
                        binding.tvAttr2.setText(wineDetailGoodspinBean.getAttribute().get(1).getName()
                                + "：" + wineDetailGoodspinBean.getAttribute().get(1).getValue());
                        binding.tvAttr1.setVisibility(View.VISIBLE);
                        binding.tvAttr1.setText(wineDetailGoodspinBean.getAttribute().get(0).getName()
                                + "：" + wineDetailGoodspinBean.getAttribute().get(0).getValue());
                        break;
                }
            }

            binding.clContentWineNotes.setOnClickListener(this);
            binding.clContentWineNotes.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the list at five rows: eight notes give 5 rows, and three notes give 3. Only the
        // first five entries of dataList are ever bound or clicked.
        return dataList.size() >= 5 ? 5 : dataList.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_video_wine_notes: {
                int position = (int) v.getTag();
                if (position <= dataList.size() + 1) {
                    // Video cards open the video detail screen, with the note's video id passed
                    // under "id".
                    WineDetailGoodspinBean wineDetailGoodspinBean = dataList.get(position);
                    Intent intent = new Intent(v.getContext(), VideoDetailActivity.class);
                    intent.putExtra("id", wineDetailGoodspinBean.getVideo_id());
                    v.getContext().startActivity(intent);
                }
            }
            break;
            case R.id.cl_content_wine_notes: {
                int position = (int) v.getTag();
                if (position <= dataList.size() + 1) {
                    // The WineDetailGoodspinBean is assigned to a GoodspinBean reference, and the
                    // note's talk id is passed as "goods_talk_id".
                    GoodspinBean goodspinBean = dataList.get(position);
                    Intent intent = new Intent(v.getContext(), WineNotesDetailActivity.class);
                    intent.putExtra("goods_talk_id", goodspinBean.getGoods_talk_id());
                    v.getContext().startActivity(intent);
                }
            }
            break;
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach both card layouts directly.
     */
    public class WBWWViewHolder extends RecyclerView.ViewHolder {
        ItemWineBaseWineNotesBinding binding;

        public WBWWViewHolder(ItemWineBaseWineNotesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
