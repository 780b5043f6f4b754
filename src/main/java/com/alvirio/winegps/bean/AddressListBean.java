/*
 * Reply envelope carrying a list of AddressBean in data, held by reference and null until set.
 */
package com.alvirio.winegps.bean;

import java.util.List;

public class AddressListBean extends BaseHttpResultBean {

    private List<AddressBean> data;

    public List<AddressBean> getData() {
        return data;
    }

    public void setData(List<AddressBean> data) {
        this.data = data;
    }
}
