/* Stand-in for the POS framework (the host). */
package dtv.xst.dao.trl;

import java.util.List;

public interface IRetailTransaction {

    List<IRetailTransactionLineItem> getRetailTransactionLineItems();

    <T> List<T> getLineItems(Class<T> argClass);
}
