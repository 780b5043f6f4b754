/*
 * Activity that acts as its own click listener; its onClick takes no action for any view.
 */
package com.alvirio.winegps.my.view;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class FollowerActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onClick(View view) {

    }
}
