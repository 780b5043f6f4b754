/*
 * Display helpers for text: stripping whitespace, masking the middle of a string, detecting CJK
 * ideographs, turning metre counts and prices into short labels, checking numeric text, decoding a
 * few HTML entities, and mapping order-state and shop-type codes to fixed Chinese labels. Every
 * method is static and keeps no state. Several methods return "" or the raw input when parsing
 * fails, rather than throwing.
 */
package com.alvirio.winegps.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // The pattern removes every whitespace character, including spaces, tabs, CR, LF and
            // anything else \s matches. A null input yields "" rather than null.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
            dest = dest.replaceAll("\n", "");
        }
        return dest;
    }

    public static String addStart(String str){
        StringBuilder stringBuilder=new StringBuilder();
        // A string of 8 or more characters keeps its first 3 and last 4 characters and replaces
        // each character between them with an asterisk, so the length stays the same. For example,
        // an 11-character "13812345678" becomes "138****5678". Shorter strings come back
        // unchanged. str must not be null.
        if(str.length()>7){
            stringBuilder.append(str.substring(0,3));
            for(int i=0;i<str.length()-7;i++){
                stringBuilder.append("*");
            }
            stringBuilder.append(str.substring(str.length()-4,str.length()));
            str=stringBuilder.toString();
        }
        return str;
    }

    public static boolean isChinese(String str) {
        if (str == null) {
            return false;
        }
        char[] chars = str.toCharArray();
        for (char c : chars) {
            // One ideograph anywhere in the string is enough. Both null and "" give false.
            if (isChinese(c)) {
                return true;// 有一个中文字符就返回
            }
        }
        return false;
    }

    /**
     * 判断字符是否是汉字
     *
     * @param c 字符
     * @return 是汉字返回true，否则返回false
     */
    public static boolean isChinese(char c) {
        // 0x4E00–0x9FA5 lies inside the CJK Unified Ideographs block, so CJK punctuation and
        // full-width letters return false.
        return c >= 0x4E00 && c <= 0x9FA5;// 根据字节码判断
    }

    // 将米转换为km或m
    public static String Juli2km(String meter) {
        if (meter != null) {
            int meterInt = 0;
            try {
                // Only whole-number text parses; "12.5" or "abc" yields "". For example, "999"
                // gives "999m" and "1500" gives "1.50km".
                meterInt = Integer.parseInt(meter);
            } catch (Exception e) {
                return "";
            }
            if (meterInt < 1000) {
                return String.valueOf(meterInt) + "m";
            } else {
                return String.format("%.2f",meterInt / 1000f) + "km";
            }
        } else {
            return "";
        }

    }

    // 将米转换为km或m
    public static String Juli2kmMoreThan500(String meter) {
        if (meter != null) {
            int meterInt = 0;
            try {
                meterInt = Integer.parseInt(meter);
            } catch (Exception e) {
                return "";
            }
            if (meterInt < 1000) {
                return String.valueOf(meterInt) + "m";
            } else {
                float meterFloat=meterInt;
                Float kmFloat=meterFloat/1000f;
                // Kilometre values are capped at 500. 500000 m is 500.0 km, which is not below
                // 500, so it shows ">500.00km". 499999 m is 499.999 km, which passes the check but
                // still formats as "500.00km".
                if(kmFloat<500){
                    return String.format("%.2f",kmFloat) + "km";
                }else{
                    return ">500.00km";
                }
            }
        } else {
            return "";
        }

    }

    public static boolean isNumber(String data){
        if(data == null || data.isEmpty())
            return false;

        // Digits are required on both sides of any decimal point. So "1.", ".5", "1e3" and "1,000"
        // are rejected, while "-3" and "+0.25" pass.
        return data.matches("[+-]?[0-9]+(\\.[0-9]+)?");
    }

    // 将米转换为km或m
    public static String Juli2km(int meter) {
        if (meter < 1000) {
            return String.valueOf(meter) + "m";
        } else {
            // This overload uses one decimal, unlike the others: 1234 gives "1.2km".
            return String.format("%.1f",meter / 1000f) + "km";
        }
    }

    // 将米转换为km或m
    public static String Juli2km(float meter) {
        if (meter < 1000) {
            return String.format("%.2f",meter) + "m";
        } else {
            return String.format("%.2f",meter / 1000f) + "km";
        }
    }

    // 转换html中的特殊字符
    public static String transHtml(String htmlTag) {
        // "&amp;" is decoded after "&lt;" and "&gt;", so "&amp;lt;" becomes "&lt;" and not "<".
        // htmlTag must not be null.
        return htmlTag.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").replace("&quot;", "\"")
                .replace("&copy;", "©");
    }

    // 格式化价格
    public static String formatPrice(String price) {
        try {
            if (price != null) {
                float priceFloat = 0f;
                // Text containing a dot parses as a float and other text as an int. Values above
                // 10000 show in units of ten thousand with one decimal and a "w" suffix, so 12345
                // gives "1.2w". Exactly 10000 stays "10000", and smaller values round to a whole
                // number, so "9.6" gives "10". Unparsable text is returned unchanged, and null
                // gives "0".
                if (price.contains(".")) {
                    priceFloat = Float.parseFloat(price);
                } else {
                    priceFloat = (Integer.parseInt(price)+0f) / 1f;
                }
                if (priceFloat > 10000) {
                    return String.format("%.1fw", priceFloat / 10000f);
                } else {
                    return String.format("%.0f", priceFloat);
                }
            } else {
                return "0";
            }
        } catch (Exception e) {
            return price;
        }
    }

    // 格式化数量
    public static String formatZan(String zan) {
        try {
            if (zan != null) {
                float zanFloat = 0f;
                // Follows the same rules and examples as formatPrice.
                if (zan.contains(".")) {
                    zanFloat = Float.parseFloat(zan);
                } else {
                    zanFloat = (Integer.parseInt(zan)+0f) / 1f;
                }
                if (zanFloat > 10000) {
                    return String.format("%.1fw", zanFloat / 10000f);
                } else {
                    return String.format("%.0f", zanFloat);
                }
            } else {
                return "0";
            }
        } catch (Exception e) {
            return zan;
        }
    }

    // 将订单状态转换成汉语
    public static String orderState(int state) {
        switch (state) {
            // States 1 and 2 share one label. Any unlisted code gets the fallback error label.
            case 0:
                return "等待付款";
            case 1:
                return "支付成功";
            case 2:
                return "支付成功";
            case -1:
                return "支付失败或超时";
            case 4:
                return "已退款";
            case 5:
                return "已关闭";
            case 3:
                return "申请退款";
            case 6:
                return "超时未使用";
            case 7:
                return "拒绝退款";
            default:
                return "订单状态错误";
        }
    }

    // 转换门店类型
    public static String shopType(int type) {
        // Unknown types yield "", so nothing is shown.
        switch (type) {
            case 1:
                return "商店";
            case 2:
                return "餐厅";
            case 3:
                return "会所";
            case 4:
                return "酒吧";
            case 5:
                return "商行";
            case 6:
                return "专卖店";
            case 7:
                return "达人";
            default:
                return "";
        }

    }
}
