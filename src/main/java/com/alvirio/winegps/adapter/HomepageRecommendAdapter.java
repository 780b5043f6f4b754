/*
 * Shows a mixed home-page recommendation feed in which each DataBean's type picks both the row
 * layout and how it is filled: 1 wine, 2 dish, 3 activity, 4 user, and any other value an empty
 * row. getItemViewType returns the raw type, and onCreateViewHolder inflates the matching view
 * holder. onBindViewHolder switches on the same type to call one fill method, which casts the
 * holder to that class. Each fill method writes the nested bean's fields into its binding and
 * builds a row of small text chips through addDiscount and setAddtion. It also stores an id or the
 * bean in the root view's tag for a click handler that opens the matching detail screen.
 */
package com.alvirio.winegps.adapter;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.adapter.viewholder.EmptyViewHolder;
import com.alvirio.winegps.adapter.viewholder.HomepageRecommendActivityViewHolder;
import com.alvirio.winegps.adapter.viewholder.HomepageRecommendDishViewHolder;
import com.alvirio.winegps.adapter.viewholder.HomepageRecommendUserViewHolder;
import com.alvirio.winegps.adapter.viewholder.HomepageRecommendWineViewHolder;
import com.alvirio.winegps.bean.DiscountBean;
import com.alvirio.winegps.bean.RecommendResultBean;
import com.alvirio.winegps.databinding.ItemHomepageRecomendActivityBinding;
import com.alvirio.winegps.databinding.ItemHomepageRecomendDishesBinding;
import com.alvirio.winegps.databinding.ItemHomepageRecomendUserBinding;
import com.alvirio.winegps.databinding.ItemHomepageRecomendWineBinding;
import com.alvirio.winegps.databinding.ItemRecyclerEmptyBinding;
import com.alvirio.winegps.merchant.store.GreensDetailActivity;
import com.alvirio.winegps.merchant.wine.WineDetailActivity;
import com.alvirio.winegps.utils.GlideUtils;
import com.alvirio.winegps.utils.PictureUtils;
import com.alvirio.winegps.utils.StartActivityUtils;
import com.alvirio.winegps.utils.StringUtils;
import com.alvirio.winegps.utils.TimeUtils;
import com.alvirio.winegps.view.ActivityDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HomepageRecommendAdapter extends RecyclerView.Adapter {

    /**
     * The list is stored as given and read on every bind and count, so the caller must notify
     * after changing it.
     */
    public HomepageRecommendAdapter(List<RecommendResultBean.DataBean> dataList) {
        this.dataList = dataList;
    }

    List<RecommendResultBean.DataBean> dataList;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // These cases must stay in step with getItemViewType and onBindViewHolder, because the
        // fill methods cast the holder made here to the class its type implies; type 0 and unknown
        // values both get EmptyViewHolder.
        switch (viewType) {
            case 0:
                return new EmptyViewHolder((ItemRecyclerEmptyBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycler_empty, parent, false));

            case 1:
                return new HomepageRecommendWineViewHolder((ItemHomepageRecomendWineBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_homepage_recomend_wine, parent, false));

            case 2:
                return new HomepageRecommendDishViewHolder((ItemHomepageRecomendDishesBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_homepage_recomend_dishes, parent, false));

            case 3:
                return new HomepageRecommendActivityViewHolder((ItemHomepageRecomendActivityBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_homepage_recomend_activity, parent, false));

            case 4:
                return new HomepageRecommendUserViewHolder((ItemHomepageRecomendUserBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_homepage_recomend_user, parent, false));
            default:
                return new EmptyViewHolder((ItemRecyclerEmptyBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycler_empty, parent, false));

        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.i("gotohell", String.valueOf(position));
        // The background is reset on every bind, whatever the type.
        holder.itemView.setBackgroundColor(holder.itemView.getResources().getColor(R.color.translate_color));
        int type = dataList.get(position).getType();
        // Type 0 and any unlisted type fall to default and are hidden; no fill method runs for
        // them.
        switch (type) {
            default:
                holder.itemView.setVisibility(View.GONE);
                break;
            case 1:
                fullWine(holder, position);
                break;
            case 2:
                fullDish(holder, position);
                break;
            case 3:
                fullActivity(holder, position);
                break;
            case 4:
                fullUser(holder, position);
                break;

        }

    }

    private void fullWine(RecyclerView.ViewHolder holder, int position) {
        // A missing nested bean returns before any view is written.
        if (dataList.get(position).getRed_wines() == null) {
            return;
        }
        RecommendResultBean.DataBean.RedWinesBean redWinesBean = dataList.get(position).getRed_wines();
        ItemHomepageRecomendWineBinding binding = ((HomepageRecommendWineViewHolder) holder).binding;
        GlideUtils.pictureGlide(binding.ivLogo.getContext(), redWinesBean.getImg_url(), binding.ivLogo);
        binding.tvDistance.setText(StringUtils.Juli2kmMoreThan500(redWinesBean.getJuli()));
        binding.tvMerchantName.setText(redWinesBean.getShopname());
        binding.tvWineName.setText(redWinesBean.getGoodsname());
        binding.tvWineEnName.setText(redWinesBean.getEnname());
        // talk_mark is parsed as a float and shown with one decimal in the default locale, e.g.
        // "4" becomes "4.0".
        binding.tvGoodGrade.setText(String.format("%.1f", Float.valueOf(redWinesBean.getTalk_mark())));
        PictureUtils.setWineNotesGrade(binding.llStars, redWinesBean.getTalk_star_level());
        // talk_num must parse as an integer; the count is wrapped in a colored font tag and
        // rendered with Html.fromHtml, so only the number is colored.
        binding.tvGraderNumber.setText(Html.fromHtml(String.format("<font color='#E43367'>%d</font>人觉得赞", Integer.valueOf(redWinesBean.getTalk_num()))));
        binding.tvLocation.setText(redWinesBean.getAddress());
        List<String> addString = new ArrayList<>();
        // The count chip goes first, and addDiscount then appends until three chips exist, so a
        // wine shows at most two discount chips.
        addString.add(0, String.format("%d个动态", Integer.valueOf(redWinesBean.getTalk_num())));
        addDiscount(addString, redWinesBean.getDiscount());
        setAddtion(addString, binding.llAddtion);
        // The goods id is kept in the tag and read back by the click lambda, so a click always
        // uses the id from the latest bind.
        binding.clRoot.setTag(redWinesBean.getGoods_id());
        binding.clRoot.setOnClickListener(view -> {
            String id = (String) view.getTag();
            Intent intent = new Intent(view.getContext(), WineDetailActivity.class);
            intent.putExtra("id", id);
            view.getContext().startActivity(intent);
        });
    }

    private void fullDish(RecyclerView.ViewHolder holder, int position) {
        if (dataList.get(position).getDishes() == null) {
            return;
        }
        RecommendResultBean.DataBean.DishesBean dishesBean = dataList.get(position).getDishes();
        ItemHomepageRecomendDishesBinding binding = ((HomepageRecommendDishViewHolder) holder).binding;
        GlideUtils.pictureGlide(binding.ivLogo.getContext(), dishesBean.getLogo(), binding.ivLogo);
        binding.tvDistance.setText(StringUtils.Juli2kmMoreThan500(dishesBean.getJuli()));
        binding.tvMerchantName.setText(dishesBean.getShopname());
        binding.tvDishName.setText(dishesBean.getDishesname());
        binding.tvDishDescribe.setText(dishesBean.getContent());
        binding.tvMoney.setText(dishesBean.getPrice());
        binding.tvLocation.setText(dishesBean.getAddress());
        List<String> addString = new ArrayList<>();
        // Dishes get no count chip, so up to three discount chips can show.
        addDiscount(addString, dishesBean.getDiscount());
        setAddtion(addString, binding.llAddtion);
        // The whole bean is tagged because the dish screen receives both the dish id and the shop
        // id; the type extra here is always 1.
        binding.clRoot.setTag(dishesBean);
        binding.clRoot.setOnClickListener(view -> {
            RecommendResultBean.DataBean.DishesBean dish = (RecommendResultBean.DataBean.DishesBean) view.getTag();
            Intent intent = new Intent();
            intent.setClass(view.getContext(), GreensDetailActivity.class);
            intent.putExtra("id", dish.getDishes_id());
            intent.putExtra("shopID", dish.getShop_id());
            intent.putExtra("type", 1);
            view.getContext().startActivity(intent);
        });

    }

    private void fullActivity(RecyclerView.ViewHolder holder, int position) {
        if (dataList.get(position).getActivity() == null) {
            return;
        }
        RecommendResultBean.DataBean.ActivityBean activityBean = dataList.get(position).getActivity();
        ItemHomepageRecomendActivityBinding binding = ((HomepageRecommendActivityViewHolder) holder).binding;
        binding.tvDistance.setText(StringUtils.Juli2kmMoreThan500(activityBean.getJuli()));
        GlideUtils.pictureGlide(binding.ivLogo.getContext(), activityBean.getBgpic(), binding.ivLogo);
        binding.tvMerchantName.setText(activityBean.getShop_name());
        // Picks the verify icon with the same mapping as the merchant list: usertype 7 gives
        // icon_vd, 2 gives icon_vc, and any other value icon_vs.
        if (activityBean.getUsertype() == 7)
            binding.ivVerifyType.setImageResource(R.drawable.icon_vd);
        else if (activityBean.getUsertype() == 2) {
            binding.ivVerifyType.setImageResource(R.drawable.icon_vc);
        } else {
            binding.ivVerifyType.setImageResource(R.drawable.icon_vs);
        }
        binding.tvAvtivityName.setText(activityBean.getName());
        binding.tvAvtivityDescribe.setText(activityBean.getContent());
        // The start and end timestamps are formatted separately by TimeUtils and joined with "-".
        binding.tvActivityTime.setText(TimeUtils.Timestamp2DateWithoutYearNew(activityBean.getStartdate()) + "-" + TimeUtils.Timestamp2DateWithoutYearNew(activityBean.getEnddate()));
        binding.tvLocation.setText(activityBean.getAddress());
        // Shown as up_num over num, e.g. 3 and 10 give "3/10".
        binding.tvActivityNumber.setText(activityBean.getUp_num() + "/" + activityBean.getNum());
        binding.tvActivityPrice.setText(activityBean.getMoney());

        // The tag holds the activity id, which the click passes to ActivityDetailActivity under
        // "activity_id".
        binding.clRoot.setTag(activityBean.getActivity_id());
        binding.clRoot.setOnClickListener(view -> {
            String id = (String) view.getTag();
            Intent intent = new Intent(view.getContext(), ActivityDetailActivity.class);
            intent.putExtra("activity_id", id);
            view.getContext().startActivity(intent);
        });

    }

    private void fullUser(RecyclerView.ViewHolder holder, int position) {
        if (dataList.get(position).getUser() == null) {
            return;
        }
        RecommendResultBean.DataBean.UserBean userBean = dataList.get(position).getUser();
        ItemHomepageRecomendUserBinding binding = ((HomepageRecommendUserViewHolder) holder).binding;
        binding.tvDistance.setText(StringUtils.Juli2kmMoreThan500(userBean.getJuli()));
        // The same head image is loaded twice: once as the avatar with size argument 400, and once
        // blurred into ivLogo with 5.0F as the blur argument.
        GlideUtils.avatarGlideNew(binding.civUserAvatar.getContext(), userBean.getHeadimg(), binding.civUserAvatar, 400);
        GlideUtils.blurGlide(binding.ivLogo.getContext(), userBean.getHeadimg(), binding.ivLogo, 5.0F);
        binding.tvUserName.setText(userBean.getName());
        binding.tvUserDescribe.setText(userBean.getContent());
        List<String> addString = new ArrayList<>();
        // Users get only the count chip and no discount chips.
        addString.add(0, String.format("%d个动态", Integer.valueOf(userBean.getNews_num())));
        setAddtion(addString, binding.llAddtion);

        // The click reads user_id back from the tag and opens the person screen through
        // StartActivityUtils.
        binding.clRoot.setTag(userBean.getUser_id());
        binding.clRoot.setOnClickListener(view -> {
            String user_id = (String) view.getTag();
            StartActivityUtils.startPersonActivity(view.getContext(), user_id);
        });
    }

    /**
     * Appends one chip text per discount: force 1 uses the first template with the two amounts,
     * and other values use the second. The size check runs after each append and counts chips
     * already in the list; e.g. a count chip plus five discounts stops at three chips. Returns the
     * same list it was given.
     */
    private List<String> addDiscount(List<String> addString, List<DiscountBean> discount) {
        for (DiscountBean dis : discount) {
            if (dis.getForce() == 1) {
                addString.add(String.format("满%s减%s", dis.getDiscount_man(), dis.getDiscount_jian()));
            } else {
                addString.add(String.format("满%s打%s折", dis.getDiscount_man(), dis.getDiscount_jian()));
            }
            if (addString.size() == 3) {
                break;
            }
        }
        return addString;
    }

    private void setAddtion(@NonNull List<String> addString, LinearLayout layout) {
        // Clearing first matters because the layout is recycled with its holder; without it, chips
        // from earlier binds would pile up.
        layout.removeAllViews();
        for (String add : addString) {

            // Each chip is inflated against the layout with attachToRoot false and then added, so
            // it takes the layout's params and is added only once.
            TextView tv = (TextView) LayoutInflater.from(layout.getContext()).inflate(R.layout.view_tv_bg_white_strok_yellow_e4_corner_dp_2, layout, false);
            tv.setText(add);

            layout.addView(tv);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The bean type is returned unchanged, so the same number selects the holder in
        // onCreateViewHolder and the fill method in onBindViewHolder.
        return dataList.get(position).getType();

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
