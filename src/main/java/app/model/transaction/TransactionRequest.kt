/*
 * Plain mutable holder of six string properties, all required.
 */
package app.model.transaction

class TransactionRequest(
    var txnType: String,
    var customerName: String,
    var mobile: String,
    var sn: String,
    var sTime: String,
    var eTime: String
)
