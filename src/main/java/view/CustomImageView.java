/*
 * An ImageView whose measured size can be pinned: setMeasure stores a width and height, and
 * onMeasure uses them in place of normal measuring while both are positive.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可以指定测量尺寸的ImageView：setMeasure 之后按给定的宽高测量（例如视频封面按视频比例显示）
 */
public class CustomImageView extends AppCompatImageView {
    private int measureWidth = 0;
    private int measureHeight = 0;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sizes used by the next measure; call requestLayout after. 0 for either falls back to the
     * normal measuring.
     */
    public void setMeasure(int width, int height) {
        measureWidth = width;
        measureHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sizes must be positive; a 0 or negative value in either one restores the normal
        // measuring.
        if (measureWidth > 0 && measureHeight > 0) {
            // The parent's measure specs are ignored here. For example, setMeasure(1080, 608)
            // measures exactly 1080×608, even inside a narrower parent.
            setMeasuredDimension(measureWidth, measureHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
