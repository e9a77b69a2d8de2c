/*
 * Shows the about screen from its inflated view binding, makes the binding's toolbar the action
 * bar with an Up arrow, and closes the activity when Up is pressed.
 */
package com.valbelix.imsaver.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.databinding.AboutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutBinding viewBinding = AboutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");

        setContentView(viewBinding.getRoot());
        setSupportActionBar(viewBinding.toolbar);

        ActionBar supportActionBar = getSupportActionBar();

        // getSupportActionBar can return null, so the Up arrow is enabled only when a bar exists.
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing first makes Up return to the screen that launched this one.
        finish();
        return super.onSupportNavigateUp();
    }
}
