/*
 * Empty model for the wine-notes publishing contract; it declares no fields or methods.
 */
package com.alvirio.winegps.model;

import com.alvirio.winegps.contract.PublishWineNotesContract;

public class PublishWineNotesModel implements PublishWineNotesContract.Model {
}
