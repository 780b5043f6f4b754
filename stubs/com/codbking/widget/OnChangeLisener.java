// Stands in for PickTime's OnChangeLisener (com.codbking.widget): hears every change of the date in a DatePickDialog.
package com.codbking.widget;

import java.util.Date;

/** Called with the date shown by the dialog each time a column is turned. */
public interface OnChangeLisener {
    void onChanged(Date date);
}
