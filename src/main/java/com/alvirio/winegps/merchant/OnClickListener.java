package com.alvirio.winegps.merchant;

import android.view.View;

/**
 * The click listener that the merchant screens create by its short name: a View.OnClickListener.
 */
public interface OnClickListener extends View.OnClickListener {
}
