package com.alvirio.winegps.model;

import com.alvirio.winegps.contract.SelectWineToAddContract;

/**
 * No members: the contract's Model declares nothing this class must implement.
 */
public class SelectWineToAddModel implements SelectWineToAddContract.Model {
}
