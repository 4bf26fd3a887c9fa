package app.di2

import android.os.Bundle
import com.zenverex.hklungfung.ui.my_treasure.scan.StaffScanViewModel
import org.koin.core.scope.Scope

class StaffScanViewModelFactory : Function2<Scope, l8.a_2, StaffScanViewModel> {
    override fun invoke(p1: Scope, p2: l8.a_2): StaffScanViewModel {
        // Bundle must be supplied through p2; the cast throws on null or other types.
        return StaffScanViewModel(p2.a(Bundle::class) as Bundle, p1.get())
    }
}
