package com.fenritor.app.library.member.net.request

class PayRequest {
    /**
     * All fields start non-null; isInvoice defaults to "0", the rest to empty.
     */
    var id: String? = ""
    var paytype: String? = ""//	支付类型
    var remark: String? = ""//	备注
    var body: String? = ""//	商品描述
    var limitPay: String? = ""//	指定支付方式
    var idno: String? = ""//	用户的证件号
    var truename: String? = ""//	证件对应的名字
    var asinfo: String? = ""//	公用回传参数
    var invoiceId: String? = ""//发票id
    var isInvoice: String? = "0"//	是否开发票
}
