/*
 * Builds each screen's view model on demand, one class per view model. Each class has the shape of
 * a function from a Koin Scope and ParametersHolder to its view model, so it can stand wherever a
 * Koin definition lambda is accepted. Every invoke gets its collaborators from the given scope
 * with scope.get(), and Koin picks each binding by the constructor parameter's type; none of them
 * reads the ParametersHolder. The classes keep no fields and share no state. The only order they
 * need is that every use case type a view model asks for is registered in the scope before that
 * view model is requested, or the lookup throws inside invoke.
 */
package app.di2

import com.zenverex.hklungfung.base.view_models.MembershipViewModel
import com.zenverex.hklungfung.ui.dialog.engagement_tools.EngagementToolPopupViewModel
import com.zenverex.hklungfung.ui.dialog.marketing.MarketingViewModel
import com.zenverex.hklungfung.ui.discover.detail.DiscoverDetailViewModel
import com.zenverex.hklungfung.ui.engagement_tools.fragments.deals.DealsViewModel
import com.zenverex.hklungfung.ui.engagement_tools.fragments.lucky_draw.LuckyDrawViewModel
import com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.detail.QuestionnaireDetailViewModel
import com.zenverex.hklungfung.ui.engagement_tools.fragments.questionnaire.list.QuestionnaireListViewModel
import com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.ShopSignInViewModel
import com.zenverex.hklungfung.ui.engagement_tools.fragments.shop_sign_in.scancode.ScanCodeViewModel
import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.SuccessfulEngagementViewModel
import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.list.VideoListingViewModel
import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player.VideoSignInPlayerViewModel
import com.zenverex.hklungfung.ui.inbox.fragments.detail.InboxDetailViewModel
import com.zenverex.hklungfung.ui.inbox.fragments.list.InboxListViewModel
import com.zenverex.hklungfung.ui.login.LoginViewModel
import com.zenverex.hklungfung.ui.main.MainViewModel
import com.zenverex.hklungfung.ui.main.fragments.discover.DiscoverViewModel
import com.zenverex.hklungfung.ui.main.fragments.home.HomeViewModel
import com.zenverex.hklungfung.ui.main.fragments.store.StoreViewModel
import com.zenverex.hklungfung.ui.main.fragments.store.page.StorePageViewModel
import com.zenverex.hklungfung.ui.member_referral.MemberReferralViewModel
import com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.details.TransactionDetailViewModel
import com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.list.RecordListViewModel
import com.zenverex.hklungfung.ui.membership_scheme.MembershipSchemeViewModel
import com.zenverex.hklungfung.ui.my_treasure.TreasureViewModel
import com.zenverex.hklungfung.ui.my_treasure.detail.TreasureDetailViewModel
import com.zenverex.hklungfung.ui.my_treasure.list.MyTreasureViewModel
import com.zenverex.hklungfung.ui.my_treasure.my_stamps.MyStampsViewModel
import com.zenverex.hklungfung.ui.my_treasure.qrcode.QrCodeViewModel
import com.zenverex.hklungfung.ui.my_treasure.scan.StaffScanViewModel
import com.zenverex.hklungfung.ui.password_manager.fragments.change.ChangePasswordViewModel
import com.zenverex.hklungfung.ui.password_manager.fragments.forgot.ForgotPasswordViewModel
import com.zenverex.hklungfung.ui.password_manager.fragments.reset.ResetPasswordViewModel
import com.zenverex.hklungfung.ui.product.detail.ProductDetailViewModel
import com.zenverex.hklungfung.ui.product.history.ProductScanHistoryViewModel
import com.zenverex.hklungfung.ui.product.scan.ProductScanViewModel
import com.zenverex.hklungfung.ui.profile.ProfileViewModel
import com.zenverex.hklungfung.ui.profile.fragments.detail.ProfileDetailViewModel
import com.zenverex.hklungfung.ui.redemptions.RedemptionViewModel
import com.zenverex.hklungfung.ui.redemptions.fragments.detail.RedemptionDetailViewModel
import com.zenverex.hklungfung.ui.redemptions.fragments.list.page.RedemptionPageViewModel
import com.zenverex.hklungfung.ui.redemptions.fragments.pickup.RedemptionPickupViewModel
import com.zenverex.hklungfung.ui.register.RegisterViewModel
import com.zenverex.hklungfung.ui.registerOtp.RegisterOtpViewModel
import com.zenverex.hklungfung.ui.settings.about_us.AboutUsViewModel
import com.zenverex.hklungfung.ui.settings.contact_us.ContactUsViewModel
import com.zenverex.hklungfung.ui.settings.language.LanguageViewModel
import com.zenverex.hklungfung.ui.settings.management.confirm.AccountDeleteConfirmViewModel
import com.zenverex.hklungfung.ui.settings.supporting_page.SupportivePageViewModel
import com.zenverex.hklungfung.ui.splash.SplashViewModel
import com.zenverex.hklungfung.ui.store.detail.StoreDetailViewModel
import com.zenverex.hklungfung.ui.video_player.VimeoPlayerViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * MainViewModel takes no constructor arguments, so both scope and parameters go unused and each
 * call returns a fresh instance that needs nothing registered in the scope.
 */
