/*
 * Declares presenter-side calls for a fragment: showing a toast, passing a parameter map through
 * baseParams, and ending pull-to-load for a given page.
 */
package com.alvirio.winegps.contract;

import java.util.Map;

/**
 * Fragment contract 中P层接口
 */

public interface PersonInfoFragmentContract {

    interface Presenter {

        void showToast(String msg);

        Map<String, String> baseParams(Map<String, String> params);

        void setPullLoadMoreCompleted(int pageIndex, int pageSize);
    }
}
