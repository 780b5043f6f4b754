package com.alvirio.winegps.model;

import com.alvirio.winegps.contract.SelectPhotoWineInfoContract;

/**
 * No members: the contract's Model declares nothing this class must implement.
 */
public class SelectPhotoWineInfoModel implements SelectPhotoWineInfoContract.Model {
}
