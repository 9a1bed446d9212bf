/* Stand-in for the POS framework (the host). */
package dtv.xst.dao.trl;

import java.util.List;

public interface ISaleReturnLineItem extends IRetailTransactionLineItem {

    List<IRetailPriceModifier> getRetailPriceModifiers();
}
