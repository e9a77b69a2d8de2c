/*
 * Shows a permission prompt screen whose card click is handled by AllowPermissionClickListener,
 * and opens MainActivity once the permission result for request code 786 comes back granted.
 */
package com.valbelix.imsaver.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valbelix.imsaver.R;

import helpers.AllowPermissionClickListener;

public final class PermissionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_permission);

        findViewById(R.id.card_view_allow_permission).setOnClickListener(new AllowPermissionClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both requested permissions must be granted before moving on
        if (requestCode == permissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }

    /**
     * Results that arrive with any other request code are ignored by onRequestPermissionsResult.
     */
    public final int permissionRequestCode = 786;

    public static final int DEFAULT_CODE = 0;

}
