/* Stand-in for the POS framework (the host). */
package dtv.xst.dao.trl;

public interface IRetailPriceModifier {

    String getDescription();
}
