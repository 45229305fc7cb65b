/*
 * Holds public fields only: an Object _ret, then 32 Object and boolean pairs numbered _0 and _1
 * through _62 and _63, with the Object always on the even index, and an int state last. Nothing
 * here assigns or checks a value, so every reference starts null, every boolean false and the
 * state 0 until code that uses the class fills them in.
 */
package ballerina.transactions;

public class $moduleStartFrame {
    /**
     * Separate from the numbered pairs and null until assigned.
     */
    public Object _ret;
    public Object _0;
    public boolean _1;
    public Object _2;
    public boolean _3;
    public Object _4;
    public boolean _5;
    public Object _6;
    public boolean _7;
    public Object _8;
    public boolean _9;
    public Object _10;
    public boolean _11;
    public Object _12;
    public boolean _13;
    public Object _14;
    public boolean _15;
    public Object _16;
    public boolean _17;
    public Object _18;
    public boolean _19;
    public Object _20;
    public boolean _21;
    public Object _22;
    public boolean _23;
    public Object _24;
    public boolean _25;
    public Object _26;
    public boolean _27;
    public Object _28;
    public boolean _29;
    public Object _30;
    public boolean _31;
    public Object _32;
    public boolean _33;
    public Object _34;
    public boolean _35;
    public Object _36;
    public boolean _37;
    public Object _38;
    public boolean _39;
    public Object _40;
    public boolean _41;
    public Object _42;
    public boolean _43;
    public Object _44;
    public boolean _45;
    public Object _46;
    public boolean _47;
    public Object _48;
    public boolean _49;
    public Object _50;
    public boolean _51;
    public Object _52;
    public boolean _53;
    public Object _54;
    public boolean _55;
    public Object _56;
    public boolean _57;
    public Object _58;
    public boolean _59;
    public Object _60;
    public boolean _61;
    public Object _62;
    public boolean _63;
    /**
     * Starts at 0 because nothing here sets it.
     */
    public int state;
}
