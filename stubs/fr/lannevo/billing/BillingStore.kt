// Stand-in for the app store's billing service (outside service; no store and no billing library
// here). It gives the premium price and answers every purchase unpaid, so the upgrade gate holds.
package fr.lannevo.billing

open class BillingStore {
    open val premiumPrice: String = "2.99 €"

    /**
     * Asks the store to buy premium; [onResult] gets whether it is paid.
     */
    open fun purchasePremium(onResult: (paid: Boolean) -> Unit) = onResult(false)

    companion object {
        /**
         * The store the app asks. Only a test hands in one that answers paid.
         */
        var current = BillingStore()
    }
}
