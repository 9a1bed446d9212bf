/*
 * Decides whether a configured tender is offered on the current sale by scanning the transaction's
 * line items and their price modifiers. The tender name comes from setParameter, so the "tender"
 * parameter must be set before checkVisibilityImpl runs for the own-gift check to compare against
 * it. The check first grants when a non-voided sale line holds a null modifier, and otherwise
 * searches for an active coupon alongside gift modifiers. The injected configuration manager
 * supplies the tenders permitted with own gifts.
 */
package asq.pos.shared.visibilityrules;

import asq.pos.common.AsqConfigurationMgr;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.impl.CouponLineItemModel;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Visibility rule for a tender on a sale. The tender is denied when the
 * transaction carries an active coupon and a non-voided sale line has a company gift
 * price modifier, or an own gift price modifier while the tender is not in
 * the configured list of tenders allowed for own gifts.
 */
public class ASQTenderOnSaleVisibilityRule extends AbstractVisibilityRule {

    /** This is the logger for this class */
    private static final Logger LOG = LogManager.getLogger(ASQTenderOnSaleVisibilityRule.class);

    /**
     * Name taken from the "tender" parameter and looked up in the configured own-gift tender list
     * during the check.
     */
    private String tenderName_;

    /**
     * Injected configuration source of the own-gift tender list read on each check.
     */
    @Inject
    private AsqConfigurationMgr _sysConfig;

    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name matches case-insensitively, so "Tender" and "TENDER" also set it;
        // other names go to the superclass.
        if ("tender".equalsIgnoreCase(argName)) {
        	tenderName_ = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }
    /** This method will verify the authorization */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        IRetailTransaction trans = getCurrentRetailTransaction();
        boolean hasCouponID = false;
        if (trans != null) {
            // This first pass returns GRANTED as soon as any non-voided sale line contains a null
            // price modifier, skipping the coupon checks below.
            Iterator<ISaleReturnLineItem> lines = trans.getLineItems(ISaleReturnLineItem.class).iterator();
            while (lines.hasNext()) {
                ISaleReturnLineItem saleLine = lines.next();
                Iterator<IRetailPriceModifier> retailPriceMdfrs = saleLine.getRetailPriceModifiers().iterator();
                while (retailPriceMdfrs.hasNext()) {
                    IRetailPriceModifier retailPriceMdfr = retailPriceMdfrs.next();
                    if (retailPriceMdfr == null) {
                        if (!saleLine.getVoid()) {
                            return AccessLevel.GRANTED;
                        }
                    }
                }
            }
            if (hasCouponID) {
                return AccessLevel.GRANTED;
            }

            // Read once per check, before the scan, so every own-gift modifier is tested against
            // the same list.
            List<String> miscOwnTenderList = _sysConfig.getMiscGiftTenderOnSale();
            Iterator<IRetailTransactionLineItem> saleLineItems = trans.getRetailTransactionLineItems().iterator();
            while (saleLineItems.hasNext()) {
                IRetailTransactionLineItem saleLine = saleLineItems.next();
                // Each line of the transaction causes a full rescan of its parent transaction's
                // lines, so the same coupon checks repeat per line; the result is unchanged
                // because the first denial returns at once.
                for (IRetailTransactionLineItem lineItem : saleLine.getParentTransaction().getRetailTransactionLineItems()) {
                    if (lineItem instanceof CouponLineItemModel) {
                        // Coupon lines with a null coupon id or a void flag do not trigger the
                        // gift-modifier search.
                        if (((CouponLineItemModel) lineItem).getCouponId() != null) {
                        	if(!lineItem.getVoid()) {
                        		Iterator<ISaleReturnLineItem> lineItems = trans.getLineItems(ISaleReturnLineItem.class).iterator();
                        		while (lineItems.hasNext()) {
                        			ISaleReturnLineItem saleLineItem = lineItems.next();
                        			Iterator<IRetailPriceModifier> retailPriceMdfrs = saleLineItem.getRetailPriceModifiers().iterator();
                        			// A voided sale line never enters this loop, so its modifiers
                        			// cannot deny the tender.
                        			while (!saleLineItem.getVoid() && retailPriceMdfrs.hasNext()) {
                        				IRetailPriceModifier retailPriceMdfr = retailPriceMdfrs.next();
                        				if("MISCELLANEOUS_CMP_GIFT".equalsIgnoreCase(retailPriceMdfr.getDescription())) {
                        					hasCouponID = true;
                        					LOG.info("Compnay Gift Tender");
                        					return AccessLevel.DENIED;
                        				}
                        				else if("MISCELLANEOUS_OWN_GIFT".equalsIgnoreCase(retailPriceMdfr.getDescription())) {
                        					// For example, if the list holds "CASH" and this
                        					// rule's tender is "CREDIT", an own-gift modifier
                        					// denies it, while a rule for "CASH" keeps scanning.
                        					if (!miscOwnTenderList.contains(tenderName_)) {
                        						hasCouponID = true;
                        						LOG.info("Owner Gift Tender");
                        						return AccessLevel.DENIED;
                        					}
                        				} 
                        			}
                        		}
                        	}
                        }
                    }

                }

            }
        } else {
            // Without a current transaction access is granted by default.
            return AccessLevel.GRANTED;
        }
        // Reached when no active coupon coexists with a denying gift modifier, so the tender stays
        // visible.
        return AccessLevel.GRANTED;
    }
}
