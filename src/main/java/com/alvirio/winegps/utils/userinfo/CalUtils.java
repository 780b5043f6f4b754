package com.alvirio.winegps.utils.userinfo;

import java.math.BigDecimal;

/**
 * 精度计算
 * 由于double是近似精度计算,默认只精确到有效位的前15位
 * 故采用精度高的类BigDecimal进行计算
 * 采用字符串构造bigDecimal,提高精度
 */
public class CalUtils {

    /**
     * 提供（相对）精确的加法运算
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 二者之和
     */
    public static double add(double v1, double v2) {

        // Double.toString gives the shortest decimal that reads back as the same double, so 0.1
        // becomes exactly 0.1. NaN or Infinity makes the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        // The exact sum is rounded back to a double, so add(0.1, 0.2) gives 0.3, not
        // 0.30000000000000004.
        return b1.add(b2).doubleValue();

    }

    /**
     * 提供（相对）精确的减法运算
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 二者之差
     */
    public static double sub(double v1, double v2) {

        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.subtract(b2).doubleValue();

    }


    /**
     * 提供（相对）精确的乘法运算
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 二者之积
     */
    public static double mul(double v1, double v2) {

        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.multiply(b2).doubleValue();

    }




}
