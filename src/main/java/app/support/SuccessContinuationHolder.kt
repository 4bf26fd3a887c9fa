/*
 * Carries a suspended caller's continuation, which waits for a Uri result.
 */
package app.support

import android.net.Uri
import kotlin.coroutines.Continuation

class SuccessContinuationHolder(val continuation: Continuation<Uri>)
