package args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.zenverex.hklungfung.datas.models.engagement.CylaTia;

import java.util.HashMap;

/**
 * Navigation arguments of the daily check-in result: the check-in under "daily_stamps", which may be
 * absent or null.
 */
public final class DailySignArgs implements NavArgs {

    public final HashMap values = new HashMap();

    @NonNull
    public static DailySignArgs fromBundle(@NonNull Bundle bundle) {
        DailySignArgs args = new DailySignArgs();
        // Setting the class loader lets the bundle unmarshal the app's CylaTia class.
        bundle.setClassLoader(DailySignArgs.class.getClassLoader());
        if (bundle.containsKey("daily_stamps")) {
            args.values.put("daily_stamps", (CylaTia) bundle.getParcelable("daily_stamps"));
        } else {
            args.values.put("daily_stamps", null);
        }
        return args;
    }

    @Nullable
    public final CylaTia getCylaTia() {
        return (CylaTia) this.values.get("daily_stamps");
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DailySignArgs && this.values.equals(((DailySignArgs) obj).values);
    }

    @Override
    public int hashCode() {
        return 31 + (getCylaTia() != null ? getCylaTia().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DailySignArgs{cylaTia=" + getCylaTia() + "}";
    }
}
