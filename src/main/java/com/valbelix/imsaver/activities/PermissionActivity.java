package com.valbelix.imsaver.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.valbelix.imsaver.R;

import helpers.AllowPermissionClickListener;

public final class PermissionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_permission);

        View viewById = findViewById(R.id.card_view_allow_permission);
        ((CardView) viewById).setOnClickListener(new AllowPermissionClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both requested permissions must be granted before moving on
        if (requestCode == permissionRequestCode && grantResults.length > 0 && grantResults[0] == 0 && grantResults[1] == 0) {
            // Finishing removes this screen, so Back does not return to the prompt.
            startActivity(new Intent(getApplicationContext(), com.valbelix.imsaver.activities.MainActivity.class));
            finish();
        }
    }

    /**
     * Results with any other request code are ignored.
     */
    public final int permissionRequestCode = 786;

    public static final int DEFAULT_CODE = 0;

}
