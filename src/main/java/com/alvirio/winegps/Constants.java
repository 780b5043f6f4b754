package com.alvirio.winegps;

/**
 * Keys, codes and broadcast actions shared between screens.
 */
public class Constants {

    /** Request parameter key of a pending shop record. */
    public static final String INTERIM_ID = "interim_id";

    /** Manage-activity mode: activities the user joined. */
    public static final int JOINED_ACTIVITY = 1;
    /** Manage-activity mode: activities the user published. */
    public static final int SEND_ACTIVITY = 2;

    /** Side-bar letters, indexed by the touched position and matched against a city's letter. */
    public static final String[] CITY_TYPE = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Refresh / load-more broadcast actions of the store page tabs, indexed by tab: 0 wine list,
     * 1 dishes, 2 comment list.
     */
    public static final String[] SEND_REFRESH_SIGNAL = {
            "com.winegps.store.refresh.wine",
            "com.winegps.store.refresh.greens",
            "com.winegps.store.refresh.comment"};

    /** Result code of a picker closed with "nothing selected". */
    public static final int FOR_RESULT_FAIL = 34;

    /** Intent extra key of an AddressBean as JSON. */
    public static final String ADDRESS_BEAN_STRING = "address_bean_string";

    /** Value of the "payType" extra after a WeChat payment. */
    public static final int WEXIN_PAY = 2;
}
