package ixvelio.app.remove.error

/** The billing client could not connect. */
class GoogleBillingException(message: String) : Exception(message)

/** Querying the owned purchases failed. */
class QueryPurchasedFailedException(message: String) : Exception(message)

/** Querying the product details failed. */
class GetProductsFailedException(message: String) : Exception(message)

/** Querying the (legacy) SKU details failed. */
class GetSkusFailedException(message: String) : Exception(message)

/** Launching the purchase flow for a product failed. */
class PurchaseFailedException(message: String) : Exception(message)

/** Launching the legacy (SKU) purchase flow failed. */
class LegacyPurchaseFailedException(message: String) : Exception(message)
