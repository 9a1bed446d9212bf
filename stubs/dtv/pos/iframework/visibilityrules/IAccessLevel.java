/* Stand-in for the POS framework (the host). */
package dtv.pos.iframework.visibilityrules;

public interface IAccessLevel {
}
