package app.banking

/** The services of the home screen's grid; HomeFragment.onHomeItemClick opens each by its type. */
enum class ServiceType {
    /**
     * There is one constant per grid service, and onHomeItemClick tells the services apart by
     * these.
     */
    Rensaria, DriveRecharge, VelnoRa, Registration, Helpline, SendMoney, AddBalance, UnderReseller,
    Transaction, MobileBanking, Banking, Billpay, Youtube
}