class MainViewModelFactory :
    Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = MainViewModel()
}

/**
 * Despite the Definition suffix, it has exactly the same shape as the Factory classes in this
 * file. The lookup key is the declared type of profileUseCase, so whatever binding the scope holds
 * for that type is what the profile screen receives.
 */
class ProfileViewModelDefinition :
    Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ProfileViewModel(profileUseCase = scope.get())
}

/**
 * Asks for the same parameter name as ProfileViewModelDefinition. Whether both profile screens get
 * one shared object or separate ones depends on how that type was bound, not on this code.
 */
class ProfileDetailViewModelFactory :
    Function2<Scope, ParametersHolder, ProfileDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ProfileDetailViewModel(
        profileUseCase = scope.get())
}

/**
 * Only productScanUseCase is resolved. If no binding exists for its type, scope.get() throws
 * before the constructor runs, so no half-built view model is ever returned.
 */
class ProductScanViewModelFactory :
    Function2<Scope, ParametersHolder, ProductScanViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ProductScanViewModel(
        productScanUseCase = scope.get()
    )
}

/**
 * Same single-dependency pattern as the scan factory above, keyed on the history use case type.
 */
class ProductScanHistoryViewModelFactory :
    Function2<Scope, ParametersHolder, ProductScanHistoryViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ProductScanHistoryViewModel(
        productScanHistoryUseCase = scope.get()
    )
}

/**
 * The detail screen gets only its use case through the constructor; any product identifier passed
 * as a Koin parameter would be dropped, because parameters is never read.
 */
class ProductDetailViewModelFactory :
    Function2<Scope, ParametersHolder, ProductDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ProductDetailViewModel(
        productDetailUseCase = scope.get()
    )
}

/**
 * No dependencies: the language view model is constructed bare, ignoring the scope entirely.
 */
class LanguageViewModelFactory :
    Function2<Scope, ParametersHolder, LanguageViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = LanguageViewModel()
}

/**
 * Makes the most lookups in this file: five separate scope.get() calls, each keyed on its own
 * parameter's type and run in argument order. Named arguments tie each lookup to its parameter, so
 * reordering HomeViewModel's constructor cannot swap dependencies between slots. If any of the
 * five types is unbound, the first failing get throws and the ones after it never run.
 */
class HomeViewModelFactory :
    Function2<Scope, ParametersHolder, HomeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = HomeViewModel(
        profileImageUseCase = scope.get(),
        newsUseCase = scope.get(),
        announcementUsecase = scope.get(),
        staffScanUseCase = scope.get(),
        useCase = scope.get()
    )
}

