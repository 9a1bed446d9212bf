/* Stand-in for the POS framework (the host). */
package dtv.xst.dao.trl.impl;

import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.List;

public class SaleReturnLineItemModel extends RetailTransactionLineItemModel implements ISaleReturnLineItem {

    private final List<IRetailPriceModifier> retailPriceModifiers_;

    public SaleReturnLineItemModel(RetailTransactionModel argTransaction, boolean argVoid, List<IRetailPriceModifier> argRetailPriceModifiers) {
        super(argTransaction, argVoid);
        retailPriceModifiers_ = argRetailPriceModifiers;
    }

    @Override
    public List<IRetailPriceModifier> getRetailPriceModifiers() {
        return retailPriceModifiers_;
    }
}
