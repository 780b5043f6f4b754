// Stands in for PickTime's DateType (com.codbking.widget.bean): which date fields a DatePickDialog offers.
package com.codbking.widget.bean;

/** The fields a date picker shows. */
public enum DateType {
    /** Year, month, day, hour and minute. */
    TYPE_YMDHM
}
