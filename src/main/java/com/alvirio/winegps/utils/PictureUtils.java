/*
 * Binds picture lists, star ratings, like icons and member-level artwork onto views, and opens a
 * full-screen picture pager. Raw bean lists are first normalised by listTransToPictureList into
 * PictureData. The group and detail binders then pick a layout by picture count, load images
 * through GlideUtils, and hand the normalised list and the tapped index to an
 * OnClickPicPositionListener. The static pagerDialog holds the viewer opened by showPicture, so
 * that dismissPiture, which the viewer's own click listener calls, can close it. The four
 * member-level setters share one mapping: levels 2, 3 and 4 give white, gold and diamond, and
 * every other value gives normal.
 */
package com.alvirio.winegps.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.PicGridAdapter;
import com.alvirio.winegps.bean.CommonPicBean;
import com.alvirio.winegps.bean.HeadImageBean;
import com.alvirio.winegps.bean.TalkpicBean;
import com.alvirio.winegps.bean.VideoPicBean;
import com.alvirio.winegps.databinding.LayoutDetailPictureBinding;
import com.alvirio.winegps.databinding.LayoutWinegroupPictureBinding;
import com.alvirio.winegps.databinding.LayoutZanUserAvatarBinding;
import com.alvirio.winegps.merchant.bean.VideoPictureData;
import com.alvirio.winegps.merchant.store.bean.PictureData;
import com.alvirio.winegps.widget.BgCircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.dialog.PagerDialog;

public class PictureUtils {

    /**
     * Shows one of three preset layouts: cl1 for a single picture, cl2 for two, cl3 for three or
     * more. A null or empty list hides the whole block. Every count case sets all three
     * containers, so a recycled binding never keeps the layout of an earlier item.
     */
    public static void setWineGroupPicture(LayoutWinegroupPictureBinding binding,List list,
                                           final OnClickPicPositionListener onClickPicPositionListener){
        if (list!=null&&list.size()>0){
            binding.clPictureLayout.setVisibility(View.VISIBLE);

            // The click listeners capture this converted list, not the raw one, so clicks always
            // report PictureData.
            final List<PictureData> picList = PictureUtils.listTransToPictureList(list);

            Context context=binding.clPictureLayout.getContext();
            switch (picList.size()){
                case 1:
                    binding.cl1.setVisibility(View.VISIBLE);
                    binding.cl2.setVisibility(View.GONE);
                    binding.cl3.setVisibility(View.GONE);
                    // The label is hidden here because an earlier bind with four or more pictures
                    // may have shown it. Cases 2 and 3 hide it for the same reason.
                    binding.tvRestPicNumber.setVisibility(View.GONE);
                    GlideUtils.coverGlideNew(context,picList.get(0).getPath(),binding.iv1Cl1,600);
                    binding.iv1Cl1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickPicPositionListener.clickPosition(picList,0);
                        }
                    });
                    break;
                case 2:
                    binding.cl1.setVisibility(View.GONE);
                    binding.cl2.setVisibility(View.VISIBLE);
                    binding.cl3.setVisibility(View.GONE);
                    GlideUtils.coverGlideNew(context,picList.get(0).getPath(),binding.iv1Cl2,400);
                    GlideUtils.coverGlideNew(context,picList.get(1).getPath(),binding.iv2Cl2,400);

