/*
 * Declares empty roles for selecting a wine to add: View and Presenter only extend their base
 * interfaces, and Model is empty.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;

public interface SelectWineToAddContract {

    interface View extends BaseViewInterface{

    }

    interface Model{

    }

    interface Presenter extends BasePresenterInterface{

    }
}
