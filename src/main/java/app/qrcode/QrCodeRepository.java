/*
 * Carries the QR code screen's one navigation argument, a StaffCodeInfo. fromBundle reads it from
 * the destination's Bundle under "staffCodeInfo" and wraps it, and getStaffCodeInfo hands it back
 * unchanged.
 */
package app.qrcode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.zenverex.hklungfung.datas.models.treasure.StaffCodeInfo;

/**
 * The QR code screen's navigation arguments: the staff code info that the staff's scan gave back.
 */
public final class QrCodeRepository implements NavArgs {
    private final StaffCodeInfo staffCodeInfo;

    public QrCodeRepository(@NonNull StaffCodeInfo staffCodeInfo) {
        this.staffCodeInfo = staffCodeInfo;
    }

    @NonNull
    public static QrCodeRepository fromBundle(@NonNull Bundle bundle) {
        // Without the app's class loader the Bundle could not rebuild the StaffCodeInfo
        // parcelable.
        bundle.setClassLoader(QrCodeRepository.class.getClassLoader());
        StaffCodeInfo info = bundle.getParcelable("staffCodeInfo");
        // A missing key has no default value, so it fails at once.
        if (info == null) {
            throw new IllegalArgumentException("Required argument \"staffCodeInfo\" is missing and does not have an android:defaultValue");
        }
        return new QrCodeRepository(info);
    }

    @NonNull
    public final StaffCodeInfo getStaffCodeInfo() {
        return staffCodeInfo;
    }
}
