package app.data.sources

/**
 * The scan service's side of the data sources, registered in Koin beside ProductRepository2.
 */
interface SecondaryDataSource
