package app.di2

import android.os.Bundle
import app.deleteconfirm.AccountDeleteUseCase
import app.engagement.SuccessfulEngagementArgs
import app.error.ErrorMessages
import app.inbox.detail.InboxDetailArgs
import app.qrcode.QrCodeRepository
import app.questionnaire.QuestionnaireArgs
import app.redemption.pickup.RedemptionPickupFragmentArgs
import app.transaction.TransactionDetailFragmentArgs
import app.ui.handlers2.RedemptionDetailUseCase
import com.zenverex.hklungfung.datas.enums.OtpAction
import com.zenverex.hklungfung.datas.enums.RedeemType
import com.zenverex.hklungfung.datas.models.engagement.Questionnaire
import com.zenverex.hklungfung.datas.models.treasure.StaffCodeInfo
import com.zenverex.hklungfung.enum_.SupportivePageType
import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.Redirection
import com.zenverex.hklungfung.ui.registerOtp.Redirection as OtpRedirection
import hk.lungfung.crm.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import navigation.OtpArgs
import stamp.StampCampaign

// The application loads its modules at start, and each definition in its running Koin resolves
@RunWith(AppTestRunner::class)
class DefinitionRegistryTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyRegisteredDefinitionResolves() {
        val koin = GlobalContext.get()
        // What the screens hand to their view models: a Bundle of arguments, nav args, a page type
        val arguments = Bundle().apply { putLong("idExtra", 1L); putInt("typeExtra", 1) }
        val parameters = parametersOf(arguments, TransactionDetailFragmentArgs.fromBundle(arguments),
            SupportivePageType.PRIVACY_POLICY, InboxDetailArgs.fromBundle(arguments),
            RedemptionPickupFragmentArgs.fromBundle(arguments), StampCampaign.fromBundle(arguments),
            QuestionnaireArgs(Questionnaire(1, "Survey", 0, 0, "", arrayListOf(), 1)),
            SuccessfulEngagementArgs(Redirection()), AccountDeleteUseCase("Moving away"),
            QrCodeRepository(StaffCodeInfo(RedeemType.COUPONS, "Coupon", 0, 0, "123456", "C1")),
            OtpArgs(OtpRedirection(OtpAction.Register(Bundle()))), RedemptionDetailUseCase(1))
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        val failures = definitions.mapNotNull { definition ->
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) { parameters } }
                .exceptionOrNull()?.let { "${definition.primaryType.simpleName}: $it" }
        }
        assertEquals(emptyList<String>(), failures)
        // APIs, repositories and view models all come from the modules the application loaded
        val names = definitions.map { it.primaryType.simpleName }
        assertTrue(names.containsAll(listOf("ApiClient", "MemberApi", "AccountRepository", "LoginViewModel")))
        assertTrue(koin.get<ErrorMessages>() !== koin.get<ErrorMessages>())
    }
}
