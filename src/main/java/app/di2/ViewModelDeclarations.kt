/*
 * Registers the app's view model definitions in a Koin module, each as a factory, so every request
 * for a view model builds a new instance rather than sharing one. The module arrives through
 * invoke, which makes one factory call per definition, grouped by feature under short headings.
 * Each definition object is created once here and is then reused by Koin for every view model it
 * builds.
 */
package app.di2

import org.koin.core.module.Module

/**
 * As a (Module) -> Unit it works like a module declaration block: one call adds every definition
 * below to the module it is given.
 */
class ViewModelModule : (Module) -> Unit {
    /**
     * Each factory call keys its definition by the view model type that definition returns.
     * Registering a definition does not run it, so the definitions read their dependencies from
     * the scope only when a view model is requested.
     */
    override fun invoke(appModule: Module) {
        // Like every entry below, this view model is rebuilt on each request, so any state it
        // keeps lasts only as long as the instance its screen holds.
        appModule.factory(definition = MainViewModelFactory())

        // profile
        appModule.factory(definition = ProfileViewModelDefinition())
        appModule.factory(definition = ProfileDetailViewModelFactory())
        appModule.factory(definition = ProductScanViewModelFactory())
        appModule.factory(definition = ProductScanHistoryViewModelFactory())
        appModule.factory(definition = ProductDetailViewModelFactory())
        appModule.factory(definition = LanguageViewModelFactory())
        appModule.factory(definition = HomeViewModelFactory())
        // inbox
        appModule.factory(definition = InboxListViewModelFactory())
        appModule.factory(definition = InboxDetailViewModelFactory())

        // store
        appModule.factory(definition = StoreViewModelFactory())
        appModule.factory(definition = StorePageViewModelFactory())
        appModule.factory(definition = StoreDetailViewModelFactory())

        // settings and discover
        appModule.factory(definition = AboutUsViewModelFactory())
        appModule.factory(definition = SupportivePageViewModelFactory())
        appModule.factory(definition = ContactUsViewModelFactory())
        appModule.factory(definition = DiscoverViewModelFactory())
        appModule.factory(definition = DiscoverDetailViewModelFactory())

        // register
        appModule.factory(definition = RegisterViewModelFactory())
        // This definition reads OtpArgs from the injection parameters, so whoever requests the OTP
        // view model must pass the page's OtpArgs along. The other dependencies are resolved from
        // the scope.
        appModule.factory(definition = RegisterOtpViewModelFactory())
        appModule.factory(definition = LoginViewModelDefinition())
        appModule.factory(definition = MemberReferralViewModelDefinition())

        // redemption
        appModule.factory(definition = RedemptionViewModelDefinition())
        appModule.factory(definition = RedemptionPageViewModelFactory())
        appModule.factory(definition = RedemptionDetailViewModelFactory())
        appModule.factory(definition = RedemptionPickupViewModelFactory())
        // treasure
        appModule.factory(definition = TreasureViewModelFactory())
        appModule.factory(definition = MyTreasureViewModelFactory())
        appModule.factory(definition = MyStampsViewModelFactory())
        appModule.factory(definition = TreasureDetailViewModelFactory())
        appModule.factory(definition = StaffScanViewModelFactory())
        appModule.factory(definition = QrCodeViewModelFactory())
        // splash
        appModule.factory(definition = SplashViewModelFactory())
        // membership scheme
        appModule.factory(definition = MembershipSchemeViewModelFactory())
        // records
        appModule.factory(definition = RecordListViewModelFactory())
        appModule.factory(definition = TransactionDetailViewModelFactory())

        // questionnaire
        appModule.factory(definition = QuestionnaireListViewModelFactory())
        appModule.factory(definition = QuestionnaireDetailViewModelFactory())
        appModule.factory(definition = SuccessfulEngagementViewModelFactory())

        // password manager
        appModule.factory(definition = ForgotPasswordViewModelFactory())
        appModule.factory(definition = ResetPasswordViewModelFactory())
        appModule.factory(definition = ChangePasswordViewModelDefinition())

        // vimeo
        appModule.factory(definition = VimeoPlayerViewModelDefinition())

        // engagement tools
        appModule.factory(definition = VideoListingViewModelDefinition())
        appModule.factory(definition = VideoSignInPlayerViewModelFactory())

        // deals
        appModule.factory(definition = DealsViewModelFactory())
        // scan qr code
        appModule.factory(definition = ScanCodeViewModelFactory())
        // engagement tool popup
        appModule.factory(definition = EngagementToolPopupViewModelFactory())
        // lucky draw
        appModule.factory(definition = LuckyDrawViewModelFactory())
        // account delete confirm
        appModule.factory(definition = AccountDeleteConfirmViewModelFactory())

        // shop signin
        appModule.factory(definition = ShopSignInViewModelFactory())

        // membership view model
        appModule.factory(definition = MembershipViewModelFactory())

        // marketing view model
        appModule.factory(definition = MarketingViewModelFactory())

        // membership dialog view model
        appModule.factory(definition = MembershipViewModelFactory2())
    }

}