/**
 * Only the list side of the inbox is given a use case here.
 */
class InboxListViewModelFactory :
    Function2<Scope, ParametersHolder, InboxListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = InboxListViewModel(
        useCase = scope.get()
    )
}

/**
 * Built with no arguments, so InboxDetailViewModel receives nothing through this constructor from
 * the scope.
 */
class InboxDetailViewModelFactory :
    Function2<Scope, ParametersHolder, InboxDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = InboxDetailViewModel()
}
/**
 * StoreViewModel, StorePageViewModel and StoreDetailViewModel each take a parameter called
 * useCase, but the type inferred for scope.get() comes from each constructor, so the same name can
 * fetch three different bindings.
 */
class StoreViewModelFactory :
    Function2<Scope, ParametersHolder, StoreViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = StoreViewModel(
        useCase = scope.get()
    )
}

class StorePageViewModelFactory :
    Function2<Scope, ParametersHolder, StorePageViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = StorePageViewModel(
        useCase = scope.get()
    )
}

class StoreDetailViewModelFactory :
    Function2<Scope, ParametersHolder, StoreDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = StoreDetailViewModel(
        useCase = scope.get()
    )
}

/**
 * The three settings pages below follow one pattern: a single useCase lookup and nothing forwarded
 * from the ParametersHolder.
 */
class SupportivePageViewModelFactory :
    Function2<Scope, ParametersHolder, SupportivePageViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = SupportivePageViewModel(
        useCase = scope.get()
    )
}

class AboutUsViewModelFactory :
    Function2<Scope, ParametersHolder, AboutUsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = AboutUsViewModel(
        useCase = scope.get()
    )
}

class ContactUsViewModelFactory :
    Function2<Scope, ParametersHolder, ContactUsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ContactUsViewModel(
        useCase = scope.get()
    )
}

/**
 * Discover and its detail screen are built the same way; the detail factory passes no parameters
 * through either.
 */
class DiscoverViewModelFactory :
    Function2<Scope, ParametersHolder, DiscoverViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = DiscoverViewModel(
        useCase = scope.get()
    )
}

class DiscoverDetailViewModelFactory :
    Function2<Scope, ParametersHolder, DiscoverDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = DiscoverDetailViewModel(
        useCase = scope.get()
    )
}

/**
 * Two lookups, in argument order. profileImageUseCase is also requested by the Home,
 * MemberReferral, Treasure and Splash factories, so all of them depend on one binding for that
 * parameter's type.
 */
class RegisterViewModelFactory :
    Function2<Scope, ParametersHolder, RegisterViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = RegisterViewModel(
        useCase = scope.get(),
        profileImageUseCase = scope.get()
    )
}

/**
 * Another Definition-suffixed class with the Factory shape; its single dependency is named
 * loginUsecase, matching the constructor's spelling, which named arguments require.
 */
class LoginViewModelDefinition :
    Function2<Scope, ParametersHolder, LoginViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = LoginViewModel(
        loginUsecase = scope.get()
    )
}

/**
 * Needs both the referral use case and the profile image use case; a missing binding for either
 * stops construction.
 */
class MemberReferralViewModelDefinition :
    Function2<Scope, ParametersHolder, MemberReferralViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = MemberReferralViewModel(
        referralUseCase = scope.get(),
        profileImageUseCase = scope.get()
    )
}

/**
 * The redemption screens below, overview, page, detail and pickup, each take one useCase argument,
 * each keyed on its own constructor's parameter type.
 */
class RedemptionViewModelDefinition :
    Function2<Scope, ParametersHolder, RedemptionViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = RedemptionViewModel(
        useCase = scope.get()
    )
}

class RedemptionPageViewModelFactory :
    Function2<Scope, ParametersHolder, RedemptionPageViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = RedemptionPageViewModel(
        useCase = scope.get()
    )
}

