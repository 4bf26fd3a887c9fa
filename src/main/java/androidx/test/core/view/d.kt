/*
 * Gathers three one-call delegations and two static helpers in one class. The delegations are an
 * extractor factory, a task continuation, and a URI-aware extractor factory that passes itself to
 * another helper. One helper adds a protobuf varint size to three other sizes, and the other
 * formats a string from a trimmed argument array.
 */
package androidx.test.core.view

import android.net.Uri
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.amr.AmrExtractor
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.firebase.messaging.FcmBroadcastProcessor

class d : ExtractorsFactory, Continuation<Any?, Any?> {

    override fun createExtractors(): Array<Extractor> {
        return AmrExtractor.a()
    }

    override fun then(task: Task<Any?>): Any? {
        return FcmBroadcastProcessor.c(task)
    }

    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, responseHeaders)
    }

    companion object {
        @JvmStatic
        fun a(value: Int, size1: Int, size2: Int, size3: Int): Int {
            return CodedOutputStream.computeUInt32SizeNoTag(value) + size1 + size2 + size3
        }

        // Formats with the first argCount entries of args
        @JvmStatic
        fun b(args: Array<Any?>, argCount: Int, format: String, messageForNull: String): String {
            // When argCount is larger than args.size, copyOf pads with nulls, so the extra %s
            // slots print null instead of failing.
            return String.format(format, *args.copyOf(argCount))
        }
    }
}
