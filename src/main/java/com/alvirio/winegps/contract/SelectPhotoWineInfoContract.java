/*
 * Declares empty roles for selecting photo wine info: View and Presenter add nothing to their base
 * interfaces, and Model has no methods.
 */
package com.alvirio.winegps.contract;

import com.alvirio.winegps.base.BasePresenterInterface;
import com.alvirio.winegps.base.BaseViewInterface;

public interface SelectPhotoWineInfoContract {

    interface View extends BaseViewInterface{

    }

    interface Model{

    }

    interface Presenter extends BasePresenterInterface{

    }
}
