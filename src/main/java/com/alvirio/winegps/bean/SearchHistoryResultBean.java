/*
 * Adds no fields or methods, so it exposes only what BaseHttpResultBean declares.
 */
package com.alvirio.winegps.bean;

public class SearchHistoryResultBean extends BaseHttpResultBean {
}
