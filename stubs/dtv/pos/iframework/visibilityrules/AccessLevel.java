/* Stand-in for the POS framework (the host). */
package dtv.pos.iframework.visibilityrules;

public enum AccessLevel implements IAccessLevel {
    GRANTED, DENIED
}
