// Stand-in for EasyPermissions 1.x AppSettingsDialog: offers to open this app's system settings page.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {

    private final Activity mActivity;

    private AppSettingsDialog(Activity activity) {
        mActivity = activity;
    }

    public void show() {
        // This stub opens the settings page directly. The library starts it for a result, so the
        // activity gets onActivityResult when the user returns.
        new AlertDialog.Builder(mActivity)
                .setTitle("需要权限")
                .setMessage("缺少必要的权限，应用可能无法正常使用。请在应用设置中打开所需权限。")
                .setPositiveButton("去设置", (dialog, which) -> mActivity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mActivity.getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {

        private final Activity mActivity;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(mActivity);
        }
    }
}
