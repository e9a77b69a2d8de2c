/*
 * On a tap, picks the permission pair for the running API level and asks the given activity for
 * both at once.
 */
package helpers;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the two storage permissions with request code 786, the code the asking activity checks
 * in onRequestPermissionsResult; from API 33 the media permissions.
 */
public final class AllowPermissionClickListener implements View.OnClickListener {
    private final Activity activity;

    public AllowPermissionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // TIRAMISU is API 33, where the storage read permission no longer covers images and video,
        // so the two media permissions are requested instead.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The result arrives at the activity's onRequestPermissionsResult with this code and with
        // the permissions in this array's order.
        ActivityCompat.requestPermissions(activity, permissions, 786);
    }
}
