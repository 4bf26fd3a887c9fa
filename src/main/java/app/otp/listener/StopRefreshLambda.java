/*
 * Runs one of two actions chosen by the kind given at construction. Kind 0 builds the OTP hint
 * text: the hint, a space, then the view model's binding value and a period. The value part is set
 * in bold. Any other kind hides the refresh spinner on a product scan history binding. The target
 * must match its kind, or the cast throws.
 */
package app.otp.listener;

import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.zenverex.hklungfung.base.otp.BaseOtpFragment;
import com.zenverex.hklungfung.databinding.ActivityProductScanHistoryBinding;
import com.zenverex.hklungfung.ui.product.history.ProductScanHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

// Shared by two call sites; kind selects which body runs.
public final class StopRefreshLambda implements Function0 {
   public final int kind;
   public final Object target;

   public StopRefreshLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         BaseOtpFragment fragment = (BaseOtpFragment)this.target;
         StringBuilder builder = new StringBuilder();
         builder.append(fragment.getString(hk.lungfung.crm.R.string.otp_otp_hint));
         builder.append(" ");
         // start marks where the value begins. For hint "Code sent to" and value "1234", start is
         // 13 and the text ends at 18.
         int start = builder.toString().length();
         builder.append(fragment.getViewModel().getBinding().getValue());
         builder.append('.');
         // Bold the appended value.
         SpannableString text = new SpannableString(builder.toString());
         // StyleSpan(1) is Typeface.BOLD and 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The span runs from
         // start to the end, so the trailing period is bold too: "1234." in the example.
         text.setSpan(new StyleSpan(1), start, builder.toString().length(), 33);
         result = text;
         break;
      default:
         ActivityProductScanHistoryBinding binding = (ActivityProductScanHistoryBinding)this.target;
         ProductScanHistoryActivity.Companion companion = ProductScanHistoryActivity.Companion;
         // Turns the spinner off and returns Unit.
         binding.srlReFetch.setRefreshing(false);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
