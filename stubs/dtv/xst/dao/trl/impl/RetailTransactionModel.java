/* Stand-in for the POS framework (the host). */
package dtv.xst.dao.trl.impl;

import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;

import java.util.ArrayList;
import java.util.List;

public class RetailTransactionModel implements IRetailTransaction {

    final List<IRetailTransactionLineItem> lineItems_ = new ArrayList<>();

    @Override
    public List<IRetailTransactionLineItem> getRetailTransactionLineItems() {
        return lineItems_;
    }

    @Override
    public <T> List<T> getLineItems(Class<T> argClass) {
        return lineItems_.stream().filter(argClass::isInstance).map(argClass::cast).toList();
    }
}
