/*
 * Koin definition for StaffScanViewModel. A Bundle must be supplied among the injection
 * parameters, because a null lookup fails the cast, and one more dependency comes from the scope.
 */
package app.di2

import android.os.Bundle
import com.zenverex.hklungfung.ui.my_treasure.scan.StaffScanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StaffScanViewModelFactory : Function2<Scope, ParametersHolder, StaffScanViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StaffScanViewModel {
        return StaffScanViewModel(p2.getOrNull<Bundle>(Bundle::class) as Bundle, p1.get())
    }
}
