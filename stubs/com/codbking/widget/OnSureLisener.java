// Stands in for PickTime's OnSureLisener (com.codbking.widget): hears the date confirmed in a DatePickDialog.
package com.codbking.widget;

import java.util.Date;

/** Called with the chosen date when the dialog's confirm button is pressed. */
public interface OnSureLisener {
    void onSure(Date date);
}