class RedemptionDetailViewModelFactory :
    Function2<Scope, ParametersHolder, RedemptionDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = RedemptionDetailViewModel(
        useCase = scope.get()
    )
}

class RedemptionPickupViewModelFactory :
    Function2<Scope, ParametersHolder, RedemptionPickupViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = RedemptionPickupViewModel(
        useCase = scope.get()
    )
}

/**
 * Resolves three dependencies in argument order: useCase, myTreasureUseCase, then
 * profileImageUseCase. The blank line inside the argument list has no effect.
 */
class TreasureViewModelFactory :
    Function2<Scope, ParametersHolder, TreasureViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = TreasureViewModel(
        useCase = scope.get(),
        myTreasureUseCase = scope.get(),
        profileImageUseCase = scope.get()

    )
}

/**
 * The list, stamps and detail treasure screens each resolve a single useCase, independent of the
 * three-dependency TreasureViewModel above.
 */
class MyTreasureViewModelFactory :
    Function2<Scope, ParametersHolder, MyTreasureViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = MyTreasureViewModel(
        useCase = scope.get()
    )
}

class MyStampsViewModelFactory :
    Function2<Scope, ParametersHolder, MyStampsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = MyStampsViewModel(
        useCase = scope.get()
    )
}

class TreasureDetailViewModelFactory :
    Function2<Scope, ParametersHolder, TreasureDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = TreasureDetailViewModel(
        useCase = scope.get()
    )
}

/**
 * The staff scan screen gets one dependency by type, like the treasure screens.
 */
class StaffScanViewModelFactory :
    Function2<Scope, ParametersHolder, StaffScanViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = StaffScanViewModel(
        useCase = scope.get()
    )
}

/**
 * QrCodeViewModel names its parameter staffScanUseCase, as HomeViewModel does. If the declared
 * types match, both resolve against the same binding in the scope.
 */
class QrCodeViewModelFactory :
    Function2<Scope, ParametersHolder, QrCodeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = QrCodeViewModel(
        staffScanUseCase = scope.get()
    )
}

/**
 * Splash pulls only the profile image use case, so it can be built as soon as that single type is
 * registered.
 */
class SplashViewModelFactory :
    Function2<Scope, ParametersHolder, SplashViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = SplashViewModel(
        profileImageUseCase = scope.get()
    )
}

/**
 * Single lookup keyed on the membership scheme use case type.
 */
class MembershipSchemeViewModelFactory :
    Function2<Scope, ParametersHolder, MembershipSchemeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = MembershipSchemeViewModel(
        membershipSchemeUseCase = scope.get()
    )
}

/**
 * The record list and transaction detail factories below each make one lookup and ignore
 * parameters.
 */
class RecordListViewModelFactory :
    Function2<Scope, ParametersHolder, RecordListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = RecordListViewModel(
        useCase = scope.get()
    )
}

class TransactionDetailViewModelFactory :
    Function2<Scope, ParametersHolder, TransactionDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = TransactionDetailViewModel(
        useCase = scope.get()
    )
}

/**
 * The questionnaire list and detail are built identically: one useCase each, resolved by the
 * constructor's declared type.
 */
class QuestionnaireListViewModelFactory :
    Function2<Scope, ParametersHolder, QuestionnaireListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = QuestionnaireListViewModel(
        useCase = scope.get()
    )
}

class QuestionnaireDetailViewModelFactory :
    Function2<Scope, ParametersHolder, QuestionnaireDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = QuestionnaireDetailViewModel(
        useCase = scope.get()
    )
}

/**
 * SuccessfulEngagementViewModel takes nothing, so this factory never touches the scope and cannot
 * fail on a missing binding.
 */
class SuccessfulEngagementViewModelFactory :
    Function2<Scope, ParametersHolder, SuccessfulEngagementViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = SuccessfulEngagementViewModel()
}

/**
 * The forgot, reset and change password factories below each resolve one useCase;
 * ChangePasswordViewModelDefinition differs only in its suffix.
 */
