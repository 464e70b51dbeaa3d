package unnamed;

/**
 * 支付API服务
 */
@DateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
public interface PaymentService {

    /**
     * 获取支付参数（格式化）
     */
    @FormEncoded
    @Endpoint("v1/payment/getformatargs")
    ApiCall<String> getFormatArgs(
            @FormField("flowId") String flowId,
            @FormField("s") String signature
    );

    /**
     * 获取支付参数（RSA格式化）
     */
    @FormEncoded
    @Endpoint("v1/payment/getformatargsrsa")
    ApiCall<String> getFormatArgsRsa(
            @FormField("flowId") String flowId,
            @FormField("s") String signature
    );

    /**
     * 合约转账
     */
    @FormEncoded
    @Endpoint("v1/user/contracttransfer")
    ApiCall<String> transferContract(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("amount") String amount
    );

    /**
     * 获取转账信息
     */
    @FormEncoded
    @Endpoint("v1/user/contracttransferinfo")
    ApiCall<String> getTransferInfo(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("flowId") String flowId
    );

    /**
     * 支付合约转账订单
     */
    @FormEncoded
    @Endpoint("v1/user/contracttransferpayorder")
    ApiCall<String> payContractTransfer(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("couponUserId") String couponUserId,
            @FormField("from") String from,
            @FormField("amount") String amount,
            @FormField("number") String number
    );

    /**
     * 检查合约号
     */
    @FormEncoded
    @Endpoint("v1/user/checkcontractnumber")
    ApiCall<String> checkContractNumber(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("number") String number
    );
}
