package com.alvirio.winegps.merchant.store.bean;

/**
 * One wine class of the shop wine page's side list.
 */
public class WineLeftData {
}
