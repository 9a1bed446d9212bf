/* Stand-in for the POS framework (the host). */
package dtv.xst.dao.trl;

public interface IRetailTransactionLineItem {

    boolean getVoid();

    IRetailTransaction getParentTransaction();
}
