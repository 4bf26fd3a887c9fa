package app.di2

import org.koin.core.module.Module

/**
 * Typed as (Module) -> Unit so it is applied to a module built elsewhere, e.g.
 * ViewModelModule()(module). Entry order inside carries no meaning: dependencies are looked up by
 * type only when a ViewModel is requested, so a use case may be registered before or after the
 * ViewModel that needs it.
 */
class ViewModelModule : (Module) -> Unit {
    /**
     * Every entry is a Koin factory: the container keeps no instance and runs the definition again
     * on each request, so two lookups never share an object through Koin itself. The key is the
     * definition's result type with no qualifier, so registering a second definition for the same
     * class here would compete for that key instead of adding a new one.
     */
    override fun invoke(appModule: Module) {
        appModule.factory(definition = MainViewModelFactory())

        // profile
        appModule.factory(definition = ProfileViewModelDefinition())
        appModule.factory(definition = ProfileDetailViewModelFactory())
        // PENDING appModule.factory(definition = ProductScanViewModelFactory())
        // PENDING appModule.factory(definition = ProductScanHistoryViewModelFactory())
        // PENDING appModule.factory(definition = ProductDetailViewModelFactory())
        // PENDING appModule.factory(definition = LanguageViewModelFactory())
        appModule.factory(definition = HomeViewModelFactory())
        // inbox
        appModule.factory(definition = InboxListViewModelFactory())
        // PENDING appModule.factory(definition = InboxDetailViewModelFactory())

        // store
        appModule.factory(definition = StoreViewModelFactory())
        appModule.factory(definition = StorePageViewModelFactory())
        // PENDING appModule.factory(definition = StoreDetailViewModelFactory())

        // settings and discover
        // PENDING appModule.factory(definition = AboutUsViewModelFactory())
        appModule.factory(definition = SupportivePageViewModelFactory())
        appModule.factory(definition = ContactUsViewModelFactory())
        appModule.factory(definition = DiscoverViewModelFactory())
        // PENDING appModule.factory(definition = DiscoverDetailViewModelFactory())

        // register
        appModule.factory(definition = RegisterViewModelFactory())
        // PENDING appModule.factory(definition = RegisterOtpViewModelFactory())
        appModule.factory(definition = LoginViewModelDefinition())
        appModule.factory(definition = MemberReferralViewModelDefinition())

        // redemption
        appModule.factory(definition = RedemptionViewModelDefinition())
        // PENDING appModule.factory(definition = RedemptionPageViewModelFactory())
        // PENDING appModule.factory(definition = RedemptionDetailViewModelFactory())
        // PENDING appModule.factory(definition = RedemptionPickupViewModelFactory())
        // treasure
        appModule.factory(definition = TreasureViewModelFactory())
        // PENDING appModule.factory(definition = MyTreasureViewModelFactory())
        // PENDING appModule.factory(definition = MyStampsViewModelFactory())
        // PENDING appModule.factory(definition = TreasureDetailViewModelFactory())
        // PENDING appModule.factory(definition = StaffScanViewModelFactory())
        // PENDING appModule.factory(definition = QrCodeViewModelFactory())
        // splash
        appModule.factory(definition = SplashViewModelFactory())
        // membership scheme
        appModule.factory(definition = MembershipSchemeViewModelFactory())
        // records
        // PENDING appModule.factory(definition = RecordListViewModelFactory())
        appModule.factory(definition = TransactionDetailViewModelFactory())

        // questionnaire
        // PENDING appModule.factory(definition = QuestionnaireListViewModelFactory())
        // PENDING appModule.factory(definition = QuestionnaireDetailViewModelFactory())
        // PENDING appModule.factory(definition = SuccessfulEngagementViewModelFactory())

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
        // PENDING appModule.factory(definition = DealsViewModelFactory())
        // scan qr code
        // PENDING appModule.factory(definition = ScanCodeViewModelFactory())
        // engagement tool popup
        appModule.factory(definition = EngagementToolPopupViewModelFactory())
        // lucky draw
        // PENDING appModule.factory(definition = LuckyDrawViewModelFactory())
        // account delete confirm
        // PENDING appModule.factory(definition = AccountDeleteConfirmViewModelFactory())

        // shop signin
        // PENDING appModule.factory(definition = ShopSignInViewModelFactory())

        // membership view model
        // PENDING appModule.factory(definition = MembershipViewModelFactory())

        // marketing view model
        appModule.factory(definition = MarketingViewModelFactory())

        // membership dialog view model
        appModule.factory(definition = MembershipViewModelFactory2())
    }

}
