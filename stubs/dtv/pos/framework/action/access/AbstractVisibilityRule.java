/* Stand-in for the POS framework (the host). */
package dtv.pos.framework.action.access;

import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.trl.IRetailTransaction;

public abstract class AbstractVisibilityRule {

    private IRetailTransaction currentRetailTransaction_;

    public void setParameter(String argName, String argValue) {
    }

    public void setCurrentRetailTransaction(IRetailTransaction argTransaction) {
        currentRetailTransaction_ = argTransaction;
    }

    protected IRetailTransaction getCurrentRetailTransaction() {
        return currentRetailTransaction_;
    }

    public IAccessLevel checkVisibility() throws Exception {
        return checkVisibilityImpl();
    }

    protected abstract IAccessLevel checkVisibilityImpl() throws Exception;
}
