/*
 * Activity subclass with no members; all behaviour comes from BaseActivity.
 */
package com.alvirio.winegps.view;

import com.alvirio.winegps.base.BaseActivity;

public class SelectPositionActivity extends BaseActivity {
}
