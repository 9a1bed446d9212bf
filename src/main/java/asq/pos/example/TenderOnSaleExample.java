/*
 * Runs the tender-on-sale visibility rule from the command line; main builds a transaction with
 * one unvoided coupon line and one unvoided sale line, and ask, shared with the tests, fetches the
 * rule and puts the question.
 */
package asq.pos.example;

import asq.pos.shared.visibilityrules.ASQTenderOnSaleVisibilityRule;

import com.google.inject.Guice;

import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.impl.CouponLineItemModel;
import dtv.xst.dao.trl.impl.RetailTransactionModel;
import dtv.xst.dao.trl.impl.SaleReturnLineItemModel;

import java.util.Arrays;

public class TenderOnSaleExample {

    public static void main(String[] args) throws Exception {
        RetailTransactionModel trans = new RetailTransactionModel();
        new CouponLineItemModel(trans, false, "COUPON");
        // Arguments after the first become the sale line's modifier descriptions; for example
        // "CASH X Y" gives two modifiers, "X" and "Y", and a lone tender gives none.
        new SaleReturnLineItemModel(trans, false, Arrays.stream(args).skip(1)
                .map(description -> (IRetailPriceModifier) () -> description).toList());
        System.out.println(args[0] + ": " + ask(args[0], trans));
    }

    /** Gets the rule from Guice with its settings injected, as the host does, and asks it. */
    public static IAccessLevel ask(String argTender, IRetailTransaction argTransaction) throws Exception {
        // A new injector is created on every call, so each ask gets a fresh rule.
        ASQTenderOnSaleVisibilityRule rule = Guice.createInjector().getInstance(ASQTenderOnSaleVisibilityRule.class);
        rule.setParameter("tender", argTender);
        rule.setCurrentRetailTransaction(argTransaction);
        return rule.checkVisibility();
    }
}
