package com.alvirio.winegps.bean;

/**
 * Reply of an activity comment like.
 */
public class LikeCommentBean extends BaseHttpResultBean {
}
