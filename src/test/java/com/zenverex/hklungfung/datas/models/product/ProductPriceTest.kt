package com.zenverex.hklungfung.datas.models.product

import app.data.sources.ProductRepository2
import hk.lungfung.crm.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

// Product detail shows the member price whenever the product has price info, and the discount
// price in place of the original one only when there is a discount (the second product has none)
@RunWith(AppTestRunner::class)
class ProductPriceTest {

    @Test
    fun memberAndDiscountPricesFollowThePriceInfo() = runBlocking {
        val repository = GlobalContext.get().get<ProductRepository2>()
        // The product comes without prices; they are asked for apart, by the same code
        val discounted = repository.fetchProductByCode("4891234567890")
        assertFalse(discounted!!.hasMemberPrice())
        discounted.priceInfo = repository.fetchPriceInfo("4891234567890")
        assertTrue(discounted.hasMemberPrice())
        assertTrue(discounted.hasDiscount())

        val regular = repository.fetchProductByCode("4891234567891")!!
        regular.priceInfo = repository.fetchPriceInfo("4891234567891")
        assertTrue(regular.hasMemberPrice())
        assertFalse(regular.hasDiscount())
    }
}
