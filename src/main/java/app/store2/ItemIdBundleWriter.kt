/*
 * Fills a bundle writer with the pager adapter's item id at one position, under the key idExtra.
 */
package app.store2

import app.util2.BundleWriter

public class ItemIdBundleWriter(private val adapter: StorePagerAdapter, private val position: Int) :
    Function1<BundleWriter, Unit> {
    override fun invoke(bd: BundleWriter) {
        bd.putLong(adapter.getItemId(position), "idExtra")
    }
}