                    binding.tvRestPicNumber.setVisibility(View.GONE);
                    binding.iv1Cl2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickPicPositionListener.clickPosition(picList,0);
                        }
                    });
                    binding.iv2Cl2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickPicPositionListener.clickPosition(picList,1);
                        }
                    });
                    break;
                case 3:
                    binding.cl1.setVisibility(View.GONE);
                    binding.cl2.setVisibility(View.GONE);
                    binding.cl3.setVisibility(View.VISIBLE);
                    binding.tvRestPicNumber.setVisibility(View.GONE);
                    GlideUtils.coverGlideNew(context,picList.get(0).getPath(),binding.iv1Cl3,400);
                    GlideUtils.coverGlideNew(context,picList.get(1).getPath(),binding.iv2Cl3,300);
                    GlideUtils.coverGlideNew(context,picList.get(2).getPath(),binding.iv3Cl3,300);

                    binding.iv1Cl3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickPicPositionListener.clickPosition(picList,0);
                        }
                    });
                    binding.iv2Cl3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickPicPositionListener.clickPosition(picList,1);
                        }
                    });
                    binding.iv3Cl3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickPicPositionListener.clickPosition(picList,2);
                        }
                    });
                    break;
                // With four or more pictures, only the first three are loaded, and the label shows
                // how many are left. For example, five pictures give "+2".
                default:
                    binding.cl1.setVisibility(View.GONE);
                    binding.cl2.setVisibility(View.GONE);
                    binding.cl3.setVisibility(View.VISIBLE);
                    GlideUtils.coverGlideNew(context,picList.get(0).getPath(),binding.iv1Cl3);
                    GlideUtils.coverGlideNew(context,picList.get(1).getPath(),binding.iv2Cl3);
                    GlideUtils.coverGlideNew(context,picList.get(2).getPath(),binding.iv3Cl3);
                    binding.tvRestPicNumber.setVisibility(View.VISIBLE);
                    binding.tvRestPicNumber.setText("+"+ String.valueOf(picList.size() -3 ));
                    binding.iv1Cl3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickPicPositionListener.clickPosition(picList,0);
                        }
                    });
                    binding.iv2Cl3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickPicPositionListener.clickPosition(picList,1);
                        }
                    });
                    // Position 2 is reached through the count label's click, not through iv3Cl3,
                    // which gets no new listener in this case.
                    binding.tvRestPicNumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickPicPositionListener.clickPosition(picList,2);
                        }
                    });
                    break;
            }
        }else {
            binding.clPictureLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 評級
     * */
    public static void setWineNotesGrade(LinearLayout llWineStarLayout,int grade){
        // Child i shows a filled star when i < grade. With five children and grade 3, children 0
        // to 2 are filled and 3 to 4 are empty. A grade of 0 or less leaves all empty, and a grade
        // above the child count fills all. Every child must be an ImageView or the cast throws.
        for (int i=0; i<llWineStarLayout.getChildCount();i++){
            if (i<grade){
                ((ImageView)llWineStarLayout.getChildAt(i)).setImageResource(R.drawable.icon_star);
            }else {
                ((ImageView)llWineStarLayout.getChildAt(i)).setImageResource(R.drawable.icon_unstar);
            }
        }
    }

    /**
     * Called with the converted picture list and the zero-based index of the tapped picture.
     */
    public interface OnClickPicPositionListener{
        void clickPosition(List<PictureData> picturePathList,int position);
    }
    public static void setDetailPictures(LayoutDetailPictureBinding binding, List list,
                                         final OnClickPicPositionListener onClickPicPositionListener){

        // A null list converts to an empty one, which case 0 below hides, so no separate null
        // check is needed.
        final List<PictureData> picList = PictureUtils.listTransToPictureList(list);

        // Made visible first so a binding hidden by an earlier empty list reappears. Case 0 hides
        // it again.
        binding.clPictureLayout.setVisibility(View.VISIBLE);
        switch (picList.size()){
            case 1:
                binding.cl1.setVisibility(View.VISIBLE);
                binding.cl2.setVisibility(View.GONE);
                binding.gvWinePicture.setVisibility(View.GONE);
                GlideUtils.coverGlideNew(binding.clPictureLayout.getContext(),picList.get(0).getPath(),binding.iv1Cl1,600);
                binding.iv1Cl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickPicPositionListener.clickPosition(picList,0);
                    }
                });
                break;
            case 2:
                binding.cl1.setVisibility(View.GONE);
                binding.cl2.setVisibility(View.VISIBLE);
                binding.gvWinePicture.setVisibility(View.GONE);

                GlideUtils.coverGlideNew(binding.clPictureLayout.getContext(),picList.get(0).getPath(),binding.iv1Cl2,400);
                GlideUtils.coverGlideNew(binding.clPictureLayout.getContext(),picList.get(1).getPath(),binding.iv2Cl2,400);
                binding.iv1Cl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickPicPositionListener.clickPosition(picList,0);
                    }
                });
                binding.iv2Cl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickPicPositionListener.clickPosition(picList,1);
                    }
                });
                break;
            case 0:
                binding.clPictureLayout.setVisibility(View.GONE);
                break;
            // Three or more pictures use the grid. The adapter gets the raw list, not picList,
            // along with the same click listener.
            default:
                binding.cl1.setVisibility(View.GONE);
                binding.cl2.setVisibility(View.GONE);
                binding.gvWinePicture.setVisibility(View.VISIBLE);
                PicGridAdapter picGridAdapter=new PicGridAdapter(list,binding.clPictureLayout.getContext());
                picGridAdapter.setOnClickPicPositionListener(onClickPicPositionListener);
                binding.gvWinePicture.setAdapter(picGridAdapter);
                picGridAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 详情页 转发/评论/赞 用户头像列表
     * */
    public static void setDetailUsersList(LayoutZanUserAvatarBinding binding, List<HeadImageBean> userList){
        // A null or empty list hides the whole avatar row.
        if (userList!=null&&userList.size()!=0){
            binding.clRoot.setVisibility(View.VISIBLE);
            // Only the first six children of clRoot are used. Child i is shown when i is below the
            // list size: two users show children 0 and 1 and hide 2 to 5. Users after the sixth
            // are not shown. Visible children must be BgCircleImageView, and clRoot needs at least
            // six children.
            for (int i=5;i>=0;i--){
                if (i>userList.size()-1){
                    binding.clRoot.getChildAt(i).setVisibility(View.GONE);
                }else {
                    binding.clRoot.getChildAt(i).setVisibility(View.VISIBLE);
                    GlideUtils.avatarGlideNew(binding.clRoot.getContext(),userList.get(i).getHeadimg(),
                            ((BgCircleImageView)binding.clRoot.getChildAt(i)));
                }
            }
        }else {
            binding.clRoot.setVisibility(View.GONE);
        }
    }

    /**
     * 点赞状态
     * */
    public static void setZanState(ImageView fImageView ,int iconLikeizn){
        // Only 1 counts as liked. Every other value, including 0 and negatives, shows the unliked
        // icon.
        if (iconLikeizn==1){
            fImageView.setImageResource(R.drawable.icon_likeed_new);
        }else {
            fImageView.setImageResource(R.drawable.icon_unlikeed_new);
        }
    }

    public static void setLikeWenzi(ImageView fImageView ,int iconLikeizn){
        // Same rule as setZanState: 1 selects the liked text image, and anything else selects the
        // unliked one.
        if (iconLikeizn==1){
            fImageView.setImageResource(R.drawable.icon_zaned_wenzi);
        }else {
            fImageView.setImageResource(R.drawable.icon_unzan_wenzi);
        }
    }

    /**
     * 设置背景图
     * */
    public static void setMemberLevelBg(ConstraintLayout imageView , int level ){
        // This mapping is repeated in the three setters below, so a new level has to be added to
        // all four methods.
        switch (level){
            case 2:
                imageView.setBackground(imageView.getResources().getDrawable(R.drawable.icon_bg_white));
                break;
            case 3:
                imageView.setBackground(imageView.getResources().getDrawable(R.drawable.icon_bg_gold));
                break;
            case 4:
                imageView.setBackground(imageView.getResources().getDrawable(R.drawable.icon_bg_diamond));
                break;
            default:
                imageView.setBackground(imageView.getResources().getDrawable(R.drawable.icon_bg_normal));
                break;
        }
    }

    /**
     * 设置名字
     * */
    public static void setMemberLevelName(ImageView imageView , int level ){
        // Sets the image content, whereas setMemberLevelBg sets a background.
        switch (level){
            case 2:
                imageView.setImageDrawable(imageView.getResources().getDrawable(R.drawable.icon_mm_text_white));
                break;
            case 3:
                imageView.setImageDrawable(imageView.getResources().getDrawable(R.drawable.icon_mm_text_gold));
                break;
            case 4:
                imageView.setImageDrawable(imageView.getResources().getDrawable(R.drawable.icon_mm_text_diamond));
                break;
            default:
                imageView.setImageDrawable(imageView.getResources().getDrawable(R.drawable.icon_mm_text_normal));
                break;
        }
    }

    /**
     * 设置会员等级icon
     * */
    public static void setMemberLevelIcon(ImageView imageView, int level){
        switch (level){
            case 2:
                imageView.setImageDrawable(imageView.getResources().getDrawable(R.drawable.icon_level_white));
                break;
            case 3:
                imageView.setImageDrawable(imageView.getResources().getDrawable(R.drawable.icon_level_gold));
                break;
            case 4:
                imageView.setImageDrawable(imageView.getResources().getDrawable(R.drawable.icon_level_diamond));
                break;
            default:
                imageView.setImageDrawable(imageView.getResources().getDrawable(R.drawable.icon_level_normal));
                break;
        }
    }

    /**
     * 设置横图
     * */
    public static void setMemberLevelDline(ImageView imageView , int level ){
        // Sets the drawable as the view's background rather than its image content, like
        // setMemberLevelBg.
        switch (level){
            case 2:
                imageView.setBackground(imageView.getResources().getDrawable(R.drawable.icon_dline_white));
                break;
            case 3:
                imageView.setBackground(imageView.getResources().getDrawable(R.drawable.icon_dline_gold));
                break;
            case 4:
                imageView.setBackground(imageView.getResources().getDrawable(R.drawable.icon_dline_diamond));
                break;
            default:
                imageView.setBackground(imageView.getResources().getDrawable(R.drawable.icon_dline_normal));
                break;
        }
    }

    /**
     * Holds the viewer last opened by showPicture until dismissPiture closes it and clears the
     * field. It is a single static slot shared by every caller.
     */
    static PagerDialog pagerDialog;

    public static void showPicture(Activity context, final List<PictureData> pictureDataList, int index){

        // The dialog's click listener closes it through dismissPiture, which also clears the
        // static field.
        pagerDialog=new PagerDialog(context
                ,pictureDataList
                ,index
                , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPiture();
            }
        });

        // The window is stretched to full screen and its padding removed after creation and before
        // show, so the pager fills the display.
        WindowManager.LayoutParams layoutParams=pagerDialog.getWindow().getAttributes();
        layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height=WindowManager.LayoutParams.MATCH_PARENT;
        pagerDialog.getWindow().setAttributes(layoutParams);
        pagerDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        pagerDialog.show();
    }

    public static void dismissPiture(){
        // A second call, or a call with nothing shown, does nothing because the field is null.
        if (pagerDialog!=null){
            pagerDialog.dismiss();
            pagerDialog=null;
        }
    }

    /**
     * 图片列表转化成图片URL列表
     * */
    public static List<PictureData> listTransToPictureList(List pictures){
        // The first element decides the conversion for the whole list: TalkpicBean maps by
        // filepath, CommonPicBean by url, and PictureData is passed through. Any other first
        // element, or a null or empty input, yields an empty list. The casts are unchecked, so a
        // mixed list fails with ClassCastException while looping.
        List<PictureData> picList=new ArrayList<>();
        if (pictures!=null&&pictures.size()>0){
            if (pictures.get(0) instanceof TalkpicBean){
                for (TalkpicBean t:(List<TalkpicBean>)pictures){
                    picList.add(new PictureData(t.getFilepath()));
                }
            }else if (pictures.get(0) instanceof CommonPicBean){
                for (CommonPicBean c:(List<CommonPicBean>)pictures){
                    picList.add(new PictureData(c.getUrl()));
                }
            }else if (pictures.get(0) instanceof PictureData){
                // Returns the caller's own list object, so later changes to either list are
                // shared.
                picList=pictures;
            }
        }
        return picList;
    }

    public interface ShowPictureInterface{
        /**
         * Marks dismiss for EventBus delivery of MessagEvent on the main thread.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        void dismiss(MessagEvent event);
    }

    public static List<VideoPictureData> transToVideoPictureList(List pictures){
        List<VideoPictureData> picList=new ArrayList<>();
        // Only lists whose first element is a VideoPicBean are converted, keeping each file path
        // and type. Any other input yields an empty list.
        if (pictures!=null&&pictures.size()>0){
            if (pictures.get(0) instanceof VideoPicBean){
                for (VideoPicBean t:(List<VideoPicBean>)pictures){
                    picList.add(new VideoPictureData(t.getFilepath(),t.getType()));
                }
            }
        }
        return picList;
    }
}
