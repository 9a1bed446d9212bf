/* Stand-in for the POS framework (the host). */
package dtv.xst.dao.trl.impl;

import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;

public abstract class RetailTransactionLineItemModel implements IRetailTransactionLineItem {

    private final RetailTransactionModel parentTransaction_;
    private final boolean void_;

    protected RetailTransactionLineItemModel(RetailTransactionModel argTransaction, boolean argVoid) {
        parentTransaction_ = argTransaction;
        void_ = argVoid;
        argTransaction.lineItems_.add(this);
    }

    @Override
    public boolean getVoid() {
        return void_;
    }

    @Override
    public IRetailTransaction getParentTransaction() {
        return parentTransaction_;
    }
}
