/*
 * Checks the rule through the example's ask, so each case gets a fresh rule from Guice; sale
 * builds one coupon line, voided or not, then one unvoided sale line with the given modifiers.
 */
package asq.pos.shared.visibilityrules;

import static asq.pos.example.TenderOnSaleExample.ask;
import static dtv.pos.iframework.visibilityrules.AccessLevel.DENIED;
import static dtv.pos.iframework.visibilityrules.AccessLevel.GRANTED;
import static org.junit.Assert.assertEquals;

import asq.pos.common.AsqConfigurationMgr;

import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.impl.CouponLineItemModel;
import dtv.xst.dao.trl.impl.RetailTransactionModel;
import dtv.xst.dao.trl.impl.SaleReturnLineItemModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ASQTenderOnSaleVisibilityRuleTest {

    private static RetailTransactionModel sale(boolean argCouponVoid, IRetailPriceModifier... argModifiers) {
        RetailTransactionModel trans = new RetailTransactionModel();
        new CouponLineItemModel(trans, argCouponVoid, "COUPON");
        new SaleReturnLineItemModel(trans, false, Arrays.asList(argModifiers));
        return trans;
    }

    @Test
    public void deniesUnlistedTenderOnOwnGiftSale() throws Exception {
        assertEquals(DENIED, ask("GIFT_CARD", sale(false, () -> "MISCELLANEOUS_OWN_GIFT")));
    }

    @Test
    public void giftModifiersDecide() throws Exception {
        assertEquals(GRANTED, ask("CHECK", sale(false, () -> "OTHER", () -> "miscellaneous_own_gift")));
        // CASH, though in the shipped list, is expected to be denied under a CMP gift modifier.
        assertEquals(DENIED, ask("CASH", sale(false, () -> "MISCELLANEOUS_CMP_GIFT")));
        assertEquals(GRANTED, ask("GIFT_CARD", sale(false, () -> "OTHER")));
    }

    @Test
    public void grantsWithoutActiveCouponOrTransactionOrOnNullModifier() throws Exception {
        assertEquals(GRANTED, ask("GIFT_CARD", sale(true, () -> "MISCELLANEOUS_CMP_GIFT")));
        assertEquals(GRANTED, ask("GIFT_CARD", null));
        // The null and the lambda form a two-element list whose first modifier is null; the rule
        // must grant, not fail.
        assertEquals(GRANTED, ask("GIFT_CARD", sale(false, null, () -> "MISCELLANEOUS_CMP_GIFT")));
        RetailTransactionModel trans = sale(false);
        // The gift modifier sits only on a second, voided sale line; the first sale line has none.
        new SaleReturnLineItemModel(trans, true, Arrays.asList(null, () -> "MISCELLANEOUS_CMP_GIFT"));
        assertEquals(GRANTED, ask("GIFT_CARD", trans));
    }

    @Test
    public void configurationGivesShippedTenderList() throws Exception {
        // List equality goes by element and order, so the shipped property must split into exactly
        // CASH then CHECK.
        assertEquals(List.of("CASH", "CHECK"), new AsqConfigurationMgr().getMiscGiftTenderOnSale());
    }
}
