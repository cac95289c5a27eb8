package au.com.obtedex.feature.homepriceguide.view

/** The home price guide details screen, as far as its cards hand taps on to others. */
interface HomePriceGuideDetailsView {

    /** What the screen does on taps that leave it. */
    interface Interactions {
        val domainHomeLoansClicked: DomainHomeLoansClicked
    }

    /** The buttons of the home loans card. */
    interface DomainHomeLoansClicked {
        fun onBorrowingPowerClicked()
        fun onLoanOptionsClicked()
        fun onDisclaimerClicked()
        fun onTalkToExpertClicked()
        fun onRepaymentCalculatorClicked(propertyId: Long)
    }
}
