package app.data.sources

/**
 * The SecondaryDataSource that Koin's single definition builds; it keeps no state.
 */
class ProductScanService : SecondaryDataSource
