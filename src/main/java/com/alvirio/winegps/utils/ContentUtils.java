/*
 * Fills wine-note list items and VIP or membership views from bean data, and rewrites HTML content
 * so that paragraph images fit the width. The attribute methods inflate one TextView per attribute
 * into a FlowLayout and hide the layout when nothing was added. fullWineNotesUI binds one
 * GoodspinBean into a generated binding. It reuses setWineNotesAttr and setZanState, plus helpers
 * from PictureUtils, GlideUtils, TextViewUtils and TimeUtils. The VIP methods switch on levels 2,
 * 3 and 4, and every other level falls through to the default drawable or text.
 */
package com.alvirio.winegps.utils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvirio.winegps.R;
import com.alvirio.winegps.bean.GoodspinBean;
import com.alvirio.winegps.bean.WineAttributeBean;
import com.alvirio.winegps.databinding.ItemWineNotes2Binding;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;

import view.FlowLayout;

public class ContentUtils {

    public static void setWineNotesAttr(FlowLayout flowLayout, List<WineAttributeBean> attribute) {
        // A null or empty list skips clearing, so any children already in the layout stay. Only
        // the child-count check at the end then decides visibility.
        if (attribute == null || attribute.size() == 0){

        } else {
            flowLayout.removeAllViews();
            flowLayout.setVisibility(View.VISIBLE); ;
            for (WineAttributeBean wineAttributeBean : attribute){
                // Attributes with a null or empty value are skipped, so the layout can end up
                // empty even when the list is not.
                if ( wineAttributeBean.getValue() == null || wineAttributeBean.getValue().isEmpty())
                    continue;

                // Any attribute whose name equals this literal is left out of the flow layout
                // entirely.
                if (wineAttributeBean.getName().equals("\u5e74\u4efd"))
                    continue;

                // Inflating with attachToRoot false takes the layout params from the FlowLayout;
                // the view is added explicitly below.
                TextView textView = (TextView) LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.item_flow_layout_for_wine_note_attr, flowLayout, false);
                // The suffix depends on the first literal the name contains. The first branch
                // appends one unit sign, the second appends "min", and any other name shows as
                // "name: value".
                if (wineAttributeBean.getName().contains("\u6e29\u5ea6")) {
                    textView.setText(wineAttributeBean.getName() + ": " + wineAttributeBean.getValue() + "\u2103");
                } else if (wineAttributeBean.getName().contains("\u65f6\u95f4")) {
                    textView.setText(wineAttributeBean.getName() + ": " + wineAttributeBean.getValue() + "min");
                } else {
                    textView.setText(wineAttributeBean.getName() + ": " + wineAttributeBean.getValue());
                }
                flowLayout.addView(textView);
            }
        }
        // When nothing was added, the layout is removed from the flow with GONE.
        if (flowLayout.getChildCount() == 0)
            flowLayout.setVisibility(View.GONE);
    }

    //封装关注状态
    public static void  changeFollowState (ImageView ivFocus, Integer isFollow) {
        // A null state is treated as 1, which hides the icon. Values other than 0 and 1 leave
        // visibility as it was.
        if (isFollow == null) isFollow = 1;
        if (isFollow == 1) {
            ivFocus.setVisibility(View.GONE);
        } else if (isFollow == 0) {
            ivFocus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One onClickListener is shared by the wine info block, the like area and the follow icon.
     * Each of these carries a tag for the listener to read: the bean for clWineInfo and the
     * adapter position for llLike and ivFocus.
     */
    public static void fullWineNotesUI(ItemWineNotes2Binding binding, GoodspinBean data, int position, View.OnClickListener onClickListener, PictureUtils.OnClickPicPositionListener positionListener) {

        GlideUtils.avatarGlideNew(binding.civMasterAvatar.getContext(), data.getHeadimg(), binding.civMasterAvatar);
        // The click captures data and opens the person page for that note's user_id.
        binding.civMasterAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivityUtils.startPersonActivity(view.getContext(), data.getUser_id());
            }
        });

        binding.clWineInfo.setOnClickListener(onClickListener);
        binding.clWineInfo.setTag(data);
        // The wine info block is hidden right after its listener and tag are set.
        binding.clWineInfo.setVisibility(View.GONE);

        binding.tvNickname.setText(data.getName());
        TextViewUtils.setLevelNameIvNew(binding.ivIconId, data.getUsertype(), data.getLevelname());
        binding.tvTime.setText(TimeUtils.Timestamp2DateWithoutYear(data.getAddtime()));

        // The comment count comes from getPin and the like count from getZan.
        binding.tvCommentNumber.setText(String.valueOf(data.getPin()));
        PictureUtils.setWineNotesGrade(binding.llStars, data.getStar_level());
        binding.tvLikeNumber.setText(String.valueOf(data.getZan()));

        // The text color and the like icon are both keyed on iszan, where 1 means liked.
        setZanState(binding.tvLikeNumber, data.getIszan());
        PictureUtils.setZanState(binding.ivLike, data.getIszan());

        binding.llLike.setTag(position);
        binding.llLike.setOnClickListener(onClickListener);

        // setWineNotesAttr does not clear the layout for an empty list. Clearing here stops a
        // recycled item view from keeping a previous note's attributes, and the empty layout then
        // gets hidden.
        binding.flAttr.removeAllViews();
        setWineNotesAttr(binding.flAttr, data.getAttribute());
        binding.tvGoodYear.setText("\u5e74\u4efd: " + data.getYear());

        // Only 0 shows and wires the follow icon; any other value hides it.
        if (data.getIsfollow() == 0) {
            binding.ivFocus.setVisibility(View.VISIBLE);
            binding.ivFocus.setTag(position);
            binding.ivFocus.setOnClickListener(onClickListener);
        } else {
            binding.ivFocus.setVisibility(View.GONE);
        }

        PictureUtils.setWineNotesGrade(binding.llStars, data.getStar_level());

        PictureUtils.setWineGroupPicture(binding.layoutPicture, data.getTalkpic(), positionListener);

        GlideUtils.goodGlide(binding.ivGoodLogo.getContext(), data.getGoodspic(), binding.ivGoodLogo);

        binding.tvGoodName.setText(data.getGoodsname());
        binding.tvGoodOrigin.setText(data.getOrigin());

        // The content is passed to setMaxLengthText with a limit of 58.
        TextViewUtils.setMaxLengthText(binding.tvContent, data.getContent(), 58);
    }

    /**
     * Null or empty input is returned unchanged. Otherwise the fragment is parsed and the whole
     * jsoup document is serialised, so the output includes the html, head and body shell that
     * parseBodyFragment builds around it.
     */
    public static String dealHtmlContentText(Context context, String content) {
        if (content == null || content.isEmpty())
            return content;
        Document doc = Jsoup.parseBodyFragment(content);

        // Only paragraphs with an img somewhere below them are selected, so every selected
        // paragraph has at least one child node for the get(0) checks.
        Elements elements = doc.select("p:has(img)");
        for (Element element : elements) {
            // jsoup returns an empty string for a missing attribute. For a paragraph without
            // style, the final style is then just the prefix added below.
            String style = element.attributes().get("style");
            List<Node> nodes = element.childNodes();
            // This only logs the first text node with all whitespace removed, and does not change
            // the output.
            if (nodes.get(0) instanceof TextNode) {
                //元素第一个节点为文本
                Log.i("st", "st:" + ((TextNode) nodes.get(0)).getWholeText()
                        .replace(" ","")
                        .replace("\r","")
                        .replace("\n","")
                        .replace("\t",""));
            }

            // If the first child is text with real characters, the paragraph keeps its
            // text-indent. If it starts with an image, an element or whitespace-only text, the
            // indent declaration is stripped so the leading content is not shifted.
            if ((nodes.get(0) instanceof TextNode) &&
                    !((TextNode)nodes.get(0)).getWholeText()
                            .replace(" ","")
                            .replace("\r","")
                            .replace("\n","")
                            .replace("\t","").isEmpty()) {
                //第一个节点是文字，保留首行缩进
            } else {
                String indentStyle = "";
                //计算缩进属性
                if (style.contains("text-indent")) {
                    // For example, the style "text-indent:2em;color:red" splits into
                    // "text-indent:2em" and "color:red". The first piece is removed, leaving
                    // ";color:red", and the attribute becomes
                    // "max-width:100%;height:auto;;color:red".
                    String[] styles = style.split(";");
                    for (String style1 : styles) {
                        if (style1.contains("text-indent")) {
                            indentStyle = style1;
                            break;
                        }
                    }
                }
                if (!indentStyle.isEmpty())
                    style = style.replace(indentStyle, "");
            }
            // The width and height rules come before the existing declarations. A max-width or
            // height already in the style therefore still wins in CSS.
            element.attr("style", "max-width:100%;height:auto;" + style);
        }

        // Every img in the document gets these attributes, not only those inside the selected
        // paragraphs, and its style attribute is replaced outright, so any earlier inline style on
        // the image is lost.
        Elements tables = doc.select("img");
        for (Element table: tables) {
            table.attr("max-width", "100%").attr("height", "auto");
            table.attr("style", "max-width:100%;height:auto");
        }

        return doc.toString();
    }

    /**
     * This works like setWineNotesAttr but uses the small item layout. Attributes with null or
     * empty values are not skipped here. An empty result uses INVISIBLE, which keeps the layout's
     * space, instead of GONE.
     */
    public static void setWineNotesSmallAttr(FlowLayout flowLayout, List<WineAttributeBean> attribute) {
        if (attribute == null || attribute.size() == 0){

        } else {
            flowLayout.removeAllViews();
            flowLayout.setVisibility(View.VISIBLE); ;
            for (WineAttributeBean wineAttributeBean : attribute){

                if (wineAttributeBean.getName().equals("\u5e74\u4efd"))
                    continue;

                TextView textView = (TextView) LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.item_flow_layout_for_wine_notes_attr_small, flowLayout, false);
                if (wineAttributeBean.getName().contains("\u6e29\u5ea6")) {
                    textView.setText(wineAttributeBean.getName() + ": " + wineAttributeBean.getValue() + "\u2103");
                } else if (wineAttributeBean.getName().contains("\u65f6\u95f4")) {
                    textView.setText(wineAttributeBean.getName() + ": " + wineAttributeBean.getValue() + "min");
                } else {
                    textView.setText(wineAttributeBean.getName() + ": " + wineAttributeBean.getValue());
                }
                flowLayout.addView(textView);
            }
        }
        if (flowLayout.getChildCount() == 0)
            flowLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets the shop name and picks the card background and the level icon as a pair. Levels 2, 3
     * and 4 each have their own pair; any other value, including 0, 1 or a negative, gets the
     * default pair.
     */
    public static void setShopVipLevel(int vipLevel, String shopName, TextView tvShopName, ImageView ivShopVipPicture, ImageView ivShopVipLevel) {
        Context context = tvShopName.getContext();

        tvShopName.setText(shopName);

        switch (vipLevel) {
            case 2:
                ivShopVipPicture.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_vip_card_w));
                ivShopVipLevel.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_vip_white));
                break;
            case 3:
                ivShopVipPicture.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_vip_card_g));
                ivShopVipLevel.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_vip_gold));
                break;
            case 4:
                ivShopVipPicture.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_vip_card_b));
                ivShopVipLevel.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_vip_diamond));
                break;
            default:
                ivShopVipPicture.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_vip_card_c));
                ivShopVipLevel.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_vip_normal));
        }
    }

    /**
     * The same 2/3/4/default mapping as setShopVipLevel, applied to a label string instead of
     * images.
     */
    public static void setVIPLevelName(TextView tvVIPLevel, int level) {
        switch (level) {
            case 2:
                tvVIPLevel.setText("\u767d\u94f6VIP");
                break;
            case 3:
                tvVIPLevel.setText("\u9ec4\u91d1VIP");
                break;
            case 4:
                tvVIPLevel.setText("\u9ed1\u94bbVIP");
                break;
            default:
                tvVIPLevel.setText("\u666e\u901aVIP");
            }
    }

    /**
     * The same level mapping, choosing the member-detail card icon.
     */
    public static void setVIPLevelIcon(ImageView ivVIPLevelIcon, int level) {
        switch (level) {
            case 2:
                ivVIPLevelIcon.setImageDrawable(ivVIPLevelIcon.getResources().getDrawable(R.drawable.icon_member_detail_card_white));
                break;
            case 3:
                ivVIPLevelIcon.setImageDrawable(ivVIPLevelIcon.getResources().getDrawable(R.drawable.icon_member_detail_card_gold));
                break;
            case 4:
                ivVIPLevelIcon.setImageDrawable(ivVIPLevelIcon.getResources().getDrawable(R.drawable.icon_member_detail_card_diamond));
                break;
            default:
                ivVIPLevelIcon.setImageDrawable(ivVIPLevelIcon.getResources().getDrawable(R.drawable.icon_member_detail_card_normal));
        }
    }

    /**
     * The same level mapping, choosing the member card text image.
     */
    public static void setVIPMerMemberDetailCard(ImageView ivVIPMmCard, int level) {
        switch (level) {
            case 2:
                ivVIPMmCard.setImageDrawable(ivVIPMmCard.getResources().getDrawable(R.drawable.icon_mm_card_text_white));
                break;
            case 3:
                ivVIPMmCard.setImageDrawable(ivVIPMmCard.getResources().getDrawable(R.drawable.icon_mm_card_text_gold));
                break;
            case 4:
                ivVIPMmCard.setImageDrawable(ivVIPMmCard.getResources().getDrawable(R.drawable.icon_mm_card_text_diamond));
                break;
            default:
                ivVIPMmCard.setImageDrawable(ivVIPMmCard.getResources().getDrawable(R.drawable.icon_mm_card_text_normal));
        }
    }

    /**
     * The same level mapping, choosing the member-detail background image.
     */
    public static void setVIPBGMemberDetailCard(ImageView ivBGMmCard, int level) {
        switch (level) {
            case 2:
                ivBGMmCard.setImageDrawable(ivBGMmCard.getResources().getDrawable(R.drawable.icon_bg_member_detail_card_white));
                break;
            case 3:
                ivBGMmCard.setImageDrawable(ivBGMmCard.getResources().getDrawable(R.drawable.icon_bg_member_detail_card_gold));
                break;
            case 4:
                ivBGMmCard.setImageDrawable(ivBGMmCard.getResources().getDrawable(R.drawable.icon_bg_member_detail_card_diamond));
                break;
            default:
                ivBGMmCard.setImageDrawable(ivBGMmCard.getResources().getDrawable(R.drawable.icon_bg_member_detail_card_normal));
        }
    }

    /**
     * The same level mapping, choosing the QR button image, so card, text, background and button
     * stay matched for one level.
     */
    public static void setCardButton(ImageView ivCardButton, int level) {
        switch (level) {
            case 2:
                ivCardButton.setImageDrawable(ivCardButton.getResources().getDrawable(R.drawable.icon_qr_button_white));
                break;
            case 3:
                ivCardButton.setImageDrawable(ivCardButton.getResources().getDrawable(R.drawable.icon_qr_button_gold));
                break;
            case 4:
                ivCardButton.setImageDrawable(ivCardButton.getResources().getDrawable(R.drawable.icon_qr_button_diamond));
                break;
            default:
                ivCardButton.setImageDrawable(ivCardButton.getResources().getDrawable(R.drawable.icon_qr_button_normal));
        }
    }

    /**
     * Only 1 counts as liked; 0 or any other value gets the second color.
     */
    public static void setZanState(TextView tvZan, int islike) {
        if (islike == 1) {
            tvZan.setTextColor(tvZan.getResources().getColor(R.color.red_a4));
        } else {
            tvZan.setTextColor(tvZan.getResources().getColor(R.color.black_5e));
        }
    }
}
