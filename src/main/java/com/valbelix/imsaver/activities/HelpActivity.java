/*
 * Shows the help layout with its toolbar as the action bar and an up arrow. The up arrow finishes
 * the activity, which returns to the screen that launched it.
 */
package com.valbelix.imsaver.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.databinding.HelpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HelpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpBinding helpBinding = HelpBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(helpBinding, "inflate(layoutInflater)");
        setContentView(helpBinding.getRoot());
        setSupportActionBar(helpBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
