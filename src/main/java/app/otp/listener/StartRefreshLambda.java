/*
 * Runs one of two actions chosen by the kind given at construction. Kind 0 returns a
 * BaseOtpFragment's view model. Any other kind shows the refresh spinner on a product scan history
 * binding's srlReFetch. StopRefreshLambda's default branch turns it off again. The target must
 * match its kind, or the cast throws.
 */
package app.otp.listener;

import com.zenverex.hklungfung.base.otp.BaseOtpFragment;
import com.zenverex.hklungfung.databinding.ActivityProductScanHistoryBinding;
import com.zenverex.hklungfung.ui.product.history.ProductScanHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

// Shared by two call sites; kind selects which body runs.
public final class StartRefreshLambda implements Function0 {
   public final int kind;
   public final Object target;

   public StartRefreshLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            BaseOtpFragment fragment = (BaseOtpFragment)this.target;
            result = fragment.getViewModel();
            break;
         default:
            ActivityProductScanHistoryBinding binding = (ActivityProductScanHistoryBinding)this.target;
            ProductScanHistoryActivity.Companion companion = ProductScanHistoryActivity.Companion;
            // Turns the spinner on and returns Unit, since Function0 needs a return value.
            binding.srlReFetch.setRefreshing(true);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
