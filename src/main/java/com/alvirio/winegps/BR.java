/*
 * Holds the ids of bindable properties; _all asks a binding to refresh every variable.
 */
package com.alvirio.winegps;

public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;
}
