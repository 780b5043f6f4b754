/*
 * Fills TextViews and ImageViews with truncated text, an expand/collapse toggle, member level
 * badges, VIP labels, like counts and HTML-coloured titles. Some methods keep state on the views
 * themselves. The full text goes in the content view's tag and the toggle's expanded flag in the
 * toggle's own tag, so click handlers read current values from the views instead of from captured
 * copies.
 */
package com.alvirio.winegps.utils;

import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvirio.winegps.R;

//TextView操作工具类
public class TextViewUtils {
    public static void setExpandText(final TextView tvContent, final TextView tvExpandContent, String text) {
        // Only text longer than 50 characters is shortened, to its first 49 plus "...". Text of
        // exactly 50 shows in full with the toggle hidden. text must not be null.
        if (text.length() > 50) {
            String content1 = text.substring(0, 49) + "...";
            tvContent.setText(content1);
            tvContent.setTag(text);
            tvExpandContent.setVisibility(View.VISIBLE);
            // The toggle's label is not set here; it first changes on a click.
            tvExpandContent.setTag(false);//初始状态为收起
            tvExpandContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the full text back from the tag rather than capturing it, so a later
                    // call on the same views is seen here.
                    String text = (String) tvContent.getTag();
                    // A tag of true means expanded, so a click collapses back to 49 characters and
                    // shows the expand label. Otherwise it shows the full text and the collapse
                    // label.
                    if ((boolean) tvExpandContent.getTag()) {
                        String content1 = text.substring(0, 49) + "...";
                        tvContent.setText(content1);
                        tvExpandContent.setText("全文");
                        tvExpandContent.setTag(false);
                    } else {
                        tvContent.setText(text);
                        tvExpandContent.setText("收起");
                        tvExpandContent.setTag(true);
                    }
                }
            });
        } else {
            tvContent.setText(text);
            tvExpandContent.setVisibility(View.GONE);
        }
    }

    public static void setMaxLengthText(TextView textView, String text, Integer maxLength) {
        // maxLength defaults to 50. Longer text becomes its first maxLength-1 characters plus a
        // one-character ellipsis, so the result is exactly maxLength long: with max 10, 12
        // characters become 9 plus "…". The tag is written with the full text only when
        // truncating. Null text shows "".
        int finalMaxLength = 50;
        if (maxLength != null) {
            finalMaxLength = maxLength;
        }
        if (text != null) {
            if (text.length() > finalMaxLength) {
                String text2 = text.substring(0, finalMaxLength - 1).replace("\\n", "") + "…";
                String content1 = text.substring(0, finalMaxLength - 1) + "…";
                textView.setText(content1);
                textView.setTag(text);
            } else {
                textView.setText(text);
            }
        } else {
            textView.setText("");
        }
    }

    public static String getMaxLengthTextString(String text, Integer maxLength) {
        int finalMaxLength = 50;
        if (maxLength != null) {
            finalMaxLength = maxLength;
        }
        // Uses the same truncation as setMaxLengthText but returns the string. Text within the
        // limit is returned unchanged, and null gives "".
        String text2 = text;
        if (text != null) {
            if (text.length() > finalMaxLength) {
                String content1 = text.substring(0, finalMaxLength - 1).replace("\\n", "") + "…";
                text2 = text.substring(0, finalMaxLength - 1) + "…";
            }
            return text2;
        } else {
            return "";
        }
    }

    public static void setLevelNameTV(TextView textView, int step, String levelName) {
        // Steps 1 and 2 show fixed role labels on green and blue and ignore levelName. Other steps
        // show "LV" + levelName on wine red, or hide the view when levelName is null or empty.
        if (step == 1 || step == 2) {
            if (step == 1) {
                textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.half_circle_green));
                textView.setText("达人");

                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.half_circle_blue));
                textView.setText("商家");
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            if (levelName != null && !levelName.isEmpty()) {
                textView.setText("LV" + levelName);
                textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.half_circle_wine_red));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    // 设置会员等级
    public static void setLevelNameTV(TextView textView, int step, String levelName, boolean isChinese) {
        // Resets to normal first, so an italic level badge from an earlier call does not carry
        // over to a role label.
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (step == 1 || step == 2) {
            if (step == 1) {
                textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.half_circle_green));
                textView.setText("达人");
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.half_circle_blue));
                textView.setText("商家");
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            if (levelName != null && !levelName.isEmpty()) {
                // The italic level badge is shown only when isChinese is true. When it is false
                // and levelName is non-empty, the text, background and visibility are left as they
                // were.
                if (isChinese) {
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                    textView.setText("LV" + levelName);
                    textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.half_circle_wine_red));
                    textView.setVisibility(View.VISIBLE);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    //设置置顶状态
    public static void setTopCheck(TextView textView, int digest) {
        // 1 shows the unpin label and 0 the pin label; any other value clears the text.
        if (digest == 1) {
            textView.setText("取消置顶");
        } else if (digest == 0) {
            textView.setText("置顶");
        } else {
            textView.setText("");
        }
    }


    public static void setLevelNameIvNew(ImageView imageView, int step, String levelName) {
        if (step == 1 || step == 2) {
            // Role icons get no padding, while level icons below get a dp_4 top padding.
            imageView.setPadding(0, 0, 0, 0);
            if (step == 1) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.icon_vd);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.icon_vs);
            }
        } else {
            if (levelName != null) {
                // Strips "lv", "Lv" and "LV", so "Lv3" becomes "3"; "lV3" is not stripped.
                String level = levelName.replace("lv", "").replace("Lv", "").replace("LV", "");//预先替换
                // contains is a substring test, so "12" or "78" pass, then parse to 12 or 78 and
                // hit default, which hides the view. "9", "0" and "lV3" fail the test and also
                // hide it. Only "1" to "8" select an icon.
                if (!level.isEmpty() && "12345678".contains(level)) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setPadding(0, imageView.getResources().getDimensionPixelSize(R.dimen.dp_4), 0, 0);
                    switch (Integer.parseInt(level)) {
                        case 1:
                            imageView.setImageResource(R.drawable.icon_lv1);
                            break;
                        case 2:
                            imageView.setImageResource(R.drawable.icon_lv2);
                            break;
                        case 3:
                            imageView.setImageResource(R.drawable.icon_lv3);
                            break;
                        case 4:
                            imageView.setImageResource(R.drawable.icon_lv4);
                            break;
                        case 5:
                            imageView.setImageResource(R.drawable.icon_lv5);
                            break;
                        case 6:
                            imageView.setImageResource(R.drawable.icon_lv6);
                            break;
                        case 7:
                            imageView.setImageResource(R.drawable.icon_lv7);
                            break;
                        case 8:
                            imageView.setImageResource(R.drawable.icon_lv8);
                            break;
                        default:
                            imageView.setVisibility(View.GONE);
                    }
                } else {
                    imageView.setVisibility(View.GONE);
                }

            } else {
                imageView.setVisibility(View.GONE);
            }

        }
    }

    public static void setVipText(TextView textView, int vipLevel) {
        // Levels 1 to 4 set the label, text colour and a 1-pixel offset shadow. Any other value
        // leaves the view untouched.
        switch (vipLevel) {
            case 1:
                textView.setText("普通会员");
                textView.setTextColor(textView.getResources().getColor(R.color.vip_0_text));
                textView.setShadowLayer(1, 1, 1, textView.getResources().getColor(R.color.vip_0_shadow));
                break;
            case 2:
                textView.setText("白银会员");
                textView.setTextColor(textView.getResources().getColor(R.color.vip_1_text));
                textView.setShadowLayer(1, 1, 1, textView.getResources().getColor(R.color.vip_1_shadow));
                break;
            case 3:
                textView.setText("黄金会员");
                textView.setTextColor(textView.getResources().getColor(R.color.vip_2_text));
                textView.setShadowLayer(1, 1, 1, textView.getResources().getColor(R.color.vip_2_shadow));
                break;
            case 4:
                textView.setText("黑钻会员");
                textView.setTextColor(textView.getResources().getColor(R.color.vip_3_text));
                textView.setShadowLayer(1, 1, 1, textView.getResources().getColor(R.color.vip_3_shadow));
                break;
            default:
                break;
        }
    }


    //点赞数字显示
    public static void setZanNumber(String number, TextView textView) {
        // Null counts as 0, and non-integer text makes parseInt throw. Up to 6 likes shows only
        // the phrase. 7 or more shows the count in red inside the sentence, rendered through
        // Html.fromHtml.
        if (number == null) {
            number = "0";
        }
        if (Integer.parseInt(number) <= 6) {
            textView.setText("觉得很赞");
        } else {
            textView.setText(Html.fromHtml(String.format("等<font color='#F40000'>%d</font>人觉得很赞", Integer.parseInt(number))));
        }

    }

    // 评论Title显示
    public static void setCommentNumberTitle(String commentNumber, TextView textView) {
        // commentNumber is inserted as HTML without escaping, and a null value appears as "null".
        textView.setText(Html.fromHtml(String.format("评论<font color='#999999'>(%s)</font> ", commentNumber)));
    }

    // 设置标题
    public static void setTitle(String string1, String string2, TextView textView) {
        // Both strings are inserted unescaped into the HTML, with string2 shown in grey inside
        // parentheses.
        textView.setText(Html.fromHtml(String.format("%s<font color='#666666'>(%s)</font> ", string1,string2)));
    }


    // 设置酒的信息
    public static void setWineInfo(TextView textView,  String string,String string2) {
        // A null or empty first value shows "--". Otherwise the two values are shown joined.
        if(string==null|| string.isEmpty()){
            textView.setText("--");
        }else{
            textView.setText(string+string2);
        }
    }

    //长度处理并加入回复TA字样
    public static void setMaxLengthTextWithReply(TextView textView, String text, Integer maxLength) {
        int finalMaxLength = 50;
        if (maxLength != null) {
            finalMaxLength = maxLength;
        }
        if (text != null) {
            // The tag keeps the untruncated text, or "" for null. Truncation then follows
            // setMaxLengthText's rule.
            textView.setTag(text);//原始字符设置
            if (text.length() > finalMaxLength) {
                String content1 = text.substring(0, finalMaxLength - 1) + "…";
                text = content1;
            }
        } else {
            text = "";
            textView.setTag("");
        }
        // &lt; and &gt; render as literal angle brackets around the blue reply label. The user
        // text before it is parsed as HTML too.
        textView.setText(Html.fromHtml(text + "  <font color='#218FED'>&lt;回复TA&gt;</font>"));
    }
}
