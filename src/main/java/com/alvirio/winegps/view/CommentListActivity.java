/*
 * Declares an activity that adds nothing to what BaseActivity provides.
 */
package com.alvirio.winegps.view;

import com.alvirio.winegps.base.BaseActivity;

public class CommentListActivity extends BaseActivity {}
