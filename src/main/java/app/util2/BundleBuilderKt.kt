/*
 * Builds a new Bundle: the block runs against a BundleWriter that writes into it, and then the
 * Bundle is returned.
 */
@file:JvmName("BundleBuilderKt")
package app.util2

import android.os.Bundle

fun build(block: BundleWriter.() -> Unit): Bundle = Bundle().also {
    val bundle = BundleWriterImpl(it)
    bundle.block()
}
