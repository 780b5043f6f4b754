/*
 * Image view that keeps a fixed height-to-width ratio by deriving one dimension from the other at
 * measure time. The two weights and the direction flag come from styled attributes in init or from
 * the setters. onMeasure takes the driving dimension from its measure spec, scales it by the
 * weights and rewrites the other spec as EXACTLY before handing both to the normal image view
 * measurement. When either weight is zero, no ratio is applied.
 */
package com.alvirio.winegps.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alvirio.winegps.R;

import java.math.BigDecimal;

/**
 * 根据设置的高宽比例自动拉伸
 */

public class SoildScaleImageView extends AppCompatImageView {
    /**
     * 高度比例
     */
    private int HWeight = 0;
    /**
     * 宽度比例
     */
    private int WWeight = 0;
    /**
     * 按照比例拉伸方式(true->根据宽度计算高度,false->根据高度计算宽度)
     */
    private boolean isCalHeight = true;

    public SoildScaleImageView(Context context) {
        super(context);
        init(context, null);
    }

    public SoildScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SoildScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SoildScaleImageView);
        // Attributes are read by their index in the styleable array, with defaults of 0 for both
        // weights and true for the direction flag.
        HWeight = typedArray.getInteger(0, 0);
        WWeight = typedArray.getInteger(2, 0);
        isCalHeight = typedArray.getBoolean(1, true);
        // If only one weight was given, the missing one becomes 1, so a height weight of 2 alone
        // yields a 2:1 ratio; if both are absent they stay 0 and scaling is disabled.
        if (HWeight != 0 || WWeight != 0) {
            HWeight = HWeight == 0 ? 1 : HWeight;
            WWeight = WWeight == 0 ? 1 : WWeight;
        }
    }

    /**
     * Nothing here requests a new layout, so the value is used on the next measure pass; passing 0
     * turns scaling off.
     */
    public void setHWeight(int hWeight) {
        HWeight = hWeight;
    }

    public void setWWeight(int wWeight) {
        WWeight = wWeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (HWeight == 0 || WWeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (isCalHeight) {
            int mWidth = 0;
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // EXACTLY and AT_MOST both use the offered size as the width; UNSPECIFIED falls back
            // to the suggested minimum width.
            switch (widthMode) {
                case MeasureSpec.EXACTLY:
                    mWidth = width;
                    break;
                case MeasureSpec.AT_MOST:
                    mWidth = width;
                    break;
                case MeasureSpec.UNSPECIFIED:
                    mWidth = this.getSuggestedMinimumWidth();
                    break;
            }
            // A zero driving size leaves the height spec untouched. Example: width 1080 with
            // weights 16:9 gives 1080/16 = 67.5000, times 9 = 607.5, and intValue truncates to an
            // exact height of 607.
            if (mWidth != 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        new BigDecimal(mWidth).divide(new BigDecimal(WWeight), 4, BigDecimal.ROUND_HALF_DOWN)
                                .multiply(new BigDecimal(HWeight)).intValue(), MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int mHeight = 0;
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            switch (heightMode) {
                case MeasureSpec.EXACTLY:
                    mHeight = height;
                    break;
                case MeasureSpec.AT_MOST:
                    mHeight = height;
                    break;
                case MeasureSpec.UNSPECIFIED:
                    mHeight = this.getSuggestedMinimumWidth();
                    break;
            }
            // Example: height 300 with height weight 3 and width weight 4 gives 100.0000 × 4 = 400
            // as the exact width; a zero height leaves the width spec as given.
            if (mHeight != 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                        new BigDecimal(mHeight).divide(new BigDecimal(HWeight), 4, BigDecimal.ROUND_HALF_DOWN)
                                .multiply(new BigDecimal(WWeight)).intValue(), MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