class ForgotPasswordViewModelFactory :
    Function2<Scope, ParametersHolder, ForgotPasswordViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ForgotPasswordViewModel(
        useCase = scope.get()
    )
}

class ResetPasswordViewModelFactory :
    Function2<Scope, ParametersHolder, ResetPasswordViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ResetPasswordViewModel(
        useCase = scope.get()
    )
}

class ChangePasswordViewModelDefinition :
    Function2<Scope, ParametersHolder, ChangePasswordViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ChangePasswordViewModel(
        useCase = scope.get()
    )
}

/**
 * The player takes a single useCase; any video identifier would have to reach it outside this
 * constructor, because parameters is ignored.
 */
class VimeoPlayerViewModelDefinition :
    Function2<Scope, ParametersHolder, VimeoPlayerViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = VimeoPlayerViewModel(
        useCase = scope.get()
    )
}

/**
 * The video listing and sign-in player factories below each make one lookup with the same pattern.
 */
class VideoListingViewModelDefinition :
    Function2<Scope, ParametersHolder, VideoListingViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = VideoListingViewModel(
        useCase = scope.get()
    )
}

class VideoSignInPlayerViewModelFactory :
    Function2<Scope, ParametersHolder, VideoSignInPlayerViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = VideoSignInPlayerViewModel(
        useCase = scope.get()
    )
}

/**
 * DealsViewModel, ScanCodeViewModel and EngagementToolPopupViewModel all name their dependency
 * engagementToolsUseCase. When the declared types match, the three screens draw on one binding.
 */
class DealsViewModelFactory :
    Function2<Scope, ParametersHolder, DealsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = DealsViewModel(
        engagementToolsUseCase = scope.get()
    )
}

class ScanCodeViewModelFactory :
    Function2<Scope, ParametersHolder, ScanCodeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ScanCodeViewModel(
        engagementToolsUseCase = scope.get()
    )
}

class EngagementToolPopupViewModelFactory :
    Function2<Scope, ParametersHolder, EngagementToolPopupViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = EngagementToolPopupViewModel(
        engagementToolsUseCase = scope.get()
    )
}

/**
 * The next three factories are written as single-expression constructor calls, but they resolve
 * one useCase exactly as the multi-line forms above do.
 */
class LuckyDrawViewModelFactory :
    Function2<Scope, ParametersHolder, LuckyDrawViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = LuckyDrawViewModel(useCase = scope.get())
}

class AccountDeleteConfirmViewModelFactory :
    Function2<Scope, ParametersHolder, AccountDeleteConfirmViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = AccountDeleteConfirmViewModel(useCase = scope.get())
}

class ShopSignInViewModelFactory :
    Function2<Scope, ParametersHolder, ShopSignInViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ShopSignInViewModel(useCase = scope.get())
}

/**
 * Builds the MembershipViewModel imported from the base view_models package. It is a different
 * type from the dialog one built by MembershipViewModelFactory2, so the two never resolve to each
 * other.
 */
class MembershipViewModelFactory :
    Function2<Scope, ParametersHolder, MembershipViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = MembershipViewModel(useCase = scope.get())
}

/**
 * Marketing dialog view model: one useCase lookup and no parameters.
 */
class MarketingViewModelFactory :
    Function2<Scope, ParametersHolder, MarketingViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = MarketingViewModel(useCase = scope.get())
}

/**
 * Names the dialog MembershipViewModel by its full package path in both the type argument and the
 * constructor call. This is because the short name MembershipViewModel is already bound by the
 * import of the base one.
 */
class MembershipViewModelFactory2 :
    Function2<Scope, ParametersHolder, com.zenverex.hklungfung.ui.dialog.membership.MembershipViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = com.zenverex.hklungfung.ui.dialog.membership.MembershipViewModel(useCase = scope.get())
}
