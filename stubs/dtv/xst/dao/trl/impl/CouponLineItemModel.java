/* Stand-in for the POS framework (the host). */
package dtv.xst.dao.trl.impl;

public class CouponLineItemModel extends RetailTransactionLineItemModel {

    private final String couponId_;

    public CouponLineItemModel(RetailTransactionModel argTransaction, boolean argVoid, String argCouponId) {
        super(argTransaction, argVoid);
        couponId_ = argCouponId;
    }

    public String getCouponId() {
        return couponId_;
    }
}
